/*
 * Builds a TV search landing screen with Compose and TV Material3. On the left is a header, three
 * stacked category cards (live TV, movies, radio) and an optional remote-control hint. On the
 * right is a recently played area. SearchCategoryContent lays out both columns and remembers the
 * focus requesters that link the cards to each other and to the recent row. It passes the recent
 * list, callbacks and requesters to RecentRowContent for a lazy row. CategoryCard and
 * RecentlyPlayedCard each keep a remembered focus flag that drives animated colors or scale, and
 * RemoteIcon draws the hint's glyph. All four composables pack per-parameter change flags into a
 * bitmask, skip when every flag reads unchanged, and register a restart lambda that re-invokes
 * them with the same arguments.
 */
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.tv.material3.ClickableSurfaceBorder;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceShape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.velranix.app.R;
import com.velranix.app.core.cache.ContinueWatchingEntity;
import com.velranix.app.data.dto.RadioDto;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.layout.ContentScale;

/**
 * Holds only static state: color constants shared by the composables below, plus the composables
 * themselves. Being abstract, it cannot be instantiated directly.
 */
public abstract class SearchScreenKt2 {
    public static final int STABILITY;
    public static final long ACCENT_COLOR;
    public static final long FOCUSED_FILL_COLOR;
    public static final long UNFOCUSED_FILL_COLOR;
    public static final long UNFOCUSED_STROKE_COLOR;

    static {
        STABILITY = 0;
        // ACCENT_COLOR is the base of the three derived colors below. It is also the focused
        // stroke of category cards and one border color of recently played cards, so changing it
        // restyles all of them.
        ACCENT_COLOR = ColorConstants.LIGHT;
        // Each derived color passes ACCENT_COLOR through ColorConstants.copy with a different
        // first factor (0.1 focused fill, 0.04 unfocused fill, 0.08 unfocused stroke) and
        // identical remaining arguments, so the three stay tied to the accent.
        FOCUSED_FILL_COLOR = ColorConstants.copy(ACCENT_COLOR, 0.1F, 0.0F, 0.0F, 0.0F, 14);
        UNFOCUSED_FILL_COLOR = ColorConstants.copy(ACCENT_COLOR, 0.04F, 0.0F, 0.0F, 0.0F, 14);
        UNFOCUSED_STROKE_COLOR = ColorConstants.copy(ACCENT_COLOR, 0.08F, 0.0F, 0.0F, 0.0F, 14);
    }

    /**
     * Draws one full-width, 88-tall category tile whose fill and stroke colors animate over 140 ms
     * as focus changes. It hands onMoveUp, onMoveDown and onMoveRight to remembered key handlers.
     * A null focusRequester attaches none. Bit 0x80 of defaults marks onMoveDown as defaulted,
     * which turns it into null. The changed int carries the caller's knowledge of each argument in
     * 3-bit slots starting at bit 1, and only slots the caller left at zero are compared here.
     */
    public static final void CategoryCard(String title, String subtitle, ImageVector icon, long accentColor, Function0 onClick,
            FocusRequester focusRequester, Function0 onMoveUp, Function0 onMoveDown, Function0 onMoveRight, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-995820045);
        int dirty;
        // Slot layout: title bits 1–3, subtitle 4–6, icon 7–9, accentColor 10–12, onClick 13–15,
        // focusRequester 16–18, onMoveUp 19–21, onMoveDown 22–24, onMoveRight 25–27. For a zero
        // slot the composer compares the argument and stores 2 (same) or 4 (changed) shifted into
        // it. A nonzero slot is kept as the caller passed it. Example: a new title with slot zero
        // gives dirty |= 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(accentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // changedInstance compares by identity, so a fresh lambda object created on every
            // parent recomposition counts as changed even if its behavior is the same.
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(focusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onMoveUp) ? 1048576 : 524288;
        }
        // onMoveDown is optional and defaults to null
        int moveDownDefault = defaults & 0x80;
        Function0 moveDown;
        // With the default bit set, the slot is filled with 0xc00000 instead of comparing. Its low
        // bit is then set, which the skip test reads as unchanged, so a defaulted onMoveDown never
        // prevents skipping.
        if (moveDownDefault != 0) {
            dirty |= 0xc00000;
            moveDown = onMoveDown;
        } else {
            moveDown = onMoveDown;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(onMoveDown) ? 8388608 : 4194304;
            }
        }
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | (composer.changedInstance(onMoveRight) ? 67108864 : 33554432) : dirty;
        // 38347922 is 0x2492492. The mask keeps bit 0, the force flag, and the low bit of each of
        // the nine slots. The test requires the force flag clear and every low bit set, meaning
        // each argument reported unchanged or was filled by the caller. Only then, and only if the
        // composer is skipping, is the body bypassed.
        if ((dirtyAll & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null is substituted only when the body actually runs. The defaults bits
            // themselves go to the restart lambda, so a restarted call reapplies the default too.
            if (moveDownDefault != 0) {
                moveDown = null;
            }
            composer.startReplaceGroup(1849434622);
            // The focus flag is remembered per call site and starts false. Reading it below makes
            // this function recompose whenever the remembered FocusStateUpdater callback, built
            // around it, flips it.
            Object focusedSlot = composer.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            if (focusedSlot == empty) {
                focusedSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            composer.endReplaceGroup();
            Shape shape = CornerShapes.rounded(14);
            // Colors fade toward their focused or unfocused targets with a 140 ms tween. Both
            // animations read the same focus flag, so they start together.
            State fillColor = ColorAnimations.animateColor(((Boolean) focused.getValue()).booleanValue()
                    ? SearchScreenKt2.FOCUSED_FILL_COLOR : SearchScreenKt2.UNFOCUSED_FILL_COLOR,
                    AnimationSpecs.tween(140, 0, null, 6), "catFill", composer, 432, 8);
            State strokeColor = ColorAnimations.animateColor(((Boolean) focused.getValue()).booleanValue()
                    ? SearchScreenKt2.ACCENT_COLOR : UNFOCUSED_STROKE_COLOR,
                    AnimationSpecs.tween(140, 0, null, 6), "catStroke", composer, 432, 8);
            // Stroke width is not animated: it jumps between 2.5 when focused and 1 otherwise,
            // while the colors fade.
            float strokeWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 2.5 : 1;
            // The same rounded-14 shape fills all five surface state slots, so the outline keeps
            // one shape whether idle, focused, pressed or disabled.
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            long clear = ColorConstants.CLEAR;
            // Both container colors passed here are CLEAR and both border specs are zero-width
            // CLEAR strokes. The animated fill, stroke color and stroke width go to
            // CategoryCardContent instead of the surface.
            ClickableSurfaceColors colors = UiDefaults.cardColors(clear, clear, 0L, 0L, composer, 390, 250);
            ClickableSurfaceScale scale = UiDefaults.cardScale(29, 1.0F);
            float noWidth;
            ClickableSurfaceBorder border = UiDefaults.cardBorder(Borders.spec(Borders.stroke(noWidth = 0, clear), shape, 2),
                    Borders.spec(Borders.stroke(noWidth, clear), shape, 2), composer, 28);
            Modifier root = ModifierRoot.INSTANCE;
            // Without a focusRequester the bare root modifier is chained, so nothing is added and
            // the card is still focusable only through the surface itself.
            Modifier cardModifier = Sizing.height(Sizing.fillWidth(root, 1.0F), 88)
                    .then(focusRequester != null ? FocusModifiers.focusRequester(root, focusRequester) : root);
            // Both key callbacks capture onMoveUp, moveDown and onMoveRight, so they are rebuilt
            // only when one of those slots reads exactly its changed value (1048576, 8388608,
            // 67108864, the bits 20, 23 and 26). Example: a new onMoveRight lambda on a zero slot
            // yields rightBits 67108864, and both callbacks are recreated.
            composer.startReplaceGroup(-1746271574);
            int upBits = dirtyAll & 0x380000;
            int downBits = dirtyAll & 0x1c00000;
            int rightBits = dirtyAll & 0xe000000;
            int previewKeysChanged = (upBits == 1048576 ? 1 : 0) | (downBits == 8388608 ? 1 : 0) | (rightBits == 67108864 ? 1 : 0);
            Object previewKeySlot = composer.rememberedValue();
            if (previewKeysChanged != 0 || previewKeySlot == empty) {
                previewKeySlot = new CategoryKeyFilter(onMoveUp, moveDown, onMoveRight, 19);
                composer.updateRememberedValue(previewKeySlot);
            }
            // The preview filter and the regular handler are remembered in consecutive slots of
            // one replace group, with the focus callback after them. Their order must stay fixed
            // because remembered slots are read positionally.
            Modifier withPreviewKeys = ComposeHelpers.withPreviewKeyHandler(-1746271574, composer,
                    (Function1) previewKeySlot, cardModifier, false);
            int keysChanged = (upBits == 1048576 ? 1 : 0) | (downBits == 8388608 ? 1 : 0) | (rightBits == 67108864 ? 1 : 0);
            Object keySlot = composer.rememberedValue();
            if (keysChanged != 0 || keySlot == empty) {
                keySlot = new CategoryKeyHandler(onMoveUp, moveDown, onMoveRight, 3);
                composer.updateRememberedValue(keySlot);
            }
            Modifier withKeys = ComposeHelpers.withKeyHandler(5004770, composer, (Function1) keySlot, withPreviewKeys, false);
            Object focusSlot = composer.rememberedValue();
            // The focus callback captures only the remembered focus state object, whose identity
            // never changes, so it is created once.
            if (focusSlot == empty) {
                focusSlot = new FocusStateUpdater(13, focused);
                composer.updateRememberedValue(focusSlot);
            }
            Function1 onFocus = (Function1) focusSlot;
            composer.endReplaceGroup();
            // dirtyAll >> 12 & 0xe moves onClick's slot (bits 13–15) into the card's first slot
            // (bits 1–3), so the card reuses this comparison. For example, 16384 >> 12 = 4, which
            // reads as changed.
            CardComponent.card(onClick, FocusEvents.onFocusChanged(withKeys, onFocus), null, false, 0.0F, shapes, colors, scale,
                    border, null,
                    LambdaMemo.composable(-1450681164, new CategoryCardContent(shape, strokeWidth, fillColor, strokeColor,
                            accentColor, icon, title, subtitle, focused), composer),
                    composer, dirtyAll >> 12 & 0xe, 48, 1564);
        }
        // The restart lambda re-invokes CategoryCard with the same arguments and the original
        // changed and defaults ints whenever this scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryCardRestart(title, subtitle, icon, accentColor, onClick, focusRequester, onMoveUp,
                    moveDown, onMoveRight, changed, defaults));
        }
    }

    /**
     * Draws the small glyph in the remote hint: a box with a 1.5-wide border rounded by 4, around
     * a column holding a 4-sized filled circle and a 6-sized outlined circle, all in color. It
     * never compares its own arguments, so skipping depends only on the caller's changed bits.
     * Example: the hint passes 54, and 54 & 0x13 = 18, so it may skip. A caller passing 0 makes it
     * run every time.
     */
    public static final void RemoteIcon(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(219532503);
        // 0x13 keeps the force bit and the low bits of the first two slots. 18 means force clear
        // and both slots reported unchanged.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float dotSize = 4;
            Modifier bordered = BorderModifiers.border(modifier, (float) 1.5, color, CornerShapes.rounded(dotSize));
            MeasurePolicy boxPolicy = Boxes.policy(UiDefaults.ALIGN_CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeSupport.materialize(composer, bordered);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Every layout node follows one sequence: startNode, then createNode on first
            // insertion or useNode to reuse the existing node, then setting the measure policy,
            // locals, key hash, apply step and modifier, and finally a matching endNode. Nested
            // nodes must close in reverse order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(boxPolicy, composer, setPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.setKey(composer, keyHashValue, setKeyHash);
            NodeAction applyNode = NodeSetters.APPLY;
            Updaters.apply(composer, applyNode);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(boxModifier, composer, setModifier);
            Alignment.Horizontal centerHorizontally = UiDefaults.ALIGN_CENTER_HORIZONTALLY;
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(3);
            Modifier root = ModifierRoot.INSTANCE;
            Modifier columnModifier = Layouts.padAll(root, 2);
            // Children are spaced 3 apart and centered horizontally, with padding 2 inside the
            // bordered box.
            MeasurePolicy columnPolicy = Columns.policy(spacing, centerHorizontally, composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeSupport.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(columnPolicy, composer, setPolicy);
            Updaters.set(columnLocals, composer, setLocals);
            ComposeShortcuts.setKeyAndApply(columnKeyHash, composer, setKeyHash, composer, applyNode);
            Updaters.set(columnMaterialized, composer, setModifier);
            // Filled dot above an outlined ring
            Modifier dotModifier = Sizing.size(root, dotSize);
            Shape round = CornerShapes.ROUND;
            // Both circles use the ROUND shape and the same color as the outer border, so the
            // single color argument tints the whole glyph.
            Boxes.box(Backgrounds.background(dotModifier, color, round), composer, 0);
            Boxes.box(BorderModifiers.border(Sizing.size(root, 6), 1, color, round), composer, 0);
            // The first endNode closes the column, the second the outer box.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RemoteIconRestart(modifier, color, changed, 2));
        }
    }

    /**
     * Builds the whole screen as a row of two columns: a 340-wide left column, and a weighted
     * right column holding the recently played area. Thirteen parameters need two changed ints:
     * changed holds the first ten slots and changed1 the last three. mixedRecent is read with
     * isEmpty, so it must not be null. onSelect is captured by each card's click action.
     */
    public static final void SearchCategoryContent(FocusRequester liveTvFocusRequester, boolean showRemoteHint,
            Function0 onRemoteHintDismissed, Function0 onRemoteHintShown, Function1 onSelect, List mixedRecent,
            boolean isLoading, Function2 onPlayMovie, Function1 onPlayChannel, Function1 onPlayRadio,
            Function1 onRequestDelete, boolean editMode, Function2 onMore, Composer composer, int changed,
            int changed1) {
        composer.startRestartGroup(1723769326);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(liveTvFocusRequester) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showRemoteHint) ? 32 : 16;
        }
        // 128 is the unchanged value of a third slot. It serves onRemoteHintDismissed here and
        // onMore in changed1 below.
        int unchangedBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRemoteHintDismissed) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemoteHintShown) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(mixedRecent) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(isLoading) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPlayMovie) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onPlayChannel) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onPlayRadio) ? 536870912 : 268435456;
        }
        // changed1 restarts the slot layout at bit 1: onRequestDelete bits 1–3, editMode 4–6,
        // onMore 7–9.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onRequestDelete) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(editMode) ? 32 : 16;
        }
        int dirtyAll1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onMore) ? 256 : unchangedBit) : dirty1;
        // 306783378 is 0x12492492 and 146 is 0x92. The body is skipped only when all ten slots of
        // dirty and all three of dirtyAll1 read unchanged, both force bits are clear, and the
        // composer is skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirtyAll1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            // The effect block captures onRemoteHintDismissed, so it is rebuilt only when that
            // slot (bits 7–9) reads 256, changed. The effect is keyed on a single constant, so its
            // key is the same on every recomposition.
            int dismissChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object dismissSlot = composer.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            if (dismissChanged != 0 || dismissSlot == empty) {
                dismissSlot = new HintDismissEffect(4, onRemoteHintDismissed);
                composer.updateRememberedValue(dismissSlot);
            }
            Function1 dismissEffect = (Function1) dismissSlot;
            composer.endReplaceGroup();
            ComposeSupport.effect(UnitKey.INSTANCE, dismissEffect, composer);
            composer.startReplaceGroup(1849434622);
            // Three focus requesters are remembered in consecutive slots, for the movies card, the
            // radio card and the recent row, and each is created only when its slot is empty.
            // Their positions are fixed, so adding a remember between them would shift the others.
            Object moviesFocusSlot = composer.rememberedValue();
            FocusRequester moviesFocus = (FocusRequester) (moviesFocusSlot == empty ? ComposeShortcuts.rememberFocusHandle(composer) : moviesFocusSlot);
            Object radioFocusSlot = ComposeShortcuts.nextRemembered(1849434622, composer, false);
            FocusRequester radioFocus = (FocusRequester) (radioFocusSlot == empty ? ComposeShortcuts.rememberFocusHandle(composer) : radioFocusSlot);
            Object recentFocusSlot = ComposeShortcuts.nextRemembered(1849434622, composer, false);
            FocusRequester recentFocus = (FocusRequester) (recentFocusSlot == empty ? ComposeShortcuts.rememberFocusHandle(composer) : recentFocusSlot);
            composer.endReplaceGroup();
            // hasRecent is captured by every card's right-move action and checked with
            // composer.changed, so those actions are rebuilt when the list switches between empty
            // and non-empty.
            boolean hasRecent = !((Collection) mixedRecent).isEmpty();
            Modifier root = ModifierRoot.INSTANCE;
            Modifier screenModifier = Layouts.padSides(Backgrounds.background(Sizing.fillSize(root, 1.0F),
                    Palette.SCREEN_BACKGROUND, BorderModifiers.RECTANGLE), 48, 88, 40, 28);
            // The two columns sit in a top-aligned row 36 apart, inside a full-size screen
            // background.
            MeasurePolicy screenPolicy = Rows.policy(Arrangements.spacedBy(36), UiDefaults.ALIGN_TOP, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposeSupport.materialize(composer, screenModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(screenPolicy, composer, setPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.setKey(composer, keyHashValue, setKeyHash);
            NodeAction applyNode = NodeSetters.APPLY;
            Updaters.apply(composer, applyNode);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(screenMaterialized, composer, setModifier);
            // Left column: category cards and the remote hint
            Modifier categoryModifier = Sizing.fillHeight(Sizing.width(root, 340), 1.0F);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = UiDefaults.ALIGN_START;
            MeasurePolicy categoryPolicy = Columns.policy(top, start, composer, 0);
            int categoryKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap categoryLocals = composer.getCurrentCompositionLocalMap();
            Modifier categoryMaterialized = ComposeSupport.materialize(composer, categoryModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(categoryPolicy, composer, setPolicy);
            Updaters.set(categoryLocals, composer, setLocals);
            ComposeShortcuts.setKeyAndApply(categoryKeyHash, composer, setKeyHash, composer, applyNode);
            Updaters.set(categoryMaterialized, composer, setModifier);
            String listSubtitle = StringResources.get(R.string.search_category_list_subtitle, composer);
            long listSubtitleSize = TextUnits.sp(16);
            FontWeight bold = FontWeight.Companion.getBold();
            long primaryText = Palette.TEXT_PRIMARY;
            // Header text: the list subtitle string in bold 16 sp primary text, above the cards.
            TextComponent.text(listSubtitle, Layouts.padDefaults(root, 0.0F, 0.0F, 0.0F, 22, 7), primaryText, listSubtitleSize,
                    bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            float cardSpacing = 10;
            Arrangement.HorizontalOrVertical cardArrangement = Arrangements.spacedBy(cardSpacing);
            // weight is the constant 1, so this guard never fails. It repeats the positive-weight
            // check that a weight modifier performs, and appears again before the right column.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The card column is weighted 1, so it takes the left column's remaining height, and
            // its three cards are spaced 10 apart.
            LayoutWeightElement cardsWeight = new LayoutWeightElement(1.0F, false);
            MeasurePolicy cardsPolicy = Columns.policy(cardArrangement, start, composer, 6);
            int cardsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardsLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardsMaterialized = ComposeSupport.materialize(composer, cardsWeight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(cardsPolicy, composer, setPolicy);
            Updaters.set(cardsLocals, composer, setLocals);
            ComposeShortcuts.setKeyAndApply(cardsKeyHash, composer, setKeyHash, composer, applyNode);
            Updaters.set(cardsMaterialized, composer, setModifier);
            // The radio icon comes from a composable call made before the first card, although
            // only the third card uses it. Moving the call changes the order of composition slots.
            ImageVector radioIcon = ComposedIcons.radio(composer);
            String liveTitle = StringResources.get(R.string.nav_live_tv, composer);
            String liveDescription = StringResources.get(R.string.search_live_tv_desc, composer);
            ImageVector liveIcon = StaticIcons.liveTv();
            long liveColor = Colors.fromArgb(4294921570L);
            // Live TV wiring: the click wraps onSelect in SelectCategoryAction, down focuses the
            // movies card, and right goes to the recent row via FocusRecentAction. The live card's
            // onMoveUp is onRemoteHintShown itself. The click action is rebuilt only when
            // onSelect's slot (0xe000) reads 16384, changed. The down action depends only on the
            // remembered movies requester, so it is created once.
            composer.startReplaceGroup(5004770);
            int selectBits = dirty & 0xe000;
            int liveSelectChanged = selectBits == 16384 ? 1 : 0;
            Object liveClickSlot = composer.rememberedValue();
            if (liveSelectChanged != 0 || liveClickSlot == empty) {
                liveClickSlot = new SelectCategoryAction(24, onSelect);
                composer.updateRememberedValue(liveClickSlot);
            }
            Function0 liveClick = (Function0) liveClickSlot;
            Object liveDownSlot = ComposeShortcuts.nextRemembered(5004770, composer, false);
            if (liveDownSlot == empty) {
                liveDownSlot = new RequestFocusAction(moviesFocus, 9);
                composer.updateRememberedValue(liveDownSlot);
            }
            Function0 liveDown = (Function0) liveDownSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean liveRecentChanged = composer.changed(hasRecent);
            Object liveRightSlot = composer.rememberedValue();
            if (liveRecentChanged || liveRightSlot == empty) {
                liveRightSlot = new FocusRecentAction(hasRecent, recentFocus, 0);
                composer.updateRememberedValue(liveRightSlot);
            }
            Function0 liveRight = (Function0) liveRightSlot;
            composer.endReplaceGroup();
            // dirty << 15 & 0x70000 moves liveTvFocusRequester's slot (bits 1–3) into
            // CategoryCard's focusRequester slot (bits 16–18). dirty << 9 & 0x380000 moves
            // onRemoteHintShown (bits 10–12) into onMoveUp (bits 19–21). 0xc00c00 fills the
            // accentColor and onMoveDown slots, so CategoryCard does not compare them. Example: a
            // changed requester, 4, becomes 4 << 15 = 131072.
            CategoryCard(liveTitle, liveDescription, liveIcon, liveColor, liveClick, liveTvFocusRequester, onRemoteHintShown,
                    liveDown, liveRight, composer, dirty << 15 & 0x70000 | 0xc00c00 | dirty << 9 & 0x380000, 0);
            String moviesTitle = StringResources.get(R.string.nav_movies, composer);
            String moviesDescription = StringResources.get(R.string.search_movies_desc, composer);
            ImageVector moviesIcon = ComposeSupport.moviesIcon();
            long moviesColor = Colors.fromArgb(4283403519L);
            // Movies card: up focuses the Live TV requester, down the radio requester, and right
            // the recent row. The up action captures liveTvFocusRequester, so it is rebuilt when
            // that slot (bits 1–3) reads 4, changed.
            composer.startReplaceGroup(5004770);
            int moviesSelectChanged = selectBits == 16384 ? 1 : 0;
            Object moviesClickSlot = composer.rememberedValue();
            if (moviesSelectChanged != 0 || moviesClickSlot == empty) {
                moviesClickSlot = new SelectCategoryAction(22, onSelect);
                composer.updateRememberedValue(moviesClickSlot);
            }
            Function0 moviesClick = (Function0) moviesClickSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int liveFocusBits = dirty & 0xe;
            int liveFocusChanged = liveFocusBits == 4 ? 1 : 0;
            Object moviesUpSlot = composer.rememberedValue();
            if (liveFocusChanged != 0 || moviesUpSlot == empty) {
                moviesUpSlot = new RequestFocusAction(liveTvFocusRequester, 10);
                composer.updateRememberedValue(moviesUpSlot);
            }
            Function0 moviesUp = (Function0) moviesUpSlot;
            Object moviesDownSlot = ComposeShortcuts.nextRemembered(5004770, composer, false);
            if (moviesDownSlot == empty) {
                moviesDownSlot = new RequestFocusAction(radioFocus, 11);
                composer.updateRememberedValue(moviesDownSlot);
            }
            Function0 moviesDown = (Function0) moviesDownSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean moviesRecentChanged = composer.changed(hasRecent);
            Object moviesRightSlot = composer.rememberedValue();
            if (moviesRecentChanged || moviesRightSlot == empty) {
                moviesRightSlot = new FocusRecentAction(hasRecent, recentFocus, 1);
                composer.updateRememberedValue(moviesRightSlot);
            }
            Function0 moviesRight = (Function0) moviesRightSlot;
            composer.endReplaceGroup();
            CategoryCard(moviesTitle, moviesDescription, moviesIcon, moviesColor, moviesClick, moviesFocus, moviesUp,
                    moviesDown, moviesRight, composer, 12782592, 0);
            String radioTitle = StringResources.get(R.string.nav_radio, composer);
            String radioDescription = StringResources.get(R.string.search_radio_desc, composer);
            long radioColor = Colors.fromArgb(4281193663L);
            // Radio card: up focuses the movies card and right the recent row. As the last card it
            // has no down action.
            composer.startReplaceGroup(5004770);
            int radioSelectChanged = selectBits == 16384 ? 1 : 0;
            Object radioClickSlot = composer.rememberedValue();
            if (radioSelectChanged != 0 || radioClickSlot == empty) {
                radioClickSlot = new SelectCategoryAction(23, onSelect);
                composer.updateRememberedValue(radioClickSlot);
            }
            Function0 radioClick = (Function0) radioClickSlot;
            Object radioUpSlot = ComposeShortcuts.nextRemembered(5004770, composer, false);
            if (radioUpSlot == empty) {
                radioUpSlot = new RequestFocusAction(moviesFocus, 12);
                composer.updateRememberedValue(radioUpSlot);
            }
            Function0 radioUp = (Function0) radioUpSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean radioRecentChanged = composer.changed(hasRecent);
            Object radioRightSlot = composer.rememberedValue();
            if (radioRecentChanged || radioRightSlot == empty) {
                radioRightSlot = new FocusRecentAction(hasRecent, recentFocus, 2);
                composer.updateRememberedValue(radioRightSlot);
            }
            Function0 radioRight = (Function0) radioRightSlot;
            composer.endReplaceGroup();
            CategoryCard(radioTitle, radioDescription, radioIcon, radioColor, radioClick, radioFocus, radioUp, null,
                    radioRight, composer, 1772544, 128);
            composer.endNode();
            // The hint has its own replace group, so toggling showRemoteHint inserts or removes
            // only this subtree and leaves the slots after it in place.
            composer.startReplaceGroup(347433312);
            if (showRemoteHint) {
                Spacers.spacer(composer, Sizing.height(root, 18));
                Modifier hintWidth = Sizing.fillWidth(root, 1.0F);
                long hintBackground = Colors.fromArgb(4279637530L);
                float hintRadius = 14;
                // The hint panel is a full-width rounded-14 background with a 1-wide
                // UNFOCUSED_STROKE_COLOR border of the same shape, padded by 14 and 12 and placed
                // 18 below the cards.
                Modifier hintFrame = BorderModifiers.border(Backgrounds.background(hintWidth, hintBackground,
                        CornerShapes.rounded(hintRadius)), 1, SearchScreenKt2.UNFOCUSED_STROKE_COLOR,
                        CornerShapes.rounded(hintRadius));
                float hintPadding = 12;
                Modifier hintModifier = Layouts.padSymmetric(hintFrame, hintRadius, hintPadding);
                Alignment.Vertical centerVertically = UiDefaults.ALIGN_CENTER_VERTICALLY;
                MeasurePolicy hintPolicy = Rows.policy(Arrangements.START, centerVertically, composer, 48);
                int hintKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
                Modifier hintMaterialized = ComposeSupport.materialize(composer, hintModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(hintPolicy, composer, setPolicy);
                Updaters.set(hintLocals, composer, setLocals);
                ComposeShortcuts.setKeyAndApply(hintKeyHash, composer, setKeyHash, composer, applyNode);
                Updaters.set(hintMaterialized, composer, setModifier);
                Modifier iconModifier = Sizing.dimensions(root, hintPadding, 24);
                // Passing 54 marks RemoteIcon's arguments as unchanged, so the glyph can skip
                // recomposition when the hint recomposes.
                RemoteIcon(54, Colors.fromArgb(4289374890L), composer, iconModifier);
                Spacers.spacer(composer, Sizing.width(root, hintPadding));
                TextComponent.text(StringResources.get(R.string.search_remote_hint, composer), null,
                        Colors.fromArgb(4289374890L), TextUnits.sp(12), null, null, 0L, null, 0L, 2, false, 2, 0, null,
                        null, composer, 3456, 3120, 120818);
                // Closes the hint row. The endNode after the group closes the left column.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Right column: recently played row
            if (!(weight > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The recent column is weighted 1 with the second argument true, so it takes the row
            // width left after the 340-wide column and the 36 gap.
            Modifier recentModifier = Sizing.fillHeight(new LayoutWeightElement(1.0F, true), 1.0F);
            MeasurePolicy recentPolicy = Columns.policy(top, start, composer, 0);
            int recentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap recentLocals = composer.getCurrentCompositionLocalMap();
            Modifier recentMaterialized = ComposeSupport.materialize(composer, recentModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(recentPolicy, composer, setPolicy);
            Updaters.set(recentLocals, composer, setLocals);
            ComposeShortcuts.setKeyAndApply(recentKeyHash, composer, setKeyHash, composer, applyNode);
            Updaters.set(recentMaterialized, composer, setModifier);
            String recentHint = StringResources.get(R.string.search_recently_played_hint, composer);
            long recentHintSize = TextUnits.sp(13);
            long secondaryText = Palette.TEXT_SECONDARY;
            TextComponent.text(recentHint, Layouts.padDefaults(root, 0.0F, 0.0F, 0.0F, 14, 7), secondaryText, recentHintSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            // Three states. Loading with no items shows a centered loading text. Not loading and
            // empty shows the empty message. Any non-empty list shows the row even while still
            // loading, so existing items stay visible during a reload. Each branch has its own
            // group key, so switching branches replaces the subtree.
            if (isLoading && mixedRecent.isEmpty()) {
                composer.startReplaceGroup(258196458);
                Modifier loadingModifier = Sizing.fillSize(root, 1.0F);
                MeasurePolicy loadingPolicy = Boxes.policy(UiDefaults.ALIGN_CENTER, false);
                int loadingKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposeSupport.materialize(composer, loadingModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(loadingPolicy, composer, setPolicy);
                Updaters.set(loadingLocals, composer, setLocals);
                ComposeShortcuts.setKeyAndApply(loadingKeyHash, composer, setKeyHash, composer, applyNode);
                Updaters.set(loadingMaterialized, composer, setModifier);
                TextComponent.text(StringResources.get(R.string.common_loading, composer), null, secondaryText,
                        TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (mixedRecent.isEmpty()) {
                composer.startReplaceGroup(258668619);
                EmptyStates.message(StringResources.get(R.string.search_recent_empty, composer), Sizing.fillSize(root, 1.0F),
                        null, 0.0F, 0L, 0L, null, composer, 48, 124);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(259018578);
                RowState rowState = new RowState(3);
                float padding;
                // Three of the padding arguments reuse cardSpacing, 10.
                EdgePadding contentPadding = new EdgePadding(padding = cardSpacing, padding, padding, 20);
                Arrangement.HorizontalOrVertical itemSpacing = Arrangements.spacedBy(6);
                Arrangement.HorizontalOrVertical smallSpacing = Arrangements.spacedBy(4);
                Modifier rowModifier = Sizing.fillSize(root, 1.0F);
                composer.startReplaceGroup(-1224400529);
                // The row content captures all of these inputs, so it is rebuilt when any of their
                // slots reads changed or mixedRecent differs by identity. Non-short-circuit |
                // makes every composer.changedInstance call run on every pass, keeping the
                // composer's slot reads in step. recentFocus is remembered and is not checked.
                boolean contentChanged = (0xe & dirtyAll1) == 4 | (composer.changedInstance(mixedRecent)
                        | (dirtyAll1 & 0x70) == 32 | (dirtyAll1 & 0x380) == 256 | (dirty & 0x1c00000) == 8388608
                        | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000000) == 536870912)
                        | liveFocusBits == 4 | (dirty & 0x1c00) == 2048;
                Object contentSlot = composer.rememberedValue();
                if (contentChanged || contentSlot == empty) {
                    RecentRowContent rowContent = new RecentRowContent(mixedRecent, recentFocus, editMode, onMore,
                            onPlayMovie, onPlayChannel, onPlayRadio, onRequestDelete, liveTvFocusRequester,
                            onRemoteHintShown);
                    composer.updateRememberedValue(rowContent);
                    contentSlot = rowContent;
                }
                Function1 content = (Function1) contentSlot;
                composer.endReplaceGroup();
                Layouts.lazyRow(rowState, rowModifier, null, contentPadding, smallSpacing, itemSpacing, null, false, null,
                        content, composer, 1769520, 916);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        }
        // Both changed ints go to the restart lambda, so a restarted call keeps the caller's slot
        // claims for all thirteen parameters.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchContentRestart(liveTvFocusRequester, showRemoteHint, onRemoteHintDismissed,
                    onRemoteHintShown, onSelect, mixedRecent, isLoading, onPlayMovie, onPlayChannel, onPlayRadio,
                    onRequestDelete, editMode, onMore, changed, changed1));
        }
    }

    /**
     * Shows one recently played entry as a focusable card at a 1.6 width-to-height ratio, with its
     * title below. badge must be a MovieSubjectHolder, LiveSubjectHolder or RadioSubjectHolder,
     * and any other type throws. Focus scales the card to 1.04 and switches the title to primary
     * text. Unlike the other composables, it compares every argument regardless of the caller's
     * slots and ORs the results into changed.
     */
    public static final void RecentlyPlayedCard(RecentEntry badge, Function0 onClick, Function0 onPlay,
            FocusRequester focusRequester, boolean editMode, boolean hoverPlaying, Function0 onRequestDelete,
            Function0 onHoverPlayingModeChanged, Composer composer, int changed) {
        composer.startRestartGroup(240149571);
        int dirty = changed | (composer.changed(badge) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onPlay) ? 256 : 128) | (composer.changed(focusRequester) ? 2048 : 1024)
                | (composer.changed(editMode) ? 16384 : 8192) | (composer.changed(hoverPlaying) ? 131072 : 65536)
                | (composer.changedInstance(onRequestDelete) ? 1048576 : 524288)
                | (composer.changedInstance(onHoverPlayingModeChanged) ? 8388608 : 4194304);
        // 4793490 is 0x492492. The body is skipped only when all eight slots read unchanged (badge
        // bits 1–3 through onHoverPlayingModeChanged bits 22–24) and the force bit is clear.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedSlot = composer.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            if (focusedSlot == empty) {
                focusedSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            composer.endReplaceGroup();
            // Scale animates between 1.0 and 1.04 over a 140 ms tween. Only the card surface is
            // scaled, through scaleBlock.
            State scale = FloatAnimations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.04F : 1.0F,
                    AnimationSpecs.tween(140, 0, null, 6), "playedScale", composer, 3120, 20);
            float imageRadius = 12;
            Shape shape = CornerShapes.rounded(imageRadius);
            // The subtype decision is made twice: first for image, title and badge text, then for
            // badge color. Both chains throw on any other subtype, so a new subtype has to be
            // added to both.
            boolean isMovie = badge instanceof MovieSubjectHolder;
            BadgeInfo info;
            if (isMovie) {
                composer.startReplaceGroup(-1144473005);
                ContinueWatchingEntity movie;
                // Movies take cover URL and title from ContinueWatchingEntity, channels their logo
                // and name fields, and radios getLogo and getName from RadioDto. Each branch has
                // its own replace group because each reads a different string resource.
                info = new BadgeInfo((movie = ((MovieSubjectHolder) badge).movie).getCoverUrl(), movie.getTitle(),
                        StringResources.get(R.string.search_played_badge_movie, composer));
                composer.endReplaceGroup();
            } else if (badge instanceof LiveSubjectHolder) {
                composer.startReplaceGroup(-1144467156);
                Channel channel;
                info = new BadgeInfo((channel = ((LiveSubjectHolder) badge).channel).logo, channel.name,
                        StringResources.get(R.string.search_played_badge_live, composer));
                composer.endReplaceGroup();
            } else {
                if (!(badge instanceof RadioSubjectHolder)) {
                    throw ComposeHelpers.unexpectedBranch(-1144474197, composer, false);
                }
                composer.startReplaceGroup(-1144461586);
                RadioDto radio;
                info = new BadgeInfo((radio = ((RadioSubjectHolder) badge).radio).getLogo(), radio.getName(),
                        StringResources.get(R.string.search_played_badge_radio, composer));
                composer.endReplaceGroup();
            }
            // BadgeInfo values are read back by position: first the image URL, second the title,
            // third the badge label.
            String imageUrl = (String) info.first;
            String title = (String) info.second;
            String badgeLabel = (String) info.third;
            long badgeColor;
            if (isMovie) {
                badgeColor = Colors.fromArgb(4280640491L);
            } else if (badge instanceof LiveSubjectHolder) {
                badgeColor = Palette.LIVE_ACCENT;
            } else {
                if (!(badge instanceof RadioSubjectHolder)) {
                    throw new NoWhenBranchMatchedException();
                }
                badgeColor = Colors.fromArgb(4279548070L);
            }
            ContentScale imageScale = isMovie ? ImageScales.MOVIE : ImageScales.OTHER;
            // Image corners: 12 for channels, 16 for radio, none for movies
            if (!(badge instanceof LiveSubjectHolder)) {
                if (badge instanceof RadioSubjectHolder) {
                    imageRadius = 16;
                } else {
                    imageRadius = 0;
                }
            }
            Modifier root = ModifierRoot.INSTANCE;
            // The outer column fills the width with padding 6 and 8, and stacks the card box above
            // the title.
            Modifier outerModifier = Layouts.padSymmetric(Sizing.fillWidth(root, 1.0F), 6, 8);
            MeasurePolicy outerPolicy = Columns.policy(Arrangements.TOP, UiDefaults.ALIGN_START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposeSupport.materialize(composer, outerModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(outerPolicy, composer, setPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.setKey(composer, keyHashValue, setKeyHash);
            NodeAction applyNode = NodeSetters.APPLY;
            Updaters.apply(composer, applyNode);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(outerMaterialized, composer, setModifier);
            Modifier boxWidth = Sizing.fillWidth(root, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object layerSlot = composer.rememberedValue();
            if (layerSlot == empty) {
                // The layer block receives only a constant, so it is created once and never
                // rebuilt.
                layerSlot = new RecentLayerBlock(29);
                composer.updateRememberedValue(layerSlot);
            }
            Function1 layerBlock = (Function1) layerSlot;
            composer.endReplaceGroup();
            Modifier layered = LayerModifiers.layer(boxWidth, layerBlock);
            MeasurePolicy boxPolicy = Boxes.policy(UiDefaults.ALIGN_CENTER, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeSupport.materialize(composer, layered);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(boxPolicy, composer, setPolicy);
            Updaters.set(boxLocals, composer, setLocals);
            ComposeShortcuts.setKeyAndApply(boxKeyHash, composer, setKeyHash, composer, applyNode);
            Updaters.set(boxMaterialized, composer, setModifier);
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            ClickableSurfaceScale cardScale = UiDefaults.cardScale(29, 1.0F);
            long cardBackground = Palette.CARD_BACKGROUND;
            // Unlike the category cards, this surface has a CARD_BACKGROUND container and visible
            // borders: the first spec is a 1-wide UNFOCUSED_STROKE_COLOR stroke, the second a
            // 3-wide ACCENT_COLOR stroke.
            ClickableSurfaceColors colors = UiDefaults.cardColors(cardBackground, cardBackground, 0L, 0L, composer, 390, 250);
            ClickableSurfaceBorder border = UiDefaults.cardBorder(
                    Borders.spec(Borders.stroke(1, SearchScreenKt2.UNFOCUSED_STROKE_COLOR), shape, 2),
                    Borders.spec(Borders.stroke(3, SearchScreenKt2.ACCENT_COLOR), shape, 2), composer, 28);
            Modifier aspectModifier = AspectModifiers.aspectRatio(Sizing.fillWidth(root, 1.0F), 1.6F);
            composer.startReplaceGroup(5004770);
            // scaleBlock captures the State object rather than its value, so it is rebuilt only if
            // the State identity changes. Animated value changes do not recreate it.
            boolean scaleChanged = composer.changed(scale);
            Object scaleSlot = composer.rememberedValue();
            if (scaleChanged || scaleSlot == empty) {
                scaleSlot = new ScaleLayerBlock(scale, 15);
                composer.updateRememberedValue(scaleSlot);
            }
            Function1 scaleBlock = (Function1) scaleSlot;
            composer.endReplaceGroup();
            Modifier cardModifier = LayerModifiers.layer(aspectModifier, scaleBlock)
                    .then(focusRequester != null ? FocusModifiers.focusRequester(root, focusRequester) : root);
            composer.startReplaceGroup(-1633490746);
            int editBits = dirty & 0xe000;
            int hoverBits = dirty & 0x70000;
            // editMode occupies bits 13–15 (0xe000) and hoverPlaying bits 16–18 (0x70000). The
            // filter is rebuilt when either reads changed (16384, 131072). The handler below also
            // tracks onRequestDelete (1048576) and onHoverPlayingModeChanged (8388608).
            int filterChanged = (editBits == 16384 ? 1 : 0) | (hoverBits == 131072 ? 1 : 0);
            Object filterSlot = composer.rememberedValue();
            if (filterChanged != 0 || filterSlot == empty) {
                filterSlot = new PlayedKeyFilter(3, editMode, hoverPlaying);
                composer.updateRememberedValue(filterSlot);
            }
            Modifier withPreviewKeys = ComposeHelpers.withPreviewKeyHandler(-1224400529, composer,
                    (Function1) filterSlot, cardModifier, false);
            int handlerChanged = (editBits == 16384 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | (hoverBits == 131072 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object handlerSlot = composer.rememberedValue();
            if (handlerChanged != 0 || handlerSlot == empty) {
                PlayedKeyHandler handler = new PlayedKeyHandler(2, onRequestDelete, onHoverPlayingModeChanged, editMode,
                        hoverPlaying);
                composer.updateRememberedValue(handler);
                handlerSlot = handler;
            }
            Modifier withKeys = ComposeHelpers.withKeyHandler(5004770, composer, (Function1) handlerSlot,
                    withPreviewKeys, false);
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new FocusStateUpdater(14, focused);
                composer.updateRememberedValue(focusSlot);
            }
            Function1 onFocus = (Function1) focusSlot;
            composer.endReplaceGroup();
            // dirty >> 3 & 0xe moves onClick's slot (bits 4–6) into the card's first slot, and
            // dirty & 0x380 keeps onPlay's slot (bits 7–9) for the card's third parameter, where
            // onPlay is passed.
            CardComponent.card(onClick, FocusEvents.onFocusChanged(withKeys, onFocus), onPlay, false, 0.0F, shapes, colors,
                    cardScale, border, null,
                    LambdaMemo.composable(889026368, new PlayedCardContent(imageUrl, imageRadius, title, imageScale, badge,
                            badgeColor, badgeLabel), composer),
                    composer, dirty >> 3 & 0xe | dirty & 0x380, 48, 1560);
            composer.endNode();
            long titleSize = TextUnits.sp(13);
            FontWeight medium = FontWeight.Companion.getMedium();
            // The title is drawn outside the scaled box, so it does not grow on focus; only its
            // color follows the focus flag.
            long titleColor = ((Boolean) focused.getValue()).booleanValue() ? Palette.TEXT_PRIMARY : Palette.TEXT_SECONDARY;
            float sidePadding;
            TextComponent.text(title, Layouts.padDefaults(root, sidePadding = 2, 10, sidePadding, 0.0F, 8), titleColor,
                    titleSize, medium, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            // Closes the outer column after the card box and the title.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda receives the original changed int, and the body compares every
        // argument again anyway.
        if (scope != null) {
            scope.updateScope(new PlayedCardRestart(badge, onClick, onPlay, focusRequester, editMode, hoverPlaying,
                    onRequestDelete, onHoverPlayingModeChanged, changed));
        }
    }
}
