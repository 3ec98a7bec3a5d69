/*
 * Static forwarders with no state of their own, so any of them can be called in any order. Null
 * and equality checks go to Kotlin's Intrinsics, and changed-flag updates go to Compose's
 * updateChangedFlags. Several public names are aliases that reach the same call. Alongside them
 * sit a back-arrow icon, a URL passthrough, a stack-trace trimmer and a forward to Room's flow
 * builder.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

/** Renamed kotlin.jvm.internal.Intrinsics merged with a few other statics: hands on to them. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * This, checkParameterNotNull, checkParameter and the two-argument checkNotNull all reach
     * Intrinsics.checkNotNullParameter, so a null value throws naming the given parameter.
     */
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    /**
     * Unlike RuntimeHelpers.checkNotNull, this treats the string as a parameter name rather than a
     * message.
     */
    public static void checkNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    /**
     * Null-safe: two nulls compare equal, and otherwise the first value's equals decides.
     */
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException for the named property.
     */
    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /**
     * updateChangedFlags, updateFlags and changedFlags are three names for the same Compose call.
     */
    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static int updateFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static int changedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /**
     * Never returns normally: it always throws IllegalStateException with the message.
     */
    public static void fail(String message) { throw new IllegalStateException(message); }

    /** The back arrow icon (Icons.AutoMirrored.Filled.ArrowBack). */
    public static ImageVector backIcon() { return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE); }

    /** Image request URL as sent: the app keeps it unchanged. */
    public static String rewriteUrl(String url) { return url; }

    /** Drops the stack frames of the helper class itself, as Kotlin's Intrinsics.sanitizeStackTrace does. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        // Keeps the frames after the last one whose class equals className. For example, frames
        // [A, H, H, B] with className H give last = 2 and keep [B]. When nothing matches, last
        // stays -1 and the whole trace is kept.
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // The subList is a view over the original array, so toArray copies it into a new array
        // before it is set; the throwable is changed in place and returned.
        List<StackTraceElement> rest = Arrays.asList(trace).subList(last + 1, trace.length);
        throwable.setStackTrace(rest.toArray(new StackTraceElement[0]));
        return throwable;
    }

    /**
     * Passes every argument unchanged to Room's FlowUtil.createFlow.
     */
    public static <R> Flow<R> createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, inTransaction, tableNames, block);
    }
}
