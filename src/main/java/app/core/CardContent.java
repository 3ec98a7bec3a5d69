/*
 * Renders one of several card or tab layouts as a composable lambda that takes a surface scope, a
 * Composer and a change-flag number. The kind field picks the branch in invoke: 0 draws an episode
 * card with cover, gradient, optional play overlay and text, 1 a saved-item card with a status
 * label and progress track, 2 a radio row with logo or fallback icon and name, and any other value
 * a tab with icon and label. The content, data and highlighted fields carry the inputs for each
 * kind, and invoke casts them back to the types the constructors stored. Every branch opens layout
 * nodes with startNode, fills them in a fixed order and closes them with endNode.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.data.dto.SeriesEpisode;
import kotlin.Unit;
import kotlin.Pair;

public final class CardContent implements TriFunction {
    // Selects which card layout invoke renders.
    public final int kind;
    /**
     * First input for each kind: cover URL String for 0, MyStuffItem for 1, RadioDto for 2, tab
     * label String otherwise. invoke casts it with no type check, so a value that does not match
     * the kind throws ClassCastException.
     */
    public final Object content;
    /**
     * Second input: SeriesEpisode for kind 0, a MutableState holding a Boolean for kinds 1 and 2,
     * and ImageVector for the tab branch. Kinds 1 and 2 read the state's value during composition,
     * so a change to it recomposes the card.
     */
    public final Object data;
    /**
     * Its meaning depends on kind: it shows the play overlay on kind 0, blocks the second play
     * badge on kind 1, adds the corner dot on kind 2 and selects bold, brighter tab styling
     * otherwise.
     */
    public final boolean highlighted;

    /**
     * General constructor, and the only way to build kinds 0 and 2, since the other two
     * constructors fix kind to 1 and 3.
     */
    public CardContent(Object content, Object data, boolean highlighted, int kind) {
        this.kind = kind;
        this.content = content;
        this.data = data;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object num) {
        switch (this.kind) {
            case 0:
                SurfaceScope surfaceScope = (SurfaceScope) scope;
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) num).intValue();
                // Rejects a null surface receiver before any node is emitted; the same check opens
                // every branch.
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                // The body is skipped only when the change flags masked with 17 equal 16 and the
                // composer allows skipping. For example, flags 16 with skipping on jump to the
                // group end, while flags 17 or 0 re-emit the whole card.
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth = Size2.fillMaxWidth(Alignment.DEFAULT, 1.0f);
                    String coverUrl = (String) this.content;
                    SeriesEpisode seriesEpisode = (SeriesEpisode) this.data;
                    boolean overlayShown = this.highlighted;
                    // Box policy aligned to TOP_START, so the cover, gradient, overlay and text
                    // column all stack in one box.
                    BoxKt Box = ColumnKt.columnPolicy(AudioSinkModule.TOP_START, false);
                    int hashCode = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    // Resolves the modifier against the composer before the node opens, so it is
                    // ready for the update step after creation.
                    Modifier modifier = ComposeKey.composed(composer2, fillMaxWidth);
                    MaterialTheme.Companion.getClass();
                    CompositionLocalDefaults localCompositionFactory = ThemeDefaults.defaultScheme;
                    // Opens the outer box node. While inserting, on first composition, a node is
                    // created from the factory; on recomposition the existing node is reused.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(localCompositionFactory);
                    } else {
                        composer2.useNode();
                    }
                    ThemeStyle setCompose = ThemeDefaults.accentStyle;
                    // The node receives its measure policy, composition locals, key hash, shape
                    // effect and modifier in this fixed order, and the same order follows each
                    // startNode in this class.
                    PlaybackUtils.updateAndEmit(Box, composer2, setCompose);
                    ThemeStyle updateState = ThemeDefaults.darkStyle;
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap, composer2, updateState);
                    Integer boxedKeyHash = hashCode;
                    ThemeStyle onComposeApply = ThemeDefaults.neutralStyle;
                    PlaybackUtils.emitIfInserting(composer2, boxedKeyHash, onComposeApply);
                    ShapeSpec shapeSpec = ThemeDefaults.defaultShape;
                    PlaybackUtils.runEffect(composer2, shapeSpec);
                    ThemeStyle cancelEffect = ThemeDefaults.lightStyle;
                    PlaybackUtils.updateAndEmit(modifier, composer2, cancelEffect);
                    String cardTitle = seriesEpisode.getCardTitle();
                    // Cover fills the width and is cropped, with the episode's card title passed
                    // alongside the cover URL.
                    ImageLoaderKt.AsyncImage(coverUrl, null, cardTitle, Size2.fillMaxWidth(Alignment.DEFAULT, 1.0f), ImageScaling.CROP, false, UiHelpers2.shiftToHigh(4280821800L), null, null, null, composer2, 1600512, 930);
                    Modifier fillMaxWidth2 = Size2.fillMaxWidth(Alignment.DEFAULT, 1.0f);
                    // Four stops: ColorUtils.BLACK at 0 and at 0.45 keeps the upper part uniform,
                    // then copies of ColorUtils.WHITE made with 0.45f at 0.72 and with 0.88f at
                    // 1.0 shift the tone toward the bottom, where the text column is aligned.
                    Pair[] gradientStops = new Pair[4];
                    Float firstStop = Float.valueOf(0.0f);
                    long gradientTop = ColorUtils.BLACK;
                    gradientStops[0] = new Pair(firstStop, new ColorUtils(gradientTop));
                    gradientStops[1] = new Pair(Float.valueOf(0.45f), new ColorUtils(gradientTop));
                    Float thirdStop = Float.valueOf(0.72f);
                    long gradientBottom = ColorUtils.WHITE;
                    gradientStops[2] = new Pair(thirdStop, new ColorUtils(ColorUtils.copy(gradientBottom, 0.45f, 0.0f, 0.0f, 0.0f, 14)));
                    gradientStops[3] = new Pair(Float.valueOf(1.0f), new ColorUtils(ColorUtils.copy(gradientBottom, 0.88f, 0.0f, 0.0f, 0.0f, 14)));
                    // The gradient is the background brush of an empty full-width Column drawn
                    // over the cover.
                    ColumnKt.Column(MovieUiUtils.withBackgroundBrush(fillMaxWidth2, ByteStrings.of(gradientStops), null, 6), composer2, 0);
                    // The optional overlay has its own replace group, so toggling highlighted does
                    // not shift the groups of the text that follows.
                    composer2.startReplaceGroup(-2012663577);
                    // When highlighted, a centered box filled with a 0.35f copy of WHITE holds a
                    // play icon of size 40.
                    if (overlayShown) {
                        ClipShape overlayShape = ComposeFlowUtils.emptyBuffer;
                        Modifier fillMaxWidth3 = Size2.fillMaxWidth(Alignment.DEFAULT, 1.0f);
                        Modifier overlayModifier = MovieUiUtils.withBackgroundColor(fillMaxWidth3, ColorUtils.copy(ColorUtils.WHITE, 0.35f, 0.0f, 0.0f, 0.0f, 14), overlayShape);
                        CenterAlignment centerAlignment2 = AudioSinkModule.CENTER;
                        BoxKt Box2 = ColumnKt.columnPolicy(centerAlignment2, false);
                        int hashCode2 = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposeKey.composed(composer2, overlayModifier);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(localCompositionFactory);
                        } else {
                            composer2.useNode();
                        }
                        PlaybackUtils.updateAndEmit(Box2, composer2, setCompose);
                        PlaybackUtils.updateAndEmit(currentCompositionLocalMap2, composer2, updateState);
                        // Takes the same key hash, style and shape that the outer box passed to
                        // emitIfInserting and runEffect.
                        StringFormatter.emitGroup(hashCode2, composer2, onComposeApply, composer2, shapeSpec);
                        PlaybackUtils.updateAndEmit(modifier3, composer2, cancelEffect);
                        ProgressIndicators.ProgressBar(UiHelpers3.buildPlayArrowIcon(), null, Size2.size(Alignment.DEFAULT, 40), ColorUtils.MUTED, composer2, 3504, 0);
                        // Closes only the overlay box; the outer box stays open for the text
                        // column.
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    // Text column aligned to BOTTOM_START of the box, padded with 12 and 10.
                    Modifier vertical = BottomBar.paddingHV(Size2.fillMaxHeight(AlignmentProvider.INSTANCE.align(Alignment.DEFAULT, AudioSinkModule.BOTTOM_START), 1.0f), 12, 10);
                    VerticalMeasurePolicy columnMeasurePolicy = VerticalLayoutKt.measurePolicy(ContentScale.HORIZONTAL, AudioSinkModule.START, composer2, 0);
                    int hashCode3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposeKey.composed(composer2, vertical);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(localCompositionFactory);
                    } else {
                        composer2.useNode();
                    }
                    PlaybackUtils.updateAndEmit(columnMeasurePolicy, composer2, setCompose);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap3, composer2, updateState);
                    StringFormatter.emitGroup(hashCode3, composer2, onComposeApply, composer2, shapeSpec);
                    PlaybackUtils.updateAndEmit(modifier4, composer2, cancelEffect);
                    // Title repeated as visible text at size 13, bold, in ColorUtils.MUTED.
                    TextKt.Text(seriesEpisode.getCardTitle(), null, ColorUtils.MUTED, InboxUtils.packInt(13), FontWeights.Bold, null, 0L, null, InboxUtils.packInt(17), 2, false, 2, 0, null, null, composer2, 200064, 3126, 119762);
                    // Duration is optional: when getFormattedDuration returns null, the second
                    // text is left out and its replace group stays empty.
                    String formattedDuration = seriesEpisode.getFormattedDuration();
                    composer2.startReplaceGroup(-1180956249);
                    if (formattedDuration != null) {
                        // Duration at size 11 with 3 units of padding, in a 0.72f copy of MUTED,
                        // so it reads dimmer than the title.
                        TextKt.Text(formattedDuration, BottomBar.paddingAt(Alignment.DEFAULT, 0.0f, 3, 0.0f, 0.0f, 13), ColorUtils.copy(ColorUtils.MUTED, 0.72f, 0.0f, 0.0f, 0.0f, 14), InboxUtils.packInt(11), null, null, 0L, null, InboxUtils.packInt(14), 0, false, 0, 0, null, null, composer2, 3504, 6, 130032);
                    }
                    AppUtils.saveComposerState(composer2, false, true, true);
                }
                return Unit.INSTANCE;
            case 1:
                SurfaceScope surfaceScope2 = (SurfaceScope) scope;
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) num).intValue();
                // CENTER is fetched once here because both play badges below are aligned with it.
                CenterAlignment centerAlignment3 = AudioSinkModule.CENTER;
                Intrinsics.checkNotNullParameter(surfaceScope2, "$this$Surface");
                if ((intValue2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth4 = Size2.fillMaxWidth(Alignment.DEFAULT, 1.0f);
                    MyStuffItem myStuffItem = (MyStuffItem) this.content;
                    boolean itemHighlighted = this.highlighted;
                    // Boolean state read by both play badges; since they read it during
                    // composition, a change recomposes this card.
                    State state = (MutableState) this.data;
                    CenterAlignment centerAlignment4 = AudioSinkModule.TOP_START;
                    BoxKt Box3 = ColumnKt.columnPolicy(centerAlignment4, false);
                    int hashCode4 = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap4 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposeKey.composed(composer3, fillMaxWidth4);
                    MaterialTheme.Companion.getClass();
                    CompositionLocalDefaults localCompositionFactory2 = ThemeDefaults.defaultScheme;
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(localCompositionFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ThemeStyle setCompose2 = ThemeDefaults.accentStyle;
                    PlaybackUtils.updateAndEmit(Box3, composer3, setCompose2);
                    ThemeStyle updateState2 = ThemeDefaults.darkStyle;
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap4, composer3, updateState2);
                    Integer boxedKeyHash2 = hashCode4;
                    ThemeStyle onComposeApply2 = ThemeDefaults.neutralStyle;
                    PlaybackUtils.emitIfInserting(composer3, boxedKeyHash2, onComposeApply2);
                    ShapeSpec shapeSpec2 = ThemeDefaults.defaultShape;
                    PlaybackUtils.runEffect(composer3, shapeSpec2);
                    ThemeStyle cancelEffect2 = ThemeDefaults.lightStyle;
                    PlaybackUtils.updateAndEmit(modifier5, composer3, cancelEffect2);
                    // Cover cropped to the full width, with the item's title passed as the second
                    // string argument.
                    ImageLoaderKt.AsyncImage(myStuffItem.coverUrl, null, myStuffItem.title, Size2.fillMaxWidth(Alignment.DEFAULT, 1.0f), ImageScaling.CROP, false, 0L, 240, 360, null, composer3, 113273856, 610);
                    Modifier fillMaxWidth5 = Size2.fillMaxWidth(Alignment.DEFAULT, 1.0f);
                    Float midStop = Float.valueOf(0.55f);
                    long shadeTop = ColorUtils.BLACK;
                    Float endStop = Float.valueOf(1.0f);
                    long shadeBottom = ColorUtils.WHITE;
                    // Two-stop shade, ColorUtils.BLACK at 0.55 and a 0.75f copy of WHITE at 1.0,
                    // laid behind the status label.
                    ColumnKt.Column(MovieUiUtils.withBackgroundBrush(fillMaxWidth5, ByteStrings.of(new Pair(midStop, new ColorUtils(shadeTop)), new Pair(endStop, new ColorUtils(ColorUtils.copy(shadeBottom, 0.75f, 0.0f, 0.0f, 0.0f, 14)))), null, 6), composer3, 6);
                    MyStuffStatus myStuffStatus = myStuffItem.status;
                    // Branches on the status ordinal: 0 draws a time-left label, a progress track
                    // and a badge, 1 a watched label, 2 nothing, and any other ordinal throws a
                    // no-when-branch error.
                    int ordinal = myStuffStatus.ordinal();
                    AlignmentProvider alignmentProvider = AlignmentProvider.INSTANCE;
                    if (ordinal == 0) {
                        composer3.startReplaceGroup(2083830823);
                        // Time left is duration minus last position, clamped so a position past
                        // the end never shows negative time. For example, 3,600,000 minus
                        // 3,700,000 gives -100,000, which becomes 0 before formatting.
                        long remainingMs = myStuffItem.durationMs - myStuffItem.lastPositionMs;
                        if (remainingMs < 0) {
                            remainingMs = 0;
                        }
                        // Label in the TOP_START corner with padding 8; the formatted time fills
                        // the mystuff_time_left string.
                        AtomicUpdaterBase.Label(StringResources.stringResource(R.string.mystuff_time_left, new Object[]{AtomicUpdaterBase.formatDuration(remainingMs)}, composer3), BottomBar.paddingAll(alignmentProvider.align(Alignment.DEFAULT, centerAlignment4), 8), false, composer3, 0, 4);
                        Modifier fillMaxHeight = Size2.fillMaxHeight(alignmentProvider.align(Alignment.DEFAULT, AudioSinkModule.BOTTOM_CENTER), 1.0f);
                        long mutedColor = ColorUtils.MUTED;
                        // Track of required size 4, aligned BOTTOM_CENTER and filled with a 0.2f
                        // copy of MUTED; the progress fill is drawn inside it.
                        Modifier requiredSize = Size2.requiredSize(fillMaxHeight, 4);
                        long copy = ColorUtils.copy(mutedColor, 0.2f, 0.0f, 0.0f, 0.0f, 14);
                        ClipShape rectShape = ComposeFlowUtils.emptyBuffer;
                        Modifier withBackgroundColor = MovieUiUtils.withBackgroundColor(requiredSize, copy, rectShape);
                        BoxKt Box4 = ColumnKt.columnPolicy(centerAlignment4, false);
                        int hashCode5 = composer3.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap5 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifier7 = ComposeKey.composed(composer3, withBackgroundColor);
                        composer3.startNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(localCompositionFactory2);
                        } else {
                            composer3.useNode();
                        }
                        PlaybackUtils.updateAndEmit(Box4, composer3, setCompose2);
                        PlaybackUtils.updateAndEmit(currentCompositionLocalMap5, composer3, updateState2);
                        StringFormatter.emitGroup(hashCode5, composer3, onComposeApply2, composer3, shapeSpec2);
                        PlaybackUtils.updateAndEmit(modifier7, composer3, cancelEffect2);
                        // Fill sized from getProgressFraction through fillMaxHeight, drawn in the
                        // current content color over the dim track.
                        ColumnKt.Column(MovieUiUtils.withBackgroundColor(Size2.requiredSize(Size2.fillMaxHeight(Alignment.DEFAULT, myStuffItem.getProgressFraction()), 4), ContentColorKt.currentContentColor(composer3), rectShape), composer3, 0);
                        // Closing the track box here makes the badge below a sibling in the outer
                        // box rather than a child of the track.
                        composer3.endNode();
                        // This badge depends only on the state, not on highlighted, and is drawn
                        // as a circle with a 0.45f copy of WHITE.
                        if (((Boolean) state.getValue()).booleanValue()) {
                            ProgressIndicators.ProgressBar(UiHelpers3.buildPlayArrowIcon(), null, BottomBar.paddingAll(MovieUiUtils.withBackgroundColor(alignmentProvider.align(Alignment.DEFAULT, centerAlignment3), ColorUtils.copy(shadeBottom, 0.45f, 0.0f, 0.0f, 0.0f, 14), CornerShapes.percentCorners(50)), 10), mutedColor, composer3, 3120, 0);
                        }
                        composer3.endReplaceGroup();
                    } else if (ordinal == 1) {
                        composer3.startReplaceGroup(2085781033);
                        // Same corner and padding as the time-left label, but passing true as the
                        // flag where that label passes false.
                        AtomicUpdaterBase.Label(StringResources.stringResource(R.string.mystuff_watched, composer3), BottomBar.paddingAll(alignmentProvider.align(Alignment.DEFAULT, centerAlignment4), 8), true, composer3, 384, 0);
                        composer3.endReplaceGroup();
                    } else {
                        if (ordinal != 2) {
                            throw UtilityHelpers.createNoWhenBranchError(2145428436, composer3, false);
                        }
                        // The third status still opens and closes its own empty group, so each
                        // status has a distinct group.
                        composer3.startReplaceGroup(2145506999);
                        composer3.endReplaceGroup();
                    }
                    composer3.startReplaceGroup(2145509182);
                    // Needs all three conditions: a highlighted item, or any status other than
                    // SAVED, or a false state leaves this badge out.
                    if (!itemHighlighted && myStuffStatus == MyStuffStatus.SAVED && ((Boolean) state.getValue()).booleanValue()) {
                        ProgressIndicators.ProgressBar(UiHelpers3.buildPlayArrowIcon(), null, BottomBar.paddingAll(MovieUiUtils.withBackgroundColor(alignmentProvider.align(Alignment.DEFAULT, centerAlignment3), ColorUtils.copy(ColorUtils.WHITE, 0.45f, 0.0f, 0.0f, 0.0f, 14), CornerShapes.percentCorners(50)), 10), ColorUtils.MUTED, composer3, 3120, 0);
                    }
                    composer3.endReplaceGroup();
                    // Closes the outer box opened before the cover.
                    composer3.endNode();
                }
                return Unit.INSTANCE;
            case 2:
                SurfaceScope surfaceScope3 = (SurfaceScope) scope;
                Composer composer4 = (Composer) composer;
                int intValue3 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope3, "$this$Surface");
                if ((intValue3 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Row with padding 8, 6, 8, 6, children vertically centered and spaced 10
                    // apart.
                    Modifier paddingSides = BottomBar.paddingSides(Alignment.DEFAULT, 8, 6, 8, 6);
                    BiasAlignment biasAlignment = AudioSinkModule.CENTER_VERTICALLY;
                    SpacedArrangement rowSpacing = ContentScale.spacedBy(10);
                    RadioDto radioDto = (RadioDto) this.content;
                    State state2 = (MutableState) this.data;
                    // The Row node holds the logo box and the name text as its two children.
                    RowMeasurePolicy Row = RowLayoutKt.Row(rowSpacing, biasAlignment, composer4, 54);
                    int hashCode6 = composer4.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap6 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier8 = ComposeKey.composed(composer4, paddingSides);
                    MaterialTheme.Companion.getClass();
                    CompositionLocalDefaults localCompositionFactory3 = ThemeDefaults.defaultScheme;
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(localCompositionFactory3);
                    } else {
                        composer4.useNode();
                    }
                    PlaybackUtils.updateAndEmit(Row, composer4, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap6, composer4, ThemeDefaults.darkStyle);
                    PlaybackUtils.emitIfInserting(composer4, hashCode6, ThemeDefaults.neutralStyle);
                    PlaybackUtils.runEffect(composer4, ThemeDefaults.defaultShape);
                    PlaybackUtils.updateAndEmit(modifier8, composer4, ThemeDefaults.lightStyle);
                    BoxKt Box5 = ColumnKt.columnPolicy(AudioSinkModule.CENTER, false);
                    int hashCode7 = composer4.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap7 = composer4.getCurrentCompositionLocalMap();
                    // Logo box of size 44 with rounded corners of 10. When the state is true its
                    // background is a 0.08f copy of WHITE; otherwise it is a fixed color from
                    // shiftToHigh.
                    Modifier modifier9 = ComposeKey.composed(composer4, MovieUiUtils.withBackgroundColor(DownloadUi.withBackground(Size2.size(Alignment.DEFAULT, 44), CornerShapes.roundedCorners(10)), ((Boolean) state2.getValue()).booleanValue() ? ColorUtils.copy(ColorUtils.WHITE, 0.08f, 0.0f, 0.0f, 0.0f, 14) : UiHelpers2.shiftToHigh(4279374618L), ComposeFlowUtils.emptyBuffer));
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(localCompositionFactory3);
                    } else {
                        composer4.useNode();
                    }
                    PlaybackUtils.updateAndEmit(Box5, composer4, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap7, composer4, ThemeDefaults.darkStyle);
                    StringFormatter.emitGroup(hashCode7, composer4, ThemeDefaults.neutralStyle, composer4, ThemeDefaults.defaultShape);
                    PlaybackUtils.updateAndEmit(modifier9, composer4, ThemeDefaults.lightStyle);
                    String logo = radioDto.getLogo();
                    // A null or blank logo falls back to a radio icon of size 22, so an empty or
                    // whitespace-only string never reaches the image loader.
                    if (logo == null || StringsKt.isBlank(logo)) {
                        composer4.startReplaceGroup(-1533570116);
                        // Icon color follows the state too: WHITE when true,
                        // RadioItemUi.IDLE_ICON_COLOR when false.
                        AppUtils2.RadioIconLabel(Size2.size(Alignment.DEFAULT, 22), ((Boolean) state2.getValue()).booleanValue() ? ColorUtils.WHITE : RadioItemUi.IDLE_ICON_COLOR, null, composer4, 6, 4);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1533924260);
                        // Logo is fitted with 4 units of padding, not cropped like the card
                        // covers, so the whole logo stays visible.
                        ImageLoaderKt.AsyncImage(radioDto.getLogo(), null, null, BottomBar.paddingAll(Size2.fillMaxWidth(Alignment.DEFAULT, 1.0f), 4), ImageScaling.FIT, false, 0L, null, null, null, composer4, 28032, 994);
                        composer4.endReplaceGroup();
                    }
                    composer4.startReplaceGroup(1890201921);
                    // Highlighted adds a circular dot of size 8 with padding 2 at the logo box's
                    // TOP_END, colored WHITE while the state is true.
                    if (this.highlighted) {
                        ColumnKt.Column(MovieUiUtils.withBackgroundColor(DownloadUi.withBackground(Size2.size(BottomBar.paddingAll(AlignmentProvider.INSTANCE.align(Alignment.DEFAULT, AudioSinkModule.TOP_END), 2), 8), CornerShapes.CIRCLE), ((Boolean) state2.getValue()).booleanValue() ? ColorUtils.WHITE : UiHelpers2.shiftToHigh(4279548070L), ComposeFlowUtils.emptyBuffer), composer4, 0);
                    }
                    composer4.endReplaceGroup();
                    // Closes the logo box so the name text becomes the row's second child.
                    composer4.endNode();
                    // Name in Medium weight at size 14, WHITE while the state is true and
                    // RadioItemUi.IDLE_TEXT_COLOR otherwise.
                    StyledTextKt.Text(radioDto.getName(), Size2.offsetBy(Alignment.DEFAULT, 0.0f, 120, 1), ((Boolean) state2.getValue()).booleanValue() ? ColorUtils.WHITE : RadioItemUi.IDLE_TEXT_COLOR, InboxUtils.packInt(14), FontWeights.Medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer4, 199728, 3120, 120784);
                    // Closes the row opened at the start of this branch.
                    composer4.endNode();
                }
                return Unit.INSTANCE;
            default:
                // Handles kind 3 from the tab constructor and any kind other than 0, 1 and 2; data
                // is cast to ImageVector and content to String.
                SurfaceScope surfaceScope4 = (SurfaceScope) scope;
                Composer composer5 = (Composer) composer;
                int intValue4 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope4, "$this$Surface");
                if ((intValue4 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Tab row padded with 16 and 9, icon and label vertically centered and spaced
                    // 8 apart.
                    Modifier horizontal = BottomBar.paddingHV(Alignment.DEFAULT, 16, 9);
                    BiasAlignment biasAlignment2 = AudioSinkModule.CENTER_VERTICALLY;
                    SpacedArrangement tabSpacing = ContentScale.spacedBy(8);
                    ImageVector tabIcon = (ImageVector) this.data;
                    String tabLabel = (String) this.content;
                    boolean entrySelected = this.highlighted;
                    RowMeasurePolicy Row2 = RowLayoutKt.Row(tabSpacing, biasAlignment2, composer5, 54);
                    int hashCode8 = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap8 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifier10 = ComposeKey.composed(composer5, horizontal);
                    MaterialTheme.Companion.getClass();
                    CompositionLocalDefaults localCompositionFactory4 = ThemeDefaults.defaultScheme;
                    composer5.startNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(localCompositionFactory4);
                    } else {
                        composer5.useNode();
                    }
                    PlaybackUtils.updateAndEmit(Row2, composer5, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap8, composer5, ThemeDefaults.darkStyle);
                    PlaybackUtils.emitIfInserting(composer5, hashCode8, ThemeDefaults.neutralStyle);
                    PlaybackUtils.runEffect(composer5, ThemeDefaults.defaultShape);
                    PlaybackUtils.updateAndEmit(modifier10, composer5, ThemeDefaults.lightStyle);
                    // Selected tabs use MUTED for icon and label with bold text. Unselected tabs
                    // use an icon in a 0.85f copy of ThemeColors.muted and a normal-weight label
                    // in ThemeColors.accent.
                    IconKt.Icon(tabIcon, null, Size2.size(Alignment.DEFAULT, 16), entrySelected ? ColorUtils.MUTED : ColorUtils.copy(ThemeColors.muted, 0.85f, 0.0f, 0.0f, 0.0f, 14), composer5, 432, 0);
                    TextKt.Text(tabLabel, null, entrySelected ? ColorUtils.MUTED : ThemeColors.accent, InboxUtils.packInt(13), entrySelected ? FontWeights.Bold : FontWeights.Normal, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer5, 3072, 3120, 120786);
                    // Closes the tab row, the only node in this branch.
                    composer5.endNode();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind 1 saved-item card. mutableState must hold a Boolean, because invoke casts its
     * value for both play badges.
     */
    public CardContent(MyStuffItem myStuffItem, boolean highlighted, MutableState mutableState) {
        this.kind = 1;
        this.content = myStuffItem;
        this.highlighted = highlighted;
        this.data = mutableState;
    }

    /**
     * Builds a kind 3 tab for invoke's default branch; the label goes into content and the icon
     * into data, reversing the argument order.
     */
    public CardContent(boolean highlighted, ImageVector icon, String label) {
        this.kind = 3;
        this.highlighted = highlighted;
        this.data = icon;
        this.content = label;
    }
}
