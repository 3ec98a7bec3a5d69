// Shrunk holder of the composition locals the StreamFree screen reads: LocalLifecycleOwner (lifecycle-runtime-compose).
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class Locals {
    private Locals() {
    }

    public static final ProvidableCompositionLocal<LifecycleOwner> lifecycleOwner = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
