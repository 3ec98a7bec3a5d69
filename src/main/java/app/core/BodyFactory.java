package app.core;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** Shrunk name for OkHttp's ResponseBody factory (ResponseBody.Companion.create): hands on to it. */
public final class BodyFactory {
    private BodyFactory() {
    }

    public static ResponseBody create(String content, MediaType contentType) {
        return ResponseBody.create(content, contentType);
    }
}
