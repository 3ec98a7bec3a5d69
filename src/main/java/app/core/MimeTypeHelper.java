package app.core;

import androidx.media3.common.MimeTypes;

/** Shrunk holder of androidx.media3.common.MimeTypes statics: hands on to MimeTypes. */
public final class MimeTypeHelper {
    private MimeTypeHelper() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
