/*
 * Treats a job as cancelled once its stored value is a CompletionSignal.
 */
package app.core;

public abstract class CancellableState extends CasNode implements CancellableJob {
    @Override
    public final boolean isCancelled() {
        return value instanceof CompletionSignal;
    }
}
