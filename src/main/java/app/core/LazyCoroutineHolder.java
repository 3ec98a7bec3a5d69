/*
 * Modifier element whose runSuspending creates a PendingSignal on first use and awaits it. The
 * first creation also asks the owner node to register its rect, if that node is attached. Elements
 * compare equal only by identity, while hashCode is a constant. update does nothing with the node
 * it receives.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LazyCoroutineHolder extends NodeElement {

    public PendingSignal channel;
    public RectRegistrationNode owner;

    @Override
    public final ElementNode create() {
        return new RectRegistrationNode(this);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final void update(ElementNode elementNode) {
        RectRegistrationNode rectRegistrationNode = (RectRegistrationNode) elementNode;
    }

    @Override
    public final int hashCode() {
        return 234;
    }

    public final Object runSuspending(SuspendContinuation continuation) {
        PendingSignal channel = this.channel;
        if (channel == null) {
            channel = ComposeFlowUtils.createStateHolder();
            this.channel = channel;
            RectRegistrationNode owner = this.owner;
            if (owner != null && owner.attached) {
                owner.registerRect();
            }
        }
        Object result = channel.await(continuation);
        // The suspended marker is passed through so the caller suspends. Any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
