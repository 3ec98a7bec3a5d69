/*
 * Draws one of three stream-list layouts with Compose, selected by kind. Kinds 0 and 1 draw a
 * padded row: a weighted leading part with an optional icon and a title, and a trailing part with
 * an optional subtitle plus a selected or arrow icon. The two row kinds differ in sizes, spacing
 * and colour rules. Any other kind draws a card: a thumbnail box with a dark gradient, an optional
 * LIVE badge and countdown bar, then the title and league. Layout nodes are opened, configured and
 * closed through the Composer in strict nesting order, and each conditional part sits in its own
 * replace group.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import com.velranix.app.data.dto.StreamfreeStreamDto;

import java.time.format.DateTimeFormatter;
import kotlin.Unit;

public final class StreamCardContent implements ThreeArgFunction {
    /**
     * 0 or 1 selects a row layout. Every other value, including the 2 set by the card constructor,
     * selects the card layout in invoke's default branch.
     */
    public final int kind;
    /**
     * An IconImage for the row layouts or a StreamfreeStreamDto for the card. invoke casts it
     * according to kind, so a mismatch throws ClassCastException.
     */
    public final Object content;
    /**
     * In the row layouts it decides whether the leading icon uses tint; in the card it decides
     * whether the LIVE badge is drawn.
     */
    public final boolean isLive;
    /**
     * Marks the selected entry. It gives a bolder title, shows the selected icon in rows, and
     * enables the countdown bar in the card when a start time is present.
     */
    public final boolean highlighted;
    /**
     * Holds the row subtitle String or the card's start time as a Long. In rows, null hides the
     * subtitle; in the card, null hides the countdown.
     */
    public final Object secondary;
    /**
     * The rows read this as a Boolean focus flag. In the card it holds the PlayerSettings2 clock,
     * which must therefore be a MutableState subtype for the card constructor to compile.
     */
    public final MutableState state;
    /**
     * Accent colour for the subtitle, the live icon and the selected icon, and in the card for the
     * clock icon and countdown text.
     */
    public final long tint;
    /**
     * Primary text of every layout, drawn as the title.
     */
    public final String title;

    /**
     * Row constructor. kind is stored as given and must be 0 or 1, because any other value sends
     * the IconImage into the card branch, where the cast to StreamfreeStreamDto fails.
     */
    public StreamCardContent(IconImage icon, boolean isLive, long tint, boolean highlighted, String title, MutableState state, String subtitle, int kind) {
        this.kind = kind;
        this.content = icon;
        this.isLive = isLive;
        this.tint = tint;
        this.highlighted = highlighted;
        this.title = title;
        this.state = state;
        this.secondary = subtitle;
    }

    /**
     * Card constructor. It always sets kind 2, reuses secondary for the start time and state for
     * the clock, and assigns all eight fields.
     */
    public StreamCardContent(StreamfreeStreamDto streamfreeStreamDto, boolean isLive, boolean highlighted, Long startTime, PlayerSettings2 clock, long tint, String title) {
        this.kind = 2;
        this.content = streamfreeStreamDto;
        this.isLive = isLive;
        this.highlighted = highlighted;
        this.secondary = startTime;
        this.state = clock;
        this.tint = tint;
        this.title = title;
    }

    /**
     * p0 is not read. p1 must be the Composer and p2 a Number holding the changed bits. Every
     * branch returns the shared unit instance, whether it draws or skips.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Modifier root = EmptyModifier.INSTANCE;
        MutableState focusState = this.state;
        Object secondaryValue = this.secondary;
        boolean highlighted = this.highlighted;
        boolean isLive = this.isLive;
        Object contentValue = this.content;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // With changed equal to 16 (0x10 set, 0x01 clear) and a skipping composer, the
                // body is skipped and the group ends at once. With 17 or 0 the row is drawn again.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer row: fills the available space, padded 14 horizontally and 10
                    // vertically, with children spaced apart and centred vertically.
                    Modifier rowModifier = BottomBar.paddingSymmetric(Size2.fillMaxSize(root, 1.0F), 14, 10);
                    Alignment.Vertical centerVertically = AudioSinkModule.centerVertically;
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangements.spaceBetween;
                    IconImage icon = (IconImage) contentValue;
                    String subtitle = (String) secondaryValue;
                    MeasureBlock rowPolicy = ComposeCache.remember(spaceBetween, centerVertically, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeKey.materializeModifier(composer, rowModifier);
                    NodeFactory factory = NodeSetters.nodeFactory;
                    // Each node follows the same sequence. Start a reusable node, create it when
                    // inserting or reuse the existing one, then set measure policy, composition
                    // locals, key hash, attach callback and modifier. Each startReusableNode here
                    // has a matching endNode further down, and the order of these setters is the
                    // same in every block.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(rowPolicy, composer, setPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(locals, composer, setLocals);
                    Integer boxedHash = keyHash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.setKeyHash(composer, boxedHash, setKeyHash);
                    NodeCallback attach = NodeSetters.attach;
                    NodeUpdater.runCallback(composer, attach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(rowMaterialized, composer, setModifier);
                    Arrangement.HorizontalOrVertical leadingSpacing = Arrangements.spacedBy(12);
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true makes the leading part take the width the
                    // trailing part leaves over, which keeps the trailing items at the right edge.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    MeasureBlock leadingPolicy = ComposeCache.remember(leadingSpacing, centerVertically, composer, 54);
                    int leadingKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap leadingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier leadingModifier = ComposeKey.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(leadingPolicy, composer, setPolicy);
                    NodeUpdater.set(leadingLocals, composer, setLocals);
                    StringFormatter.updateCompositeKeyHash(leadingKeyHash, composer, setKeyHash, composer, attach);
                    NodeUpdater.set(leadingModifier, composer, setModifier);
                    // The optional icon sits in a replace group, so the group structure is the
                    // same whether or not an icon is present.
                    composer.startReplaceGroup(-712484370);
                    long tint = this.tint;
                    if (icon != null) {
                        // Live entries draw the 18-unit icon in tint; other entries use
                        // FOREGROUND.
                        long iconTint = isLive ? tint : ColorValues.FOREGROUND;
                        ProgressIndicators.ProgressBar(icon, null, Size2.size(root, 18), iconTint, composer, 432, 0);
                    }
                    composer.endReplaceGroup();
                    // ACCENT when focused or highlighted; FOREGROUND only when neither. For
                    // example, unfocused but highlighted gives ACCENT.
                    long titleColor = !((Boolean) focusState.getValue()).booleanValue() && !highlighted
                            ? ColorValues.FOREGROUND : ColorValues.ACCENT;
                    long titleSize = InboxUtils.sp(14);
                    // Title is 14 sp, BOLD when highlighted and MEDIUM otherwise.
                    FontWeight titleWeight = highlighted ? AnimatedValue.BOLD : AnimatedValue.MEDIUM;
                    Text.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120786);
                    // Closes the weighted leading row; the trailing row that follows is its
                    // sibling inside the outer row.
                    composer.endNode();
                    // The trailing row gets no size modifier, so it takes its children's size,
                    // spaced 6 apart and centred vertically.
                    MeasureBlock trailingPolicy = ComposeCache.remember(Arrangements.spacedBy(6), centerVertically, composer, 54);
                    int trailingKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier trailingModifier = ComposeKey.materializeModifier(composer, root);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(trailingPolicy, composer, setPolicy);
                    NodeUpdater.set(trailingLocals, composer, setLocals);
                    StringFormatter.updateCompositeKeyHash(trailingKeyHash, composer, setKeyHash, composer, attach);
                    NodeUpdater.set(trailingModifier, composer, setModifier);
                    composer.startReplaceGroup(151339839);
                    // Blank subtitles are not drawn, but the trailing-icon choice below checks
                    // only for null.
                    if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                        Text.text(subtitle, null, tint, InboxUtils.sp(11), AnimatedValue.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 131026);
                    }
                    composer.endReplaceGroup();
                    // Three outcomes, each with its own group key. Highlighted draws the 16-unit
                    // selected icon. Not highlighted with a null subtitle draws a 13-unit arrow. A
                    // non-null subtitle without highlight draws nothing, so a blank subtitle such
                    // as "" gets neither text nor arrow.
                    if (highlighted) {
                        composer.startReplaceGroup(396741563);
                        ProgressIndicators.ProgressBar(PlayingIcons.getSelectedIcon(), null, Size2.size(root, 16), tint, composer, 432, 0);
                        composer.endReplaceGroup();
                    } else if (subtitle == null && !highlighted) {
                        composer.startReplaceGroup(396904592);
                        IconImage arrowForwardIcon = EpisodeComposables.getArrowForwardIcon();
                        // When drawn, the arrow takes its 13-unit space even when unfocused. It is
                        // only coloured TRANSPARENT, so focus changes its colour and not the row's
                        // layout.
                        long arrowTint = ((Boolean) focusState.getValue()).booleanValue() ? ColorValues.FOREGROUND : ColorUtils.TRANSPARENT;
                        ProgressIndicators.ProgressBar(arrowForwardIcon, null, Size2.size(root, 13), arrowTint, composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(397183282);
                        composer.endReplaceGroup();
                    }
                    // Closes the trailing row, then the outer row.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Same skip test as kind 0: changed equal to 16 with a skipping composer keeps the
                // previous output.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fill = Size2.fillMaxSize(root, 1.0F);
                    // horizontal is also the arrow size further down, so changing this padding
                    // resizes the arrow too.
                    float horizontal = 14;
                    Modifier rowModifier = BottomBar.paddingSymmetric(fill, horizontal, 10);
                    Alignment.Vertical centerVertically = AudioSinkModule.centerVertically;
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangements.spaceBetween;
                    IconImage icon = (IconImage) contentValue;
                    String subtitle = (String) secondaryValue;
                    MeasureBlock rowPolicy = ComposeCache.remember(spaceBetween, centerVertically, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeKey.materializeModifier(composer, rowModifier);
                    NodeFactory factory = NodeSetters.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(rowPolicy, composer, setPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(locals, composer, setLocals);
                    Integer boxedHash = keyHash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.setKeyHash(composer, boxedHash, setKeyHash);
                    NodeCallback attach = NodeSetters.attach;
                    NodeUpdater.runCallback(composer, attach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(rowMaterialized, composer, setModifier);
                    Arrangement.HorizontalOrVertical leadingSpacing = Arrangements.spacedBy(12);
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    MeasureBlock leadingPolicy = ComposeCache.remember(leadingSpacing, centerVertically, composer, 54);
                    int leadingKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap leadingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier leadingModifier = ComposeKey.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(leadingPolicy, composer, setPolicy);
                    NodeUpdater.set(leadingLocals, composer, setLocals);
                    StringFormatter.updateCompositeKeyHash(leadingKeyHash, composer, setKeyHash, composer, attach);
                    NodeUpdater.set(leadingModifier, composer, setModifier);
                    // Same leading structure as kind 0, but with a 20-unit icon.
                    composer.startReplaceGroup(1849692920);
                    long tint = this.tint;
                    if (icon != null) {
                        long iconTint = isLive ? tint : ColorValues.FOREGROUND;
                        ProgressIndicators.ProgressBar(icon, null, Size2.size(root, 20), iconTint, composer, 432, 0);
                    }
                    composer.endReplaceGroup();
                    // Focus wins: focused gives ACCENT. Otherwise highlighted gives a 0.9 copy of
                    // ACCENT made through ColorUtils.copy, and neither gives FOREGROUND.
                    long titleColor = ((Boolean) focusState.getValue()).booleanValue() ? ColorValues.ACCENT
                            : highlighted ? ColorUtils.copy(ColorValues.ACCENT, 0.9F, 0.0F, 0.0F, 0.0F, 14) : ColorValues.FOREGROUND;
                    long titleSize = InboxUtils.sp(14);
                    // Non-highlighted titles are SEMI_BOLD here, not MEDIUM as in kind 0.
                    FontWeight titleWeight = highlighted ? AnimatedValue.BOLD : AnimatedValue.SEMI_BOLD;
                    Text.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120786);
                    composer.endNode();
                    // Trailing children are spaced 8 apart here, against 6 in kind 0.
                    MeasureBlock trailingPolicy = ComposeCache.remember(Arrangements.spacedBy(8), centerVertically, composer, 54);
                    int trailingKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier trailingModifier = ComposeKey.materializeModifier(composer, root);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(trailingPolicy, composer, setPolicy);
                    NodeUpdater.set(trailingLocals, composer, setLocals);
                    StringFormatter.updateCompositeKeyHash(trailingKeyHash, composer, setKeyHash, composer, attach);
                    NodeUpdater.set(trailingModifier, composer, setModifier);
                    composer.startReplaceGroup(243655671);
                    if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                        // The subtitle gets 0.3 em letter spacing here, which kind 0 does not add.
                        Text.text(subtitle, null, tint, InboxUtils.sp(11), AnimatedValue.NORMAL, null, InboxUtils.em(0.3), null, 0L, 0, false, 0, 0, null, null,
                                composer, 12782592, 0, 130898);
                    }
                    composer.endReplaceGroup();
                    // Unlike kind 0, a row that is not highlighted always gets the arrow, even
                    // when a subtitle is shown, so only two group keys are used.
                    if (highlighted) {
                        composer.startReplaceGroup(-1036262953);
                        ProgressIndicators.ProgressBar(PlayingIcons.getSelectedIcon(), null, Size2.size(root, 16), tint, composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1035984573);
                        IconImage arrowForwardIcon = EpisodeComposables.getArrowForwardIcon();
                        long arrowTint = ((Boolean) focusState.getValue()).booleanValue() ? ColorValues.FOREGROUND : ColorUtils.TRANSPARENT;
                        ProgressIndicators.ProgressBar(arrowForwardIcon, null, Size2.size(root, horizontal), arrowTint, composer, 432, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unpacks the card-constructor fields. startTime may be null, which hides the
                    // countdown.
                    StreamfreeStreamDto dto = (StreamfreeStreamDto) contentValue;
                    Long startTime = (Long) secondaryValue;
                    PlayerSettings2 clock = (PlayerSettings2) focusState;
                    Arrangement.Vertical top = Arrangements.top;
                    HorizontalBias start = AudioSinkModule.start;
                    // Outer column with top arrangement and start alignment; it stacks the
                    // thumbnail box above the info column.
                    ColumnMeasureBlock columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeKey.materializeModifier(composer, root);
                    NodeFactory factory = NodeSetters.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(columnPolicy, composer, setPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(locals, composer, setLocals);
                    Integer boxedHash = keyHash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.setKeyHash(composer, boxedHash, setKeyHash);
                    NodeCallback attach = NodeSetters.attach;
                    NodeUpdater.runCallback(composer, attach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(columnModifier, composer, setModifier);
                    // Full width at aspect ratio 1.6, so a 320-wide card gets a 200-tall
                    // thumbnail. Only the first two corners of the clip shape are rounded, by 20;
                    // the other two stay square.
                    Modifier thumbRatio = AspectModifiers.aspectRatio(Size2.fillMaxWidth(root, 1.0F), 1.6F);
                    float corner = 20;
                    Modifier thumbClip = ClipModifiers.clip(thumbRatio, RoundedShapes.partiallyRounded(corner, corner, 0.0F, 0.0F, 12));
                    CompositionLocal colorsKey = ThemeLocals.LOCAL_COLORS;
                    // The box background is surfaceVariant, read from the LOCAL_COLORS composition
                    // local; the same key is read again later for the text colours.
                    long thumbColor = ((AppColors) composer.consume(colorsKey)).surfaceVariant;
                    Shape rectangle = ShapeValues.RECTANGLE;
                    Modifier thumbModifier = BackgroundModifiers.background(thumbClip, thumbColor, rectangle);
                    Alignment topStart = AudioSinkModule.topStart;
                    BoxMeasureBlock boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposeKey.materializeModifier(composer, thumbModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(boxPolicy, composer, setPolicy);
                    NodeUpdater.set(boxLocals, composer, setLocals);
                    StringFormatter.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, attach);
                    NodeUpdater.set(boxModifier, composer, setModifier);
                    String thumbnailUrl = dto.getThumbnailUrl();
                    String name = dto.getName();
                    Modifier imageModifier = Size2.fillMaxSize(root, 1.0F);
                    ImageKind imageKind = ImageKind.CHANNEL;
                    // The requested 480 by 300 size has the same 1.6 ratio as the box.
                    Integer imageWidth = 480;
                    Integer imageHeight = 300;
                    RemoteImage.image(thumbnailUrl, null, name, imageModifier, ScaleModes.CROP, false, 0L, imageWidth, imageHeight, imageKind, composer, 918580224,
                            98);
                    // darkening gradient over the thumbnail
                    Modifier overlayModifier = Size2.fillMaxSize(root, 1.0F);
                    // A two-stop gradient from transparent to black at 0.72 fills the whole box.
                    // It is emitted after the image, so it is drawn over it.
                    ColorUtils[] stops = new ColorUtils[2];
                    long transparent = ColorUtils.TRANSPARENT;
                    stops[0] = new ColorUtils(transparent);
                    long black = ColorUtils.BLACK;
                    long shade = ColorUtils.copy(black, 0.72F, 0.0F, 0.0F, 0.0F, 14);
                    stops[1] = new ColorUtils(shade);
                    BoxLayouts.box(BackgroundModifiers.backgroundBrush(overlayModifier, Gradients.verticalGradient(ListUtils.listOf(stops), 0.0F, 0.0F, 14), null, 6), composer, 6);
                    composer.startReplaceGroup(-1610025975);
                    BoxContentScope boxScope = BoxContentScope.INSTANCE;
                    // The badge modifiers apply from the outside in: top-start alignment, a 6-unit
                    // outer margin, a 4-radius clip, the fixed background colour, then 5 by 2
                    // inner padding around the 8 sp LIVE text in white.
                    if (isLive) {
                        long white = ColorUtils.WHITE;
                        FontWeight badgeWeight = AnimatedValue.NORMAL;
                        long badgeSize = InboxUtils.sp(8);
                        long badgeSpacing = InboxUtils.em(0.4);
                        TextComposable.text("LIVE",
                                BottomBar.paddingSymmetric(BackgroundModifiers.background(ClipModifiers.clip(BottomBar.paddingAll(boxScope.align(root, topStart), 6), RoundedShapes.rounded(4)), ColorFactory.fromArgb(4293212469L), rectangle), 5, 2),
                                white, badgeSize, badgeWeight, null, badgeSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0,
                                130896);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1610004207);
                    // The countdown bar is drawn only when the card is highlighted and has a start
                    // time.
                    if (highlighted && startTime != null) {
                        DateTimeFormatter formatter = TimeFormats.TIME_FORMATTER;
                        // startTime must use the same unit and origin as
                        // clock.currentTimeMillis(). For example, a start of 1,000,000 at a
                        // current time of 940,000 gives 60,000. Once the start has passed the
                        // value is negative, and formatDuration decides what appears.
                        long remaining = startTime - clock.currentTimeMillis();
                        // The bar sits at the bottom of the thumbnail, full width inside a 6-unit
                        // margin, on a 0.72 black background clipped to radius 8.
                        Modifier barBase = BottomBar.paddingAll(Size2.fillMaxWidth(boxScope.align(root, AudioSinkModule.bottomStart), 1.0F), 6);
                        float radius = 8;
                        Modifier barBackground = BackgroundModifiers.background(ClipModifiers.clip(barBase, RoundedShapes.rounded(radius)), ColorUtils.copy(black, 0.72F, 0.0F, 0.0F, 0.0F, 14), rectangle);
                        float gap = 4;
                        // radius also serves as the 8-unit horizontal padding, and gap as the
                        // 4-unit vertical padding and the spacer between icon and text, so editing
                        // either one moves several measurements.
                        Modifier barModifier = BottomBar.paddingSymmetric(barBackground, radius, gap);
                        Alignment.Vertical barAlignment = AudioSinkModule.centerVertically;
                        MeasureBlock barPolicy = ComposeCache.remember(Arrangements.center, barAlignment, composer, 54);
                        int barKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                        Modifier barMaterialized = ComposeKey.materializeModifier(composer, barModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(barPolicy, composer, setPolicy);
                        NodeUpdater.set(barLocals, composer, setLocals);
                        StringFormatter.updateCompositeKeyHash(barKeyHash, composer, setKeyHash, composer, attach);
                        NodeUpdater.set(barMaterialized, composer, setModifier);
                        IconImage clockIcon = ScheduleIcons.getClockIcon();
                        Modifier clockSize = Size2.size(root, 11);
                        long accent = this.tint;
                        // The clock icon and the 10 sp bold countdown text both use tint.
                        SmallIcons.icon(clockIcon, null, clockSize, accent, composer, 432, 0);
                        Spacers.spacer(composer, Size2.width(root, gap));
                        String countdown = TimeFormats.formatDuration(remaining);
                        FontWeight countdownWeight = AnimatedValue.BOLD;
                        TextComposable.text(countdown, null, accent, InboxUtils.sp(10), countdownWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                                199680, 3072, 122834);
                        // Closes the bar row inside its replace group, so a card without a
                        // countdown keeps the same group shape.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Closes the thumbnail box; the info column that follows is the second child
                    // of the outer column.
                    composer.endNode();
                    // Info column with 10-unit padding on all sides, holding the bold 13 sp title
                    // in textPrimary and then the optional league.
                    Modifier infoModifier = BottomBar.paddingAll(root, 10);
                    ColumnMeasureBlock infoPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
                    int infoKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                    Modifier infoMaterialized = ComposeKey.materializeModifier(composer, infoModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(infoPolicy, composer, setPolicy);
                    NodeUpdater.set(infoLocals, composer, setLocals);
                    StringFormatter.updateCompositeKeyHash(infoKeyHash, composer, setKeyHash, composer, attach);
                    NodeUpdater.set(infoMaterialized, composer, setModifier);
                    long titleColor = ((AppColors) composer.consume(colorsKey)).textPrimary;
                    FontWeight titleWeight = AnimatedValue.BOLD;
                    long titleSize = InboxUtils.sp(13);
                    TextComposable.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120,
                            120786);
                    String league = dto.getLeague();
                    // Blank leagues become null, so a league of "  " draws nothing, the same as a
                    // missing one.
                    if (league == null || StringChecks.isBlank(league)) {
                        league = null;
                    }
                    composer.startReplaceGroup(1116405338);
                    if (league != null) {
                        TextComposable.text(league, null, ((AppColors) composer.consume(colorsKey)).textSecondary, InboxUtils.sp(11), null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, null, composer, 3072, 3120, 120818);
                    }
                    // At this point the league replace group, the info column node and the outer
                    // column node are still open, and this call is the only closing step that
                    // follows them.
                    GroupHelpers.endGroups(composer, false, true, true);
                }
                return unit;
            }
        }
    }
}
