// Shrunk name for kotlin.ResultKt's createFailure (a failed Result's boxed value): hands on to it.
package app.core;

public final class ResultSupport {
    private ResultSupport() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
