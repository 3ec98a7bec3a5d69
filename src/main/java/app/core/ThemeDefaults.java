package app.core;

public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();
    public static final CompositionLocalDefaults defaultScheme = CompositionLocalDefaults.DEFAULT;
    public static final ThemeStyle lightStyle = ThemeStyle.LIGHT;
    public static final ThemeStyle darkStyle = ThemeStyle.DARK;
    public static final ThemeStyle accentStyle = ThemeStyle.ACCENT;
    public static final ThemeStyle neutralStyle = ThemeStyle.NEUTRAL;
    public static final ShapeSpec defaultShape = ShapeSpec.DEFAULT;
    /** The same emit check as the settings row (SettingsSurfaceContent) names it. */
    public static final StyleAction mutedStyle = StyleAction.NONE;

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

    // The same ComposeUiNode.Companion members under the other names the emit sequences read them by.
    public static final CompositionLocalDefaults CONSTRUCTOR = CompositionLocalDefaults.DEFAULT;
    public static final CompositionLocalDefaults nodeFactory = CompositionLocalDefaults.DEFAULT;
    public static final ThemeStyle SET_MEASURE_POLICY = ThemeStyle.ACCENT;
    public static final ThemeStyle setPolicy = ThemeStyle.ACCENT;
    public static final ThemeStyle setMeasurePolicy = ThemeStyle.ACCENT;
    public static final ThemeStyle measurePolicySetter = ThemeStyle.ACCENT;
    public static final ThemeStyle measurePolicyUpdater = ThemeStyle.ACCENT;
    public static final ThemeStyle SET_LOCALS = ThemeStyle.DARK;
    public static final ThemeStyle setLocals = ThemeStyle.DARK;
    public static final ThemeStyle setLocalMap = ThemeStyle.DARK;
    public static final ThemeStyle localsSetter = ThemeStyle.DARK;
    public static final ThemeStyle localsUpdater = ThemeStyle.DARK;
    public static final ThemeStyle SET_KEY_HASH = ThemeStyle.NEUTRAL;
    public static final ThemeStyle setKeyHash = ThemeStyle.NEUTRAL;
    public static final ThemeStyle setCompositeKeyHash = ThemeStyle.NEUTRAL;
    public static final ThemeStyle keyHashSetter = ThemeStyle.NEUTRAL;
    public static final ThemeStyle keyHashUpdater = ThemeStyle.NEUTRAL;
    public static final ThemeStyle SET_MODIFIER = ThemeStyle.LIGHT;
    public static final ThemeStyle setModifier = ThemeStyle.LIGHT;
    public static final ThemeStyle modifierSetter = ThemeStyle.LIGHT;
    public static final ThemeStyle modifierUpdater = ThemeStyle.LIGHT;
    public static final ShapeSpec INIT = ShapeSpec.DEFAULT;
    public static final ShapeSpec initNode = ShapeSpec.DEFAULT;
    public static final ShapeSpec initializer = ShapeSpec.DEFAULT;
    public static final ShapeSpec applyNode = ShapeSpec.DEFAULT;

    /** ComposeUiNode.Constructor as the search screen's Box emit reads it. */
    public static final NodeFactory nodeConstructor = new NodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());

    /** The main frame's navigation bar entries' text: on a focused entry (its accent background) and otherwise. */
    public static final long focusedText = ColorUtils.black;
    public static final long normalText = ColorUtils.white;

    /** The node step after the key hash under the play/pause content's name (as ComposeNodeHolders.applyHash). */
    public static final ShapeSpec refreshUpdater = ShapeSpec.DEFAULT;

    /** ComposeUiNode's applyOnDeferredReuse step as ScreenContentLambda2's nodes reconcile it. */
    public static final Object baseStyle = UiNodeOps.applyOnAttach;

    /** The primary and secondary text colours (ComposeContentLambda's rows and hints). */
    public static final long textPrimary = AppColors.textPrimary;
    public static final long textSecondary = AppColors.textSecondary;
}
