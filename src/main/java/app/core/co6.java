/*
 * Static entry points that Java callers use to create or remember Compose snapshot state, to check
 * list indexes and build the matching messages, and to draw one category chip. The members keep no
 * state of their own and can be called in any order. Only t, j and b take a Composer, because they
 * remember or draw within a composition; s and l create state outside one.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.google.common.base.Preconditions;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/** R8-merged static holder (Compose snapshot state and Guava index checks): each member hands on. */
public final class co6 {
    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private co6() {
    }

    /** mutableStateOf(value) with the structural policy. */
    public static MutableState s(Object value) {
        // The structural policy treats a new value that equals the old one as no change, so
        // writing an equal value triggers no recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value): the state Compose returns is a MutableState. */
    public static MutableState t(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** flow.collectAsState(): the produced state is a MutableState. */
    public static MutableState j(StateFlow flow, Composer composer) {
        // The trailing 1 marks the context argument as unset, so the null passed for it is
        // replaced by the default context.
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** derivedStateOf(calculation). */
    public static State l(Function0 calculation) {
        // The calculation reruns only when the states it reads change, and readers see its latest
        // result.
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static int z(int index, int size) {
        // Returns index when 0 <= index < size and throws IndexOutOfBoundsException otherwise;
        // index 3 with size 3 throws, and a negative size throws IllegalArgumentException.
        return Preconditions.checkElementIndex(index, size);
    }

    public static void A(int start, int end, int size) {
        // Requires 0 <= start <= end <= size; start 2, end 5 and size 4 throws
        // IndexOutOfBoundsException.
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /** The message of Guava's element-index check. */
    public static String B(int index, int size, String desc) {
        // A negative index is reported first, whatever the size: -1, 3 and "index" give "index
        // (-1) must not be negative".
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        }
        // The size is checked only after the index has been found non-negative.
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        // Index 5, size 3 and "index" give "index (5) must be less than size (3)".
        return String.format("%s (%s) must be less than size (%s)", desc, index, size);
    }

    /** A StreamFree category chip (StreamfreeUtilKt.CategoryBar), as the leading "all" chip calls it. */
    public static void b(int position, int selectedIndex, androidx.compose.runtime.snapshots.SnapshotStateMap focusRequesters,
            String label, androidx.compose.ui.graphics.vector.ImageVector icon, boolean selected, kotlin.jvm.functions.Function0 onSelect,
            kotlin.jvm.functions.Function0 onRequestRight, kotlin.jvm.functions.Function0 onUp, kotlin.jvm.functions.Function1 onFocused,
            kotlin.jvm.functions.Function1 onClearPendingIndex, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // Every argument, the change flags and the defaults mask included, passes through
        // unchanged.
        StreamfreeUtilKt.CategoryBar(position, selectedIndex, focusRequesters, label, icon, selected, onSelect, onRequestRight, onUp,
                onFocused, onClearPendingIndex, modifier, composer, changed, changed1, defaults);
    }
}
