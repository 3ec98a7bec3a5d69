package app.core;

/**
 * The players the browse screens' preview panels use (graph binding 85, ExpandableItem there):
 * the video player and the radio player.
 */
public class BrowsePlaybackManager {
    public final PlayerManager playerManager;
    public final RadioPlayerManager radioPlayerManager;
    /** The split panel's preview state (BrowsePlayerSplit; EpisodeComposablesJoins.kt). */
    public final BrowseSplitState split = new BrowseSplitState();

    public BrowsePlaybackManager(PlayerManager playerManager, RadioPlayerManager radioPlayerManager) {
        this.playerManager = playerManager;
        this.radioPlayerManager = radioPlayerManager;
    }
}
