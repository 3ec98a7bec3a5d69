// Shrunk name for Hilt's dagger.hilt.EntryPoints (and settings helpers): hands on to it.
package app.core;

import androidx.datastore.preferences.core.Preferences;
import dagger.hilt.EntryPoints;

public final class SettingsRouter {
    private SettingsRouter() {
    }

    /** EntryPoints.get(component, entryPoint): the application graph seen through an entry point. */
    public static Object get(Object component, Class<?> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    /** The stored tab order (TabSettings' key, read by PreferenceFlowCollector). */
    public static final Preferences.Key<String> navOrderKey = TabSettings.navOrderKey;
}
