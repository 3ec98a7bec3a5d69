// Shrunk holder of Compose ui's composition locals as InAppDialogScreen reads them (LocalFocusManager).
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final ProvidableCompositionLocal focusController = androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager();
}
