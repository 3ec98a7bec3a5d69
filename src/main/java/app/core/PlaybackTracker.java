// The state of a clickable node's key presses as BoundFunctionAdapter case 0 (its focus-loss handler) reads it: the presses
// in progress by key, the pending one, the interaction source they were emitted to and the node's scope. A copy of Compose's
// own clickable node: the app builds no kind-0 adapter, so nothing extends this here.
package app.core;

import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.CoroutineScope;

public abstract class PlaybackTracker {
    /** Presses in progress by key code. */
    public final MutableScatterMap jobs = new MutableScatterMap(6);

    /** The indication / interaction tracking in use (null until started). */
    public Object tracker;

    /** The press waiting for its tap timeout. */
    public TimeMarkValue pendingDelay;

    /** Where the presses are emitted. */
    public MutableInteractionSource state;

    public abstract CoroutineScope getScope();

    public abstract void startTracking();

    public abstract void stopTracking();
}
