// Builds the settings rows (SettingsScreen's body) for the "settings" route's screen (SettingsRoute): the route's actions, the view model's state, the selected section, 30 focus targets and 7 dialog states, in SettingsScreen's argument order.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsRows {
    private SettingsRows() {
    }

    public static Function2 rows(Function0 onNotifications, Function0 onBack, CoroutineScope scope, MutableState uiState,
            MutableState selectedSection, SettingsViewModel viewModel, List<FocusRequester> focus, List<MutableState> states) {
        return new SettingsScreen(onNotifications, focus.get(0), onBack, focus.get(1), scope, uiState, focus.get(2), focus.get(3),
                focus.get(4), focus.get(5), focus.get(6), focus.get(7), focus.get(8), focus.get(9), focus.get(10), viewModel, focus.get(11),
                focus.get(12), focus.get(13), focus.get(14), selectedSection, focus.get(15), focus.get(16), focus.get(17), focus.get(18),
                focus.get(19), focus.get(20), focus.get(21), focus.get(22), focus.get(23), focus.get(24), focus.get(25), focus.get(26),
                focus.get(27), focus.get(28), focus.get(29), states.get(0), states.get(1), states.get(2), states.get(3), states.get(4),
                states.get(5), states.get(6));
    }
}
