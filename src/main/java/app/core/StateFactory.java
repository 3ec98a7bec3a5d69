/*
 * Creates Compose snapshot state: the four alias methods all route to one mutableStateOf call, and
 * rememberUpdated, which needs the current composer during composition, wraps
 * rememberUpdatedState.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Shrunk name for androidx.compose.runtime.SnapshotStateKt's mutableStateOf (structural equality
 * policy) and rememberUpdatedState: hands on to them.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        // Under the structural policy, writing a value equal by equals to the current one counts
        // as no change, so its readers don't recompose.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static <T> MutableState<T> mutableState(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableState<T> mutableValueOf(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableState<T> createState(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableState<T> createMutableState(T value) {
        return mutableStateOf(value);
    }

    public static <T> State<T> rememberUpdated(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
