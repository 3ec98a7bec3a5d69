// Shrunk name for kotlin.jvm.internal.Intrinsics' parameter check: hands on to it.
package app.core;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
