/*
 * Draws the splash screen in Jetpack Compose: SplashScreen checks once, through a remembered
 * value, whether the context is a TV device, then emits either SplashWithBackground or
 * SplashLogoContent, passing its padding on to SplashFooter. Each composable follows the Compose
 * compiler's restart-group protocol: it folds parameter-change bits into $dirty, skips its body
 * when nothing changed, emits layout nodes in matching startNode/endNode pairs and registers a
 * SplashRecomposer to re-run itself. The static initializer builds the overlay color and three
 * text styles from ColorUtils.primary before any composable reads them. SplashPreview drives
 * SplashScreen with fixed arguments.
 */
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.velranix.app.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

/**
 * Brand splash: plain logo screen on phones, layered background composite on TV devices.
 * Hoisted shared text styles and the overlay color.
 */
public abstract class SplashScreenKt {
    /**
     * Primary color at 0.88 alpha; SplashWithBackground lays it over the background image, so the
     * image shows through only faintly.
     */
    public static final long overlayColor;
    /**
     * titleStyle and subtitleStyle share size and font but differ in color and shadow, so drawing
     * one over the other gives a two-tone, shadowed title.
     */
    public static final TextStyle titleStyle;
    public static final TextStyle subtitleStyle;
    /**
     * Carries no color of its own; SplashLogoContent copies it with the theme's onSurface color
     * before use.
     */
    public static final TextStyle captionStyle;

    static {
        long baseColor = ColorUtils.primary;
        overlayColor = ColorUtils.withAlpha(baseColor, 0.88F, 0.0F, 0.0F, 0.0F, 14);

        // Shadow offsets are two floats packed into one long: x in the high bits, y in the low bits.
        titleStyle = TextStyles.create(
                ColorUtils.onPrimary, TextUnits.packInt(56), AnimatedValue.STANDARD, FontFamilies.sansSerif,
                TextUnits.packInt(8), TextStyles.shadow(
                        ColorUtils.withAlpha(baseColor, 0.78F, 0.0F, 0.0F, 0.0F, 14),
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(8.0F) & 0xffffffffL, 36.0F),
                0, 0L, 16768856
        );
        // Same size and font as titleStyle, but in the accent color, with shadow offset (0, 4), 18
        // instead of 36 and 0.92 alpha; (0, 4) packs as 0x0000000040800000, and the 0xffffffffL
        // mask keeps a negative y's sign-extended bits out of the x half.
        subtitleStyle = TextStyles.create(
                ColorUtils.accent, TextUnits.packInt(56), AnimatedValue.STANDARD,
                FontFamilies.sansSerif, TextUnits.packInt(8), TextStyles.shadow(
                        ColorUtils.withAlpha(baseColor, 0.92F, 0.0F, 0.0F, 0.0F, 14),
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL, 18.0F),
                0, 0L, 16768856
        );
        captionStyle = TextStyles.create(
                0L, TextUnits.packInt(28), AnimatedValue.EMPHASIZED,
                FontFamilies.sansSerif, TextUnits.spFromDouble(0.5), null, 0, 0L, 16777049
        );
    }

    /**
     * Phone layout: a full-size Box on the theme surface color, with the brand title centered and
     * the footer aligned bottom-center. Slot 1 of $changed tracks the constant EmptyModifier and
     * slot 2 (bits 16/32) tracks splashPadding.
     */
    public static final void SplashLogoContent(final float splashPadding, Composer composer, final int $changed) {
        composer.startRestartGroup(-2107417842);
        int $dirty;
        // A zero slot-1 field in $changed means the caller supplied no information, so the
        // composer is asked; 4 marks the slot changed and 2 marks it the same.
        if ((($changed & 6) == 0)) {
            $dirty = $changed | (composer.changed(EmptyModifier.INSTANCE) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= composer.changed(splashPadding) ? 32 : 16;
        }

        // Bit 0 is the force flag, and 19 masks it together with the low bits of both slots.
        // Example: an unchanged modifier (2) and padding (16) give $dirty 18, and 18 & 19 = 18, so
        // the body is skipped if the composer allows it; a padding change gives 34 & 19 = 2, and
        // the body runs.
        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemePalette colors = AppTheme.colors(composer);

            // The copy replaces only the color; every other field keeps captionStyle's value.
            TextStyle brandStyle = TextStyles.copy(
                    captionStyle, colors.onSurface, 0L, null, null, 0L, 0L,
                    null, null, 16777214
            );

            Modifier rootModifier = BackgroundModifier.background(
                    Size2.fillMaxSize(EmptyModifier.INSTANCE, 1.0F),
                    colors.surface, ComposeUiHelpers.rectangleShape
            );

            MeasurePolicy rootPolicy = StackLayout.measurePolicy(AudioSinkModule.topStart, false);

            // Node emission must keep this order: capture the key hash and locals, materialize the
            // modifier, start the node, create or reuse it, then set policy, locals, hash and
            // modifier. The endNode below closes it, and anything emitted in between becomes its
            // child.
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposeKey.materialize(composer, rootModifier);
            Function0 nodeFactory = ComposeAnimDefaults.nodeFactory;
            composer.startNode();
            // getInserting is true on first composition, when a new node is created; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(rootPolicy, composer, ComposeAnimDefaults.measurePolicySetter);
            NodeUpdater.set(rootLocals, composer, ComposeAnimDefaults.localsSetter);
            NodeUpdater.setKeyHash(composer, rootHash, ComposeAnimDefaults.keyHashSetter);
            NodeUpdater.apply(composer, ComposeAnimDefaults.keyHashApplier);
            NodeUpdater.set(rootMaterialized, composer, ComposeAnimDefaults.modifierSetter);

            String title = StringResources.getString(R.string.splash_brand_title, composer);
            Alignment center = AudioSinkModule.center;

            AlignmentProvider boxScope = AlignmentProvider.INSTANCE;
            TextComposable.Text(
                    title, boxScope.align(
                            EmptyModifier.INSTANCE, center
                    ), 0L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0,
                    0, null, brandStyle, composer, 0, 0, 65532
            );

            // $dirty & 112 forwards only the splashPadding slot's bits (16, 32, 64) as the
            // footer's change flags.
            SplashFooter.draw(
                    splashPadding, $dirty & 112, 0, composer, BottomBar.padding(boxScope.align(
                            EmptyModifier.INSTANCE,
                            AudioSinkModule.bottomCenter
                    ), 0.0F, 0.0F, 0.0F, 48.0F, 7)
            );
            composer.endNode();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the registered SplashRecomposer captures splashPadding and the original
        // $changed; its last argument is 1 here, 2 in SplashWithBackground and 0 in SplashScreen.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SplashRecomposer(splashPadding, $changed, 1));
        }
    }

    /**
     * Ignores the modifier and padding it is given: when the body runs it renders SplashScreen
     * with padding 48. Passing 54 sets SplashScreen's slot fields to 6 and 48, so that function's
     * ($changed & 6) and ($changed & 48) tests are non-zero and it never asks the composer about
     * changes.
     */
    public static final void SplashPreview(Modifier modifier, float padding, Composer composer, final int $changed) {
        composer.startRestartGroup(-1278530851);
        // OR-ing in 54 fills both slot fields, so the test reduces to the force bit: with bit 0
        // clear, (x | 54) & 19 is 18, and the body is skipped whenever the composer is skipping.
        if (((($changed | 54) & 19) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            padding = 48;
            SplashScreen(padding, composer, 54);
            modifier = EmptyModifier.INSTANCE;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recomposer receives the reassigned values when the body ran, and the caller's
            // originals when it was skipped.
            scope.updateScope(new SplashPreviewRecomposer(modifier, padding, $changed, 1));
        }
    }

    /**
     * TV layout built as nested nodes: a root Box filled with primary holds the splash_bg image,
     * the overlay layer, the gradient layer and a centered Column. Later children draw over
     * earlier ones, so the column ends up on top.
     */
    public static final void SplashWithBackground(final float splashPadding, Composer composer, final int $changed) {
        composer.startRestartGroup(1423338030);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changed(EmptyModifier.INSTANCE) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= composer.changed(splashPadding) ? 32 : 16;
        }

        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rootModifier = BackgroundModifier.background(
                    Size2.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), ColorUtils.primary,
                    ComposeUiHelpers.rectangleShape
            );

            MeasurePolicy rootPolicy = StackLayout.measurePolicy(AudioSinkModule.topStart, false);

            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposeKey.materialize(composer, rootModifier);
            Function0 nodeFactory = ComposeAnimDefaults.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(rootPolicy, composer, ComposeAnimDefaults.measurePolicySetter);
            NodeUpdater.set(rootLocals, composer, ComposeAnimDefaults.localsSetter);
            NodeUpdater.setKeyHash(composer, rootHash, ComposeAnimDefaults.keyHashSetter);
            NodeUpdater.apply(composer, ComposeAnimDefaults.keyHashApplier);
            NodeUpdater.set(rootMaterialized, composer, ComposeAnimDefaults.modifierSetter);

            SplashImages.image(
                    ImageResources.painter(R.drawable.splash_bg, composer), null, Size2.fillMaxSize(
                            EmptyModifier.INSTANCE, 1.0F
                    ), AudioSinkModule.center, ContentScales.FIT,
                    0.0F, composer, 28088, 96
            );

            StackLayout.layer(
                    BackgroundModifier.background(
                            Size2.fillMaxSize(EmptyModifier.INSTANCE, 1.0F),
                            SplashScreenKt.overlayColor, ComposeUiHelpers.rectangleShape
                    ), composer, 6
            );

            // Gradient from 0.15 to 0.62 alpha of primary, drawn over the 0.88 overlay.
            long[] gradientColors = new long[2];
            gradientColors[0] = ColorUtils.withAlpha(ColorUtils.primary, 0.15F, 0.0F, 0.0F, 0.0F, 14);
            gradientColors[1] = ColorUtils.withAlpha(ColorUtils.primary, 0.62F, 0.0F, 0.0F, 0.0F, 14);

            StackLayout.layer(
                    BackgroundModifier.gradientBackground(
                            Size2.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), ByteStrings.createBrush(
                                    gradientColors, 0L, 0.0F, 14
                            ), null, 6
                    ), composer, 6
            );

            // Column children are spaced 28 apart and centered horizontally; the column itself is
            // centered in the root Box, with 24 as its first padding value.
            MeasurePolicy columnPolicy = RowLayoutKt.measurePolicy(
                    Spacing.spacedBy(28), AudioSinkModule.centerHorizontally, composer, 54
            );

            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeKey.materialize(composer, BottomBar.paddingSymmetric(
                    AlignmentProvider.INSTANCE.align(
                            EmptyModifier.INSTANCE, AudioSinkModule.center
                    ), 24, 0.0F, 2
            ));
            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(columnPolicy, composer, ComposeAnimDefaults.measurePolicySetter);
            NodeUpdater.set(columnLocals, composer, ComposeAnimDefaults.localsSetter);
            // HashUtils.updateNode stands in for the separate setKeyHash and apply calls used on
            // the root node.
            HashUtils.updateNode(columnHash, composer, ComposeAnimDefaults.keyHashSetter, composer, ComposeAnimDefaults.keyHashApplier);
            NodeUpdater.set(columnModifier, composer, ComposeAnimDefaults.modifierSetter);

            String brand = StringResources.getString(R.string.nav_brand, composer);

            // An inner Box with center alignment makes the two copies of the brand text overlap
            // exactly.
            MeasurePolicy titlePolicy = StackLayout.measurePolicy(AudioSinkModule.center, false);

            int titleHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposeKey.materialize(composer, EmptyModifier.INSTANCE);
            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(titlePolicy, composer, ComposeAnimDefaults.measurePolicySetter);
            NodeUpdater.set(titleLocals, composer, ComposeAnimDefaults.localsSetter);
            HashUtils.updateNode(
                    titleHash, composer, ComposeAnimDefaults.keyHashSetter,
                    composer, ComposeAnimDefaults.keyHashApplier
            );
            NodeUpdater.set(titleModifier, composer, ComposeAnimDefaults.modifierSetter);

            // The subtitle-styled copy is drawn first, then the title-styled copy on top of it.
            TextComposable.Text(
                    brand, null, 0L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 6 << 18, 65534
            );

            TextComposable.Text(
                    brand, null, 0L, 0L,
                    null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle,
                    composer, 0, 6 << 18, 65534
            );

            // Closes the title Box, so the footer below becomes a child of the column, placed
            // after the title.
            composer.endNode();
            SplashFooter.draw(
                    splashPadding, $dirty & 112, 1, composer,
                    null
            );

            // These two endNode calls close the column and then the root Box, matching the three
            // startNode calls.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SplashRecomposer(splashPadding, $changed, 2));
        }
    }

    /**
     * Entry composable: resolves LocalContext, decides TV or phone once, and delegates with $dirty
     * & 126, which carries both parameter slots (bits 1 to 6) to the chosen child.
     */
    public static final void SplashScreen(final float splashPadding, Composer composer, final int $changed) {
        composer.startRestartGroup(-1206590273);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(EmptyModifier.INSTANCE) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= composer.changed(splashPadding) ? 32 : 16;
        }

        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer
                    .consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // The replace group wraps the remember slot. EmptyState.EMPTY marks a slot that was
            // never written, so isTvDevice runs only on first composition, and the cached Boolean
            // is reused after that, even if the context changes.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyState.EMPTY;

            if (remembered == empty) {
                remembered = MathUtils.isTvDevice(context);
                composer.updateRememberedValue(remembered);
            }

            boolean tvDevice = (Boolean) remembered;
            composer.endReplaceGroup();

            int childChanged = $dirty & 126;
            // Each branch has its own replace-group key, so switching branches discards the other
            // branch's slots instead of mismatching them.
            if (tvDevice) {
                composer.startReplaceGroup(-949285288);
                SplashWithBackground(
                        splashPadding, composer, childChanged
                );

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-949204812);

                SplashLogoContent(
                        splashPadding, composer, childChanged
                );

                composer.endReplaceGroup();
            }
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SplashRecomposer(splashPadding, $changed, 0));
        }
    }

}
