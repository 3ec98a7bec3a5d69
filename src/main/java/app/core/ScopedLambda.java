/*
 * Forwards a player setting to the PlayerViewModel's PlayerManager by launching a block on its
 * scope through lx4.B. Kind 0 launches StreamfreeCoroutine with the decoder mode, and other kinds
 * launch SuspendBlock3 with the Boolean. Returns Unit either way.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import app.core.lx4;
import app.core.mj7;
import app.core.tp2;
import kotlin.Unit;

public final class ScopedLambda implements Function1 {
    public final PlayerViewModel owner;
    public final int kind;

    /**
     * Kind 0 expects a VideoDecoderMode; any other kind expects a Boolean.
     */
    public ScopedLambda(PlayerViewModel playerViewModel, int n) {
        this.kind = n;
        this.owner = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            // Unboxing throws NullPointerException for a null argument.
            boolean enabled = (Boolean)obj;
            // playerManager is read from the owner on each call rather than captured once.
            PlayerManager playerManager = this.owner.playerManager;
            lx4.B(playerManager.scope, null, null, new SuspendBlock3(playerManager, enabled, null, 6), 3);
        } else {
            VideoDecoderMode mode = (VideoDecoderMode) obj;
            tp2.p(mode, "it");
            PlayerManager playerManager = this.owner.playerManager;
            lx4.B(playerManager.scope, null, null, new StreamfreeCoroutine(playerManager, mode, null, 11), 3);
        }
        Unit unit = mj7.a;
        return unit;
    }
}
