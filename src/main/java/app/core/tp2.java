/*
 * Static forwarders that let Java code reach Kotlin's null-check and equality helpers, a few
 * Compose builders, a Room observable query and fragment saved-state setup. Each method passes its
 * arguments to a single library call and keeps no state. The one field is a shared inset with
 * every side zero.
 */
package app.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlinx.coroutines.flow.Flow;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;

/** Shrunk name of a merged static holder: kotlin.jvm.internal.Intrinsics plus a few Compose statics; hands on to them. */
public final class tp2 {
    public static final WindowInsets emptyInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);

    private tp2() {
    }

    /**
     * p and checkParam perform the same check: a null value throws NullPointerException naming the
     * parameter.
     */
    public static void p(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    /**
     * Null-safe equality: two nulls compare equal, and null against a non-null value gives false.
     */
    public static boolean g(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void o(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void m(Object value) { Intrinsics.checkNotNull(value); }

    /**
     * Always throws, so the method never returns normally.
     */
    public static void a0(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static int c0(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** Compose Key of an Android key code. */
    public static long c(int keyCode) { return Key_androidKt.Key(keyCode); }

    /**
     * onDraw runs before the modified content is drawn, so whatever it paints sits underneath that
     * content.
     */
    public static Modifier y(Modifier modifier, Function1 onDraw) { return DrawModifierKt.drawBehind(modifier, onDraw); }

    /**
     * The 0.01 threshold sets how close to its target the value must get before the animation
     * counts as finished.
     */
    public static Animatable a(float initialValue) { return AnimatableKt.Animatable(initialValue, 0.01f); }

    /**
     * The returned flow runs block again whenever any of the listed tables changes.
     */
    public static <R> Flow<R> t(RoomDatabase db, boolean inTransaction, String[] tableNames, Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, inTransaction, tableNames, block);
    }

    public static void B(Fragment fragment) { SavedStateHandleSupport.enableSavedStateHandles(fragment); }
}
