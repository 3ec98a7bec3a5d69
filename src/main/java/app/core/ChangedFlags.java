// Shrunk holder of Compose runtime's updateChangedFlags (public on the JVM, module-internal to Kotlin callers).
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
