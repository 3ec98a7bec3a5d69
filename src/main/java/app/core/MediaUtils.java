package app.core;

import android.net.Uri;
import android.util.Base64;

import java.util.Locale;

/** Player media helpers: ClearKey key encoding and side-loaded subtitle type detection. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** A ClearKey kid/key given in hex, as the unpadded base64url the key-set JSON carries. */
    public static String encodeKey(String hex) {
        String clean = hex.trim();
        byte[] bytes = new byte[clean.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(clean.substring(i * 2, i * 2 + 2), 16);
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The subtitle mime type from the URL's file extension; WebVTT when it tells nothing. */
    public static String mimeTypeFor(String url) {
        switch (hintFor(url)) {
            case "srt":
                return "application/x-subrip";
            case "ass":
            case "ssa":
                return "text/x-ssa";
            case "ttml":
            case "dfxp":
            case "xml":
                return "application/ttml+xml";
            default:
                return "text/vtt";
        }
    }

    /** The lower-case file extension of the URL's path ("" when it has none), for logs and type detection. */
    public static String hintFor(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
