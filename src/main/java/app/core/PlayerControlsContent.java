package app.core;

import androidx.compose.runtime.Composer;
import app.core.j62;
import app.core.mj7;
import app.core.n62;
import app.core.tp2;

/**
 * Replays SelectionActions.PlayerControls with the captured arguments. The constructor's changed
 * argument is never stored.
 */
public final class PlayerControlsContent implements n62 {
    public final boolean showControls;
    public final int mode;
    public final boolean isLive;
    public final boolean isPlaying;
    public final j62 slot1;
    public final j62 slot2;
    public final j62 slot3;
    public final j62 slot4;
    public final j62 slot5;
    public final j62 slot6;

    public PlayerControlsContent(boolean showControls, int mode, boolean isLive, boolean isPlaying, j62 slot1, j62 slot2, j62 slot3, j62 slot4, j62 slot5, j62 slot6, int changed) {
        this.showControls = showControls;
        this.mode = mode;
        this.isLive = isLive;
        this.isPlaying = isPlaying;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags passed on come from tp2.c0(12779521), not from the incoming value.
        int changedFlags = tp2.c0(12779521);
        boolean z = this.showControls;
        int i = this.mode;
        boolean z2 = this.isLive;
        boolean z3 = this.isPlaying;
        j62 function0 = this.slot1;
        j62 function02 = this.slot2;
        j62 function03 = this.slot3;
        j62 function04 = this.slot4;
        j62 function05 = this.slot5;
        j62 function06 = this.slot6;
        SelectionActions.PlayerControls(z, i, z2, z3, function0, function02, function03, function04, function05, function06, composer, changedFlags);
        return mj7.a;
    }
}
