package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shrunk holder of kotlin.text.Charsets: UTF_8 is the JDK's UTF-8 charset. */
public final class TextEncodings {
    private TextEncodings() {
    }

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
