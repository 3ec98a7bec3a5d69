package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.wq2;

public interface ValueProvider5 extends wq2 {
    /**
     * Implementations get the caller's continuation as the only argument.
     */
    Object provideValue(ContinuationImpl continuation);
}
