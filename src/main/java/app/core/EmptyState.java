package app.core;

import androidx.compose.runtime.Composer;

/** Readable alias of Composer.Companion: hands on to Composer.Empty, the "nothing remembered yet" marker. */
public final class EmptyState {
    private EmptyState() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object marker = Composer.Companion.getEmpty();
    public static final Object sentinel = Composer.Companion.getEmpty();
}
