/*
 * Runs one of five lookups on the owning component's scion listener and reports the answer through
 * a single result callback, with an integer kind choosing the lookup. execute() reads the listener
 * from the owner at run time, requires it to be non-null, and hands it the callback. fail()
 * answers the same callback with null, so a caller waiting on the callback gets a reply whether or
 * not the lookup ran.
 */
package app.core;

public final class AnalyticsTask extends BaseTask {
    public final int kind;
    public final ResultCallback callback;
    public final ScionComponent owner;

    public AnalyticsTask(ScionComponent component, ResultCallback callback, int kind) {
        super(component, true);
        this.kind = kind;
        this.callback = callback;
        // The owner is the same component passed to the superclass constructor. It is kept so
        // execute() can read its scion field when the task runs rather than when it is built.
        this.owner = component;
    }

    @Override
    public final void fail() {
        // Every branch sends null, so the kind has no effect on what a failed task reports.
        switch (this.kind) {
            case 0: {
                this.callback.send(null);
                break;
            }
            case 1: {
                this.callback.send(null);
                break;
            }
            case 2: {
                this.callback.send(null);
                break;
            }
            case 3: {
                this.callback.send(null);
                break;
            }
            default: {
                this.callback.send(null);
                break;
            }
        }
    }

    @Override
    public final void execute() {
        // Kind 0 asks for the GMP app id, 1 for a new event id, 2 for the cached app instance id
        // and 3 for the current screen class. Any other value, including negatives, asks for the
        // current screen name.
        switch (this.kind) {
            case 0: {
                final ScionListener scion = this.owner.scion;
                // Guards against a listener that has not been set on the owner yet, before it is
                // dereferenced.
                Helpers.checkNotNull(scion);
                scion.getGmpAppId(this.callback);
                break;
            }
            case 1: {
                final ScionListener scion = this.owner.scion;
                Helpers.checkNotNull(scion);
                scion.generateEventId(this.callback);
                break;
            }
            case 2: {
                final ScionListener scion = this.owner.scion;
                Helpers.checkNotNull(scion);
                scion.getCachedAppInstanceId(this.callback);
                break;
            }
            case 3: {
                final ScionListener scion = this.owner.scion;
                Helpers.checkNotNull(scion);
                scion.getCurrentScreenClass(this.callback);
                break;
            }
            default: {
                final ScionListener scion = this.owner.scion;
                Helpers.checkNotNull(scion);
                scion.getCurrentScreenName(this.callback);
                break;
            }
        }
    }
}
