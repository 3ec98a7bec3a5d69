package app.core;

import com.velranix.app.data.dto.ChannelDto;

public final class ChannelSelectAction implements NoArgFunction {
    public final int mode;
    public final LivePlaybackController navigator;
    public final ChannelDto channel;
    public final NavController2 host;

    public ChannelSelectAction(ChannelDto channelDto, LivePlaybackController livePlaybackController, NavController2 navController2, int i) {
        this.mode = i;
        channel = channelDto;
        navigator = livePlaybackController;
        host = navController2;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call. The channel id is turned into a string, and the player
        // is opened with the "channel" kind. Any mode other than 0 behaves exactly like 0.
        switch (mode) {
            case 0:
                String id = String.valueOf(channel.getId());
                LivePlaybackController navigator = this.navigator;
                NavController2 host = this.host;
                MainNavGraph.openPlayer(navigator, host, id, "channel");
                return UnitResult.INSTANCE;
            default:
                String id2 = String.valueOf(channel.getId());
                LivePlaybackController navigator2 = this.navigator;
                NavController2 host2 = this.host;
                MainNavGraph.openPlayer(navigator2, host2, id2, "channel");
                return UnitResult.INSTANCE;
        }
    }
}
