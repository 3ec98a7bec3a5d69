package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shrunk name of a merged static holder: Room's SQLiteStatementUtil, lifecycle's viewModelScope,
 * the composer's key hash and AndroidView. Each member hands on to the real API.
 */
public final class CoroutineStateMachine {
    private CoroutineStateMachine() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int currentHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int compositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** AndroidView(factory, modifier, update); a null update takes the library's default. */
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, update == null ? 4 : 0);
    }

    /**
     * The tab a route whose tab is no longer shown gives way to (ChannelFilterCoroutine kind 1, MainNavigation's tab
     * redirect): the first of [order] the rail shows (not hidden; RECENT only while enabled, STREAMFREE only while its
     * tab is on, as MainNavigation filters them), else live TV.
     */
    public static NavItemType pickTab(NavItemType hiddenTab, java.util.List order, boolean streamfreeVisible, Boolean recentEnabled,
            java.util.Set hidden) {
        for (Object item : order) {
            NavItemType tab = (NavItemType) item;
            if (tab == hiddenTab || hidden.contains(tab)) {
                continue;
            }
            if (tab == NavItemType.RECENT && !Boolean.TRUE.equals(recentEnabled)) {
                continue;
            }
            if (tab == NavItemType.STREAMFREE && !streamfreeVisible) {
                continue;
            }
            return tab;
        }
        return NavItemType.LIVE_TV;
    }

    /** A main tab's route (StartTabKt.tabRoute). */
    public static String routeOf(NavItemType tab) {
        return StartTabKt.tabRoute(tab);
    }

    /** The web page screen's loading spinner: material3's CircularProgressIndicator at its defaults. */
    public static void progressIndicator(int first, int changed, int defaults, Composer composer, String unused) {
        WebPageSpinner.show(composer);
    }

    /** The list's loading row indicator (ListItemLambda kinds 1 and 4): material3's CircularProgressIndicator at its defaults. */
    /** The settings row's busy indicator: the same spinner. */
    public static void indicator(int size, int changed, int defaults, Composer composer, String unused) {
        loadingIndicator(size, changed, defaults, composer, unused);
    }

    public static void loadingIndicator(int size, int changed, int defaults, Composer composer, String unused) {
        WebPageSpinner.show(composer);
    }

    /** SurfaceContentLambda's busy indicator over a dimmed selected icon (its size in dp); the spinner at its defaults. */
    public static void progressIndicator(float size, int changed, int defaults, Composer composer, String unused) {
        WebPageSpinner.show(composer);
    }

    /** The TV player's source list (SubtitleLambda kind 2): PlayerPanelsJoins.kt's sourcePicker. */
    public static void SourcePicker(java.util.List sources, int selectedIndex, boolean visible, ValueAction onSelect, SimpleAction onDismiss,
                                    androidx.compose.ui.focus.FocusRequester focusRequester, Modifier modifier, Composer composer, int changed) {
        PlayerPanelsJoinsKt.sourcePicker(sources, selectedIndex, visible, onSelect, onDismiss, focusRequester, modifier, composer);
    }

    /** A spacer of width by height (the retry surface's gap). */
    public static void spacer(int width, int height, int changed, androidx.compose.runtime.Composer composer, Object modifier) {
        FrameHolders.spacer(width, height, composer);
    }
}
