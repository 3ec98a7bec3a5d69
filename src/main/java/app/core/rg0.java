package app.core;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Shrunk name for kotlin.text.Charsets: a = UTF_8, b = ISO_8859_1. */
public final class rg0 {
    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.ISO_8859_1;

    private rg0() {
    }
}
