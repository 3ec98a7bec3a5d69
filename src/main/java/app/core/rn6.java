package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** Shrunk name for SnapshotIntStateKt: hands on to mutableIntStateOf(0). */
public final class rn6 {
    private rn6() {
    }

    public static MutableIntState l() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
