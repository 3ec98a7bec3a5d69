/*
 * OkHttp interceptor that passes each request on unchanged and, when the response carries a usable
 * Date header, stores the gap between server and device clocks in seconds in the static
 * DrawableFactory.serverTimeOffset, which other code can read. The response is returned as it
 * came, and any parsing failure leaves the previous offset in place.
 */
package com.velranix.app.core.network;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.core.DrawableFactory;
import app.core.iv6;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

public final class ServerTimeInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        Request request = (Request) realChain.request();
        Response resp = realChain.proceed(request);

        String dateHeader = resp.header("Date");
        if (dateHeader != null && !iv6.Q(dateHeader)) {
            try {
                // Date headers use the RFC 1123 form; Locale.US keeps the English day and month
                // names parseable whatever the device locale is.
                Instant serverInstant = ZonedDateTime.parse(
                        iv6.m0(dateHeader).toString(),
                        DateTimeFormatter.RFC_1123_DATE_TIME.withLocale(Locale.US)
                ).toInstant();

                // Both values are whole epoch seconds, so differences under a second are dropped.
                long localEpoch = Instant.now().getEpochSecond();
                long serverEpoch = serverInstant.getEpochSecond();
                // Positive when the server is ahead: server 1000 s and device 990 s give an offset
                // of 10.
                long newOffset = serverEpoch - localEpoch;

                long previousOffset = DrawableFactory.serverTimeOffset;
                long drift = Math.abs(newOffset - previousOffset);

                DrawableFactory.serverTimeOffset = newOffset;
            } catch (Exception ignored) {
                // Ignore malformed headers; keep last known offset.
            }
        }

        return resp;
    }
}
