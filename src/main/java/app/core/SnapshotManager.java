package app.core;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shrunk name for androidx.compose.runtime.snapshots.Snapshot.Companion's non-observable read
 * helpers (currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable): hands on.
 */
public final class SnapshotManager {
    private SnapshotManager() {
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot makeCurrent(Snapshot previous) {
        return Snapshot.Companion.makeCurrentNonObservable(previous);
    }

    public static void restoreCurrent(Snapshot previous, Snapshot nonObservable, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer);
    }

    /** The snapshot's read observer (null for no snapshot or none set). */
    public static Function1<Object, Unit> readObserver(Snapshot snapshot) {
        return snapshot == null ? null : snapshot.getReadObserver();
    }
}
