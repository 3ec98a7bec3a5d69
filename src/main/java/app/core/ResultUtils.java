package app.core;

/** Shrunk name for kotlin.ResultKt (coroutine state machines): hands on to it. */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
