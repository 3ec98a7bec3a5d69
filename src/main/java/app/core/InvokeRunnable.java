/*
 * Runs a Function0 as a Runnable, invoking it once per run call and ignoring its result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int stage;
    public final Function0 action;

    public InvokeRunnable(int stage, Function0 action) {
        this.stage = stage;
        this.action = action;
    }

    @Override
    public final void run() {
        // Every branch, including stages outside 0 to 4, invokes action exactly once, so stage
        // never changes what run does and any value is accepted.
        switch (this.stage) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
