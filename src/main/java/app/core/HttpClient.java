package app.core;

import okhttp3.OkHttpClient;

/** The app's OkHttp client type (shrunk name for okhttp3.OkHttpClient), built from an HttpClientBuilder. */
public class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttpBuilder());
    }

    /** Downloads of the app's tool bundles (ApiClient.downloadToFile) as FfmpegInstaller calls them on this type. */
    public static boolean download(okhttp3.Request request, Long expectedSize, java.io.File targetFile,
            kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onProgress) {
        return ApiClient.INSTANCE.downloadToFile(request, expectedSize, targetFile, onProgress);
    }
}
