package app.core;

import androidx.compose.runtime.Composer;

/** Shrunk name for Composer.Companion: hands on to Composer.Companion.getEmpty(). */
public final class vq0 {
    public static final Object a = Composer.Companion.getEmpty();

    private vq0() {
    }
}
