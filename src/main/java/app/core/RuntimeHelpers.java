/*
 * Static forwarders with no shared state. Null and equality checks go to Kotlin's Intrinsics,
 * state creation and changed flags to the Compose runtime, and key codes to Compose's Android key
 * mapping. Each view's lifecycle owner is stored and read through ViewTreeLifecycleOwner.
 */
package app.core;

import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shrunk holder of runtime statics: kotlin Intrinsics checks, Compose mutableStateOf /
 * updateChangedFlags / Key(nativeKeyCode), and ViewTreeLifecycleOwner get/set.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Here the string becomes the exception message rather than a parameter name.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Under structural equality, writing a value equal to the current one does not count as a
     * change, so readers are not invalidated.
     */
    public static <T> MutableState<T> createMutableState(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * May return null when no owner is set on the view or its ancestors.
     */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    /** The Compose Key value of an Android key code. */
    public static long keyOf(int nativeKeyCode) {
        // keyOf and widenKeyCode give the same packed long for a key code.
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static long widenKeyCode(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
