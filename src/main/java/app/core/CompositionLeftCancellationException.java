/*
 * Cancellation exception for a scope whose composition was left; an argument of 1 selects the
 * general coroutine scope message and any other value selects the rememberCoroutineScope message.
 */
package app.core;

import androidx.compose.runtime.internal.PlatformOptimizedCancellationException;

public final class CompositionLeftCancellationException extends PlatformOptimizedCancellationException {
    public CompositionLeftCancellationException(int i) {
        super(i == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }
}
