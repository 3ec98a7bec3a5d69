package com.velranix.app.core.network;

import com.velranix.app.core.security.CleartextDomainPolicy;

import java.util.ArrayList;

import app.core.BodyFactory;
import app.core.Headers;
import app.core.Intrinsics;
import app.core.Interceptor;
import app.core.InterceptorChain;
import app.core.Protocol;
import app.core.RealInterceptorChain;
import app.core.RequestHeaders;
import app.core.ResponseBody;
import app.core.ResponseRequest;
import app.core.UpstreamBody;

/**
 * Requests whose URL the policy disallows are answered locally and never reach the server.
 */
public final class CleartextGuardInterceptor implements Interceptor {
    private final CleartextDomainPolicy cleartextPolicy;

    public CleartextGuardInterceptor(CleartextDomainPolicy cleartextPolicy) {
        Intrinsics.checkNotNullParameter(cleartextPolicy, "cleartextPolicy");
        this.cleartextPolicy = cleartextPolicy;
    }

    @Override
    public ResponseRequest intercept(InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        RequestHeaders request = realChain.request;
        String url = request.url.urlString;
        // The policy judges the full URL string, including the scheme.
        boolean isCleartextAllowed = this.cleartextPolicy.isCleartextAllowed(url);
        if (isCleartextAllowed) {
            return ((RealInterceptorChain) chain).proceed(request);
        }
        UpstreamBody.Companion companion = UpstreamBody.Companion;
        String json = "{\"success\":false,\"message\":\"Cleartext HTTP blocked\"}";
        companion.getClass();
        ResponseBody body = BodyFactory.create(json, null);
        ArrayList arrayList = new ArrayList(20);
        String[] headerValues = (String[]) arrayList.toArray(new String[0]);
        Headers headers = new Headers(headerValues);
        // This is a synthetic 403 "Forbidden" over HTTP/1.1 with no headers. Its JSON body has
        // success false, so callers that parse the usual envelope see a failure instead of an
        // exception.
        return new ResponseRequest(realChain.request, Protocol.HTTP_1_1, "Forbidden", 403, null, headers, body, null, null, null, 0L, 0L, null);
    }
}
