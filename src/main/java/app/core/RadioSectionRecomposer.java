// MainNavigation.RadioSection's restart lambda (kind 0: hidden path, 1: shown path; both recompose with the same arguments).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one RadioSection call and replays it when the composer reruns that
 * scope. The raw Function2 receives the composer as an Object, and invoke casts it.
 */
public final class RadioSectionRecomposer implements Function2 {
    public final RadioPlayerManager radioPlayer;
    /**
     * Passed through as it was: RadioSection itself chooses between the shown and hidden layout.
     */
    public final boolean visible;
    public final Function0 onOpen;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function0 onPlayPause;
    public final Function0 onClose;
    public final FocusRequester barFocusTarget;
    public final FocusRequester contentFocusTarget;
    public final int changed;
    /**
     * The bitmask of parameters the original call left at their defaults. It is passed back
     * unchanged, so the rerun applies the same defaults again.
     */
    public final int defaults;
    public final int kind;

    public RadioSectionRecomposer(RadioPlayerManager radioPlayer, boolean visible, Function0 onOpen, Modifier modifier,
            Alignment alignment, Function0 onPlayPause, Function0 onClose, FocusRequester barFocusTarget,
            FocusRequester contentFocusTarget, int changed, int defaults, int kind) {
        this.radioPlayer = radioPlayer;
        this.visible = visible;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onPlayPause = onPlayPause;
        this.onClose = onClose;
        this.barFocusTarget = barFocusTarget;
        this.contentFocusTarget = contentFocusTarget;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // As in the screen's rerun, changed | 1 forces the call, so it is not skipped, while the
        // defaults mask goes through as it stands.
        MainNavigation.RadioSection(radioPlayer, visible, onOpen, modifier, alignment, onPlayPause, onClose, barFocusTarget,
                contentFocusTarget, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
