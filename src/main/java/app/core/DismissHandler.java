// The server-action table's channel handler (AppUtils.navigateFromAction's onChannelClick), written from its callers (the
// inbox click, ActionDispatcher2 case 17, and ButtonActionCallback): the main view model runs the opening of the channel's player.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissHandler implements Function2 {
    public final ChannelRepository3 repository;
    public final int kind;

    public DismissHandler(ChannelRepository3 repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object channelId, Object open) {
        repository.dispatch((Function0) open);
        return Unit.INSTANCE;
    }
}
