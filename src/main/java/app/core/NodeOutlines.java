// Shrunk holder of the layout-node emit steps after the measure policy and locals: the composite key hash
// (Updater.set with ComposeUiNode.SetCompositeKeyHash) and the deferred-reuse block (Updater.reconcile).
package app.core;

import androidx.compose.runtime.Composer;

public final class NodeOutlines {
    private NodeOutlines() {
    }

    public static void applyKeyHash(int keyHash, Composer composer, Object setKeyHash, Composer sameComposer, Object applyReused) {
        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
        NodeUpdater.apply(sameComposer, applyReused);
    }
}
