/*
 * An OkHttp interceptor that reads the detector's cached country on each request. When that value
 * is non-blank, it rebuilds the request with the value in the X-Country-Code header.
 */
package com.velranix.app.core.network;

import app.core.CountryDetector;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;
import app.core.StringsKt;

/**
 * Adds the visitor's country code as the {@code X-Country-Code} header
 * when one is known; otherwise the request goes out unchanged.
 */
public final class CountryCodeInterceptor implements Interceptor {

    public static final String HEADER = "X-Country-Code";

    public static final Companion Companion = new Companion(null);

    private final CountryDetector visitorLocaleDetector;

    public static final class Companion extends java.lang.Object {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CountryCodeInterceptor(CountryDetector visitorLocaleDetector) {
        Intrinsics.checkNotNullParameter(visitorLocaleDetector, "visitorLocaleDetector");
        this.visitorLocaleDetector = visitorLocaleDetector;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        String country = this.visitorLocaleDetector.getCachedCountry();
        // A null, empty or whitespace-only value such as "  " sends the original request object
        // unchanged.
        if (country == null || StringsKt.isBlank(country)) {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            return realChain.proceed(realChain.request());
        }

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = realChain.request().newBuilder();
        // header replaces any X-Country-Code already present instead of adding a second one, so a
        // cached "DE" yields exactly one X-Country-Code: DE.
        builder.header(HEADER, country);
        Request requestHeaders = builder.build();
        return realChain.proceed(requestHeaders);
    }
}
