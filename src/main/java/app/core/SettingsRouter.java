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

    /** The debug event log (ActionModeIds.logEvent: DebugLog), as the movie cards' focus handler reports a card. */
    public static void logEvent(String tag, String message, java.util.Map fields) {
        ActionModeIds.logEvent(tag, message, fields);
    }
}
