package app.core;

import app.core.n62;

public interface GestureHandler {
    boolean isDragging();

    Object drag(EpisodeSource episodeSource, n62 function2, SuspendContinuation suspendContinuation);

    float dispatchScroll(float f);

    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }
}
