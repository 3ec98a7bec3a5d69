/*
 * Turns an integer argument into a fire-and-forget DelayedTask3 launched in the given scope for
 * the action, with caseIndex selecting task variant 0 or 1.
 */
package app.core;

public final class LaunchInvoker implements UnaryFunction {
    public final ActionHost action;
    public final int caseIndex;
    public final TaskScope scope;

    public LaunchInvoker(TaskScope scope, ActionHost action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.action = action;
    }

    @Override // app.core.UnaryFunction
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer, since unboxing null throws; the call returns
        // before the launched task runs.
        int index = (Integer) obj;
        switch (this.caseIndex) {
            case 0:
                Launcher.launch(this.scope, null, null, new DelayedTask3(this.action, index, null, 0), 3);
                return UnitValue.INSTANCE;
            default:
                Launcher.launch(this.scope, null, null, new DelayedTask3(this.action, index, null, 1), 3);
                return UnitValue.INSTANCE;
        }
    }
}
