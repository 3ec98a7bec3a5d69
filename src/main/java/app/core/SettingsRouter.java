// Shrunk name for Hilt's dagger.hilt.EntryPoints (and settings helpers): hands on to it.
package app.core;

import dagger.hilt.EntryPoints;

public final class SettingsRouter {
    private SettingsRouter() {
    }

    /** EntryPoints.get(component, entryPoint): the application graph seen through an entry point. */
    public static Object get(Object component, Class<?> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    /** The stored tab order key (NavPreferences.NAV_ORDER_KEY), as the nav order flow reads it. */
    public static final androidx.datastore.preferences.core.Preferences.Key<String> navOrderKey = NavPreferences.NAV_ORDER_KEY;

    /** A settings section's title (SettingsRowsUi's SettingsSectionHeader). */
    public static void sectionHeader(String title, androidx.compose.runtime.Composer composer, int changed) {
        SettingsRowsUiKt.SettingsSectionHeader(title, composer, 0);
    }

    /** A settings row (SettingsRowsUi's SettingsItem): title, value, icon, selected, focus target, click, back and focus actions. */
    public static void settingsItem(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon, boolean selected,
            androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onFocus, androidx.compose.runtime.Composer composer,
            int changed) {
        SettingsRowsUiKt.SettingsItem(title, subtitle, icon, selected, focusRequester, onClick, onBack, onFocus, composer, 0);
    }

    /** The debug event log (ActionModeIds.logEvent: DebugLog), as the movie cards' focus handler reports a card. */
    public static void logEvent(String tag, String message, java.util.Map fields) {
        ActionModeIds.logEvent(tag, message, fields);
    }
}
