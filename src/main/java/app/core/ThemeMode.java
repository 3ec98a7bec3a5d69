package app.core;

/** The app's theme setting; stored by name ("theme_mode"). Ordinals 0..2 are system, light, dark. */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
