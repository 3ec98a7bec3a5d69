package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Shrunk name for okhttp3.OkHttpClient.Builder as the graph (DependencyProvider2) and the HLS proxy use it:
 * the settings they write are kept here and handed on to a real builder by HttpClient.
 */
public final class HttpClientBuilder {
    public final OkHttpClient.Builder builder;
    public List<Protocol> protocols;
    public Object routeDatabase;
    public HttpConnectionPool connectionPool;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public boolean retryOnConnectionFailure = true;
    public boolean retryOnFailure = true;

    public HttpClientBuilder() {
        this(new OkHttpClient.Builder());
    }

    public HttpClientBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
        this.protocols = new ArrayList<>(new OkHttpClient().protocols());
    }

    public HttpClientBuilder addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }

    public HttpClientBuilder connectTimeoutSeconds(long seconds) {
        builder.connectTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public HttpClientBuilder connectTimeout(long seconds) {
        return connectTimeoutSeconds(seconds);
    }

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }

    /** The real builder with the written settings applied. */
    public OkHttpClient.Builder toOkHttpBuilder() {
        builder.protocols(protocols);
        if (connectionPool != null) {
            builder.connectionPool(connectionPool.pool);
        }
        return builder.followRedirects(followRedirects).followSslRedirects(followSslRedirects)
                .retryOnConnectionFailure(retryOnConnectionFailure && retryOnFailure);
    }

    /** OkHttpClient.Builder.callTimeout in seconds (the HLS proxy's probe client). */
    public HttpClientBuilder callTimeout(long seconds) {
        builder.callTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    /** OkHttpClient.Builder.connectTimeout with its unit. */
    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }
}
