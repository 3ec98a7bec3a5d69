/*
 * Declares drag state, a suspending drag that takes a block, float scroll dispatch, and forward
 * and backward scroll checks that default to true.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public interface GestureHandler {
    boolean isDragging();

    Object drag(EpisodeSource episodeSource, Function2 function2, SuspendContinuation suspendContinuation);

    float dispatchScroll(float f);

    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }
}
