package app.core;

import androidx.compose.runtime.Composer;

/** Readable alias of Composer.Companion: hands on to Composer.Empty, the "nothing remembered yet" marker. */
public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = Composer.Companion.getEmpty();
}
