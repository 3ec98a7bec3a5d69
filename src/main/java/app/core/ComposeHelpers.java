package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class ComposeHelpers {
    public static final Dimension2 DefaultSize = new Dimension2(14);

    public static final void ProgressIndicatorContent(boolean z, NoArgFunction function0, Modifier2 modifier2, long j, ComposeColor composeColor, Dimension2 dimension2, ComposeTextStyle composeTextStyle, long j2, float f, float f2, ContentSlot contentSlot, Composer composer, int i) {
        composer.startRestartGroup(1431928300);
        Modifier2 modifier22;
        ComposeColor composeColor2;
        Dimension2 dimension22;
        ComposeTextStyle composeTextStyle2;
        if (((i | (composer.changed(z) ? 4 : 2) | 0x364b2d80) & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
            composeColor2 = composeColor;
            dimension22 = dimension2;
            composeTextStyle2 = composeTextStyle;
        } else {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier22 = modifier2;
                composeColor2 = composeColor;
                dimension22 = dimension2;
                composeTextStyle2 = composeTextStyle;
            } else {
                // Packs two zero floats into the offset value
                float zero = 0;
                long high = Float.floatToRawIntBits(zero);
                j = Float.floatToRawIntBits(zero) & 0xffffffffL | high << 32;
                composeColor2 = EpisodeComposables.defaultStrokeColor(composer);
                float defaultSize = DimensValues.DEFAULT_SIZE;
                composeTextStyle2 = TextStyles.create(StyleTokens.BODY, composer);
                j2 = ThemeColors.colorToken(37, composer);
                f = DimensValues.DEFAULT_SIZE;
                f2 = DimensValues.DEFAULT_SPACING;
                ModifierRoot companion = ModifierRoot.INSTANCE;
                dimension22 = DefaultSize;
                modifier22 = companion;
            }
            composer.endDefaults();
            Object objRememberedValue = composer.rememberedValue();
            SharedObject empty = ComposerKeys.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = new BooleanState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            BooleanState booleanState = (BooleanState) objRememberedValue;
            Boolean expanded = z;
            booleanState.target.setValue(expanded);
            if ((Boolean) booleanState.current.getValue() || (Boolean) booleanState.target.getValue()) {
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == empty) {
                    long center = TransformPivot.CENTER;
                    objRememberedValue2 = StateFactory.createMutableState(new TransformPivot(center));
                    composer.updateRememberedValue(objRememberedValue2);
                }
                ValueState mutableState = (ValueState) objRememberedValue2;
                DensityInfo densityInfo = (DensityInfo) composer.consume(UiLocals.LocalDensity);
                boolean zChanged = composer.changed(densityInfo);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new SizeAnimatable(j, densityInfo, new StateLambda(1, mutableState));
                    composer.updateRememberedValue(objRememberedValue3);
                }
                AnimationEffects.animateWith((SizeAnimatable) objRememberedValue3, function0, dimension22, ComposableLambdas.rememberComposableLambda(2126968933, new ProgressContent2(modifier22, booleanState, mutableState, composeColor2, composeTextStyle2, j2, f, f2, contentSlot), composer), composer, 3504, 0);
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgressIndicatorLambda(z, function0, modifier22, j, composeColor2, dimension22, composeTextStyle2, j2, f, f2, contentSlot, i));
        }
    }

    public static final void ScaffoldContent(ContentSlot contentSlot, NoArgFunction function0, Modifier2 modifier2, BinaryFunction function2, boolean z, ColorScheme2 colorScheme2, InsetValues insetValues, Composer composer, int i, int i2) {
        composer.startRestartGroup(1826340448);
        int changed;
        if ((i & 0x30) == 0) {
            changed = (composer.changedInstance(function0) ? 32 : 16) | i;
        } else {
            changed = i;
        }
        int dirty = changed | 0x180;
        int defaultTrailing = i2 & 8;
        BinaryFunction function22;
        if (defaultTrailing != 0) {
            dirty = changed | 0xd80;
            function22 = function2;
        } else if ((i & 0xc00) == 0) {
            function22 = function2;
            dirty |= composer.changedInstance(function2) ? 2048 : 1024;
        } else {
            function22 = function2;
        }
        int dirtyAll = dirty | 0x6cb6000;
        Modifier2 modifier22;
        ColorScheme2 colorScheme22;
        InsetValues insetValues2;
        if ((0x2492493 & dirtyAll) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
            colorScheme22 = colorScheme2;
            insetValues2 = insetValues;
        } else {
            composer.startDefaults();
            int passedFlags;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colorScheme22 = colorScheme2;
                insetValues2 = insetValues;
                passedFlags = dirtyAll & ~0x380000;
                modifier22 = modifier2;
            } else {
                if (defaultTrailing != 0) {
                    function22 = null;
                }
                float defaultSize = DimensValues.DEFAULT_SIZE;
                ThemeScheme themeScheme = (ThemeScheme) composer.consume(ThemeColors.LocalColors);
                colorScheme22 = themeScheme.cachedItemColors;
                if (colorScheme22 == null) {
                    colorScheme22 = new ColorScheme2(ThemeColors.fromToken(themeScheme, ItemTokens.TEXT), ThemeColors.fromToken(themeScheme, ItemTokens.LEADING_ICON), ThemeColors.fromToken(themeScheme, ItemTokens.TRAILING_ICON),
                            ColorOps.copy(ThemeColors.fromToken(themeScheme, ItemTokens.DISABLED_TEXT), ItemTokens.DISABLED_TEXT_ALPHA, 0.0f, 0.0f, 0.0f, 14),
                            ColorOps.copy(ThemeColors.fromToken(themeScheme, ItemTokens.DISABLED_LEADING_ICON), ItemTokens.DISABLED_LEADING_ICON_ALPHA, 0.0f, 0.0f, 0.0f, 14),
                            ColorOps.copy(ThemeColors.fromToken(themeScheme, ItemTokens.DISABLED_TRAILING_ICON), ItemTokens.DISABLED_TRAILING_ICON_ALPHA, 0.0f, 0.0f, 0.0f, 14));
                    themeScheme.cachedItemColors = colorScheme22;
                }
                passedFlags = dirtyAll & ~0x380000;
                InsetValuesImpl defaultInsets = DimensValues.DEFAULT_PADDING;
                z = true;
                ModifierRoot companion = ModifierRoot.INSTANCE;
                insetValues2 = defaultInsets;
                modifier22 = companion;
            }
            composer.endDefaults();
            MenuItemRow.content(contentSlot, function0, modifier22, function22, z, colorScheme22, insetValues2, composer, 0xffffffe & passedFlags);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScaffoldContentLambda(contentSlot, function0, modifier22, function22, z, colorScheme22, insetValues2, i, i2));
        }
    }

    /** Modifier materialization for a layout node (ComposedModifierKt.materializeModifier). */
    public static androidx.compose.ui.Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Compose's Dialog(onDismissRequest, properties, content): changed/defaults are that call's own bits. */
    public static void dialog(kotlin.jvm.functions.Function0<kotlin.Unit> onDismissRequest,
            androidx.compose.ui.window.DialogProperties properties, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        ComposeEffects.disposableEffect(key, effect, composer);
    }
}
