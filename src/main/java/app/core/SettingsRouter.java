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
}
