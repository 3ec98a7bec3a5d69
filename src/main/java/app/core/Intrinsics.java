/*
 * Static forwarders that pass Kotlin's null, equality and comparison checks, and a few Compose,
 * Room and I/O helpers, straight on to the library functions, so Java callers reach them through
 * one class. No state is held and no call order is needed. Each method returns or throws whatever
 * the called function does. The one method with logic of its own reads the current process name
 * from the kernel's command-line file.
 */
package app.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.key.Key_androidKt;
import java.io.FileInputStream;
import kotlin.jvm.functions.Function1;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlinx.coroutines.flow.Flow;

/** Renamed kotlin.jvm.internal.Intrinsics merged with a few Compose statics: hands on to them. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Throws when value is null, naming the parameter in the message; checkNotNullValue and p run
     * the same check.
     */
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullValue(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void p(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    /**
     * Like the parameter check, but the message names the expression that yielded null; o is the
     * same call.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void o(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /**
     * Throws when value is null; m is the same one-argument check.
     */
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }

    public static void m(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    /**
     * Null-aware equality: two nulls are equal, otherwise a.equals(b) decides; g is the same call.
     */
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }

    public static boolean g(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }

    /**
     * Returns -1, 0 or 1 by comparing instead of subtracting, so extreme values cannot overflow.
     */
    public static int compare(int a, int b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }

    public static int compare(long a, long b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }

    public static void throwUninitializedPropertyAccessException(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** Compose Key of an Android key code. */
    public static long normalizeKeyCode(int keyCode) { return Key_androidKt.Key(keyCode); }

    /**
     * The 0.01f visibility threshold is the distance at which the animation counts as finished.
     */
    public static Animatable animatableOf(float initialValue) { return AnimatableKt.Animatable(initialValue, 0.01f); }

    public static Modifier withDrawBlock(Modifier modifier, Function1 onDraw) { return DrawModifierKt.drawBehind(modifier, onDraw); }

    /** Process name from /proc/self/cmdline (for SDKs without Application.getProcessName()); null if unreadable. */
    public static String currentProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            // A single read of at most 256 bytes, so longer names are cut; an empty file gives -1
            // and the loop below never runs.
            int n = in.read(buf);
            int end = 0;
            // cmdline separates arguments with NUL bytes, so the name ends at the first zero; for
            // example, the bytes 'a','p','p',0,'-','x' give end 3 and the name "app".
            while (end < n && buf[end] != 0) {
                end++;
            }
            // No bytes before the first NUL gives null rather than an empty string.
            return end > 0 ? new String(buf, 0, end, "UTF-8") : null;
        } catch (Exception e) {
            // Any failure, such as the file being absent, also gives null.
            return null;
        }
    }

    /**
     * Room's Flow runs block on a connection again whenever one of tableNames changes.
     */
    public static <R> Flow<R> createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, inTransaction, tableNames, block);
    }
}
