/*
 * Builds the notification inbox screen for a TV Compose UI, plus text-unit packing, numeric
 * truncation and argument-count helpers. NotificationsScreen collects InboxUiState from the view
 * model's flow and lays out the title, a status line, the SelectionActions row, either an empty
 * message or a lazy list of rows, and two confirmation dialogs. All buttons go through
 * ActionButton, and the dialogs go through ConfirmDialog. Each composable compares its arguments
 * against Compose's changed bits so it can skip, remembers its callbacks in the slot table, and
 * registers a restarter that re-invokes it with the same arguments. The lower helpers pack a float
 * and a unit type into one long and check counts or convert doubles.
 */
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitType;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceShape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds static composables and helpers, plus five abstract setters that nothing in this class
 * calls.
 */
public abstract class InboxUtils {
    /**
     * Draws a clickable surface with a text label. Each argument owns a three-bit slot in changed
     * and dirty starting at bit 1: text 1–3, onClick 4–6, compact 7–9, requester 10–12, enabled
     * 13–15. In a slot, 4 means changed and 2 means unchanged. In defaults, bit 2 replaces compact
     * with false, bit 3 replaces the requester with null and bit 4 replaces enabled with true; for
     * example, defaults 24 forces enabled to true and drops the requester.
     */
    public static final void ActionButton(String text, Function0 onClick, boolean compact, FocusRequester focusRequesterTarget, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1688975426);
        // Bits record which arguments changed since the last composition.
        int dirty;
        // The composer is asked only when the caller left this slot clear; otherwise the caller's
        // verdict is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // A defaulted argument gets both bits of its slot (0x180 for compact), so it never counts
        // as changed.
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(compact) ? 256 : 128;
        }
        int focusDefault = defaults & 8;
        FocusRequester requester;
        if (focusDefault != 0) {
            dirty |= 0xc00;
            requester = focusRequesterTarget;
        } else if ((changed & 0xc00) == 0) {
            requester = focusRequesterTarget;
            dirty |= composer.changed(focusRequesterTarget) ? 2048 : 1024;
        } else {
            requester = focusRequesterTarget;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and the low bit of each of the five slots. 9362 is
        // 2+16+128+1024+8192, meaning every argument is unchanged and bit 0 is clear; only then
        // can the previous output be reused.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only after the skip test, so the dirty bits above describe
            // the values actually passed.
            if (compactDefault != 0) {
                compact = false;
            }
            if (focusDefault != 0) {
                requester = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The focus flag starts false and survives recomposition; within this method only the
            // StateLambda built below, which is wired to onFocusChanged, is given it.
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = CompositionConstants.EMPTY;
            if (focusedValue == empty) {
                focusedValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            long accent = AccentColors.accent(composer);
            Modifier modifier = BaseModifier.INSTANCE;
            // With a null requester, which is the default, no focus-requester modifier is chained,
            // so no caller can move focus here through a requester.
            if (requester != null) {
                modifier = FocusModifiers.withFocusRequester(modifier, requester);
            }
            composer.startReplaceGroup(5004770);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new StateLambda(26, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            Modifier focusModifier = FocusEvents.onFocusChanged(modifier, onFocusChanged);
            // The fill is the accent only when the button is both focused and enabled, and the
            // surface colour otherwise. The second colour is the accent whenever enabled is true
            // and the surface colour when it is false.
            ClickableSurfaceColors colors = UiDefaults.buttonColors(((Boolean) focused.getValue()).booleanValue() && enabled ? accent : ThemeColors.SURFACE, !enabled ? ThemeColors.SURFACE : accent, 0L, 0L, composer, 0, 250);
            Shape shape = ShapeFactory.roundedCorners(12);
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            // The scale argument is 1.05 for enabled buttons and 1.0 for disabled ones.
            ClickableSurfaceScale scale = UiDefaults.buttonScale(29, enabled ? 1.05F : 1.0F);
            composer.startReplaceGroup(-1633490746);
            // The click wrapper is rebuilt only when enabled changed (slot 0xe000 equals 16384) or
            // onClick changed (0x70 equals 32). Otherwise the remembered EnabledClickAction still
            // holds the current enabled value and callback.
            int clickInvalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickHandler = composer.rememberedValue();
            if (clickInvalid != 0 || clickHandler == empty) {
                clickHandler = new EnabledClickAction(enabled, onClick, 3);
                composer.updateRememberedValue(clickHandler);
            }
            Function0 click = (Function0) clickHandler;
            composer.endReplaceGroup();
            // The label lambda captures text, enabled and compact, so those three values reach the
            // label through LabelContent.
            SurfaceButton.compose(click, focusModifier, null, false, 0.0F, shapes, colors, scale, null, null, LambdaFactory.composableLambda(1116841505, new LabelContent(1, text, enabled, compact), composer), composer, 0, 48, 1820);
        }
        // The restarter receives requester after defaulting, together with the original changed
        // and defaults, so a restart applies the same defaults again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda3(text, onClick, compact, requester, enabled, changed, defaults));
        }
    }

    public static NoRetryHandler createEmpty() {
        return new NoRetryHandler(null);
    }

    /**
     * Draws a centred card over a full-size scrim. The card holds a column with the title at 22
     * sp, the message at 15 sp with a 22 sp line height, and a row with the confirm button and a
     * cancel button whose label comes from resources. onDismiss is wired only to the cancel
     * button; the scrim itself has no click handling here.
     */
    public static final void ConfirmDialog(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1947835930);
        // Every slot except onDismiss is computed unconditionally, ignoring the caller's verdict
        // for those slots. The onDismiss slot (bits 13–15) comes only from changed. Each caller in
        // this file passes 24576, which is 0x6000 and sets bit 13, so the skip test below can
        // succeed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changed(confirmLabel) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = BaseModifier.INSTANCE;
            // The scrim copies SCRIM_BASE with 0.72 as its first value and paints it as a
            // rectangle across the full size; the box centres its child.
            Modifier scrim = Backgrounds.background(Sizing.fillMaxSize(base, 1.0F), UiColor.copyWith(UiColor.SCRIM_BASE, 0.72F, 0.0F, 0.0F, 0.0F, 14), BasicShapes.RECTANGLE);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(UiDefaults.CENTER, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeSupport.materialize(composer, scrim);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Every layout node follows the same order: start the node, create it on first
            // insertion or reuse it, then set the measure policy, the composition locals, the
            // compound key hash and the materialized modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_POLICY;
            NodeUpdater.set(boxPolicy, composer, setPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(boxLocals, composer, setLocals);
            Integer boxHashValue = boxHash;
            Function2 setHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, boxHashValue, setHash);
            Function1 applyHash = NodeSetters.KEY_HASH_APPLIER;
            NodeUpdater.apply(composer, applyHash);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(boxModifier, composer, setModifier);
            // The card is 55% of the width, with a rounded background of radius 16. The padding of
            // 28 is applied after the background, so it sits inside the card.
            Modifier card = LayoutHelpers.padding(Backgrounds.background(Sizing.fillMaxWidth(base, 0.55F), ThemeColors.SURFACE, ShapeFactory.roundedCorners(16)), 28);
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, UiDefaults.CENTER_HORIZONTALLY, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeSupport.materialize(composer, card);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setPolicy);
            NodeUpdater.set(columnLocals, composer, setLocals);
            HashUtils.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
            NodeUpdater.set(columnModifier, composer, setModifier);
            // dirty & 0xe passes the title's change bits into the text call's first slot.
            TextViews.text(title, null, ThemeColors.TEXT_PRIMARY, sp(22), Weights.DIALOG_TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30d80, 0, 131026);
            float gap = 12;
            Spacers.spacer(composer, Sizing.height(base, gap));
            // dirty >> 3 & 0xe moves the message slot (bits 4–6) into the first slot; for example,
            // a dirty value of 32 becomes 4, meaning changed.
            TextViews.text(message, null, ThemeColors.TEXT_SECONDARY, sp(15), null, null, 0L, null, sp(22), 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0xd80, 6, 130034);
            Spacers.spacer(composer, Sizing.height(base, 24));
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(gap), UiDefaults.CENTER_VERTICALLY, composer, 6);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeSupport.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, setPolicy);
            NodeUpdater.set(rowLocals, composer, setLocals);
            HashUtils.updateKeyHash(rowHash, composer, setHash, composer, applyHash);
            NodeUpdater.set(rowModifier, composer, setModifier);
            int shifted = dirty >> 6;
            // dirty >> 6 moves confirmLabel's slot (bits 7–9) into the text slot and onConfirm's
            // slot (bits 10–12) into the onClick slot, and 0x180 marks compact as static. Defaults
            // 24 sets bits 3 and 4, so ActionButton replaces the passed false with enabled = true.
            ActionButton(confirmLabel, onConfirm, true, null, false, composer, shifted & 0xe | 0x180 | shifted & 0x70, 24);
            // 432 is 0x30 | 0x180, which marks onDismiss and compact as static. The label is
            // looked up on each run, so its slot is left for ActionButton to check.
            ActionButton(StringResources.get(R.string.notifications_cancel, composer), onDismiss, true, null, false, composer, 432, 24);
            // This call follows three startNode calls (box, column and row), none of which has its
            // own endNode in this method.
            GroupCloser.endNodes(composer, true, true, true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogRestarter(title, message, confirmLabel, onConfirm, onDismiss, changed, 1));
        }
    }

    /**
     * Draws one full-width notification row as a transparent clickable surface; the visible fill
     * is the brush handed to NotificationItemContent. The slots are: DTO 1–3, selected 4–6,
     * selectionMode 7–9, requester 10–12, accent 13–15, onOpen 16–18, onToggleSelection 19–21 and
     * onLongPress 22–24.
     */
    public static final void NotificationItem(OrizonInboxNotificationDto orizonInboxNotificationDto, boolean selected, boolean selectionMode, FocusRequester focusRequesterTarget, long accent, Function0 onOpen, Function0 onToggleSelection, Function0 onLongPress, Composer composer, int changed) {
        composer.startRestartGroup(-714187285);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed switches the DTO comparison from changed to changedInstance.
            dirty = (((changed & 8) == 0 ? composer.changed(orizonInboxNotificationDto) : composer.changedInstance(orizonInboxNotificationDto)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectionMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusRequesterTarget) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(accent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleSelection) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onLongPress) ? 8388608 : 4194304;
        }
        // 4793490 is 2+16+128+1024+8192+65536+524288+4194304: every slot's unchanged bit, with bit
        // 0 clear. The row is skipped only when all eight arguments are unchanged.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = CompositionConstants.EMPTY;
            if (focusedValue == empty) {
                focusedValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            // The replace group gives offer and non-offer rows separate slot layouts, because only
            // offers create the infinite transition. The alpha runs from 0.2 to 0.55 over 1100 ms
            // and then reverses; non-offers use 0.
            composer.startReplaceGroup(860799369);
            // Offers pulse their highlight between two alpha values.
            float offerProgress = orizonInboxNotificationDto.isOffer()
                    ? ((Number) Animations.animateFloat(Animations.infiniteTransition("tvOffer", composer, 0), 0.2F, 0.55F,
                    AnimationSpecs.repeating(AnimationSpecs.tween(1100, 0, Easings.STANDARD, 2), RepeatDirection.Reverse, 4), "a", composer, 29112, 0).state.getValue()).floatValue()
                    : 0.0F;
            composer.endReplaceGroup();
            // Brush priority is: selected while in selection mode, then offer, then focused, then
            // plain surface. A focused offer therefore keeps its pulse rather than the focus fill,
            // and a selected row outside selection mode is drawn as unselected. The last two cases
            // use two equal stops, which paints a flat colour.
            Brush brush;
            if (selected && selectionMode) {
                Color[] colors = new Color[2];
                // A selected row starts its gradient at the accent with 0.55, the same value as
                // the pulse's peak.
                long start = UiColor.copyWith(accent, 0.55F, 0.0F, 0.0F, 0.0F, 14);
                colors[0] = ColorBoxes.box(start);
                long end = ThemeColors.SURFACE;
                colors[1] = ColorBoxes.box(end);
                brush = SentinelValue.linearGradient(14, ListFactory.listOf(colors));
            } else if (orizonInboxNotificationDto.isOffer()) {
                Color[] colors = new Color[2];
                long start = UiColor.copyWith(accent, offerProgress, 0.0F, 0.0F, 0.0F, 14);
                colors[0] = ColorBoxes.box(start);
                long end = ThemeColors.SURFACE;
                colors[1] = ColorBoxes.box(end);
                brush = SentinelValue.linearGradient(14, ListFactory.listOf(colors));
            } else if ((Boolean) focused.getValue()) {
                brush = SentinelValue.linearGradient(14, ListFactory.listOf(new Color[]{ColorBoxes.box(accent), ColorBoxes.box(accent)}));
            } else {
                Color[] colors = new Color[2];
                long surface = ThemeColors.SURFACE;
                colors[0] = ColorBoxes.box(surface);
                colors[1] = ColorBoxes.box(surface);
                brush = SentinelValue.linearGradient(14, ListFactory.listOf(colors));
            }
            Modifier base = BaseModifier.INSTANCE;
            // The requester is chained only when it is non-null; otherwise the empty base modifier
            // is chained, which adds nothing.
            Modifier modifier = Sizing.fillMaxWidth(base, 1.0F).then(focusRequesterTarget != null ? FocusModifiers.withFocusRequester(base, focusRequesterTarget) : base);
            composer.startReplaceGroup(5004770);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new StateLambda(27, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            Modifier focusModifier = FocusEvents.onFocusChanged(modifier, onFocusChanged);
            long transparent = UiColor.TRANSPARENT;
            // Both surface colours are transparent, so the brush drawn inside the content is what
            // shows, including while the row is focused.
            ClickableSurfaceColors colors = UiDefaults.buttonColors(transparent, transparent, 0L, 0L, composer, 390, 250);
            Shape shape = ShapeFactory.roundedCorners(12);
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            composer.startReplaceGroup(-1746271574);
            // The click wrapper is rebuilt when selectionMode, onToggleSelection or onOpen
            // changed. ItemClickAction receives all three, so it must be rebuilt whenever any of
            // them changes.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object clickHandler = composer.rememberedValue();
            if (clickInvalid != 0 || clickHandler == empty) {
                clickHandler = new ItemClickAction(selectionMode, onToggleSelection, onOpen, 2);
                composer.updateRememberedValue(clickHandler);
            }
            Function0 click = (Function0) clickHandler;
            composer.endReplaceGroup();
            // onLongPress goes straight to the surface; dirty >> 15 & 0x380 moves its slot (bits
            // 22–24) into the surface's third slot (bits 7–9).
            SurfaceButton.compose(click, focusModifier, onLongPress, false, 0.0F, shapes, colors, null, null, null, LambdaFactory.composableLambda(-1008330068, new NotificationItemContent(brush, selectionMode, selected, accent, orizonInboxNotificationDto), composer),
                    composer, dirty >> 15 & 0x380, 48, 1944);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The animated alpha is read during composition, so offer rows recompose this scope on
            // every animation frame and re-enter through this restarter.
            scope.updateScope(new NotificationItemRestarter(orizonInboxNotificationDto, selected, selectionMode, focusRequesterTarget, accent, onOpen, onToggleSelection, onLongPress, changed));
        }
    }

    /**
     * Lays out one row of compact action buttons spaced 10 apart, all disabled while busy. In
     * selection mode it shows mark-read and delete-selected only when something is selected, then
     * select-all and cancel. Otherwise it shows mark-all-read only when unreadCount is above 0,
     * then delete-all and a long-press hint. onDeleteAll and onDeleteSelected are never compared,
     * so their slots come only from changed.
     */
    public static final void SelectionActions(boolean selectionMode, int unreadCount, boolean hasSelection, boolean busy, Function0 onMarkAllRead, Function0 onDeleteAll, Function0 onMarkSelectedRead, Function0 onDeleteSelected, Function0 onSelectAll, Function0 onCancelSelection, Composer composer, int changed) {
        composer.startRestartGroup(-1115388847);
        int dirty = changed | (composer.changed(selectionMode) ? 4 : 2) | (composer.changed(unreadCount) ? 32 : 16) | (composer.changed(hasSelection) ? 256 : 128) | (composer.changed(busy) ? 2048 : 1024)
                | (composer.changedInstance(onMarkAllRead) ? 16384 : 8192) | (composer.changedInstance(onMarkSelectedRead) ? 1048576 : 524288) | (composer.changedInstance(onSelectAll) ? 67108864 : 33554432)
                | (composer.changedInstance(onCancelSelection) ? 536870912 : 268435456);
        // 0x12492493 selects bit 0 and the low bit of all ten slots. NotificationsScreen passes
        // 12779520 (0xC30000), which fills both delete slots, so the test reduces to the other
        // eight values being unchanged.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = Sizing.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(10), UiDefaults.CENTER_VERTICALLY, composer, 6);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, NodeSetters.SET_POLICY);
            NodeUpdater.set(rowLocals, composer, NodeSetters.SET_LOCALS);
            NodeUpdater.setKeyHash(composer, rowHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.apply(composer, NodeSetters.KEY_HASH_APPLIER);
            NodeUpdater.set(materialized, composer, NodeSetters.SET_MODIFIER);
            if (selectionMode) {
                // The nested replace groups give each mode, and the hasSelection branch, separate
                // slot regions. Switching modes therefore inserts fresh buttons instead of reusing
                // another button's remembered focus and click state.
                composer.startReplaceGroup(-208274888);
                composer.startReplaceGroup(-1253644562);
                if (hasSelection) {
                    String markRead = StringResources.get(R.string.notifications_mark_read, composer);
                    boolean enabled = !busy;
                    // dirty >> 15 & 0x70 moves onMarkSelectedRead's slot (bits 19–21) into
                    // ActionButton's onClick slot. Defaults 8 only drops the requester, so enabled
                    // = !busy is honoured.
                    ActionButton(markRead, onMarkSelectedRead, true, null, enabled, composer, dirty >> 15 & 0x70 | 0x180, 8);
                    // 432 marks onDeleteSelected and compact as static, which matches the static
                    // bits the caller sets for that callback.
                    ActionButton(StringResources.get(R.string.notifications_delete_selected, composer), onDeleteSelected, true, null, enabled, composer, 432, 8);
                }
                composer.endReplaceGroup();
                String selectAll = StringResources.get(R.string.notifications_select_all, composer);
                boolean enabled = !busy;
                // Shifts of 21 and 24 bring onSelectAll (bits 25–27) and onCancelSelection (bits
                // 28–30) into the onClick slot.
                ActionButton(selectAll, onSelectAll, true, null, enabled, composer, dirty >> 21 & 0x70 | 0x180, 8);
                ActionButton(StringResources.get(R.string.notifications_cancel_selection, composer), onCancelSelection, true, null, enabled, composer, dirty >> 24 & 0x70 | 0x180,
                        8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-207269217);
                composer.startReplaceGroup(-1253612206);
                if (unreadCount > 0) {
                    // dirty >> 9 moves onMarkAllRead's slot (bits 13–15) into the onClick slot.
                    ActionButton(StringResources.get(R.string.notifications_mark_all_read, composer), onMarkAllRead, true, null, !busy, composer, dirty >> 9 & 0x70 | 0x180,
                            8);
                }
                composer.endReplaceGroup();
                ActionButton(StringResources.get(R.string.notifications_delete_all, composer), onDeleteAll, true, null, !busy, composer, 432, 8);
                String hint = StringResources.get(R.string.notifications_long_press_hint, composer);
                long hintColor = ThemeColors.TEXT_HINT;
                long hintSize = sp(13);
                TextViews.text(hint, LayoutHelpers.withPadding(BaseModifier.INSTANCE, 8, 0.0F, 0.0F, 0.0F, 14), hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3456, 0, 131056);
                composer.endReplaceGroup();
            }
            // Closes the row node started above; each ActionButton manages its own nodes.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionActionsRestarter(selectionMode, unreadCount, hasSelection, busy, onMarkAllRead, onDeleteAll, onMarkSelectedRead, onDeleteSelected, onSelectAll, onCancelSelection, changed));
        }
    }

    /**
     * This is the screen root. It collects InboxUiState and re-reads state.getValue() at each use,
     * so every branch sees the latest value. It remembers two FocusRequesters and two dialog
     * flags, and registers a back handler and three launched effects. It then draws a full-size
     * box holding a column padded by 48, followed by the confirmation dialogs.
     */
    public static final void NotificationsScreen(Function0 onBack, Function1 onOpenNotification, InboxViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-226629544);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpenNotification) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        // 0x93 selects bit 0 and the three slots; 146 is 2+16+128, meaning all three arguments are
        // unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // No parameter has a default. The block only skips the defaults group when bit 0 of
            // changed is set and the defaults are still valid.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            State state = StateCollectors.collectAsState(viewModel.getStateFlow(), composer);
            long accent = AccentColors.accent(composer);
            composer.startReplaceGroup(1849434622);
            Object listFocus = composer.rememberedValue();
            Object empty = CompositionConstants.EMPTY;
            // The first remembered slot holds the list requester and the next slot holds the back
            // requester. An empty slot is filled through HashUtils.createAndRemember; later runs
            // cast what the slot already holds.
            FocusRequester listFocusRequester = (FocusRequester) (listFocus == empty ? HashUtils.createAndRemember(composer) : listFocus);
            Object backFocus = HashUtils.nextRemembered(1849434622, composer, false);
            FocusRequester backFocusRequester = (FocusRequester) (backFocus == empty ? HashUtils.createAndRemember(composer) : backFocus);
            composer.endReplaceGroup();
            boolean focusList;
            // Focus goes to the list unless loading has finished with no items. While still
            // loading, an empty list counts as focusable; for example, loaded=false with 0 items
            // gives true.
            if (((InboxUiState) state.getValue()).loaded && ((InboxUiState) state.getValue()).notifications.isEmpty()) {
                focusList = false;
            } else {
                focusList = true;
            }
            // Both dialog flags start false and last while the screen stays composed. Only the
            // StateToggle and ConfirmAction objects below are given them.
            composer.startReplaceGroup(1849434622);
            Object deleteAllValue = composer.rememberedValue();
            if (deleteAllValue == empty) {
                deleteAllValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(deleteAllValue);
            }
            MutableState deleteAllDialog = (MutableState) deleteAllValue;
            Object deleteSelectedValue = HashUtils.nextRemembered(1849434622, composer, false);
            if (deleteSelectedValue == empty) {
                deleteSelectedValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(deleteSelectedValue);
            }
            MutableState deleteSelectedDialog = (MutableState) deleteSelectedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean stateChanged = composer.changed(state);
            // XOR with 0x180 flips the low two bits of the viewModel slot. viewModel then counts
            // as changed when its slot reads 256 outright, or when the flipped value exceeds 256
            // and changedInstance reports a new instance. Every viewModel-dependent remembered
            // object below repeats this test.
            int viewModelBits = dirty & 0x380 ^ 0x180;
            boolean backInvalid = stateChanged | (viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256);
            int backBits = dirty & 0xe;
            boolean backChanged = backInvalid | backBits == 4;
            Object backHandler = composer.rememberedValue();
            if (backChanged || backHandler == empty) {
                // BackAction is rebuilt when the state object changes, when viewModel changes, or
                // when onBack's slot reads 4.
                backHandler = new BackAction(viewModel, onBack, state, 1);
                composer.updateRememberedValue(backHandler);
            }
            Function0 onBackPressed = (Function0) backHandler;
            composer.endReplaceGroup();
            LayoutHelpers.backHandler(false, onBackPressed, composer, 0, 1);
            composer.startReplaceGroup(5004770);
            int loadInvalid = viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256 ? 1 : 0;
            Object loadEffect = composer.rememberedValue();
            if (loadInvalid != 0 || loadEffect == empty) {
                loadEffect = new InboxLoadEffect(viewModel, null, 1);
                composer.updateRememberedValue(loadEffect);
            }
            Function2 onLoad = (Function2) loadEffect;
            composer.endReplaceGroup();
            // The key is UnitValue.INSTANCE, which never changes. InboxLoadEffect therefore starts
            // once when the screen enters composition, and a rebuilt onLoad is not relaunched.
            ComposeSupport.launchedEffect(UnitValue.INSTANCE, composer, onLoad);
            Boolean deleteFailed = ((InboxUiState) state.getValue()).deleteFailed;
            composer.startReplaceGroup(-1633490746);
            boolean failedStateChanged = composer.changed(state);
            boolean failedViewModelChanged;
            if ((viewModelBits <= 256 || !composer.changedInstance(viewModel)) && (dirty & 0x180) != 256) {
                failedViewModelChanged = false;
            } else {
                failedViewModelChanged = true;
            }
            boolean failedInvalid = failedStateChanged | failedViewModelChanged;
            Object failedEffect = composer.rememberedValue();
            if (failedInvalid || failedEffect == empty) {
                failedEffect = new DeleteFailedEffect(viewModel, state, null, 1);
                composer.updateRememberedValue(failedEffect);
            }
            Function2 onDeleteFailed = (Function2) failedEffect;
            composer.endReplaceGroup();
            // The effect is keyed on the deleteFailed value, so DeleteFailedEffect restarts
            // whenever that value changes, in either direction.
            ComposeSupport.launchedEffect(deleteFailed, composer, onDeleteFailed);
            Boolean focusKey = focusList;
            Integer countKey = ((InboxUiState) state.getValue()).notifications.size();
            Boolean selectionKey = ((InboxUiState) state.getValue()).selectionMode;
            composer.startReplaceGroup(-1224400529);
            boolean focusInvalid = composer.changed(focusList) | composer.changed(state);
            Object focusEffect = composer.rememberedValue();
            if (focusInvalid || focusEffect == empty) {
                focusEffect = new FocusEffect(focusList, backFocusRequester, listFocusRequester, state, null);
                composer.updateRememberedValue(focusEffect);
            }
            Function2 onFocus = (Function2) focusEffect;
            composer.endReplaceGroup();
            // The effect is keyed on focusList, the item count and selectionMode, so FocusEffect
            // reruns when the list empties or fills, changes size, or selection mode toggles. It
            // receives focusList and both requesters.
            ComposeSupport.launchedEffectForKeys(focusKey, countKey, selectionKey, onFocus, composer);
            Modifier base = BaseModifier.INSTANCE;
            Modifier boxModifier = Sizing.fillMaxSize(base, 1.0F);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(UiDefaults.TOP_START, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeSupport.materialize(composer, boxModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_POLICY;
            NodeUpdater.set(boxPolicy, composer, setPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(boxLocals, composer, setLocals);
            Integer boxHashValue = boxHash;
            Function2 setHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, boxHashValue, setHash);
            Function1 applyHash = NodeSetters.KEY_HASH_APPLIER;
            NodeUpdater.apply(composer, applyHash);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(boxMaterialized, composer, setModifier);
            Modifier background = Backgrounds.background(Sizing.fillMaxSize(base, 1.0F), ThemeColors.BACKGROUND, BasicShapes.RECTANGLE);
            composer.startReplaceGroup(-1746271574);
            boolean keyStateChanged = composer.changed(state);
            boolean keyViewModelChanged;
            if ((viewModelBits <= 256 || !composer.changedInstance(viewModel)) && (dirty & 0x180) != 256) {
                keyViewModelChanged = false;
            } else {
                keyViewModelChanged = true;
            }
            // The key handler uses the same invalidation as the back handler: state, viewModel, or
            // onBack's slot reading 4.
            boolean keyInvalid = keyStateChanged | keyViewModelChanged | backBits == 4;
            Object keyHandler = composer.rememberedValue();
            if (keyInvalid || keyHandler == empty) {
                keyHandler = new KeyHandler(onBack, state, viewModel);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKey = (Function1) keyHandler;
            composer.endReplaceGroup();
            // Preview key handling is attached to the background before the padding of 48. It sees
            // key events before the focused children inside the column do.
            Modifier columnModifier = LayoutHelpers.padding(KeyEvents.onPreviewKey(background, onKey), 48);
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, UiDefaults.CENTER_HORIZONTALLY, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeSupport.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setPolicy);
            NodeUpdater.set(columnLocals, composer, setLocals);
            HashUtils.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
            NodeUpdater.set(columnMaterialized, composer, setModifier);
            TextViews.text(StringResources.get(R.string.notifications_title, composer), null, ThemeColors.TEXT_PRIMARY, sp(32), Weights.SCREEN_TITLE, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composer, 200064, 0, 131026);
            Spacers.spacer(composer, Sizing.height(base, 8));
            String status;
            // Status priority is: deleting (with its count), then deleteFailed, then the selected
            // count, then the unread count, and otherwise the empty hint. Only the failure case
            // switches the text to the fixed ARGB colour.
            if (((InboxUiState) state.getValue()).deleting) {
                composer.startReplaceGroup(2011252697);
                status = StringResources.format(R.string.notifications_deleting_count, new Object[]{((InboxUiState) state.getValue()).deletingCount}, composer);
                composer.endReplaceGroup();
            } else {
                int groupKey;
                int resId;
                if (((InboxUiState) state.getValue()).deleteFailed) {
                    groupKey = 2011258120;
                    resId = R.string.notifications_delete_failed;
                    status = GroupedStrings.string(composer, groupKey, resId, composer, false);
                } else if (((InboxUiState) state.getValue()).selectionMode) {
                    composer.startReplaceGroup(2011261148);
                    status = StringResources.format(R.string.notifications_selected_count, new Object[]{((InboxUiState) state.getValue()).selectedIds.size()}, composer);
                    composer.endReplaceGroup();
                } else if (((InboxUiState) state.getValue()).unreadCount > 0) {
                    composer.startReplaceGroup(2011266837);
                    status = StringResources.format(R.string.notifications_unread_count, new Object[]{((InboxUiState) state.getValue()).unreadCount}, composer);
                    composer.endReplaceGroup();
                } else {
                    groupKey = 2011271685;
                    resId = R.string.notifications_empty_hint;
                    status = GroupedStrings.string(composer, groupKey, resId, composer, false);
                }
            }
            TextViews.text(status, null, ((InboxUiState) state.getValue()).deleteFailed ? ColorFactory.fromArgb(4294472049L) : ThemeColors.TEXT_SECONDARY, sp(15), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.startReplaceGroup(2011278675);
            // The action row appears only when there are notifications, so an empty inbox shows
            // neither the mark buttons nor the delete buttons.
            if (!((InboxUiState) state.getValue()).notifications.isEmpty()) {
                Spacers.spacer(composer, Sizing.height(base, 16));
                boolean selecting = ((InboxUiState) state.getValue()).selectionMode;
                int unread = ((InboxUiState) state.getValue()).unreadCount;
                boolean hasSelection = !((InboxUiState) state.getValue()).selectedIds.isEmpty();
                boolean deleting = ((InboxUiState) state.getValue()).deleting;
                composer.startReplaceGroup(5004770);
                int markAllInvalid;
                if ((viewModelBits <= 256 || !composer.changedInstance(viewModel)) && (dirty & 0x180) != 256) {
                    markAllInvalid = 0;
                } else {
                    markAllInvalid = 1;
                }
                Object markAll = composer.rememberedValue();
                if (markAllInvalid != 0 || markAll == empty) {
                    // The InboxAction objects here differ only in their int argument. Each is
                    // rebuilt when viewModel changes and is passed to SelectionActions in the
                    // matching callback position.
                    markAll = new InboxAction(viewModel, 3);
                    composer.updateRememberedValue(markAll);
                }
                Function0 onMarkAllRead = (Function0) markAll;
                Object deleteAll = HashUtils.nextRemembered(5004770, composer, false);
                if (deleteAll == empty) {
                    // The two delete callbacks only raise a dialog flag through StateToggle and
                    // never depend on viewModel. They are remembered once, which matches the
                    // static bits passed for them below.
                    deleteAll = new StateToggle(18, deleteAllDialog);
                    composer.updateRememberedValue(deleteAll);
                }
                Function0 onDeleteAll = (Function0) deleteAll;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                int markSelectedInvalid = viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256 ? 1 : 0;
                Object markSelected = composer.rememberedValue();
                if (markSelectedInvalid != 0 || markSelected == empty) {
                    markSelected = new InboxAction(viewModel, 4);
                    composer.updateRememberedValue(markSelected);
                }
                Function0 onMarkSelectedRead = (Function0) markSelected;
                Object deleteSelected = HashUtils.nextRemembered(5004770, composer, false);
                if (deleteSelected == empty) {
                    deleteSelected = new StateToggle(19, deleteSelectedDialog);
                    composer.updateRememberedValue(deleteSelected);
                }
                Function0 onDeleteSelected = (Function0) deleteSelected;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                int selectAllInvalid = viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256 ? 1 : 0;
                Object selectAll = composer.rememberedValue();
                if (selectAllInvalid != 0 || selectAll == empty) {
                    selectAll = new InboxAction(viewModel, 5);
                    composer.updateRememberedValue(selectAll);
                }
                Function0 onSelectAll = (Function0) selectAll;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                int cancelInvalid = viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256 ? 1 : 0;
                Object cancelSelection = composer.rememberedValue();
                if (cancelInvalid != 0 || cancelSelection == empty) {
                    cancelSelection = new InboxAction(viewModel, 6);
                    composer.updateRememberedValue(cancelSelection);
                }
                Function0 onCancelSelection = (Function0) cancelSelection;
                composer.endReplaceGroup();
                // 12779520 is 0xC30000. It marks the onDeleteAll and onDeleteSelected slots as
                // static and leaves every other slot for SelectionActions to compute.
                SelectionActions(selecting, unread, hasSelection, deleting, onMarkAllRead, onDeleteAll, onMarkSelectedRead, onDeleteSelected, onSelectAll, onCancelSelection, composer, 12779520);
            }
            composer.endReplaceGroup();
            Spacers.spacer(composer, Sizing.height(base, 20));
            // With no notifications, a deleting message replaces the empty message, and the back
            // button appears only when deleting is false.
            if (((InboxUiState) state.getValue()).notifications.isEmpty()) {
                composer.startReplaceGroup(-2074061010);
                int groupKey;
                int resId;
                if (((InboxUiState) state.getValue()).deleting) {
                    groupKey = -2074013673;
                    resId = R.string.notifications_deleting;
                } else {
                    groupKey = -2073921510;
                    resId = R.string.notifications_empty;
                }
                TextViews.text(GroupedStrings.string(composer, groupKey, resId, composer, false), null, ThemeColors.TEXT_HINT, sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                Spacers.spacer(composer, Sizing.height(base, 24));
                if (!((InboxUiState) state.getValue()).deleting) {
                    // dirty << 3 & 0x70 moves onBack's slot (bits 1–3) into ActionButton's onClick
                    // slot, and 0xc00 marks the requester as static. Defaults 20 sets bits 2 and
                    // 4, so compact becomes false and enabled becomes true. backFocusRequester,
                    // the same one FocusEffect receives, is kept.
                    ActionButton(StringResources.get(R.string.notifications_back, composer), onBack, false, backFocusRequester, false, composer, dirty << 3 & 0x70 | 0xc00, 20);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2073385427);
                Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(10);
                composer.startReplaceGroup(-1224400529);
                // The list builder captures state, the list requester, accent, viewModel,
                // onOpenNotification, onBack and the back requester. It is rebuilt when state,
                // accent or viewModel changes, when onOpenNotification's slot reads 32, or when
                // onBack's slot reads 4.
                boolean listInvalid = composer.changed(state) | composer.changed(accent) | (viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256) | (dirty & 0x70) == 32
                        | backBits == 4;
                Object listContent = composer.rememberedValue();
                if (listInvalid || listContent == empty) {
                    NotificationListContent content = new NotificationListContent(state, listFocusRequester, accent, viewModel, onOpenNotification, onBack, backFocusRequester);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                Function1 listBuilder = (Function1) listContent;
                composer.endReplaceGroup();
                LazyLists.lazyColumn(null, null, null, spacing, null, null, false, null, listBuilder, composer, 24576, 495);
                composer.endReplaceGroup();
            }
            // Closes the column. The box stays open, so the dialogs below are its children and are
            // drawn after the list.
            composer.endNode();
            composer.startReplaceGroup(1755420302);
            // The dialog exists only while its flag is true. ConfirmAction receives that flag
            // together with state and viewModel, and the dismiss StateToggle receives the same
            // flag.
            if ((Boolean) deleteAllDialog.getValue()) {
                String title = StringResources.get(R.string.notifications_delete_all_title, composer);
                String message = StringResources.get(R.string.notifications_delete_all_body, composer);
                String confirmLabel = StringResources.get(R.string.notifications_delete_all, composer);
                composer.startReplaceGroup(-1746271574);
                boolean confirmStateChanged = composer.changed(state);
                boolean confirmViewModelChanged;
                if ((viewModelBits <= 256 || !composer.changedInstance(viewModel)) && (dirty & 0x180) != 256) {
                    confirmViewModelChanged = false;
                } else {
                    confirmViewModelChanged = true;
                }
                boolean confirmInvalid = confirmStateChanged | confirmViewModelChanged;
                Object confirm = composer.rememberedValue();
                if (confirmInvalid || confirm == empty) {
                    confirm = new ConfirmAction(2, state, deleteAllDialog, viewModel);
                    composer.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                Object dismiss = HashUtils.nextRemembered(5004770, composer, false);
                if (dismiss == empty) {
                    dismiss = new StateToggle(16, deleteAllDialog);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                composer.endReplaceGroup();
                ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, composer, 24576);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1755439684);
            if ((Boolean) deleteSelectedDialog.getValue()) {
                String title = StringResources.get(R.string.notifications_delete_selected_title, composer);
                // The body is formatted with the size of selectedIds, read at composition time.
                String message = StringResources.format(R.string.notifications_delete_selected_body,
                        new Object[]{((InboxUiState) state.getValue()).selectedIds.size()}, composer);
                String confirmLabel = StringResources.get(R.string.notifications_delete_selected, composer);
                composer.startReplaceGroup(-1746271574);
                boolean confirmInvalid = composer.changed(state) | (viewModelBits > 256 && composer.changedInstance(viewModel) || (dirty & 0x180) == 256);
                Object confirm = composer.rememberedValue();
                if (confirmInvalid || confirm == empty) {
                    confirm = new ConfirmAction(3, state, deleteSelectedDialog, viewModel);
                    composer.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                Object dismiss = HashUtils.nextRemembered(5004770, composer, false);
                if (dismiss == empty) {
                    dismiss = new StateToggle(17, deleteSelectedDialog);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                composer.endReplaceGroup();
                ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, composer, 24576);
            }
            composer.endReplaceGroup();
            // Closes the outer box.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NotificationsScreenRestarter(onBack, onOpenNotification, viewModel, changed, 1));
        }
    }

    /**
     * Plain int arithmetic that wraps on overflow: (1, 2, 3, 4) gives 2, and (Integer.MAX_VALUE,
     * 1, 0, 0) gives Integer.MIN_VALUE.
     */
    public static int addThenSubtract(int first, int second, int third, int subtrahend) {
        return first + second + third - subtrahend;
    }

    /**
     * Only bits 32–39 are tested. Values from sp (2^32) and em (2^33) both pass, while a long
     * carrying bare float bits reaches Failures.fail.
     */
    public static final void checkSpecified(long packed) {
        TextUnitType[] unitTypes = UnitTypes.VALUES;
        // The unit type lives in the high bits; zero there means unspecified.
        if ((packed & 0xff00000000L) == 0L) {
            Failures.fail("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * All 64 bits are compared, so the same number in sp and in em is unequal, as are 0f and -0f,
     * whose raw float bits differ.
     */
    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    /**
     * The double is narrowed to float first, so any precision beyond a float is lost before
     * packing.
     */
    public static final long spFromDouble(double value) {
        return pack((float) value, 4294967296L);
    }

    /**
     * The int is widened to float, so magnitudes above 2^24 may round.
     */
    public static final long sp(int value) {
        return pack(value, 4294967296L);
    }

    /**
     * & binds tighter than |, so only the masked float bits are ORed in. The mask keeps a negative
     * float's sign extension out of the unit field. For example, sp(16) gives 0x41800000 | 2^32 =
     * 0x141800000.
     */
    public static final long pack(float value, long unitType) {
        // Low 32 bits hold the raw float bits, the high bits hold the unit type.
        long packed = unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
        TextUnitType[] unitTypes = UnitTypes.VALUES;
        return packed;
    }

    /**
     * Subclasses must implement these five setters; nothing in this class calls them.
     */
    public abstract void setIndex(int i);
    public abstract void setEnabled(boolean z);
    public abstract void setVisible(boolean z);
    public abstract void setMode(int i);
    public abstract void setCount(int i);

    // The forms other files call these helpers in (the shrunk holder merged them under several names).

    /** An int in sp, packed as a TextUnit (sp). */
    public static long packInt(int value) {
        return sp(value);
    }

    /** A double in sp, packed as a TextUnit (spFromDouble). */
    public static long packDouble(double value) {
        return spFromDouble(value);
    }

    /**
     * Gives the same result as sp and packInt.
     */
    public static long textSize(int value) {
        return sp(value);
    }

    /**
     * Gives the same result as sp.
     */
    public static long toSp(int value) {
        return sp(value);
    }

    /**
     * Gives the same result as spFromDouble and packDouble.
     */
    public static long spDouble(double value) {
        return spFromDouble(value);
    }

    /** A double in em: the unit field is 2L << 32 (TextUnitType.Em). */
    public static long em(double value) {
        // The unit word here is 2^33, which sets bit 33, so checkSpecified accepts the result.
        return pack((float) value, 8589934592L);
    }

    /** A TextUnit's arithmetic check (checkSpecified): an unspecified unit throws. */
    public static void validate(long packed) {
        checkSpecified(packed);
    }

    public static long packFloatBits(float value, long unitType) {
        return pack(value, unitType);
    }

    /**
     * Gives the same result as addThenSubtract, mix and combine.
     */
    public static int addAndSubtract(int first, int second, int third, int subtrahend) {
        return addThenSubtract(first, second, third, subtrahend);
    }

    public static int mix(int first, int second, int third, int subtrahend) {
        return addThenSubtract(first, second, third, subtrahend);
    }

    public static int combine(int first, int second, int third, int subtrahend) {
        return addThenSubtract(first, second, third, subtrahend);
    }

    /** Media3's Log.w(tag, message). */
    public static void logWarning(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }

    /** The default background shape (RectangleShape). */
    public static final Shape defaultShape = BasicShapes.RECTANGLE;

    /**
     * NaN, infinities and zero all return 0.
     */
    public static int toInt32(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0.0d) {
            return 0;
        }
        // The value is truncated toward zero, reduced modulo 2^32 with its sign kept, then cast to
        // long and then to int, which keeps the low 32 bits. Examples: 3e9 gives -1294967296,
        // 4294967297.5 gives 1, and -1.7 gives -1.
        return (int) (long) (Math.floor(Math.abs(d)) * (d > 0.0d ? 1 : -1) % 4.294967296E9);
    }

    /**
     * NaN becomes 0.0. Infinities and both zeros are returned unchanged, so -0.0 keeps its sign.
     * Other values drop their fraction toward zero: -2.7 gives -2.0 and 2.7 gives 2.0.
     */
    public static double truncate(double d) {
        if (!Double.isNaN(d)) {
            if (!Double.isInfinite(d) && d != 0.0d) {
                if (d > 0.0d) {
                    return ((double) 1) * Math.floor(Math.abs(d));
                }
                return ((double) -1) * Math.floor(Math.abs(d));
            }
            return d;
        }
        return 0.0d;
    }

    /**
     * Parameters come in the order count, name, list here, unlike the other two checks, and only
     * an ArrayList is accepted. For example, a limit of 2 with three items throws "add operation
     * requires at most 2 parameters found 3" when name is "add".
     */
    public static void checkMaxArgs(int i, String name, ArrayList arrayList) {
        if (arrayList.size() > i) {
            throw new IllegalArgumentException(name + " operation requires at most " + i + " parameters found " + arrayList.size());
        }
    }

    /**
     * An empty list fails whenever i is above 0; an i of 0 or less always passes.
     */
    public static void checkMinArgs(String name, int i, List list) {
        if (list.size() < i) {
            throw new IllegalArgumentException(name + " operation requires at least " + i + " parameters found " + list.size());
        }
    }

    /**
     * An empty list passes only when i is 0.
     */
    public static void checkExactArgs(String name, int i, List list) {
        if (list.size() != i) {
            throw new IllegalArgumentException(name + " operation requires " + i + " parameters found " + list.size());
        }
    }

    /** DelegatingContent's other mode: the dialog state in the inbox's ConfirmDialog, whose confirm hands the state to onAction. */
    public static final void content(Function0 onDismiss, Function1 onAction, DialogState state, Composer composer, int changed) {
        // The title, message and confirm label come from state. Confirming calls onAction with
        // that same state and returns Unit, and the cancel button calls onDismiss. The confirm
        // lambda is created anew on each call, and 24576 marks onDismiss's slot as static, as the
        // other callers do.
        ConfirmDialog(state.title, state.message, state.confirmLabel, () -> {
            onAction.invoke(state);
            return kotlin.Unit.INSTANCE;
        }, onDismiss, composer, 24576);
    }
}
