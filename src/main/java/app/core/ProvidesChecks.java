package app.core;

import dagger.internal.Preconditions;

/** Shrunk name for dagger.internal.Preconditions: hands on to it. */
public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
