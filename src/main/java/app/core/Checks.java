// Shrunk name for kotlin.jvm.internal.Intrinsics' checks (and other small helpers): hands on to them.
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /** checkParameter under the name LivePlaybackController calls. */
    public static void paramNotNull(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** checkExpressionValue under the name SourceMapper calls. */
    public static void valueNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** areEqual under the name SourceMapper calls. */
    public static boolean equal(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /** Intrinsics.checkNotNullParameter under its own name. */
    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** Intrinsics.checkNotNull(value, message). */
    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    /** require(false) { message }: throws IllegalArgumentException. */
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }

    /** error(message): throws IllegalStateException. */
    public static void fail(String message) { throw new IllegalStateException(message); }

    /** checkParameter under the name the main frame's back key handler calls. */
    public static void notNullParam(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** The Compose Key value of an Android key code (RuntimeHelpers.keyOf), as the back key handler calls it. */
    public static long keyOf(int nativeKeyCode) { return RuntimeHelpers.keyOf(nativeKeyCode); }

    /** The parameter check under the name SwitchFunction's key lambdas call. */
    public static void notNull(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** An image value as the image composable loads it: trimmed, or null when blank. */
    public static String normalize(String raw) {
        if (raw == null || kotlin.text.StringsKt.isBlank(raw)) {
            return null;
        }
        return kotlin.text.StringsKt.trim((CharSequence) raw).toString();
    }

    /** Coil's Dimension.Pixels requirement: a pixel size is positive. */
    public static void checkPixelSize(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    /** Intrinsics.checkNotNullParameter under the name ActionDispatcher2 calls it. */
    public static void checkNotNullParam(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** require's failure (the search keyboard's weight check). */
    public static void invalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
