package app.core;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

/**
 * Shrunk name for androidx.compose.runtime.snapshots.SnapshotKt's global state: the snapshot
 * lock, the global snapshot and advancing it. Hands on to the library.
 */
public final class SnapshotRegistry {
    private SnapshotRegistry() {
    }

    public static final Object lock = SnapshotKt.getLock();

    public static final GlobalSnapshot global = SnapshotKt.access$getGlobalSnapshot$p();

    public static void advanceGlobal() {
        SnapshotKt.access$advanceGlobalSnapshot();
    }
}
