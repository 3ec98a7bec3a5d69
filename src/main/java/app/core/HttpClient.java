package app.core;

import okhttp3.OkHttpClient;

/** The app's OkHttp client type (shrunk name for okhttp3.OkHttpClient), built from an HttpClientBuilder. */
public class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttpBuilder());
    }
}
