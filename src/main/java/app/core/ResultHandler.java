/*
 * Receives either an exception or a result value, and each callback returns a boolean.
 */
package app.core;

public interface ResultHandler {
    boolean onError(Exception exception);

    boolean onSuccess(ResultValue resultValue);
}
