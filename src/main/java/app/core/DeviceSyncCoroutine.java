/*
 * Runs one of two coroutine bodies that keep owner.pendingEnter and the owner's interaction source
 * in step. Case 0 creates an ItemAdded, emits it and records it as pending. Case 1 wraps the
 * pending item in a SourceHolder, emits that and clears the field. The field makes both bodies
 * idempotent: a second case 0 while an item is pending, or a case 1 with none pending, does
 * nothing.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class DeviceSyncCoroutine extends SuspendLambda2 implements BinaryFunction {
    public final int caseIndex;
    public final InteractionNode owner;

    public DeviceSyncCoroutine(InteractionNode owner, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance for each invocation, so each run gets its own continuation while
        // keeping caseIndex; any index other than 0 runs case 1.
        switch (this.caseIndex) {
            case 0:
                return new DeviceSyncCoroutine(this.owner, continuation, 0);
            default:
                return new DeviceSyncCoroutine(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((DeviceSyncCoroutine) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((DeviceSyncCoroutine) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any state changes.
                SharedHelpers.throwIfFailure(obj);
                if (this.owner.pendingEnter == null) {
                    ItemAdded itemAdded = new ItemAdded();
                    EventSink eventSink = this.owner.interactionSource;
                    if (eventSink != null) {
                        // Emission is launched as a separate task in the owner's node scope, so
                        // this body returns at once instead of suspending; with no interaction
                        // source, the item is still recorded as pending.
                        Launcher.launch(this.owner.nodeScope(), null, null, new SuspendTask2(eventSink, itemAdded, null, 0), 3);
                    }
                    this.owner.pendingEnter = itemAdded;
                }
                return UnitValue.INSTANCE;
            default:
                SuspendMarker exitMarker = SuspendMarker.COROUTINE_SUSPENDED;
                SharedHelpers.throwIfFailure(obj);
                ItemAdded pending = this.owner.pendingEnter;
                if (pending != null) {
                    SourceHolder holder = new SourceHolder(pending);
                    EventSink exitSink = this.owner.interactionSource;
                    if (exitSink != null) {
                        Launcher.launch(this.owner.nodeScope(), null, null, new SuspendTask2(exitSink, holder, null, 1), 3);
                    }
                    this.owner.pendingEnter = null;
                }
                return UnitValue.INSTANCE;
        }
    }
}
