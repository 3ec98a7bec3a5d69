/*
 * Declares three no-argument callbacks: onStart, onComplete and onFailure.
 */
package app.core;

public interface UpdateCallbacks {
    void onComplete();

    void onFailure();

    void onStart();
}
