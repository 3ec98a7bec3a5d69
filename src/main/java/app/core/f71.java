package app.core;

import kotlinx.coroutines.NonCancellable;

/** Shrunk name for kotlinx.coroutines.NonCancellable: c = NonCancellable.INSTANCE. */
public final class f71 {
    public static final NonCancellable c = NonCancellable.INSTANCE;

    private f71() {
    }
}
