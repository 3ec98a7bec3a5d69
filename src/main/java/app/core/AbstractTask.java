/*
 * Base for tasks: subclasses must implement perform, and may override onStop, which does nothing
 * by default.
 */
package app.core;

public abstract class AbstractTask {
    public abstract void perform();

    public void onStop() {
    }
}
