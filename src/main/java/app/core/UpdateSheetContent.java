/*
 * Draws one of three bottom-sheet bodies for app updates inside a Compose row scope, chosen by the
 * kind that each constructor fixes. invoke gets the row scope, the Composer and the change flags,
 * and each branch emits its text, spacers, badges and buttons straight through the composer's node
 * calls. payload is an AppUpdateDto for kinds 0 and 1 and a list of day counts for kind 2.
 * onSecondaryClick is a Function0 for the first two kinds and a Function1 for the third. Every
 * branch returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.velranix.app.R;
import com.velranix.app.data.dto.AppUpdateDto;

import java.util.List;

public final class UpdateSheetContent implements Function3 {
    // 0: update prompt, 1: downloaded update, 2: snooze choices
    public final int kind;
    /**
     * Background of the small pill in each body: the version badge in kind 0, the label pill in
     * kind 1 and the per-row days badge in kind 2.
     */
    public final long backgroundColor;
    public final Object payload;
    /**
     * Text colour for the version, label and days badges. It is also the colour handed to
     * sheetColors for the primary buttons in kinds 0 and 1.
     */
    public final long contentColor;
    /**
     * Runs the main button in kinds 0 and 1 and the close action at the bottom of kind 2.
     */
    public final Function0 onPrimaryClick;
    /**
     * Typed as the common Function supertype because it holds a Function0 or a Function1 depending
     * on kind. Each branch casts it back before use.
     */
    public final Function onSecondaryClick;

    /**
     * Builds the downloaded-update body. It differs from the kind 0 constructor only by putting
     * the colour before the DTO, and that order is what lets the two overloads be told apart.
     */
    public UpdateSheetContent(long backgroundColor, AppUpdateDto payload, long contentColor, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.kind = 1;
        this.backgroundColor = backgroundColor;
        this.payload = payload;
        this.contentColor = contentColor;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    /**
     * Casts its three arguments to row scope, Composer and an int of change flags. It then
     * switches on kind; kind 2 never reads the row scope.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long backgroundColor = this.backgroundColor;
        Function onSecondaryClick = this.onSecondaryClick;
        Object payload = this.payload;
        // Used only in the kind 1 branch as the flag folded in when the row scope has changed.
        int changedBit = 4;
        Modifier modifierFactory = Modifier.Companion;
        switch (kind) {
            case 0: {
                Shape emptyBuffer = ComposeFlowUtils.emptyBuffer;
                RowScopeImpl rowScopeImpl = (RowScopeImpl) p1;
                Composer wc = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                Alignment topStart = AudioSinkModule.TopStart;
                Alignment.Horizontal linearCenter = AudioSinkModule.centerHorizontally;
                AppUpdateDto appUpdateDto = (AppUpdateDto) payload;
                // If the low bits of the flags are unset, the composer is asked whether the row
                // scope changed, and 4 or 2 is folded in. When that value masked with 19 equals 18
                // and the composer is skipping, the earlier output stays in place and nothing
                // below runs.
                if ((((intValue & 6) == 0 ? intValue | (wc.changed(rowScopeImpl) ? 4 : 2) : intValue) & 19) == 18 && wc.getSkipping()) {
                    wc.skipToGroupEnd();
                } else {
                    // A replaceable group wraps the optional badge, so the composer's slot layout
                    // stays aligned whether or not a forced update adds the badge.
                    wc.startReplaceableGroup(-1797362229);
                    if (appUpdateDto.isForced()) {
                        // Forced updates get a rounded, centred badge filled with a tinted copy of
                        // the accent colour. It holds the required-update label in accent colour
                        // above the heading.
                        Modifier clipped = SizeModifier.size(rowScopeImpl.align(modifierFactory, linearCenter), CornerShapes.roundedCorners(20));
                        long accentColor = AppUpdateScreenKt.ACCENT_COLOR;
                        Modifier badgeModifier = BottomBar.padded(BackgroundModifier.withBackgroundColor(clipped, ColorUtils.copyColor(accentColor, 0.15f, 0.0f, 0.0f, 0.0f, 14), emptyBuffer), 14, 5);
                        LayoutPolicy badgePolicy = ContainerLayouts.columnPolicy(topStart, false);
                        int hashCode = wc.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalScope = wc.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposeModifierKt.materialize(wc, badgeModifier);
                        NodeFactory factory = ComposeNodeHolders.constructor;
                        // Each node follows the same order. First the reusable node opens. A new
                        // node is created while inserting, otherwise the existing one is reused.
                        // The setters then apply the measure policy, the locals, the key, the
                        // effect and the modifier. The children follow, and endNode closes it.
                        // Calling a setter before the node is open or after endNode would attach
                        // values to the wrong node.
                        wc.startReusableNode();
                        if (wc.getInserting()) {
                            wc.createNode(factory);
                        } else {
                            wc.useNode();
                        }
                        PlaybackUtils.updateAndEmit(badgePolicy, wc, ComposeNodeHolders.setMeasurePolicy);
                        PlaybackUtils.updateAndEmit(compositionLocalScope, wc, ComposeNodeHolders.setCompositionLocals);
                        PlaybackUtils.emitIfInserting(wc, hashCode, ComposeNodeHolders.setCompositionKey);
                        PlaybackUtils.runEffect(wc, ComposeNodeHolders.setRunEffect);
                        PlaybackUtils.updateAndEmit(materializeModifier, wc, ComposeNodeHolders.setModifier);
                        TextComposable.Text(StringResources.getString(R.string.update_required_title, wc), null, accentColor, InboxUtils.packInt(11), TextWeight.titleWeight, null, InboxUtils.packDouble(0.8d), null, null, 0L, 0, false, 0, 0, null, null, wc, 12782976, 0, 130898);
                        wc.endNode();
                        // The 12-unit gap below the badge is emitted only together with the badge.
                        Divider.Spacer(wc, Sizing.height(modifierFactory, 12));
                    }
                    wc.endReplaceGroup();
                    // The heading reads required or available according to isForced. The two
                    // branches use distinct group keys, so switching between them replaces the
                    // text.
                    String titleText = appUpdateDto.isForced()
                            ? ComposeInlines.formatResource(wc, 117077382, R.string.update_required_title, wc, false)
                            : ComposeInlines.formatResource(wc, 117160555, R.string.update_available, wc, false);
                    long primaryText = UpdateColors.textPrimary;
                    long titleSize = InboxUtils.packInt(22);
                    TextWeight titleWeight = TextWeight.titleWeight;
                    TextComposable.Text(titleText, Sizing.fillMaxWidth(modifierFactory, 1.0f), primaryText, titleSize, titleWeight, null, 0L, null, new UpdateSheetContentCallback(3), 0L, 0, false, 0, 0, null, null, wc, 200112, 0, 130512);
                    float smallGap = 6;
                    Divider.Spacer(wc, Sizing.height(modifierFactory, smallGap));
                    wc.startReplaceableGroup(-1797324535);
                    String versionName = appUpdateDto.getVersionName();
                    // The version badge appears only for a non-null version name that is not
                    // blank. A name of only spaces therefore shows no badge, and the group still
                    // opens and closes either way.
                    if (versionName != null && !TextChecks.isBlank(versionName)) {
                        Modifier versionModifier = BottomBar.padded(BackgroundModifier.withBackgroundColor(SizeModifier.size(rowScopeImpl.align(modifierFactory, linearCenter), CornerShapes.roundedCorners(8)), backgroundColor, emptyBuffer), 12, 4);
                        LayoutPolicy versionPolicy = ContainerLayouts.columnPolicy(topStart, false);
                        int hashCode2 = wc.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalScope2 = wc.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposeModifierKt.materialize(wc, versionModifier);
                        NodeFactory factory2 = ComposeNodeHolders.constructor;
                        wc.startReusableNode();
                        if (wc.getInserting()) {
                            wc.createNode(factory2);
                        } else {
                            wc.useNode();
                        }
                        PlaybackUtils.updateAndEmit(versionPolicy, wc, ComposeNodeHolders.setMeasurePolicy);
                        PlaybackUtils.updateAndEmit(compositionLocalScope2, wc, ComposeNodeHolders.setCompositionLocals);
                        PlaybackUtils.emitIfInserting(wc, hashCode2, ComposeNodeHolders.setCompositionKey);
                        PlaybackUtils.runEffect(wc, ComposeNodeHolders.setRunEffect);
                        PlaybackUtils.updateAndEmit(materializeModifier2, wc, ComposeNodeHolders.setModifier);
                        // The badge text is built from the letter v and the version name, in the
                        // contentColor.
                        String join = HashUtils.join("v", appUpdateDto.getVersionName());
                        TextComposable.Text(join, null, this.contentColor, InboxUtils.packInt(13), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, wc, 199680, 0, 131026);
                        wc.endNode();
                    }
                    wc.endReplaceGroup();
                    Divider.Spacer(wc, Sizing.height(modifierFactory, 10));
                    String bodyText;
                    // Forced updates show a fixed notice. Otherwise the body is formatted with the
                    // version name, and a null name is replaced by an empty string so the format
                    // always gets a string argument.
                    if (appUpdateDto.isForced()) {
                        bodyText = ComposeInlines.formatResource(wc, 118171589, R.string.update_required_notice, wc, false);
                    } else {
                        wc.startReplaceableGroup(118256684);
                        String versionName2 = appUpdateDto.getVersionName();
                        bodyText = StringResources.getFormattedString(R.string.update_available_body, new Object[]{versionName2 == null ? "" : versionName2}, wc);
                        wc.endReplaceGroup();
                    }
                    long secondaryText = UpdateColors.textSecondary;
                    TextComposable.Text(bodyText, Sizing.fillMaxWidth(modifierFactory, 1.0f), secondaryText, InboxUtils.packInt(14), null, null, 0L, null, new UpdateSheetContentCallback(3), InboxUtils.packInt(21), 0, false, 0, 0, null, null, wc, 3504, 6, 129520);
                    wc.startReplaceableGroup(-1797289615);
                    String releaseNotes = appUpdateDto.getReleaseNotes();
                    // The release notes panel is emitted only for non-null, non-blank notes. It is
                    // a full-width rounded surface with a size limit and a remembered scroll
                    // state, so long notes scroll inside it instead of growing the sheet.
                    if (releaseNotes != null && !TextChecks.isBlank(releaseNotes)) {
                        Divider.Spacer(wc, Sizing.height(modifierFactory, 16));
                        Modifier notesSize = Sizing.sizeIn(Sizing.fillMaxWidth(modifierFactory, 1.0f), 0.0f, 120, 1);
                        float notesRadius = 14;
                        Modifier notesModifier = BottomBar.paddedAll(ScrollModifiers.swipeableModifier(BackgroundModifier.withBackgroundColor(SizeModifier.size(notesSize, CornerShapes.roundedCorners(notesRadius)), UpdateColors.surface, emptyBuffer), ScrollModifiers.rememberScrollState(wc), true), notesRadius);
                        MeasurePolicy notesPolicy = RowLayoutKt.rowMeasurePolicy(Arrangements.columnDefault, AudioSinkModule.LinearStart, wc, 0);
                        int hashCode3 = wc.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalScope3 = wc.getCurrentCompositionLocalMap();
                        Modifier materializeModifier3 = ComposeModifierKt.materialize(wc, notesModifier);
                        NodeFactory factory3 = ComposeNodeHolders.constructor;
                        wc.startReusableNode();
                        if (wc.getInserting()) {
                            wc.createNode(factory3);
                        } else {
                            wc.useNode();
                        }
                        PlaybackUtils.updateAndEmit(notesPolicy, wc, ComposeNodeHolders.setMeasurePolicy);
                        PlaybackUtils.updateAndEmit(compositionLocalScope3, wc, ComposeNodeHolders.setCompositionLocals);
                        PlaybackUtils.emitIfInserting(wc, hashCode3, ComposeNodeHolders.setCompositionKey);
                        PlaybackUtils.runEffect(wc, ComposeNodeHolders.setRunEffect);
                        PlaybackUtils.updateAndEmit(materializeModifier3, wc, ComposeNodeHolders.setModifier);
                        String string = StringResources.getString(R.string.update_whats_new, wc);
                        // A muted small label heads the panel, then a 6-unit gap, then the notes
                        // themselves in secondary text.
                        TextComposable.Text(string, null, UpdateColors.textMuted, InboxUtils.packInt(11), TextWeight.labelWeight, null, InboxUtils.packDouble(0.5d), null, null, 0L, 0, false, 0, 0, null, null, wc, 12782976, 0, 130898);
                        Divider.Spacer(wc, Sizing.height(modifierFactory, smallGap));
                        TextComposable.Text(appUpdateDto.getReleaseNotes(), null, secondaryText, InboxUtils.packInt(13), null, null, 0L, null, null, InboxUtils.packInt(20), 0, false, 0, 0, null, null, wc, 3456, 6, 130034);
                        wc.endNode();
                    }
                    wc.endReplaceGroup();
                    Divider.Spacer(wc, Sizing.height(modifierFactory, 24));
                    // The primary button fills the width at height 52, uses contentColor through
                    // sheetColors and runs onPrimaryClick.
                    Modifier buttonModifier = Sizing.height(Sizing.fillMaxWidth(modifierFactory, 1.0f), 52);
                    PaddingValues defaultPadding = SheetDefaults.defaultPadding;
                    ButtonColors buttonColors = SheetDefaults.sheetColors(this.contentColor, 0L, wc, 14);
                    CornerShape buttonShape = CornerShapes.roundedCorners(16);
                    Function3 buttonContent = SlotDefaults.updateButtonContent;
                    CheckUtils.PrimaryButton(this.onPrimaryClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, buttonContent, wc, 805306416, 484);
                    // The dismiss action is drawn only for non-forced updates, so a forced update
                    // shows no way to close the sheet from here.
                    if (!appUpdateDto.isForced()) {
                        Divider.Spacer(wc, Sizing.height(modifierFactory, 8));
                        CheckUtils.SheetAction((Function0) onSecondaryClick, Sizing.fillMaxWidth(modifierFactory, 1.0f), false, null, null, null, SlotDefaults.dismissButtonContent, wc, 805306416, 508);
                    }
                }
                return unit;
            }
            case 1: {
                RowScopeImpl rowScopeImpl2 = (RowScopeImpl) p1;
                Composer composer = (Composer) p2;
                int intValue2 = ((Number) p3).intValue();
                AppUpdateDto appUpdateDto2 = (AppUpdateDto) payload;
                // The same skip test as kind 0, with the changed check written in inverted form;
                // the resulting flag values are identical.
                if ((((intValue2 & 6) == 0 ? intValue2 | (!composer.changed(rowScopeImpl2) ? 2 : changedBit) : intValue2) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label pill is centred in the row scope with rounded corners and filled
                    // with backgroundColor. labelGap is reused for its horizontal padding and for
                    // the gap below it.
                    Modifier viewModifier = BackgroundModifier.withBackgroundColor(SizeModifier.size(rowScopeImpl2.align(modifierFactory, AudioSinkModule.centerHorizontally), CornerShapes.roundedCorners(20)), backgroundColor, ComposeFlowUtils.emptyBuffer);
                    float labelGap = 14;
                    Modifier labelModifier = BottomBar.padded(viewModifier, labelGap, 5);
                    LayoutPolicy labelPolicy = ContainerLayouts.columnPolicy(AudioSinkModule.TopStart, false);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposeModifierKt.materialize(composer, labelModifier);
                    NodeFactory factory = ComposeNodeHolders.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(labelPolicy, composer, ComposeNodeHolders.setMeasurePolicy);
                    PlaybackUtils.updateAndEmit(compositionLocalScope, composer, ComposeNodeHolders.setCompositionLocals);
                    PlaybackUtils.emitIfInserting(composer, hashCode, ComposeNodeHolders.setCompositionKey);
                    PlaybackUtils.runEffect(composer, ComposeNodeHolders.setRunEffect);
                    PlaybackUtils.updateAndEmit(materializeModifier, composer, ComposeNodeHolders.setModifier);
                    String string2 = StringResources.getString(R.string.update_ready_title, composer);
                    long labelSize = InboxUtils.packInt(11);
                    TextWeight titleWeight = TextWeight.titleWeight;
                    long letterSpacing = InboxUtils.packDouble(0.8d);
                    TextComposable.Text(string2, null, this.contentColor, labelSize, titleWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                    composer.endNode();
                    Divider.Spacer(composer, Sizing.height(modifierFactory, labelGap));
                    String string3 = StringResources.getString(R.string.update_ready_title, composer);
                    long primaryText = UpdateColors.textPrimary;
                    long titleSize = InboxUtils.packInt(22);
                    TextComposable.Text(string3, Sizing.fillMaxWidth(modifierFactory, 1.0f), primaryText, titleSize, titleWeight, null, 0L, null, new UpdateSheetContentCallback(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
                    float buttonGap = 8;
                    Divider.Spacer(composer, Sizing.height(modifierFactory, buttonGap));
                    String versionName3 = appUpdateDto2.getVersionName();
                    // The body is formatted with the version name, and null becomes an empty
                    // string before formatting.
                    String string4 = StringResources.getFormattedString(R.string.update_downloaded_body, new Object[]{versionName3 == null ? "" : versionName3}, composer);
                    long secondaryText = UpdateColors.textSecondary;
                    TextComposable.Text(string4, Sizing.fillMaxWidth(modifierFactory, 1.0f), secondaryText, InboxUtils.packInt(14), null, null, 0L, null, new UpdateSheetContentCallback(3), InboxUtils.packInt(21), 0, false, 0, 0, null, null, composer, 3504, 6, 129520);
                    Divider.Spacer(composer, Sizing.height(modifierFactory, 28));
                    Modifier buttonModifier = Sizing.height(Sizing.fillMaxWidth(modifierFactory, 1.0f), 52);
                    PaddingValues defaultPadding = SheetDefaults.defaultPadding;
                    ButtonColors buttonColors = SheetDefaults.sheetColors(this.contentColor, 0L, composer, 14);
                    CornerShape buttonShape = CornerShapes.roundedCorners(16);
                    Function3 buttonContent = SlotDefaults.installButtonContent;
                    CheckUtils.PrimaryButton(this.onPrimaryClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, buttonContent, composer, 805306416, 484);
                    // The postpone action appears only when the downloaded update is not forced,
                    // separated from the install button by the same 8-unit gap used under the
                    // heading.
                    if (!appUpdateDto2.isForced()) {
                        Divider.Spacer(composer, Sizing.height(modifierFactory, buttonGap));
                        CheckUtils.SheetAction((Function0) onSecondaryClick, Sizing.fillMaxWidth(modifierFactory, 1.0f), false, null, null, null, SlotDefaults.postponeButtonContent, composer, 805306416, 508);
                    }
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) p2;
                int intValue3 = ((Number) p3).intValue();
                // Kind 2 ignores the row scope, so its skip test only checks the flags with mask
                // 17 against 16 and the composer's skipping state.
                if ((intValue3 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String remindLater = StringResources.getString(R.string.update_remind_later, composer2);
                    long primaryText = UpdateColors.textPrimary;
                    long headerSize = InboxUtils.packInt(18);
                    TextWeight titleWeight = TextWeight.titleWeight;
                    Modifier fullWidth = Sizing.fillMaxWidth(modifierFactory, 1.0f);
                    float smallGap = 4;
                    // A header and a muted subtitle come first, then a 20-unit gap before the list
                    // of choices. The same 20 is reused as the rows' horizontal padding.
                    TextComposable.Text(remindLater, BottomBar.paddedSides(fullWidth, 0.0f, 0.0f, 0.0f, smallGap, 7), primaryText, headerSize, titleWeight, null, 0L, null, new UpdateSheetContentCallback(3), 0L, 0, false, 0, 0, null, null, composer2, 200112, 0, 130512);
                    String subtitle = StringResources.getString(R.string.update_snooze_subtitle, composer2);
                    TextComposable.Text(subtitle, Sizing.fillMaxWidth(modifierFactory, 1.0f), UpdateColors.textMuted, InboxUtils.packInt(13), null, null, 0L, null, new UpdateSheetContentCallback(3), 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 130544);
                    float itemPadding = 20;
                    Divider.Spacer(composer2, Sizing.height(modifierFactory, itemPadding));
                    // A replaceable group wraps the whole loop, so a change in the number of
                    // choices stays inside one group.
                    composer2.startReplaceableGroup(759668073);
                    List list2 = (List) payload;
                    Function1 onDaySelected = (Function1) onSecondaryClick;
                    int index = 0;
                    for (Object item : (Iterable) list2) {
                        int nextIndex = index + 1;
                        // The index becomes negative only after more than Integer.MAX_VALUE
                        // elements; that case goes to ArrayUtils.throwIndexOverflow.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a Number; its int value is the day count for the
                        // row.
                        int days = ((Number) item).intValue();
                        composer2.startReplaceableGroup(759667888);
                        // Every row after the first gets a thin divider above it, so a list of
                        // three choices draws two dividers.
                        if (index > 0) {
                            composer2.startReplaceableGroup(1802746081);
                            long dividerColor = gk0.A(composer2.consume(jk0.a));
                            composer2.endReplaceGroup();
                            DividerLine.Line(BottomBar.paddedWithDefaults(modifierFactory, smallGap, 0.0f, 2), 0.5f, dividerColor, composer2, 54, 0);
                        }
                        composer2.endReplaceGroup();
                        Modifier rowWidth = Sizing.fillMaxWidth(modifierFactory, 1.0f);
                        CornerShape rowShape;
                        // The row shape depends on the row's position. The first row rounds its
                        // top corners at 14, the last row rounds its bottom corners, and middle
                        // rows stay square. With a single element, index 0 takes the first branch,
                        // so only its top corners are rounded. For a list like 1, 3, 7 the shapes
                        // are top-rounded, square and bottom-rounded.
                        if (index == 0) {
                            float radius = 14;
                            rowShape = CornerShapes.rounded(radius, radius, 0.0f, 0.0f, 12);
                        } else if (index == ArrayUtils.lastIndex(list2)) {
                            float radius = 14;
                            rowShape = CornerShapes.rounded(0.0f, 0.0f, radius, radius, 3);
                        } else {
                            rowShape = CornerShapes.roundedCorners(0);
                        }
                        Modifier clippedRow = SizeModifier.size(rowWidth, rowShape);
                        long rowColor = UpdateColors.surfaceVariant;
                        Shape emptyBuffer = ComposeFlowUtils.emptyBuffer;
                        Modifier rowBackground = BackgroundModifier.withBackgroundColor(clippedRow, rowColor, emptyBuffer);
                        composer2.startReplaceableGroup(-1633490746);
                        // The click action is rebuilt only when the callback or the day count
                        // changed, or when the slot is still empty. Otherwise the remembered
                        // SnoozeDayAction is reused across recompositions, and it carries this
                        // row's day count and onDaySelected.
                        boolean changed = composer2.changed(onDaySelected) | composer2.changed(days);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == EmptySlot.VALUE) {
                            remembered = new SnoozeDayAction(days, 1, onDaySelected);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 onRowClick = (Function0) remembered;
                        composer2.endReplaceGroup();
                        // The click handler is applied to the coloured, clipped background before
                        // the padding, so the whole padded row area responds to taps.
                        Modifier rowModifier = BottomBar.padded(ClickModifiers.clickable(rowBackground, false, null, onRowClick, 15), itemPadding, 16);
                        MeasurePolicy rememberedPolicy = RowLayoutKt.rowPolicy(Arrangements.rowDefault, AudioSinkModule.BiasCenter, composer2, 54);
                        int hashCode4 = composer2.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifier3 = ComposeModifierKt.materialize(composer2, rowModifier);
                        NodeFactory factory = ComposeNodeHolders.constructor;
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        // The setters are held in locals because the nested badge node below
                        // applies them again.
                        NodeSetter setMeasurePolicy = ComposeNodeHolders.setMeasurePolicy;
                        PlaybackUtils.updateAndEmit(rememberedPolicy, composer2, setMeasurePolicy);
                        NodeSetter setCompositionLocals = ComposeNodeHolders.setCompositionLocals;
                        PlaybackUtils.updateAndEmit(compositionLocalMap3, composer2, setCompositionLocals);
                        NodeSetter setCompositionKey = ComposeNodeHolders.setCompositionKey;
                        PlaybackUtils.emitIfInserting(composer2, hashCode4, setCompositionKey);
                        NodeEffect setRunEffect = ComposeNodeHolders.setRunEffect;
                        PlaybackUtils.runEffect(composer2, setRunEffect);
                        NodeSetter setModifier = ComposeNodeHolders.setModifier;
                        PlaybackUtils.updateAndEmit(materializeModifier3, composer2, setModifier);
                        // The row's main text is the formatted snooze string for this day count.
                        String formattedString = StringResources.getFormattedString(R.string.update_snooze_days, new Object[]{days}, composer2);
                        TextComposable.Text(formattedString, null, UpdateColors.textPrimary, InboxUtils.packInt(15), TextWeight.titleWeightAlt, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
                        // Inside the row, a small badge filled with backgroundColor shows the
                        // short form of the count.
                        Modifier badgeModifier = BottomBar.padded(BackgroundModifier.withBackgroundColor(SizeModifier.size(modifierFactory, CornerShapes.roundedCorners(6)), backgroundColor, emptyBuffer), 10, 3);
                        LayoutPolicy badgePolicy = ContainerLayouts.columnPolicy(AudioSinkModule.TopStart, false);
                        int hashCode5 = composer2.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifier4 = ComposeModifierKt.materialize(composer2, badgeModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        PlaybackUtils.updateAndEmit(badgePolicy, composer2, setMeasurePolicy);
                        PlaybackUtils.updateAndEmit(compositionLocalMap4, composer2, setCompositionLocals);
                        // One helper receives both the key setter and the effect, where the outer
                        // row used two separate calls.
                        ComposeInlines.updateNodeInt(hashCode5, composer2, setCompositionKey, composer2, setRunEffect);
                        PlaybackUtils.updateAndEmit(materializeModifier4, composer2, setModifier);
                        // The short form is the count followed by d, so 7 becomes 7d.
                        String daysLabel = days + "d";
                        TextComposable.Text(daysLabel, null, this.contentColor, InboxUtils.packInt(11), TextWeight.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        // The first endNode closes the badge and the second closes the row;
                        // swapping them would nest later rows inside this one.
                        composer2.endNode();
                        composer2.endNode();
                        index = nextIndex;
                    }
                    composer2.endReplaceGroup();
                    Divider.Spacer(composer2, Sizing.height(modifierFactory, 12));
                    Modifier actionWidth = Sizing.fillMaxWidth(modifierFactory, 1.0f);
                    Function3 closeContent = SlotDefaults.closeButtonContent;
                    // Below the list, the close action runs onPrimaryClick rather than the per-day
                    // callback.
                    CheckUtils.SheetAction(this.onPrimaryClick, actionWidth, false, null, null, null, closeContent, composer2, 805306416, 508);
                }
                return unit;
            }
        }
    }

    /**
     * Builds the update prompt body with the DTO first, which tells it apart from the kind 1
     * overload.
     */
    public UpdateSheetContent(AppUpdateDto payload, long backgroundColor, long contentColor, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.kind = 0;
        this.payload = payload;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    /**
     * Builds the snooze body. Here payload holds the day counts, and onSecondaryClick is stored as
     * a Function1 for the row actions.
     */
    public UpdateSheetContent(List payload, Function0 onPrimaryClick, Function1 onSecondaryClick, long backgroundColor, long contentColor) {
        this.kind = 2;
        this.payload = payload;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }
}
