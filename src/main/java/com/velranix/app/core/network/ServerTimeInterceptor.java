package com.velranix.app.core.network;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.core.DrawableFactory;
import app.core.InterceptorChain;
import app.core.RequestHeaders;
import app.core.ResponseRequest;
import app.core.ax2;
import app.core.iv6;
import app.core.xo2;

/**
 * Stores the server-minus-local clock offset, in seconds, from each response's Date header; the
 * response is returned unchanged.
 */
public final class ServerTimeInterceptor implements xo2 {

    @Override
    public ResponseRequest intercept(InterceptorChain chain) {
        ax2 realChain = (ax2) chain;

        RequestHeaders request = (RequestHeaders) realChain.i;
        ResponseRequest resp = realChain.f(request);

        String dateHeader = ResponseRequest.header("Date", resp);
        if (dateHeader != null && !iv6.Q(dateHeader)) {
            try {
                // Locale.US keeps English day and month names parseable whatever the device
                // locale.
                Instant serverInstant = ZonedDateTime.parse(
                        iv6.m0(dateHeader).toString(),
                        DateTimeFormatter.RFC_1123_DATE_TIME.withLocale(Locale.US)
                ).toInstant();

                // Local time is read after the response arrives, so transit time makes the offset
                // slightly low. Example: server 1000, local 998 gives +2, meaning the server is
                // ahead.
                long localEpoch = Instant.now().getEpochSecond();
                long serverEpoch = serverInstant.getEpochSecond();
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
