package app.core;

public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();
    public static final CompositionLocalDefaults defaultScheme = CompositionLocalDefaults.DEFAULT;
    public static final ThemeStyle lightStyle = ThemeStyle.LIGHT;
    public static final ThemeStyle darkStyle = ThemeStyle.DARK;
    public static final ThemeStyle accentStyle = ThemeStyle.ACCENT;
    public static final ThemeStyle neutralStyle = ThemeStyle.NEUTRAL;
    public static final ShapeSpec defaultShape = ShapeSpec.DEFAULT;

    public static ShapeSpec getDefaultShape() {
        return defaultShape;
    }

    public static CompositionLocalDefaults getDefaultScheme() {
        return defaultScheme;
    }

    public static ThemeStyle getNeutralStyle() {
        return neutralStyle;
    }

    public static ThemeStyle getAccentStyle() {
        return accentStyle;
    }

    public static ThemeStyle getLightStyle() {
        return lightStyle;
    }

    public static ThemeStyle getDarkStyle() {
        return darkStyle;
    }
}
