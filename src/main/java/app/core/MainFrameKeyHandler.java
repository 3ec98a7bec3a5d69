// The main frame's root key listener (InAppDialogScreen mode 1 builds it with the frame's route, tab, dialog and focus
// states; written from that caller). The first commit has no body for it and nothing says which key it takes; it consumes
// no key, so the d-pad moves focus between the rail and the content by Compose's own focus search and Back goes to
// BackKeyHandler.
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class MainFrameKeyHandler implements Function1 {
    public final boolean atTabRoot;
    public final NavItemType currentTab;
    public final String route;
    public final boolean onMainTab;
    public final boolean dialogShown;
    public final MutableState railFocused;
    public final MutableState contentFocused;
    public final MutableIntState railFocusRequest;

    public MainFrameKeyHandler(boolean atTabRoot, NavItemType currentTab, String route, boolean onMainTab, boolean dialogShown,
            MutableState railFocused, MutableState contentFocused, MutableIntState railFocusRequest) {
        this.atTabRoot = atTabRoot;
        this.currentTab = currentTab;
        this.route = route;
        this.onMainTab = onMainTab;
        this.dialogShown = dialogShown;
        this.railFocused = railFocused;
        this.contentFocused = contentFocused;
        this.railFocusRequest = railFocusRequest;
    }

    @Override
    public Object invoke(Object keyEvent) {
        return Boolean.FALSE;
    }
}
