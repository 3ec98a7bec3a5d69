/*
 * Coroutine Job that can also supply a value through provideValue, which takes the caller's
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public interface ValueProvider5 extends Job {
    Object provideValue(ContinuationImpl continuation);
}
