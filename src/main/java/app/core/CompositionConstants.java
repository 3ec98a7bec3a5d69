package app.core;

import androidx.compose.runtime.Composer;

/** Readable alias of Composer.Companion: hands on to Composer.Empty, the "nothing remembered yet" marker. */
public final class CompositionConstants {
    private CompositionConstants() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
