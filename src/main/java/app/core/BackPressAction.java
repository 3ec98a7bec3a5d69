// MainNavigation's back handler at a tab root: from the content, back goes to the rail; from the rail, it leaves the app.
package app.core;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A back-press action at a tab root. It finishes the activity when the rail has focus and
 * otherwise runs the tab-selection callback.
 */
public final class BackPressAction implements Function0 {
    public final NavItemType tab;
    public final String route;
    public final ComponentActivity activity;
    public final Function0 selectTab;
    public final MutableState railFocused;
    public final MutableState contentFocused;
    public final SnapshotStateMap railEntries;

    public BackPressAction(NavItemType tab, String route, ComponentActivity activity, Function0 selectTab,
            MutableState railFocused, MutableState contentFocused, SnapshotStateMap railEntries) {
        this.tab = tab;
        this.route = route;
        this.activity = activity;
        this.selectTab = selectTab;
        this.railFocused = railFocused;
        this.contentFocused = contentFocused;
        this.railEntries = railEntries;
    }

    @Override
    public Object invoke() {
        // Boolean.TRUE.equals treats a null or non-Boolean rail state as false, so the state alone
        // does not close the app. A null tab also finishes the activity, even when focus is in the
        // content.
        if (Boolean.TRUE.equals(this.railFocused.getValue()) || this.tab == null) {
            this.activity.finish();
        } else {
            // Only selectTab runs on this path; the stored route, content focus state and rail
            // entries are not touched here.
            this.selectTab.invoke();
        }
        // Unit is returned because Function0's invoke must return an object when called from Java.
        return Unit.INSTANCE;
    }
}
