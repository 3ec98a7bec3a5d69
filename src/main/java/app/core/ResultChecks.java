package app.core;

/** Shrunk name of kotlin.ResultKt's throwOnFailure (the suspend lambdas' first step): hands on to it. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
