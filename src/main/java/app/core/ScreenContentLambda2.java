/*
 * Holds eighteen shared three-argument composable content lambdas, one per static field, and each
 * one chooses its body through the classId switch in invoke. Callers pass a scope receiver, the
 * Composer and a Number of changed flags. Each case casts these arguments, checks the receiver,
 * and then either emits its UI or skips to the end of the group. Cases 1, 2, 12, 15, 16 and 17
 * build a layout node inline with the same steps: start, create or reuse, set, end. The other
 * cases call shared text, title or spacer composables. The instances are built once in the static
 * initializer and hold no state besides the id.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import kotlin.Unit;
import kotlin.Pair;

public final class ScreenContentLambda2 implements TriFunction {
    public static final ScreenContentLambda2 animatedVisibilityContent;
    public static final ScreenContentLambda2 backButtonContent;
    public static final ScreenContentLambda2 backgroundSectionHeader;
    public static final ScreenContentLambda2 cancelButtonContent;
    public static final ScreenContentLambda2 paddedItem;
    public static final ScreenContentLambda2 recentContinueWatchingItem;
    public static final ScreenContentLambda2 recentLiveTvItem;
    public static final ScreenContentLambda2 recentRadioItem;
    public static final ScreenContentLambda2 removeButtonContent;
    public static final ScreenContentLambda2 retryButtonContent;
    public static final ScreenContentLambda2 retrySurfaceContent;
    public static final ScreenContentLambda2 spacer24Item;
    public static final ScreenContentLambda2 spacerItem;
    public static final ScreenContentLambda2 subtitlesSettingsSection;
    public static final ScreenContentLambda2 textColorSectionHeader;
    public static final ScreenContentLambda2 textSizeSectionHeader;
    public static final ScreenContentLambda2 updateLaterSurface;
    public static final ScreenContentLambda2 updateNowSurface;
    /**
     * Picks the switch case in invoke. The static instances use 0 to 17; any other value falls to
     * the default TextButton case.
     */
    public final int classId;

    public ScreenContentLambda2(int i) {
        this.classId = i;
    }

    /**
     * The argument types depend on the case: obj is a ButtonScope, LazyItemScope, LazyItemScope2,
     * SurfaceScope or AnimatedVisibilityScope, obj2 is the Composer and obj3 a Number. A wrong
     * type throws ClassCastException and a null obj3 throws NullPointerException. Every case
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                ButtonScope Button = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(Button, "$this$Button");
                // Only bits 0 and 4 of the flags count here, since 17 is 16 plus 1. The body is
                // skipped only when the masked value is exactly 16 and the composer reports
                // skipping. Flags 16 give 16 and may skip; flags 17 give 17 and flags 0 give 0,
                // and both always emit. Every case except 16 uses this same test.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    // Case 0 renders the localized common_retry string as the button label.
                    StyledText.show(StringResources.stringResource(R.string.common_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 1 and 2 differ only in their label. Each places a full-width box, centered by
            // AudioSinkModule.CenterAlign, around a StyledText label, and both pass identical
            // styling arguments.
            case 1:
                ButtonScope Button2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(Button2, "$this$Button");
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    Modifier2 modifier2Fillmaxwidth = Size2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    LayoutPolicy boxKtColumnMeasurementHelper = BoxLayouts.columnMeasurementHelper(AudioSinkModule.CenterAlign, false);
                    // The compound key hash and the composition-local map are read before
                    // startNode opens the node. materializeModifier resolves the full-width
                    // modifier against the same composer so that the node can receive it below.
                    int i = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMapAsState = composer2.getCurrentCompositionLocalMap();
                    Modifier2 modifier2MaterializeModifier = ComposeKey.materializeModifier(composer2, modifier2Fillmaxwidth);
                    ThemeRegistry.Companion.getClass();
                    CompositionLocalDefaults block = ThemeDefaults.defaultScheme;
                    // startNode must come before createNode or useNode and must pair with endNode.
                    // On first insertion the composer builds a node from the factory; otherwise it
                    // reuses the node already in this slot. The setter calls that follow run on
                    // both paths.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(block);
                    } else {
                        composer2.useNode();
                    }
                    // These five calls pass the measurement policy, local map, key hash and
                    // materialized modifier to the node, each keyed by a different ThemeDefaults
                    // entry. applyStyle takes only the composer and baseStyle.
                    PlaybackUtils.set(boxKtColumnMeasurementHelper, composer2, ThemeDefaults.accentStyle);
                    PlaybackUtils.set(currentCompositionLocalMapAsState, composer2, ThemeDefaults.darkStyle);
                    PlaybackUtils.setKeyHash(composer2, i, ThemeDefaults.neutralStyle);
                    PlaybackUtils.applyStyle(composer2, ThemeDefaults.baseStyle);
                    PlaybackUtils.set(modifier2MaterializeModifier, composer2, ThemeDefaults.lightStyle);
                    // The label is the literal "Cancel", not a string resource, so it does not
                    // change with the locale.
                    StyledText.show("Cancel", null, 0L, InboxUtils.packInt(15), AnimatedValue.defaultColor, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131030);
                    // Closes the node opened by startNode; without it the composer's node nesting
                    // would not balance.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same box layout as case 1, with the literal "Remove" label.
            case 2:
                ButtonScope Button3 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(Button3, "$this$Button");
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    Modifier2 modifier2Fillmaxwidth2 = Size2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    LayoutPolicy boxKtColumnMeasurementHelper2 = BoxLayouts.columnMeasurementHelper(AudioSinkModule.CenterAlign, false);
                    int i2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMapAsState2 = composer3.getCurrentCompositionLocalMap();
                    Modifier2 modifier2MaterializeModifier2 = ComposeKey.materializeModifier(composer3, modifier2Fillmaxwidth2);
                    ThemeRegistry.Companion.getClass();
                    CompositionLocalDefaults block2 = ThemeDefaults.defaultScheme;
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(block2);
                    } else {
                        composer3.useNode();
                    }
                    PlaybackUtils.set(boxKtColumnMeasurementHelper2, composer3, ThemeDefaults.accentStyle);
                    PlaybackUtils.set(currentCompositionLocalMapAsState2, composer3, ThemeDefaults.darkStyle);
                    PlaybackUtils.setKeyHash(composer3, i2, ThemeDefaults.neutralStyle);
                    PlaybackUtils.applyStyle(composer3, ThemeDefaults.baseStyle);
                    PlaybackUtils.set(modifier2MaterializeModifier2, composer3, ThemeDefaults.lightStyle);
                    StyledText.show("Remove", null, 0L, InboxUtils.packInt(15), AnimatedValue.defaultColor, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131030);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 3, 4 and 6 each render one SectionTitle inside a lazy-list item, from the
            // recent_radio, recent_continue_watching and recent_live_tv resources in turn.
            case 3:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item, "$this$item");
                if ((iIntValue4 & 17) != 16 || !composer4.getSkipping()) {
                    UiHelpers.SectionTitle(StringResources.stringResource(R.string.recent_radio, composer4), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item2, "$this$item");
                if ((iIntValue5 & 17) != 16 || !composer5.getSkipping()) {
                    UiHelpers.SectionTitle(StringResources.stringResource(R.string.recent_continue_watching, composer5), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 5 is the spacerItem instance, but it renders UiHelpers.RecentDeleteHint with a
            // padding modifier built from 56 and 8.
            case 5:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item3, "$this$item");
                if ((iIntValue6 & 17) != 16 || !composer6.getSkipping()) {
                    UiHelpers.RecentDeleteHint(BottomBar.padding(ModifierCompanion.INSTANCE, 56, 8), composer6, 6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope item4 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item4, "$this$item");
                if ((iIntValue7 & 17) != 16 || !composer7.getSkipping()) {
                    UiHelpers.SectionTitle(StringResources.stringResource(R.string.recent_live_tv, composer7), composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits three texts in this order, which is the order they appear in the item. First
            // the subtitles title in titleColor. Then the description, taken from
            // SpacerText.spaceThenString with 8, in bodyColor at fillMaxSize 0.9. Last a
            // sectionHeader for the default-behavior resource, taken from spaceThenString with 20.
            case 7:
                LazyItemScope item5 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item5, "$this$item");
                if ((iIntValue8 & 17) != 16 || !composer8.getSkipping()) {
                    StyledText.show(StringResources.stringResource(R.string.settings_subtitles_title, composer8), null, Colors.titleColor, InboxUtils.packInt(30), AnimatedValue.mutedColor, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 200064, 0, 131026);
                    StyledText.show(SpacerText.spaceThenString(ModifierCompanion.INSTANCE, 8, composer8, R.string.settings_subtitles_desc, composer8), Size2.fillMaxSize(ModifierCompanion.INSTANCE, 0.9f), Colors.bodyColor, InboxUtils.packInt(15), null, null, 0L, null, InboxUtils.packInt(22), 0, false, 0, 0, null, null, composer8, 3504, 6, 130032);
                    SettingsRouter.sectionHeader(SpacerText.spaceThenString(ModifierCompanion.INSTANCE, 20, composer8, R.string.settings_section_default_behavior, composer8), composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 8 is the spacer24Item instance: a Spacer with a fixed height of 24.
            case 8:
                LazyItemScope item6 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item6, "$this$item");
                if ((iIntValue9 & 17) != 16 || !composer9.getSkipping()) {
                    SpacerComposable.Spacer(composer9, Size2.height(ModifierCompanion.INSTANCE, 24));
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 9, 10 and 11 each call SettingsRouter.sectionHeader on text from
            // SpacerText.spaceThenString with 8. Their resources are settings_section_background,
            // settings_section_text_size and settings_section_text_color in turn.
            case 9:
                LazyItemScope item7 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item7, "$this$item");
                if ((iIntValue10 & 17) != 16 || !composer10.getSkipping()) {
                    SettingsRouter.sectionHeader(SpacerText.spaceThenString(ModifierCompanion.INSTANCE, 8, composer10, R.string.settings_section_background, composer10), composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                LazyItemScope item8 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item8, "$this$item");
                if ((iIntValue11 & 17) != 16 || !composer11.getSkipping()) {
                    SettingsRouter.sectionHeader(SpacerText.spaceThenString(ModifierCompanion.INSTANCE, 8, composer11, R.string.settings_section_text_size, composer11), composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                LazyItemScope item9 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item9, "$this$item");
                if ((iIntValue12 & 17) != 16 || !composer12.getSkipping()) {
                    SettingsRouter.sectionHeader(SpacerText.spaceThenString(ModifierCompanion.INSTANCE, 8, composer12, R.string.settings_section_text_color, composer12), composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Unlike the other item cases, obj here must be a LazyItemScope2. The case builds a
            // box that fills the size with paddingAll 16 and centered content, and it holds one
            // CoroutineStateMachine.spacer call with 36, 48 and 1.
            case 12:
                LazyItemScope2 item10 = (LazyItemScope2) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue13 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(item10, "$this$item");
                if ((iIntValue13 & 17) != 16 || !composer13.getSkipping()) {
                    Modifier2 modifier2Fillmaxsize = BottomBar.paddingAll(Size2.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), 16);
                    LayoutPolicy boxKtColumnMeasurementHelper3 = BoxLayouts.columnMeasurementHelper(AudioSinkModule.CenterAlign, false);
                    int i3 = composer13.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMapAsState3 = composer13.getCurrentCompositionLocalMap();
                    Modifier2 modifier2MaterializeModifier3 = ComposeKey.materializeModifier(composer13, modifier2Fillmaxsize);
                    ThemeRegistry.Companion.getClass();
                    CompositionLocalDefaults block3 = ThemeDefaults.defaultScheme;
                    composer13.startNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(block3);
                    } else {
                        composer13.useNode();
                    }
                    PlaybackUtils.set(boxKtColumnMeasurementHelper3, composer13, ThemeDefaults.accentStyle);
                    PlaybackUtils.set(currentCompositionLocalMapAsState3, composer13, ThemeDefaults.darkStyle);
                    PlaybackUtils.setKeyHash(composer13, i3, ThemeDefaults.neutralStyle);
                    PlaybackUtils.applyStyle(composer13, ThemeDefaults.baseStyle);
                    PlaybackUtils.set(modifier2MaterializeModifier3, composer13, ThemeDefaults.lightStyle);
                    CoroutineStateMachine.spacer(36, 48, 1, composer13, null);
                    composer13.endNode();
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 13 and 14 render the playback_components_update_later or update_now string
            // inside a Surface, with padding 16 by 10. The later text uses bodyColor; the now text
            // uses accentColor and also passes AnimatedValue.defaultColor.
            case 13:
                SurfaceScope Surface = (SurfaceScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue14 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(Surface, "$this$Surface");
                if ((iIntValue14 & 17) != 16 || !composer14.getSkipping()) {
                    TextComposable.show(StringResources.stringResource(R.string.playback_components_update_later, composer14), BottomBar.padding(ModifierCompanion.INSTANCE, 16, 10), Colors.bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 432, 0, 131064);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                SurfaceScope Surface2 = (SurfaceScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue15 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(Surface2, "$this$Surface");
                if ((iIntValue15 & 17) != 16 || !composer15.getSkipping()) {
                    TextComposable.show(StringResources.stringResource(R.string.playback_components_update_now, composer15), BottomBar.padding(ModifierCompanion.INSTANCE, 16, 10), ColorUtils.accentColor, 0L, AnimatedValue.defaultColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 197040, 0, 131032);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Unlike cases 1 and 2, which pass AudioSinkModule.CenterAlign to the box policy
            // directly, this case wraps it in a new CenterAlignment first. The full-width box
            // holds the back icon with content description "Back", padding 14 and bodyColor.
            case 15:
                SurfaceScope Surface3 = (SurfaceScope) obj;
                Composer composer16 = (Composer) obj2;
                int iIntValue16 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(Surface3, "$this$Surface");
                if ((iIntValue16 & 17) != 16 || !composer16.getSkipping()) {
                    CenterAlignment CenterAlign = new CenterAlignment(AudioSinkModule.CenterAlign);
                    Modifier2 modifier2Fillmaxwidth3 = Size2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    LayoutPolicy boxKtColumnMeasurementHelper4 = BoxLayouts.columnMeasurementHelper(CenterAlign, false);
                    int i4 = composer16.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMapAsState4 = composer16.getCurrentCompositionLocalMap();
                    Modifier2 modifier2MaterializeModifier4 = ComposeKey.materializeModifier(composer16, modifier2Fillmaxwidth3);
                    ThemeRegistry.Companion.getClass();
                    CompositionLocalDefaults block4 = ThemeDefaults.defaultScheme;
                    composer16.startNode();
                    if (composer16.getInserting()) {
                        composer16.createNode(block4);
                    } else {
                        composer16.useNode();
                    }
                    PlaybackUtils.set(boxKtColumnMeasurementHelper4, composer16, ThemeDefaults.accentStyle);
                    PlaybackUtils.set(currentCompositionLocalMapAsState4, composer16, ThemeDefaults.darkStyle);
                    PlaybackUtils.setKeyHash(composer16, i4, ThemeDefaults.neutralStyle);
                    PlaybackUtils.applyStyle(composer16, ThemeDefaults.baseStyle);
                    PlaybackUtils.set(modifier2MaterializeModifier4, composer16, ThemeDefaults.lightStyle);
                    ProgressIndicators.ProgressBar(RuntimeChecks.backIcon(), "Back", Size2.padding(ModifierCompanion.INSTANCE, 14), Colors.bodyColor, composer16, 432, 0);
                    composer16.endNode();
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 16 has no skip test. The flag value is unboxed and then dropped, so the overlay
            // is emitted on every call, and a non-Number obj3 still throws.
            case 16:
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer17 = (Composer) obj2;
                ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                Modifier2 modifier2Fillmaxwidth4 = Size2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                // The outer full-width box aligns its children by TopStart. Each gradient layer
                // inside it sets its own alignment through alignmentProvider, which overrides that
                // default.
                LayoutPolicy boxKtColumnMeasurementHelper5 = BoxLayouts.columnMeasurementHelper(AudioSinkModule.TopStart, false);
                int i5 = composer17.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMapAsState5 = composer17.getCurrentCompositionLocalMap();
                Modifier2 modifier2MaterializeModifier5 = ComposeKey.materializeModifier(composer17, modifier2Fillmaxwidth4);
                ThemeRegistry.Companion.getClass();
                CompositionLocalDefaults block5 = ThemeDefaults.defaultScheme;
                composer17.startNode();
                if (composer17.getInserting()) {
                    composer17.createNode(block5);
                } else {
                    composer17.useNode();
                }
                PlaybackUtils.set(boxKtColumnMeasurementHelper5, composer17, ThemeDefaults.accentStyle);
                PlaybackUtils.set(currentCompositionLocalMapAsState5, composer17, ThemeDefaults.darkStyle);
                PlaybackUtils.setKeyHash(composer17, i5, ThemeDefaults.neutralStyle);
                PlaybackUtils.applyStyle(composer17, ThemeDefaults.baseStyle);
                PlaybackUtils.set(modifier2MaterializeModifier5, composer17, ThemeDefaults.lightStyle);
                // First layer: it fills the size, is fixed to height 140, and is aligned
                // TopCenter.
                Modifier2 modifier2Height = Size2.height(Size2.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), 140);
                CenterAlignment TopCenter = new CenterAlignment(AudioSinkModule.TopCenter);
                AlignmentProvider alignmentProvider = AlignmentProvider.Instance;
                Modifier2 modifier2Align = alignmentProvider.align(modifier2Height, TopCenter);
                // Three gradient stops with rising positions. Position 0 uses a copy of the
                // current MaterialColors value made with 0.32, position 0.45 a copy made with
                // 0.12, and position 1.0 uses ColorUtils.unspecified. brushOf receives them in
                // this array order.
                Pair[] stops = {new Pair(Float.valueOf(0.0f), new ColorUtils(ColorUtils.copy(MaterialColors.current(composer17), 0.32f, 0.0f, 0.0f, 0.0f, 14))), new Pair(Float.valueOf(0.45f), new ColorUtils(ColorUtils.copy(MaterialColors.current(composer17), 0.12f, 0.0f, 0.0f, 0.0f, 14))), new Pair(Float.valueOf(1.0f), new ColorUtils(ColorUtils.unspecified))};
                BoxLayouts.Column(MovieUiUtils.withBackgroundBrush(modifier2Align, ByteStrings.brushOf(stops), null, 6), composer17, 0);
                // Second layer: height 280, aligned BottomCenter, with a vertical brush from
                // unspecified to a copy of ColorUtils.base made with 0.97. Both layers are Columns
                // inside the one outer box, and endNode closes that box.
                BoxLayouts.Column(MovieUiUtils.withBackgroundBrush(alignmentProvider.align(Size2.height(Size2.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), 280), AudioSinkModule.BottomCenter), ByteStrings.verticalBrush(ArrayUtils.of(new ColorUtils(ColorUtils.unspecified), new ColorUtils(ColorUtils.copy(ColorUtils.base, 0.97f, 0.0f, 0.0f, 0.0f, 14))), 0.0f, 0.0f, 14), null, 6), composer17, 0);
                composer17.endNode();
                return Unit.INSTANCE;
            // Case 17 builds a Surface row padded 24 by 14, with its items spaced by 8 and aligned
            // by BiasCenter. The row shows a retry icon and then the literal "Retry" text, both in
            // titleColor, so the icon comes before the text.
            case 17:
                SurfaceScope Surface4 = (SurfaceScope) obj;
                Composer composer18 = (Composer) obj2;
                int iIntValue17 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(Surface4, "$this$Surface");
                if ((iIntValue17 & 17) != 16 || !composer18.getSkipping()) {
                    Modifier2 modifier2PaddingVpY3zN4 = BottomBar.padding(ModifierCompanion.INSTANCE, 24, 14);
                    RowPolicy rowPolicyRememberLeftRight = ComposeCache.rememberLeftRight(Spacing.spacedBy(8), AudioSinkModule.BiasCenter, composer18, 54);
                    int i6 = composer18.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMapAsState6 = composer18.getCurrentCompositionLocalMap();
                    Modifier2 modifier2MaterializeModifier6 = ComposeKey.materializeModifier(composer18, modifier2PaddingVpY3zN4);
                    ThemeRegistry.Companion.getClass();
                    CompositionLocalDefaults block6 = ThemeDefaults.defaultScheme;
                    composer18.startNode();
                    if (composer18.getInserting()) {
                        composer18.createNode(block6);
                    } else {
                        composer18.useNode();
                    }
                    PlaybackUtils.set(rowPolicyRememberLeftRight, composer18, ThemeDefaults.accentStyle);
                    PlaybackUtils.set(currentCompositionLocalMapAsState6, composer18, ThemeDefaults.darkStyle);
                    PlaybackUtils.setKeyHash(composer18, i6, ThemeDefaults.neutralStyle);
                    PlaybackUtils.applyStyle(composer18, ThemeDefaults.baseStyle);
                    PlaybackUtils.set(modifier2MaterializeModifier6, composer18, ThemeDefaults.lightStyle);
                    IconComponent.Icon(CoroutineBuilders.retryIcon(), "Retry", null, Colors.titleColor, composer18, 3120, 4);
                    StyledText.show("Retry", null, Colors.titleColor, InboxUtils.packInt(16), AnimatedValue.defaultColor, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 200070, 0, 131026);
                    composer18.endNode();
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by any classId other than 0 to 17. No static field uses such an id, so only
            // instances made through the public constructor get here. obj must be a ButtonScope.
            default:
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int iIntValue18 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((iIntValue18 & 17) != 16 || !composer19.getSkipping()) {
                    // The palette lookup sits in its own replace group with a fixed key. The group
                    // is opened and closed around the consume call so that the group structure
                    // stays balanced.
                    composer19.startReplaceGroup(-1749472407);
                    // Reads primary from the ColorPalette that ThemeLocals.palette provides at
                    // this point in the tree; the cast fails if some other type is provided.
                    long primaryColor = ((ColorPalette) composer19.consume(ThemeLocals.palette)).primary;
                    composer19.endReplaceGroup();
                    // Shows the literal "Lang" label in that primary color; the values 2 and 1 are
                    // passed to TextComposable.show as they are.
                    TextComposable.show("Lang", null, primaryColor, InboxUtils.packInt(13), AnimatedValue.defaultColor, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer19, 199680, 3120, 120786);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    static {
        // Builds each shared instance once, when the class loads. A field's behaviour is the case
        // that matches its id: for example, spacerItem runs case 5, which shows RecentDeleteHint,
        // and paddedItem runs case 12.
        retryButtonContent = new ScreenContentLambda2(0);
        cancelButtonContent = new ScreenContentLambda2(1);
        removeButtonContent = new ScreenContentLambda2(2);
        recentRadioItem = new ScreenContentLambda2(3);
        recentContinueWatchingItem = new ScreenContentLambda2(4);
        spacerItem = new ScreenContentLambda2(5);
        recentLiveTvItem = new ScreenContentLambda2(6);
        subtitlesSettingsSection = new ScreenContentLambda2(7);
        spacer24Item = new ScreenContentLambda2(8);
        backgroundSectionHeader = new ScreenContentLambda2(9);
        textSizeSectionHeader = new ScreenContentLambda2(10);
        textColorSectionHeader = new ScreenContentLambda2(11);
        paddedItem = new ScreenContentLambda2(12);
        updateLaterSurface = new ScreenContentLambda2(13);
        updateNowSurface = new ScreenContentLambda2(14);
        backButtonContent = new ScreenContentLambda2(15);
        animatedVisibilityContent = new ScreenContentLambda2(16);
        retrySurfaceContent = new ScreenContentLambda2(17);
    }
}
