package app.core;

import kotlin.Result;

/** Shrunk name for kotlin.Result (an inline class): box hands on to Result.box-impl, a to exceptionOrNull-impl. */
public final class wv5 {
    private wv5() {
    }

    /** The boxed Result of a raw result value (the value itself or a Result.Failure). */
    public static Object box(Object value) {
        try {
            return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** exceptionOrNull of a raw result value. */
    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
