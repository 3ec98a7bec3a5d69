package app.core;

/** BrowsePlaybackManager under the name graph binding 85 builds it by. */
public final class ExpandableItem extends BrowsePlaybackManager {
    public ExpandableItem(PlayerManager playerManager, RadioPlayerManager radioPlayerManager) {
        super(playerManager, radioPlayerManager);
    }
}
