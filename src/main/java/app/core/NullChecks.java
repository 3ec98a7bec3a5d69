// Shrunk name for kotlin.jvm.internal.Intrinsics' null checks and equality: hands on to them.
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method forwards to one Intrinsics call, so several names share one behavior: four reach
 * checkNotNullParameter and five reach checkNotNullExpressionValue.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Two nulls count as equal, a null against a non-null gives false, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /**
     * paramName is used only in the thrown message, and a non-null value returns at once.
     */
    public static void checkArgument(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /**
     * A null value fails with message, and a non-null value returns with no effect.
     */
    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkNotNullValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void requireParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void requireValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /**
     * Never returns normally: it always throws, naming propertyName as the lateinit property read
     * before it was assigned.
     */
    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
