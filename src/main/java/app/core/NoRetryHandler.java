package app.core;

/**
 * Always reports errors as not recoverable.
 */
public final class NoRetryHandler extends JobBase {

    @Override
    public final boolean isRecoverable(final Throwable error) {
        // Returns false for every error, including null.
        return false;
    }

    public NoRetryHandler(JobHandle parent) {
        super(parent);
    }
}
