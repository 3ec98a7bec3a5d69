/*
 * Runs a channel selection as a callable: invoking it converts the channel's id to a string and
 * opens the player through MainNavGraph.openPlayer with the stored controller, navigation
 * controller and the kind "channel", then returns UnitResult.INSTANCE.
 */
package app.core;

import com.velranix.app.data.dto.ChannelDto;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

public final class ChannelSelectAction implements Function0 {
    public final int mode;
    public final LivePlaybackController navigator;
    public final ChannelDto channel;
    public final NavController host;

    /**
     * Arguments arrive in a different order from the fields: channel, controller, NavController,
     * then mode.
     */
    public ChannelSelectAction(ChannelDto channelDto, LivePlaybackController livePlaybackController, NavController navController2, int i) {
        this.mode = i;
        channel = channelDto;
        navigator = livePlaybackController;
        host = navController2;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so every mode value produces the same navigation.
        switch (mode) {
            case 0:
                String id = String.valueOf(channel.getId());
                LivePlaybackController navigator = this.navigator;
                NavController host = this.host;
                MainNavGraph.openPlayer(navigator, host, id, "channel");
                return UnitResult.INSTANCE;
            default:
                String id2 = String.valueOf(channel.getId());
                LivePlaybackController navigator2 = this.navigator;
                NavController host2 = this.host;
                MainNavGraph.openPlayer(navigator2, host2, id2, "channel");
                return UnitResult.INSTANCE;
        }
    }
}
