/*
 * Contract for an action that accepts input, reports readiness, applies and cancels.
 */
package app.core;

public interface CancellableAction {
    void cancel();

    boolean accept(ActionInput value);

    boolean isReady();

    ActionResult apply();
}
