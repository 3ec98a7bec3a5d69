/*
 * Adapts a callable that may throw checked exceptions to run(), rethrowing any Exception wrapped
 * in a RuntimeException.
 */
package app.core;

public final class CallableRunnable extends Config {
    public final ThrowingCallable callable;

    public CallableRunnable(ThrowingCallable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
