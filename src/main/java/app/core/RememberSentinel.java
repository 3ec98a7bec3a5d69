package app.core;

import androidx.compose.runtime.Composer;

/** Readable alias of Composer.Companion: hands on to Composer.Empty, the "nothing remembered yet" marker. */
public final class RememberSentinel {
    private RememberSentinel() {
    }

    public static final Object empty = Composer.Companion.getEmpty();
}
