/*
 * Protobuf-lite builder that only passes its message to the base Builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackStateHolder extends GeneratedMessageLite.Builder {
    public PlaybackStateHolder(final GeneratedMessageLite uiState) {
        super(uiState);
    }
}
