// R8-outlined start of an icon path in the settings rows (SettingsScreen): a new path builder (va0) moved to (x, y).
package app.core;

public final class PathOutlines {
    private PathOutlines() {
    }

    public static va0 startAt(float x, float y) {
        return new va0().k(x, y);
    }
}
