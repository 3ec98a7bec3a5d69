package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Shrunk name for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker: hands on to it. */
public final class CoroutineState {
    private CoroutineState() {
    }

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
