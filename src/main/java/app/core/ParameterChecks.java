package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Renamed kotlin.jvm.internal.Intrinsics parameter check: hands on to Intrinsics.checkNotNullParameter. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
