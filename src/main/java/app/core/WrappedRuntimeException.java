/*
 * Unchecked wrapper that pairs a throwable with an ErrorSource owner; getCause returns the stored
 * throwable field.
 */
package app.core;

public final class WrappedRuntimeException extends RuntimeException {

    public final ErrorSource owner;
    public final Throwable cause;

    public WrappedRuntimeException(ErrorSource owner, Throwable cause) {
        super(cause);
        this.owner = owner;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
