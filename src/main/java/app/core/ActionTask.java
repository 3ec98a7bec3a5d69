/*
 * Runs one deferred step chosen by type: type 0 moves a TaskOwner to state 1, type 1 calls
 * complete(null) on the runner of that owner's manager, and any other type reports a
 * ConnectionResult to a Listener.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class ActionTask extends TaskBase {
    public final int type;
    public final Object target;

    public ActionTask(TaskOwner taskOwner, TaskOwner parentOwner, int type) {
        this.type = type;
        this.target = taskOwner;
        super(parentOwner);
    }

    @Override
    public final void perform() {
        // The type must match what target holds: 0 and 1 cast it to TaskOwner, and anything else
        // casts it to Listener.
        switch (this.type) {
            case 0:
                ((TaskOwner) this.target).setState(1);
                return;
            case 1:
                TaskRunner taskRunner = ((TaskOwner) this.target).manager.runner;
                taskRunner.complete(null);
                return;
            default:
                ((Listener) this.target).onResult(new ConnectionResult(16, null, null));
                return;
        }
    }

    public ActionTask(TaskScheduler scheduler, TaskHost host, Listener listener) {
        this.type = 2;
        this.target = listener;
        super(host);
    }
}
