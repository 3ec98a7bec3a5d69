/*
 * Runnable that forwards to a DispatchTarget chosen by mode: mode 0 calls dispatch(), and every
 * other mode value calls finish(false).
 */
package app.core;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final DispatchTarget target;

    public DispatchRunnable(DispatchTarget dispatchTarget, int i) {
        this.mode = i;
        this.target = dispatchTarget;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.dispatch();
                return;
            default:
                this.target.finish(false);
                return;
        }
    }
}
