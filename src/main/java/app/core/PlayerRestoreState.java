// Live TV's pending return to the player: the category, the channel and whether it came from the favourites row.
package app.core;

/**
 * Stored by ChannelsViewModel.markPendingPlayerRestore before the player opens, and consumed once
 * (clearPendingPlayerRestore) when the live TV screen restores its focus on the way back.
 */
public final class PlayerRestoreState {
    public final int categoryIndex;
    public final int channelId;
    public final boolean fromFavourites;

    public PlayerRestoreState(int categoryIndex, int channelId, boolean fromFavourites) {
        this.categoryIndex = categoryIndex;
        this.channelId = channelId;
        this.fromFavourites = fromFavourites;
    }

    public final int getCategoryIndex() {
        return this.categoryIndex;
    }

    public final int getChannelId() {
        return this.channelId;
    }

    public final boolean getFromFavourites() {
        return this.fromFavourites;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerRestoreState)) {
            return false;
        }
        PlayerRestoreState state = (PlayerRestoreState) other;
        return this.categoryIndex == state.categoryIndex && this.channelId == state.channelId
                && this.fromFavourites == state.fromFavourites;
    }

    @Override
    public final int hashCode() {
        return ((this.categoryIndex * 31) + this.channelId) * 31 + Boolean.hashCode(this.fromFavourites);
    }

    @Override
    public final String toString() {
        return "PlayerRestoreRequest(categoryIndex=" + this.categoryIndex + ", channelId=" + this.channelId
                + ", fromFavourites=" + this.fromFavourites + ")";
    }
}
