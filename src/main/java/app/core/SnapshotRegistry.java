package app.core;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

/**
 * Shrunk name for androidx.compose.runtime.snapshots.SnapshotKt's global state: the snapshot
 * lock, and advancing the global snapshot (through the public sendApplyNotifications, which
 * advances it when it has changes).
 */
public final class SnapshotRegistry {
    private SnapshotRegistry() {
    }

    public static final Object lock = SnapshotKt.getLock();

    public static void advanceGlobal() {
        Snapshot.Companion.sendApplyNotifications();
    }
}
