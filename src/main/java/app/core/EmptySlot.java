package app.core;

import androidx.compose.runtime.Composer;

/** Readable alias of Composer.Companion: hands on to Composer.Empty, the "nothing remembered yet" marker. */
public final class EmptySlot {
    private EmptySlot() {
    }

    public static final Object VALUE = Composer.Companion.getEmpty();
}
