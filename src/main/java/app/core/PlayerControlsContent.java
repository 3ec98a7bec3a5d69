/*
 * Composable function object that captures player control flags and six Function0 callbacks, then
 * renders them through SelectionActions.PlayerControls when invoked with a Composer. The incoming
 * change-flags argument is only cast and null-checked; the flags actually passed on are the result
 * of tp2.c0(12779521).
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsContent implements Function2 {
    public final boolean showControls;
    public final int mode;
    public final boolean isLive;
    public final boolean isPlaying;
    public final Function0 slot1;
    public final Function0 slot2;
    public final Function0 slot3;
    public final Function0 slot4;
    public final Function0 slot5;
    public final Function0 slot6;

    public PlayerControlsContent(boolean showControls, int mode, boolean isLive, boolean isPlaying, Function0 slot1, Function0 slot2, Function0 slot3, Function0 slot4, Function0 slot5, Function0 slot6, int changed) {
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

    /**
     * obj must be a Composer and obj2 an Integer; a null obj2 throws NullPointerException from
     * getClass, and a wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = tp2.c0(12779521);
        boolean z = this.showControls;
        int i = this.mode;
        boolean z2 = this.isLive;
        boolean z3 = this.isPlaying;
        Function0 function0 = this.slot1;
        Function0 function02 = this.slot2;
        Function0 function03 = this.slot3;
        Function0 function04 = this.slot4;
        Function0 function05 = this.slot5;
        Function0 function06 = this.slot6;
        // Fields are forwarded in declaration order with the Composer and flags last; the call's
        // result is dropped and mj7.a is returned.
        SelectionActions.PlayerControls(z, i, z2, z3, function0, function02, function03, function04, function05, function06, composer, changedFlags);
        return mj7.a;
    }
}
