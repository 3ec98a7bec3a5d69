/*
 * One Function1 class serves three callbacks, chosen by action. Actions 0 and 1 take a ChannelDto
 * and dispatch a ChannelSelectAction through the repository. Any other action takes a content id
 * string and opens the player directly with a fixed source name. Each argument is cast before its
 * null check, so an argument of the wrong type fails with ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import com.velranix.app.data.dto.ChannelDto;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class ChannelActionHandler implements Function1 {
    public final int action;
    public final ChannelRepository3 repository;
    public final LivePlaybackController playback;
    public final NavController navigation;

    public ChannelActionHandler(int action, ChannelRepository3 channelRepository3, NavController navigationState, LivePlaybackController livePlaybackController) {
        this.action = action;
        this.repository = channelRepository3;
        this.playback = livePlaybackController;
        this.navigation = navigationState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                ChannelDto channel = (ChannelDto) obj;
                Intrinsics.checkNotNullParameter(channel, "channel");
                // The action number, 0 here and 1 below, is passed as the last argument, so one
                // action class covers both channel callbacks.
                this.repository.dispatch(new ChannelSelectAction(channel, this.playback, this.navigation, 0));
                return Unit.INSTANCE;
            case 1:
                ChannelDto channel2 = (ChannelDto) obj;
                Intrinsics.checkNotNullParameter(channel2, "channel");
                this.repository.dispatch(new ChannelSelectAction(channel2, this.playback, this.navigation, 1));
                return Unit.INSTANCE;
            default:
                String contentId = (String) obj;
                Intrinsics.checkNotNullParameter(contentId, "contentId");
                MainNavGraph.openPlayer(this.playback, this.navigation, contentId, "streamfree");
                return Unit.INSTANCE;
        }
    }
}
