// Shrunk holder of Kotlin's Result check as the app's Java suspend lambdas call it on resuming: hands on to ResultKt.
package app.core;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** kotlin.ResultKt.throwOnFailure: a failed result's exception is thrown. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
