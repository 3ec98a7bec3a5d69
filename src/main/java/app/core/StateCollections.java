// Shrunk holder of Compose's mutableStateMapOf() (MainNavigation's per-tab focus entries).
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class StateCollections {
    private StateCollections() {
    }

    public static SnapshotStateMap create() {
        return SnapshotStateKt.mutableStateMapOf();
    }
}
