// The live session LivePlaybackController holds: what plays (content id and type), its title and its mode.
package app.core;

/**
 * Immutable; LivePlaybackController.start publishes it, LivePlaybackService reads it for its
 * notification (title, and the id and type the notification reopens the player with).
 */
public final class StreamState {
    public final String contentId;
    public final String contentType;
    public final String title;
    public final StreamMode mode;

    public StreamState(String contentId, String contentType, String title, StreamMode mode) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.contentId = contentId;
        this.contentType = contentType;
        this.title = title;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamState)) {
            return false;
        }
        StreamState state = (StreamState) other;
        return this.contentId.equals(state.contentId) && this.contentType.equals(state.contentType)
                && java.util.Objects.equals(this.title, state.title) && this.mode == state.mode;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.contentId, this.contentType, this.title, this.mode);
    }

    @Override
    public final String toString() {
        return "StreamState(contentId=" + this.contentId + ", contentType=" + this.contentType + ", title="
                + this.title + ", mode=" + this.mode + ")";
    }
}
