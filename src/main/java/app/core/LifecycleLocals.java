// Shrunk holder of lifecycle-runtime-compose's LocalLifecycleOwner as the staff page reads it.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LifecycleLocals {
    private LifecycleLocals() {
    }

    /** LocalLifecycleOwner. */
    public static final ProvidableCompositionLocal Owner = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
