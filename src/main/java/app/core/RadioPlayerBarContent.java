// RadioContent's AnimatedVisibility content: reads the bar's states and shows RadioPlayerBar for the current station.
package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import com.velranix.app.data.dto.RadioDto;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Keeps the bar's inputs as State objects and reads them inside invoke. The reads then happen in
 * the AnimatedVisibility content's own composition, which recomposes when those states change.
 */
public final class RadioPlayerBarContent implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final State radioState;
    /**
     * The set holds station ids as strings, so the id 42 matches the entry "42".
     */
    public final Set favoriteIds;
    public final RadioViewModel viewModel;
    public final Function0 onMoveDown;
    public final Function0 onDismiss;
    public final Function0 onMoveUp;
    public final FocusRequester focusRequester;
    public final State isPlayingState;
    public final State isBufferingState;

    public RadioPlayerBarContent(State radioState, Set favoriteIds, RadioViewModel viewModel, Function0 onMoveDown, Function0 onDismiss,
            Function0 onMoveUp, FocusRequester focusRequester, State isPlayingState, State isBufferingState) {
        this.radioState = radioState;
        this.favoriteIds = favoriteIds;
        this.viewModel = viewModel;
        this.onMoveDown = onMoveDown;
        this.onDismiss = onDismiss;
        this.onMoveUp = onMoveUp;
        this.focusRequester = focusRequester;
        this.isPlayingState = isPlayingState;
        this.isBufferingState = isBufferingState;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        // The value may be null; RadioPlayerBar then draws nothing.
        RadioDto radio = (RadioDto) this.radioState.getValue();
        // Without a station the favourite mark is false and the set is not consulted.
        boolean favorite = radio != null && this.favoriteIds.contains(String.valueOf(radio.getId()));
        // Boolean.TRUE.equals reads null or any non-Boolean value as false.
        boolean playing = Boolean.TRUE.equals(this.isPlayingState.getValue());
        boolean buffering = Boolean.TRUE.equals(this.isBufferingState.getValue());
        // The change flags are passed as 0, so RadioPlayerBar compares its arguments itself rather
        // than relying on bits from this caller.
        RadioPlayerBarKt.RadioPlayerBar(radio, favorite, this.viewModel, this.onMoveDown, this.onDismiss, this.onMoveUp, this.focusRequester,
                playing, buffering, composer, 0);
        return Unit.INSTANCE;
    }
}
