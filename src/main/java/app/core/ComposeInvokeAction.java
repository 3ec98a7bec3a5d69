/*
 * Restart lambda that recomposes the receiver content with the route, navigator, timeout and flags
 * captured at construction. The last constructor argument is not stored.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeInvokeAction implements Function2 {
    public final String route;
    public final ByteSource2 navigator;
    public final long timeoutMillis;
    public final int flags;

    public ComposeInvokeAction(String route, ByteSource2 navigator, long timeoutMillis, int flags, int defaultFlags) {
        this.route = route;
        this.navigator = navigator;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed value is not used; flags derived from 1 are passed instead, so
        // every restart calls the content the same way.
        int changedFlags = RuntimeChecks.updateChangedFlags(1);
        ReceiverState.ReceiverContent(this.route, this.navigator, this.timeoutMillis, this.flags, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
