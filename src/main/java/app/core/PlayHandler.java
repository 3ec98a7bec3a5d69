/*
 * Callback that takes a Function0, passes it to the player's play method and returns Unit. The
 * kind value chosen at construction selects a switch branch, but every branch, including the
 * default for any value outside 0 to 2, does the same check and call.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlayHandler implements Function1 {
    public final int kind;
    public final ChannelRepository3 player;

    public PlayHandler(ChannelRepository3 player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // An argument that is not a Function0 fails this cast with ClassCastException, while null
        // passes the cast and is rejected by the null check in the branch.
        Function0 playAction = (Function0) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(playAction, "play");
                this.player.play(playAction);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(playAction, "play");
                this.player.play(playAction);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(playAction, "play");
                this.player.play(playAction);
                break;
            default:
                Intrinsics.checkNotNullParameter(playAction, "play");
                this.player.play(playAction);
                break;
        }
        // Function1 must return a value, so Unit.INSTANCE is returned after the call.
        return Unit.INSTANCE;
    }
}
