// Shrunk holder of Compose ui's composition locals as InAppDialogScreen reads them (LocalFocusManager).
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocals {
    /** The layout node's constructor owner (ComposeUiNode.Companion), read before a node is emitted. */
    public static final Object Constructor = androidx.compose.ui.node.ComposeUiNode.Companion;
    private CompositionLocals() {
    }

    public static final ProvidableCompositionLocal focusController = androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager();
}
