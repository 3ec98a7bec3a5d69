/*
 * Runs one of two calls on the service in the owner's field h, chosen by which constructor built
 * the task. With a callback, a() requests conditional user properties and b() passes null to the
 * callback's O; with activity info, a() sets the current screen and b() does nothing.
 */
package app.core;

public final class ScionCallbackTask extends re8 {

    /**
     * Set only by the constructors, 0 for the callback form and 1 for the activity-info form; a()
     * and b() cast target by it.
     */
    public final int kind;
    public final String firstArg;
    public final String secondArg;
    /**
     * Holds an nd8 when kind is 0 and a qe8 otherwise.
     */
    public final Object target;
    public final te8 owner;

    public ScionCallbackTask(te8 owner, String firstArg, String secondArg, nd8 callback) {
        super(owner, true);
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.target = callback;
        this.owner = owner;
    }

    public ScionCallbackTask(te8 owner, qe8 activityInfo, String firstArg, String secondArg) {
        super(owner, true);
        this.kind = 1;
        this.target = activityInfo;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.owner = owner;
    }

    @Override
    public final void a() {
        ld8 service;
        switch (this.kind) {
            case 0:
                service = this.owner.h;
                qm8.z(service);
                service.getConditionalUserProperties(this.firstArg, this.secondArg, (nd8) this.target);
                break;
            default:
                service = this.owner.h;
                qm8.z(service);
                service.setCurrentScreenByScionActivityInfo((qe8) this.target, this.firstArg, this.secondArg, this.a);
                break;
        }
    }

    @Override
    public void b() {
        switch (this.kind) {
            case 0:
                ((nd8) this.target).O(null);
                break;
            default:
                break;
        }
    }
}
