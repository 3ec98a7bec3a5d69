/*
 * Configures OkHttp certificate pinning for the streamhost.example API hosts and reports the first
 * pin failure. applyApn fetches SPKI pins from native code, registers each pin for both the exact
 * host and the wildcard host, installs the pinner and adds an interceptor. That interceptor
 * watches for SSLPeerUnverifiedException on matching hosts. It then uses the TrustMonitor in the
 * shared static field pf to record a result and launch a task, once per monitor. If fetching pins
 * throws or returns no pins, the builder comes back without pinning or the interceptor.
 */
package com.velranix.app.core.network;

import com.velranix.app.core.runtime.Nb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.core.CollectionsKt2;
import app.core.CoroutineBuilders;
import app.core.Intrinsics;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;
import java.io.IOException;
import app.core.RootDetector;
import app.core.TaskRunner3;
import app.core.TrustMonitor;

/**
 * Certificate pinning for the API hosts, with one-shot reporting of pin failures.
 */
public final class Apn {

    private static final String HOST = "main.streamhost.example";
    private static final String WILDCARD_HOST = "*.streamhost.example";

    /** Receives pinning failure reports; may be null. */
    private static volatile TrustMonitor pf;

    public static final Apn INSTANCE = new Apn();

    private Apn() {}

    /** True when [host] is the API host or one of its subdomains. */
    boolean hit(String host) {
        // Lowercasing with Locale.ROOT makes the match case-insensitive whatever the device
        // locale: "CDN.StreamHost.Example" matches, while "streamhost.example" and
        // "evilstreamhost.example" do not because of the leading dot.
        String h = host.toLowerCase(java.util.Locale.ROOT);
        return h.equals(HOST) || h.endsWith(".streamhost.example");
    }

    /**
     * Pin SPKI fingerprints on [this] and install an interceptor that
     * reports SSL peer failures to [TrustMonitor] (one-shot).
     */
    public OkHttpClient.Builder applyApn(OkHttpClient.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        String[] pins;
        try {
            pins = Nb.INSTANCE.nativeTlsPinList();
        } catch (Throwable ignored) {
            // Any failure while loading the pins, including native library errors, leaves the
            // client unpinned and without the reporting interceptor.
            return builder;
        }

        if (pins.length != 0) {
            java.util.ArrayList<CertificatePinner.Pin> arrayList = new java.util.ArrayList<>();
            // Every pin is added under both host patterns, so 3 pins give 6 Pin entries before
            // toSet removes duplicates.
            String[] pinsForHome = Arrays.copyOf(pins, pins.length);
            Intrinsics.checkNotNullParameter(pinsForHome, "pins");
            for (String pin : pinsForHome) {
                arrayList.add(new CertificatePinner.Pin(HOST, pin));
            }
            String[] pinsForWildcard = Arrays.copyOf(pins, pins.length);
            Intrinsics.checkNotNullParameter(pinsForWildcard, "pins");
            for (String pin : pinsForWildcard) {
                arrayList.add(new CertificatePinner.Pin(WILDCARD_HOST, pin));
            }

            CertificatePinner providerHolder = new CertificatePinner(CollectionsKt2.toSet(arrayList), null);
            // The chain cleaner is cleared only when the pinner actually changes, and this happens
            // before the new pinner is set.
            if (!providerHolder.equals(builder.getCertificatePinner$okhttp())) {
                builder.setCertificateChainCleaner$okhttp(null);
            }
            builder.setCertificatePinner$okhttp(providerHolder);
            builder.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain interceptorChain) throws IOException {
                    Request requestHeaders;
                    boolean firstFailure;
                    TrustMonitor trustMonitor;
                    Interceptor.Chain chain = interceptorChain;
                    Intrinsics.checkNotNullParameter(chain, "chain");
                    Request requestHeaders2 = ((RealInterceptorChain) chain).request();
                    String host = requestHeaders2.url().host();
                    try {
                        requestHeaders = requestHeaders2;
                        return ((RealInterceptorChain) chain).proceed(requestHeaders);
                    } catch (Exception err) {
                        // OkHttp signals a pin mismatch with SSLPeerUnverifiedException; other
                        // failures, non-matching hosts or an unset monitor skip the reporting.
                        if (err instanceof SSLPeerUnverifiedException
                                && Apn.INSTANCE.hit(host) && (trustMonitor = Apn.INSTANCE.getPf()) != null) {
                            err.getMessage();
                            Intrinsics.checkNotNullParameter(host, "host");
                            RootDetector rootDetector = trustMonitor.detector;
                            rootDetector.getClass();
                            // compareAndSet lets exactly one failing call per monitor flip
                            // reported from false to true, so concurrent failures are reported
                            // only once.
                            firstFailure = trustMonitor.reported.compareAndSet(false, true);
                            if (firstFailure) {
                                rootDetector.appendResult("T03", true);
                                CoroutineBuilders.launch(trustMonitor.scope, null, null, new TaskRunner3(trustMonitor, null, 23), 3);
                            }
                        }
                        // The exception is always rethrown, so reporting never turns a failed
                        // connection into a success.
                        throw err;
                    }
                }
            });
        }
        return builder;
    }

    public TrustMonitor getPf() { return pf; }
    /**
     * pf is read at failure time, so a monitor set after applyApn still receives reports; the
     * field is static and shared by every client configured here.
     */
    public void setPf(TrustMonitor pf) { Apn.pf = pf; }

    /** The same pins and reporting on the graph's builder (app.core.HttpClientBuilder). */
    public app.core.HttpClientBuilder applyApn(app.core.HttpClientBuilder builder) {
        // Pins the wrapped OkHttp builder and returns the wrapper so that calls can be chained.
        applyApn(builder.builder);
        return builder;
    }
}
