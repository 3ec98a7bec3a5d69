/*
 * An OkHttp interceptor that asks CleartextDomainPolicy whether the full request URL may proceed.
 * Allowed requests continue down the chain. All other requests never reach the network and get a
 * synthetic HTTP/1.1 403 "Forbidden" response with a JSON error body.
 */
package com.velranix.app.core.network;

import com.velranix.app.core.security.CleartextDomainPolicy;

import java.util.ArrayList;

import app.core.BodyFactory;
import okhttp3.Headers;
import app.core.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Response;
import java.io.IOException;

public final class CleartextGuardInterceptor implements Interceptor {
    private final CleartextDomainPolicy cleartextPolicy;

    public CleartextGuardInterceptor(CleartextDomainPolicy cleartextPolicy) {
        Intrinsics.checkNotNullParameter(cleartextPolicy, "cleartextPolicy");
        this.cleartextPolicy = cleartextPolicy;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        String url = request.url().toString();
        boolean isCleartextAllowed = this.cleartextPolicy.isCleartextAllowed(url);
        if (isCleartextAllowed) {
            return ((RealInterceptorChain) chain).proceed(request);
        }
        ResponseBody.Companion companion = ResponseBody.Companion;
        String json = "{\"success\":false,\"message\":\"Cleartext HTTP blocked\"}";
        companion.getClass();
        ResponseBody body = BodyFactory.create(json, null);
        // The list stays empty, so the synthetic response carries no headers.
        ArrayList arrayList = new ArrayList(20);
        String[] headerValues = (String[]) arrayList.toArray(new String[0]);
        Headers headers = Headers.of(headerValues);
        // The response has no handshake, network, cache or prior response and zero send and
        // receive times, and callers see an ordinary 403 rather than an IOException.
        return new Response(realChain.request(), Protocol.HTTP_1_1, "Forbidden", 403, null, headers, body, null, null, null, 0L, 0L, null);
    }
}
