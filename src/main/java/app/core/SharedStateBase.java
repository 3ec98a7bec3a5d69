/*
 * Observable base class carrying a nullable StateController reference that starts unset.
 */
package app.core;

public abstract class SharedStateBase extends ObservableBase {
    public StateController controller = null;
}
