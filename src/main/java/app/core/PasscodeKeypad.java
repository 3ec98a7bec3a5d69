/*
 * Builds a Jetpack Compose passcode screen with a title, the typed passcode, an optional error
 * line, a grid keypad, an optional payment progress panel and an in-app dialog overlay.
 * PasscodeScreen reads the passcode and payment state of a PasscodeViewModel and the dialog state
 * of a ScopeHolder view model, and places the keypad inside a surface whose content receives the
 * view model, the focus requester grid and the UI state. drawKeypad walks the static keyRows grid.
 * It draws a blank box for each empty entry and a drawKey button for every other entry, and ties
 * each button to the FocusRequester at the same row and column of a grid that PasscodeScreen
 * builds and remembers. findNearestKey and findNextKeyInRow return the requester to move to across
 * rows or along a row, skipping empty entries. For that reason the requester grid must keep
 * exactly the shape of keyRows.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Pair;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.IntIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.velranix.app.R;
import com.velranix.app.data.dto.InAppDialogDto;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.activity.ComponentActivity;

/**
 * Has only static members. Every entry point is a static composable that takes a Composer and a
 * changed bitmask, or a plain helper over keyRows.
 */
public abstract class PasscodeKeypad {
    /**
     * Spacing that drawKeypad uses both between the keypad rows and between the keys inside each
     * row.
     */
    public static final float keySpacing = 6;
    // Keypad layout; empty entries are gaps, "__DELETE__" and "__ENTER__" mark the action keys.
    public static final List keyRows = ArrayUtils.listOf(new List[]{
        ArrayUtils.listOf(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I"}),
        ArrayUtils.listOf(new String[]{"J", "K", "L", "M", "N", "O", "P", "Q", "R"}),
        ArrayUtils.listOf(new String[]{"S", "T", "U", "V", "W", "X", "Y", "Z", "-"}),
        ArrayUtils.listOf(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9"}),
        ArrayUtils.listOf(new String[]{"0", "", "", "", "", "", "__DELETE__", "", "__ENTER__"})
    });

    /**
     * Draws one keypad button. Its background and text colours depend on whether it is the enter
     * key, whether it is enabled, and a remembered focus flag. Both colours animate, and the label
     * content is built by KeyLabelLambda.
     */
    public static final void drawKey(
            String label, Function0 onClick, Modifier modifier, boolean isDelete,
            boolean isEnter, boolean enabled, boolean highlighted, Composer composer, int changed) {
        // Opens a restart group that is closed at the end of the method. This lets Compose rerun
        // only this key when the state it reads changes.
        composer.startRestartGroup(-1007931031);
        // Each parameter gets a three-bit slot in dirty: the lower value (2, 16, 128, ...) means
        // unchanged and the next higher value (4, 32, 256, ...) means changed. The result is
        // merged with the caller's changed bits.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(isDelete) ? 2048 : 1024)
                | (composer.changed(isEnter) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536)
                | (composer.changed(highlighted) ? 1048576 : 524288);
        // Skips only if every slot reads unchanged and bit 0 is clear. The unchanged values
        // 2+16+128+1024+8192+65536+524288 add up to 599186, and the mask 0x92493 also covers bit
        // 0.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // The focus flag is remembered across recompositions. It is created once, with false,
            // only when the slot still holds the empty marker.
            Object focusedValue = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            if (focusedValue == empty) {
                focusedValue = StateUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            // Starts from the theme colour. The branches below replace it for every case except an
            // enabled, focused enter key.
            long background = ThemeValues.currentColor(composer);
            // Background cases: a disabled enter key is idle. An enabled enter key keeps the theme
            // colour when focused and otherwise gets the theme colour copied with 0.85 as its
            // first value. Other keys use the focused colour when focused and the idle colour
            // otherwise.
            if (isEnter && !enabled) {
                background = KeyColors.idleBackground;
            } else if (!isEnter || !(Boolean) focused.getValue()) {
                if (isEnter) {
                    background = ColorUtils.copy(background, 0.85f, 0.0f, 0.0f, 0.0f, 14);
                } else if ((Boolean) focused.getValue()) {
                    background = KeyColors.focusedBackground;
                } else {
                    background = KeyColors.idleBackground;
                }
            }
            // Animates towards the chosen background over a 120 ms tween, so a focus change fades
            // rather than jumps.
            State backgroundColor = ColorAnimation.animateColorAsState(background, AnimationSpecs.tween(120, 0, null, 6), "keyBg", composer, 432, 8);
            // Text colour: an enabled enter key uses the normal key text and a disabled one uses
            // the disabled text. Any other key uses the focused text while focused and the normal
            // key text otherwise. It uses the same 120 ms tween.
            State textColor = ColorAnimation.animateColorAsState(isEnter && enabled ? KeyColors.keyText : isEnter ? KeyColors.disabledText : ((Boolean) focused.getValue()).booleanValue() ? KeyColors.focusedText : KeyColors.keyText,
                    AnimationSpecs.tween(120, 0, null, 6), "keyText", composer, 432, 8);
            composer.startReplaceGroup(5004770);
            // The focus handler is remembered once and holds the same focused state object.
            // Recreating it on each pass would attach a new handler to the modifier every time.
            Object focusHandlerValue = composer.rememberedValue();
            if (focusHandlerValue == empty) {
                focusHandlerValue = new SetStateLambda(3, focused);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 focusHandler = (Function1) focusHandlerValue;
            composer.endReplaceGroup();
            // Adds the focus handler to the caller's modifier. The caller's size and focus
            // requester stay in place, and focus changes reach the focused state.
            Modifier keyModifier = FocusModifiers.onFocusChanged(modifier, focusHandler);
            // One radius of 12 is used for both the five-part key shape and the border shape, so
            // the outline follows the fill.
            float cornerRadius = 12;
            Shape shape = KeyCornerShapes.roundedCorners(cornerRadius);
            // Passes the animated background as both the normal and the pressed colour, and
            // idleBackground as the disabled colour. The border is a 2-wide stroke in borderColor.
            // The final bit expression moves the dirty bits of onClick and enabled into the
            // button's own parameter slots. KeyLabelLambda reads textColor as a State, so colour
            // changes reach the label without rebuilding the button.
            KeyButton.render(onClick, keyModifier, null, enabled, 0.0f, new KeyShape(shape, shape, shape, shape, shape),
                    Alignments.buttonColors(UiColor.unbox(backgroundColor.getValue()), UiColor.unbox(backgroundColor.getValue()), 0L, KeyColors.idleBackground, composer, 1572864, 186), null,
                    Alignments.buttonBorder(null, CardSupportKt.BorderSpec(BorderStrokes.stroke(2, KeyColors.borderColor), KeyCornerShapes.roundedCorners(cornerRadius), 2), composer, 29), null,
                    ComposableLambdas.composableLambda(-2060358072, new KeyLabelLambda(highlighted, isDelete, isEnter, label, textColor), composer), composer, dirty >> 3 & 0xe | dirty >> 6 & 0x1c00, 48, 1684);
        }
        // endRestartGroup returns null when nothing read here can trigger a rerun. Otherwise the
        // scope gets a restarter that recalls drawKey with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawKeyRestarter(label, onClick, modifier, isDelete, isEnter, enabled, highlighted, changed));
        }
    }

    /**
     * Lays out keyRows as a column of rows. Empty entries become blank boxes of keySize, and every
     * other entry becomes a drawKey button of keySize. Each button gets a click handler and the
     * focus requester at its row and column.
     */
    public static final void drawKeypad(
            Modifier modifier, float keySize, boolean highlightEnter, boolean enterEnabled,
            Function1 onKeyPress, Function0 onDelete, Function0 onEnter,
            List focusRequesters, Composer composer, int changed) {
        composer.startRestartGroup(-1222703217);
        // The modifier is not checked here, so its slot keeps only whatever bits the caller passed
        // in changed. The other seven parameters are compared through the composer.
        int dirty = changed | (composer.changed(keySize) ? 32 : 16) | (composer.changed(highlightEnter) ? 256 : 128)
                | (composer.changed(enterEnabled) ? 2048 : 1024) | (composer.changedInstance(onKeyPress) ? 16384 : 8192)
                | (composer.changedInstance(onDelete) ? 131072 : 65536) | (composer.changedInstance(onEnter) ? 1048576 : 524288)
                | (composer.changedInstance(focusRequesters) ? 8388608 : 4194304);
        // 4793490 is the sum of the seven unchanged values (4793488) plus 2. Skipping therefore
        // also needs the caller to have reported the modifier as unchanged and bit 0 clear.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The enter and delete keys show these localized strings in place of their "__ENTER__"
            // and "__DELETE__" markers.
            String enterLabel = StringResources.stringResource(R.string.passcode_enter, composer);
            String deleteLabel = StringResources.stringResource(R.string.passcode_delete_cd, composer);
            float spacing = keySpacing;
            // Outer column: rows spaced by keySpacing and centred horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), Alignments.centerHorizontally, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeKey.materialize(composer, modifier);
            Function0 factory = ThemeDefaults.defaultScheme;
            // Layout node emission: a new node is created only while the composer is inserting,
            // and an existing one is reused otherwise. The measure policy, composition locals, key
            // hash and modifier are then written to it. The same pattern repeats for each row
            // below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, ThemeDefaults.accentStyle);
            NodeUpdater.set(locals, composer, ThemeDefaults.darkStyle);
            NodeUpdater.emitIfInserting(composer, hashCode, ThemeDefaults.neutralStyle);
            NodeUpdater.runEffect(composer, ThemeDefaults.defaultShape);
            NodeUpdater.set(columnModifier, composer, ThemeDefaults.lightStyle);
            composer.startReplaceGroup(-517398326);
            int rowIndex = 0;
            // Visits the rows in order. rowIndex must match the outer index of focusRequesters.
            for (Object rowValue : keyRows) {
                int nextRowIndex = rowIndex + 1;
                // Guards against the index counter wrapping negative. throwIndexOverflow is
                // expected to throw, so the throw null line below it is not reached.
                if (rowIndex < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                List row = (List) rowValue;
                // Each row lays its keys out spaced by keySpacing and centred vertically. The row
                // itself gets only the empty modifier.
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 6);
                int rowHashCode = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyModifier = BaseModifier.empty;
                Modifier rowModifier = ComposeKey.materialize(composer, emptyModifier);
                Function0 rowFactory = ThemeDefaults.defaultScheme;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, ThemeDefaults.accentStyle);
                NodeUpdater.set(rowLocals, composer, ThemeDefaults.darkStyle);
                NodeUpdater.emitIfInserting(composer, rowHashCode, ThemeDefaults.neutralStyle);
                NodeUpdater.runEffect(composer, ThemeDefaults.defaultShape);
                NodeUpdater.set(rowModifier, composer, ThemeDefaults.lightStyle);
                composer.startReplaceGroup(-1907216873);
                int keyIndex = 0;
                // Visits each entry of the row. keyIndex must match the inner index of
                // focusRequesters.
                for (Object keyValue : row) {
                    int nextKeyIndex = keyIndex + 1;
                    if (keyIndex < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    String key = (String) keyValue;
                    // Only a zero-length string counts as a gap. A label such as "-" or "0" is a
                    // real key.
                    boolean present = isKeyNotEmpty(key);
                    Object empty = ComposerConstants.empty;
                    if (!present) {
                        // Gap in the layout: an empty box of key size.
                        composer.startReplaceGroup(-1836193480);
                        Modifier gapModifier = Size2.size(emptyModifier, keySize);
                        composer.startReplaceGroup(1849434622);
                        Object gapHandlerValue = composer.rememberedValue();
                        if (gapHandlerValue == empty) {
                            // The gap's property handler is a fixed ClickAction(19). It is
                            // remembered once because it captures nothing from this pass.
                            gapHandlerValue = new ClickAction(19);
                            composer.updateRememberedValue(gapHandlerValue);
                        }
                        Function1 gapHandler = (Function1) gapHandlerValue;
                        composer.endReplaceGroup();
                        BoxLayout.box(PropertyModifiers.withProperties(gapModifier, gapHandler), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1835902483);
                        // The exact marker strings select the action keys. Every other entry uses
                        // its own text as the label.
                        boolean isDelete = key.equals("__DELETE__");
                        boolean isEnter = key.equals("__ENTER__");
                        String label = isDelete ? deleteLabel : isEnter ? enterLabel : key;
                        composer.startReplaceGroup(-1224400529);
                        // Rebuilds the click handler when the key text changes or when the dirty
                        // bits report a change to onDelete (131072), enterEnabled (2048), onEnter
                        // (1048576) or onKeyPress (16384), so a stale callback is never kept.
                        boolean clickInvalid = composer.changed(key) | (0x70000 & dirty) == 131072 | (dirty & 0x1c00) == 2048
                                | (0x380000 & dirty) == 1048576 | (0xe000 & dirty) == 16384;
                        Object clickValue = composer.rememberedValue();
                        if (clickInvalid || clickValue == empty) {
                            // The handler captures the key, both action callbacks, enterEnabled
                            // and onKeyPress.
                            KeyClickHandler clickHandler = new KeyClickHandler(key, onDelete, enterEnabled, onEnter, onKeyPress);
                            composer.updateRememberedValue(clickHandler);
                            clickValue = clickHandler;
                        }
                        Function0 keyClick = (Function0) clickValue;
                        composer.endReplaceGroup();
                        // focusRequesters.get(rowIndex).get(keyIndex) throws if the grid is
                        // smaller than keyRows. The grid must have five rows of nine, with a
                        // requester even at gap positions.
                        Modifier sizedModifier = ComposeExtensions.focusRequester(Size2.size(emptyModifier, keySize), (FocusRequester) ((List) focusRequesters.get(rowIndex)).get(keyIndex));
                        composer.startReplaceGroup(-1746271574);
                        // Rebuilds the focus property handler when the requester grid instance or
                        // either index changes. It captures all three.
                        boolean focusInvalid = composer.changedInstance(focusRequesters) | composer.changed(rowIndex) | composer.changed(keyIndex);
                        Object focusValue = composer.rememberedValue();
                        if (focusInvalid || focusValue == empty) {
                            focusValue = new KeyFocusLambda(rowIndex, keyIndex, focusRequesters);
                            composer.updateRememberedValue(focusValue);
                        }
                        Function1 focusHandler = (Function1) focusValue;
                        composer.endReplaceGroup();
                        Modifier keyModifier = PropertyModifiers.withProperties(sizedModifier, focusHandler);
                        // Only the enter key can be disabled, and only it can be highlighted. For
                        // example, a digit key with enterEnabled false is still enabled.
                        boolean enabled = !isEnter || enterEnabled;
                        boolean highlighted = isEnter && highlightEnter;
                        // Passes 0 as changed, so drawKey compares every argument itself.
                        drawKey(label, keyClick, keyModifier, isDelete, isEnter, enabled, highlighted, composer, 0);
                        composer.endReplaceGroup();
                    }
                    keyIndex = nextKeyIndex;
                }
                // Closes the key group and the row node before moving to the next row. After the
                // loop, the rows group and the column node are closed in the same order.
                composer.endReplaceGroup();
                composer.endNode();
                rowIndex = nextRowIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // Registers a restarter with the original arguments and changed bits, so a rerun of the
        // keypad alone gets the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawKeypadRestarter(modifier, keySize, highlightEnter, enterEnabled, onKeyPress, onDelete, onEnter, focusRequesters, changed));
        }
    }

    /**
     * Shows text in the given colour inside a full-width surface 40 high. The content comes from
     * TitleContent.
     */
    public static final void drawLabel(String text, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1851649406);
        // The slot values 2, 16 and 128 add up to 146, so the label skips only when text, colour
        // and modifier are all unchanged and bit 0 is clear.
        if ((((composer.changed(text) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Surfaces.surface(Size2.fillMaxWidth(Size2.height(modifier, 40), 1.0f), null, false, ComposableLambdas.composableLambda(-996205228, new TitleContent(text, color, 2), composer), composer, 3072, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestarter(text, color, modifier, changed));
        }
    }

    // Steps through the rows and returns the requester of the same column or of the nearest key in that row.
    public static final FocusRequester findNearestKey(List focusRequesters, int rowIndex, int columnIndex, int step) {
        // The row moves by step before the first check, so the starting row is never returned.
        // step is expected to be +1 or -1.
        while (true) {
            rowIndex += step;
            Object nearest = null;
            // Moving above the first row gives null.
            if (rowIndex < 0) {
                return null;
            }
            List rows = keyRows;
            // Moving past the last row exits the loop and gives null.
            if (rowIndex >= ((Collection) rows).size()) {
                break;
            }
            // If the same column holds a key in the new row, its requester is used. This needs
            // columnIndex to exist in that row, which holds while every row has nine entries.
            if (isKeyNotEmpty((String) ((List) rows.get(rowIndex)).get(columnIndex))) {
                return (FocusRequester) ((List) focusRequesters.get(rowIndex)).get(columnIndex);
            }
            // Otherwise all non-empty column indices of that row are collected as candidates.
            IntProgression indices = ArrayUtils.indicesOf((Collection) rows.get(rowIndex));
            ArrayList candidates = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                Object index = ((IntIterator) iterator).next();
                int intValue = ((Number) index).intValue();
                if (isKeyNotEmpty((String) ((List) rows.get(rowIndex)).get(intValue))) {
                    candidates.add(index);
                }
            }
            Iterator candidateIterator = candidates.iterator();
            if (candidateIterator.hasNext()) {
                nearest = candidateIterator.next();
                // Keeps the candidate with the smallest distance to columnIndex. The strict
                // comparison keeps the earlier index on a tie. Example: from "5" (row 3, column 4)
                // going down, row 4 has keys at 0, 6 and 8 with distances 4, 2 and 4, so column 6
                // (delete) wins. From column 7, distances 7, 1 and 1 give 6, not 8.
                if (candidateIterator.hasNext()) {
                    int distance = Math.abs(((Number) nearest).intValue() - columnIndex);
                    do {
                        Object candidate = candidateIterator.next();
                        int candidateDistance = Math.abs(((Number) candidate).intValue() - columnIndex);
                        if (distance > candidateDistance) {
                            nearest = candidate;
                            distance = candidateDistance;
                        }
                    } while (candidateIterator.hasNext());
                }
            }
            Integer nearestIndex = (Integer) nearest;
            // A row with no keys at all leaves nearest null, and the loop continues to the next
            // row in the same direction.
            if (nearestIndex != null) {
                return (FocusRequester) ((List) focusRequesters.get(rowIndex)).get(nearestIndex);
            }
        }
        return null;
    }

    // Steps along the row, skipping gaps, and returns the next key's requester.
    public static final FocusRequester findNextKeyInRow(List focusRequesters, int rowIndex, int columnIndex, int step) {
        // Moves along the given row by step and skips empty entries. Example: in row 4 from column
        // 0 with step +1, columns 1 to 5 are empty, so column 6 (delete) is returned.
        while (true) {
            columnIndex += step;
            // Stepping left of column 0 gives null.
            if (columnIndex < 0) {
                return null;
            }
            List rows = keyRows;
            // Stepping past the row's end exits the loop and gives null. For example, step +1 from
            // column 8 reaches 9, which is at least 9.
            if (columnIndex >= ((Collection) rows.get(rowIndex)).size()) {
                break;
            }
            // The first non-empty entry found decides the result, so an empty entry is never
            // returned.
            if (isKeyNotEmpty((String) ((List) rows.get(rowIndex)).get(columnIndex))) {
                return (FocusRequester) ((List) focusRequesters.get(rowIndex)).get(columnIndex);
            }
        }
        return null;
    }

    /**
     * Full passcode screen. It observes the passcode UI state, the payment state and the dialog
     * state, runs effects when the payment flow flag or the verified and status values change, and
     * shows a loading overlay in place of the content while loading.
     */
    public static final void PasscodeScreen(Function0 onSuccess, PasscodeViewModel viewModel, Composer composer, int changed) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        composer.startRestartGroup(-990305016);
        // onSuccess is compared through the composer. The viewModel slot is forced to 0x10, so its
        // own changes are never compared.
        int dirty = (composer.changedInstance(onSuccess) ? 4 : 2) | changed | 0x10;
        PasscodeViewModel restartViewModel;
        // 18 is 2 (onSuccess unchanged) plus the forced 16. With bit 0 clear and the composer
        // skipping, the whole screen is skipped.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartViewModel = viewModel;
        } else {
            composer.startDefaults();
            int dirtyFlags;
            PasscodeViewModel screenViewModel;
            // When the caller's bit 0 is set and the defaults are still valid, the passed
            // viewModel is kept. Otherwise a PasscodeViewModel is fetched from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFlags = dirty & ~0x70;
                screenViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                if (owner == null) {
                    // Composing without a ViewModelStoreOwner fails here with
                    // IllegalStateException and does not fall back to another owner.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ComposeExtensions.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it provides them, and the empty
                // extras otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                BaseViewModel created = ViewModelProviders.get(PasscodeViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                screenViewModel = (PasscodeViewModel) created;
                // Clears the viewModel slot bits in both branches, so only the onSuccess bits are
                // read later through successFlags.
                dirtyFlags = dirty & ~0x70;
            }
            composer.endDefaults();
            // Both state holders are observed, so any change to the passcode state or the payment
            // state recomposes the screen.
            MutableState uiState = StateUtils.observeState(screenViewModel.state, composer);
            MutableState paymentState = StateUtils.observeState(screenViewModel.paymentState, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(5004770);
            boolean contextChanged = composer.changed(context);
            Object hostValue = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            // The host activity is looked up again only when the Context changes. A found activity
            // that is not a ComponentActivity is stored as null.
            if (contextChanged || hostValue == empty) {
                Activity activity = ActivityWindowHelper.findActivity(context);
                if (activity instanceof ComponentActivity) {
                    hostValue = (ComponentActivity) activity;
                } else {
                    hostValue = null;
                }
                composer.updateRememberedValue(hostValue);
            }
            ComponentActivity hostActivity = (ComponentActivity) hostValue;
            composer.endReplaceGroup();
            ViewModel dialogModel;
            // With a ComponentActivity the ScopeHolder comes from that activity's store. Otherwise
            // it comes from the local owner, which again throws when none is provided.
            if (hostActivity != null) {
                composer.startReplaceGroup(1799634773);
                composer.startReplaceableGroup(1890788296);
                ViewModelProvider.Factory hostFactory = ComposeExtensions.defaultFactory(hostActivity, composer);
                composer.startReplaceableGroup(1729797275);
                dialogModel = ViewModelProviders.get(ScopeHolder.class, hostActivity, hostFactory, hostActivity.getDefaultViewModelCreationExtras(), composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1799636375);
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory ownerFactory = ComposeExtensions.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                dialogModel = ViewModelProviders.get(ScopeHolder.class, owner, ownerFactory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            ScopeHolder scopeHolder = (ScopeHolder) dialogModel;
            composer.endReplaceGroup();
            // A non-null value from this dialog state shows the in-app dialog at the end of the
            // screen.
            State dialogState = StateUtils.observeState(scopeHolder.inAppDialog, composer);
            long accentColor = ThemeValues.currentColor(composer);
            composer.startReplaceGroup(-148311223);
            composer.startReplaceGroup(5004770);
            List rows = keyRows;
            boolean rowsChanged = composer.changed(rows);
            Object requestersValue = composer.rememberedValue();
            // Builds one FocusRequester per keyRows entry, gaps included, giving five rows of
            // nine. It is rebuilt only when keyRows is a different instance, so requesters stay
            // stable across recompositions.
            if (rowsChanged || requestersValue == empty) {
                // One focus requester per key position.
                int size = rows.size();
                ArrayList requesterRows = new ArrayList<>(size);
                requestersValue = requesterRows;
                for (int row = 0; row < size; row++) {
                    int rowSize = ((List) rows.get(row)).size();
                    ArrayList requesterRow = new ArrayList<>(rowSize);
                    for (int column = 0; column < rowSize; column++) {
                        requesterRow.add(new FocusRequester());
                    }
                    requesterRows.add(requesterRow);
                }
                composer.updateRememberedValue(requestersValue);
            }
            List focusRequesters = (List) requestersValue;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            // Three remembered flags, all starting false. firstFlag, noticeVisible and secondFlag
            // are shared with the payment effect, and the last two also with the notice dismiss
            // handler.
            Object firstFlagValue = composer.rememberedValue();
            if (firstFlagValue == empty) {
                firstFlagValue = StateUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(firstFlagValue);
            }
            MutableState firstFlag = (MutableState) firstFlagValue;
            Object noticeVisibleValue = ComposeHelpers.nextGroupValue(1849434622, composer, false);
            if (noticeVisibleValue == empty) {
                noticeVisibleValue = StateUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(noticeVisibleValue);
            }
            State noticeVisible = (MutableState) noticeVisibleValue;
            Object secondFlagValue = ComposeHelpers.nextGroupValue(1849434622, composer, false);
            if (secondFlagValue == empty) {
                secondFlagValue = StateUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(secondFlagValue);
            }
            MutableState secondFlag = (MutableState) secondFlagValue;
            composer.endReplaceGroup();
            // The close effect is keyed on isPaymentFlow, so it restarts only when that value
            // changes.
            Boolean checkKey = screenViewModel.isPaymentFlow;
            composer.startReplaceGroup(-1633490746);
            // The effect lambda is rebuilt when either view model instance changes, so it never
            // holds an old one.
            boolean closeInvalid = composer.changedInstance(screenViewModel) | composer.changedInstance(scopeHolder);
            Object closeValue = composer.rememberedValue();
            if (closeInvalid || closeValue == empty) {
                closeValue = new ConditionalCloseLambda(screenViewModel, scopeHolder, null, 1);
                composer.updateRememberedValue(closeValue);
            }
            Function2 closeEffect = (Function2) closeValue;
            composer.endReplaceGroup();
            ComposeKey.launchedEffect(checkKey, composer, closeEffect);
            // Restarts the payment effect whenever verified or status changes.
            Boolean verified = ((PasscodeUiState) uiState.getValue()).verified;
            Boolean status = ((PaymentUiState) paymentState.getValue()).status;
            composer.startReplaceGroup(-1224400529);
            boolean statesChanged = composer.changed(uiState) | composer.changed(paymentState);
            // successFlags equal to 4 means onSuccess changed since the last pass. The payment and
            // dismiss lambdas capture it, so that case forces them to be rebuilt.
            int successFlags = dirtyFlags & 0xe;
            // The payment lambda is also rebuilt when either state holder or the view model
            // instance changes.
            boolean paymentInvalid = statesChanged | successFlags == 4 | composer.changedInstance(screenViewModel);
            Object paymentValue = composer.rememberedValue();
            if (paymentInvalid || paymentValue == empty) {
                paymentValue = new PaymentStateLambda(onSuccess, screenViewModel, firstFlag, uiState, paymentState, noticeVisible, secondFlag, null, 1);
                composer.updateRememberedValue(paymentValue);
            }
            Function2 paymentEffect = (Function2) paymentValue;
            composer.endReplaceGroup();
            ComposeKey.launchedEffectWithKeys(verified, status, paymentEffect, composer);
            composer.startReplaceGroup(1799676381);
            // The notice banner needs noticeVisible to be true and a non-blank notice. A null
            // notice counts as the empty string and shows nothing.
            if ((Boolean) noticeVisible.getValue()) {
                String notice = ((PaymentUiState) paymentState.getValue()).notice;
                if (notice == null) {
                    notice = "";
                }
                if (!TextChecks.isBlank(notice)) {
                    int noticeType = ((PaymentUiState) paymentState.getValue()).noticeType;
                    composer.startReplaceGroup(-1224400529);
                    // The dismiss handler captures the view model and onSuccess and is rebuilt
                    // when either changes.
                    boolean dismissInvalid = composer.changedInstance(screenViewModel) | successFlags == 4;
                    Object dismissValue = composer.rememberedValue();
                    if (dismissInvalid || dismissValue == empty) {
                        dismissValue = new DismissLambda(screenViewModel, onSuccess, noticeVisible, secondFlag, 7);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss = (Function0) dismissValue;
                    composer.endReplaceGroup();
                    HintBanner.show(notice, noticeType, onDismiss, composer, 0);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1799697346);
            boolean loading = ((PasscodeUiState) uiState.getValue()).loading;
            Modifier base = BaseModifier.empty;
            // While loading, only a full-size box with a centred progress indicator is drawn. The
            // keypad, effects and dialog below are left out of the composition.
            if (loading) {
                Modifier overlayModifier = MovieUiUtils.withBackgroundColor(Size2.fillMaxSize(base, 1.0f), KeyColors.screenBackground, rectangle);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeKey.materialize(composer, overlayModifier);
                Function0 factory = ThemeDefaults.defaultScheme;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(boxPolicy, composer, ThemeDefaults.accentStyle);
                NodeUpdater.set(locals, composer, ThemeDefaults.darkStyle);
                NodeUpdater.emitIfInserting(composer, hashCode, ThemeDefaults.neutralStyle);
                NodeUpdater.runEffect(composer, ThemeDefaults.defaultShape);
                NodeUpdater.set(materialized, composer, ThemeDefaults.lightStyle);
                Surfaces.progressIndicator(0.0f, 0, 3, composer, null);
                composer.endNode();
                // The early return skips the common tail. The open group and the restart group
                // must be closed here, and a restarter registered, or the composer's group stack
                // would be left unbalanced.
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenRestarter(onSuccess, screenViewModel, changed, 2));
                }
                return;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean requestersChanged = composer.changedInstance(focusRequesters);
            Object focusEffectValue = composer.rememberedValue();
            // The focus effect captures the requester grid and is rebuilt only when that grid
            // instance changes.
            if (requestersChanged || focusEffectValue == empty) {
                focusEffectValue = new SessionUpdateRunnable(focusRequesters, null, 19);
                composer.updateRememberedValue(focusEffectValue);
            }
            Function2 focusEffect = (Function2) focusEffectValue;
            composer.endReplaceGroup();
            // Keyed on Unit, so it does not restart on recomposition. It starts again only after
            // the non-loading content leaves and re-enters the composition.
            ComposeKey.launchedEffect(UnitValue.INSTANCE, composer, focusEffect);
            // Outer full-size box with the screen background. The gradient layer and the content
            // row are stacked inside it from the top start.
            Modifier screenModifier = MovieUiUtils.withBackgroundColor(Size2.fillMaxSize(base, 1.0f), KeyColors.screenBackground, rectangle);
            MeasurePolicy screenPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int screenHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposeKey.materialize(composer, screenModifier);
            Function0 screenFactory = ThemeDefaults.defaultScheme;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(screenFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(screenPolicy, composer, ThemeDefaults.accentStyle);
            NodeUpdater.set(screenLocals, composer, ThemeDefaults.darkStyle);
            NodeUpdater.emitIfInserting(composer, screenHashCode, ThemeDefaults.neutralStyle);
            NodeUpdater.runEffect(composer, ThemeDefaults.defaultShape);
            NodeUpdater.set(screenMaterialized, composer, ThemeDefaults.lightStyle);
            Modifier gradientModifier = Size2.fillMaxSize(base, 1.0f);
            // Vertical gradient from a faint accent tint to transparent.
            Pair[] stops = new Pair[2];
            Float startPosition = 0.0f;
            // The gradient starts at the theme colour copied with 0.06 as its first value.
            long tint = ColorUtils.copy(accentColor, 0.06f, 0.0f, 0.0f, 0.0f, 14);
            Object startColor = ComposeHandOns.boxColor(tint);
            stops[0] = new Pair(startPosition, startColor);
            Float endPosition = 1.0f;
            long transparent = ColorUtils.Transparent;
            Object endColor = ComposeHandOns.boxColor(transparent);
            stops[1] = new Pair(endPosition, endColor);
            // Splits the two stops into parallel colour and position lists, both in stop order, as
            // the gradient brush expects.
            ArrayList colors = new ArrayList<>(2);
            for (int index = 0; index < 2; index++) {
                Object packed = stops[index].getSecond();
                colors.add(packed);
            }
            ArrayList positions = new ArrayList<>(2);
            for (int index = 0; index < 2; index++) {
                positions.add(Float.valueOf(((Number) stops[index].getFirst()).floatValue()));
            }
            BoxLayout.box(MovieUiUtils.withBackgroundBrush(gradientModifier, new GradientBrush(colors, positions, 9205357640488583168L, Float.POSITIVE_INFINITY), null, 6), composer, 0);
            // The content row fills the screen inside 56 and 32 padding, with 40 between the
            // keypad column and the panel.
            Modifier contentModifier = PaddingModifiers.padding(Size2.fillMaxSize(base, 1.0f), 56, 32);
            Alignment.Vertical rowAlignment = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(40), rowAlignment, composer, 54);
            int rowHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeKey.materialize(composer, contentModifier);
            Function0 nodeFactory = ThemeDefaults.defaultScheme;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node setters are held in locals so the nested keypad and panel columns reuse the
            // same ones as this row.
            ThemeStyle policySetter = ThemeDefaults.accentStyle;
            NodeUpdater.set(rowPolicy, composer, policySetter);
            ThemeStyle localsSetter = ThemeDefaults.darkStyle;
            NodeUpdater.set(rowLocals, composer, localsSetter);
            ThemeStyle hashSetter = ThemeDefaults.neutralStyle;
            NodeUpdater.emitIfInserting(composer, rowHashCode, hashSetter);
            ShapeSpec nodeAction = ThemeDefaults.defaultShape;
            NodeUpdater.runEffect(composer, nodeAction);
            ThemeStyle modifierSetter = ThemeDefaults.lightStyle;
            NodeUpdater.set(rowMaterialized, composer, modifierSetter);
            // The keypad column takes weight 1.15 against the panel's 0.85. When the panel is
            // hidden, the keypad column takes the whole row width.
            Modifier keypadColumnModifier = Size2.fillMaxHeight(ButtonScope.weight(1.15f), 1.0f);
            Arrangement.HorizontalOrVertical centerArrangement = Arrangements.center;
            Alignment.Horizontal columnAlignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy keypadColumnPolicy = ColumnLayout.measurePolicy(centerArrangement, columnAlignment, composer, 54);
            int keypadHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap keypadLocals = composer.getCurrentCompositionLocalMap();
            Modifier keypadMaterialized = ComposeKey.materialize(composer, keypadColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(keypadColumnPolicy, composer, policySetter);
            NodeUpdater.set(keypadLocals, composer, localsSetter);
            // Writes the key hash and runs the node action for the keypad column. The outer nodes
            // do the same through emitIfInserting and runEffect.
            ComposeHelpers.updateKeyHash(keypadHashCode, composer, hashSetter, composer, nodeAction);
            NodeUpdater.set(keypadMaterialized, composer, modifierSetter);
            String title = StringResources.stringResource(R.string.passcode_title, composer);
            // Title at 52 sp, bold, in the theme colour, with 4 sp letter spacing.
            long titleSize = TextUnits.sp(52);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleSpacing = TextUnits.sp(4);
            composer.startReplaceGroup(1849434622);
            Object titleHandlerValue = composer.rememberedValue();
            if (titleHandlerValue == empty) {
                titleHandlerValue = new ClickAction(20);
                composer.updateRememberedValue(titleHandlerValue);
            }
            Function1 titleHandler = (Function1) titleHandlerValue;
            composer.endReplaceGroup();
            TextComposable.text(title, PropertyModifiers.withProperties(base, titleHandler), accentColor, titleSize, titleWeight, null, titleSpacing, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130896);
            // Places a 12-high spacer and then returns the localized subtitle string.
            String subtitle = LayoutHelpers.spacerThenString(base, 12, composer, R.string.passcode_subtitle, composer);
            long subtitleSize = TextUnits.sp(18);
            long subtitleColor = KeyColors.subtitleText;
            composer.startReplaceGroup(1849434622);
            Object subtitleHandlerValue = composer.rememberedValue();
            if (subtitleHandlerValue == empty) {
                subtitleHandlerValue = new ClickAction(21);
                composer.updateRememberedValue(subtitleHandlerValue);
            }
            Function1 subtitleHandler = (Function1) subtitleHandlerValue;
            composer.endReplaceGroup();
            TextComposable.text(subtitle, PropertyModifiers.withProperties(base, subtitleHandler), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            float gap = 16;
            Spacer.place(composer, Size2.height(base, gap));
            // The raw passcode string from the UI state is shown as typed.
            String passcode = ((PasscodeUiState) uiState.getValue()).passcode;
            composer.startReplaceGroup(1849434622);
            Object labelHandlerValue = composer.rememberedValue();
            if (labelHandlerValue == empty) {
                labelHandlerValue = new ClickAction(22);
                composer.updateRememberedValue(labelHandlerValue);
            }
            Function1 labelHandler = (Function1) labelHandlerValue;
            composer.endReplaceGroup();
            drawLabel(passcode, accentColor, PropertyModifiers.withProperties(base, labelHandler), composer, 0);
            composer.startReplaceGroup(-1197975919);
            String error = ((PasscodeUiState) uiState.getValue()).error;
            // The error line and its 8-high spacer appear only for a non-null, non-blank error.
            if (error != null && !TextChecks.isBlank(error)) {
                Spacer.place(composer, Size2.height(base, 8));
                String errorText = ((PasscodeUiState) uiState.getValue()).error;
                // The error is read again from the state. A null there falls back to the empty
                // string.
                if (errorText == null) {
                    errorText = "";
                }
                long errorSize = TextUnits.sp(15);
                FontWeight errorWeight = FontWeight.Companion.getSemiBold();
                composer.startReplaceGroup(1849434622);
                Object errorHandlerValue = composer.rememberedValue();
                if (errorHandlerValue == empty) {
                    errorHandlerValue = new ClickAction(23);
                    composer.updateRememberedValue(errorHandlerValue);
                }
                Function1 errorHandler = (Function1) errorHandlerValue;
                composer.endReplaceGroup();
                TextComposable.text(errorText, PropertyModifiers.withProperties(base, errorHandler), accentColor, errorSize, errorWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                        131024);
            }
            composer.endReplaceGroup();
            Spacer.place(composer, Size2.height(base, 10));
            restartViewModel = screenViewModel;
            // The keypad lives in this full-width surface. ComposeSlots receives the view model,
            // the requester grid and uiState, so key handling runs through the view model.
            Surfaces.surface(Size2.fillMaxWidth(base, 1.0f), null, false, ComposableLambdas.composableLambda(-1754530242, new ComposeSlots(screenViewModel, focusRequesters, uiState, 6), composer), composer, 3078, 6);
            // Closes the keypad column before the optional panel so the panel becomes a sibling in
            // the row.
            composer.endNode();
            composer.startReplaceGroup(-1453905937);
            // The panel shows only when the payment state asks for it. It is limited to a width of
            // 380 and spaces its children by 16.
            if (((PaymentUiState) paymentState.getValue()).showPanel) {
                Modifier panelModifier = Size2.widthIn(Size2.fillMaxHeight(ButtonScope.weight(0.85f), 1.0f), 0.0f, 380, 1);
                ColumnMeasurePolicy panelPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(gap), columnAlignment, composer, 6);
                int panelHashCode = composer.getCompoundKeyHash();
                CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
                Modifier panelMaterialized = ComposeKey.materialize(composer, panelModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(panelPolicy, composer, policySetter);
                NodeUpdater.set(panelLocals, composer, localsSetter);
                ComposeHelpers.updateKeyHash(panelHashCode, composer, hashSetter, composer, nodeAction);
                NodeUpdater.set(panelMaterialized, composer, modifierSetter);
                // Title, active flag, progress and message all come from the same payment state
                // snapshot.
                String panelTitle = ((PaymentUiState) paymentState.getValue()).getTitle();
                boolean active = ((PaymentUiState) paymentState.getValue()).active;
                int progress = ((PaymentUiState) paymentState.getValue()).progress;
                String message = ((PaymentUiState) paymentState.getValue()).getMessage();
                composer.startReplaceGroup(1849434622);
                Object panelHandlerValue = composer.rememberedValue();
                if (panelHandlerValue == empty) {
                    panelHandlerValue = new ClickAction(24);
                    composer.updateRememberedValue(panelHandlerValue);
                }
                Function1 panelHandler = (Function1) panelHandlerValue;
                composer.endReplaceGroup();
                ClassNameHash.show(panelTitle, active, progress, message, PropertyModifiers.withProperties(base, panelHandler), 0, false, composer, 1572864, 32);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the content row and then the outer box, so the dialog below is emitted after
            // the whole screen.
            composer.endNode();
            composer.endNode();
            InAppDialogDto inAppDialogDto = (InAppDialogDto) dialogState.getValue();
            if (inAppDialogDto != null) {
                composer.startReplaceGroup(5004770);
                // The button and dismiss handlers both capture the ScopeHolder and are rebuilt
                // only when that instance changes.
                boolean buttonInvalid = composer.changedInstance(scopeHolder);
                Object buttonValue = composer.rememberedValue();
                if (buttonInvalid || buttonValue == empty) {
                    buttonValue = new DialogButtonAction(scopeHolder, 2);
                    composer.updateRememberedValue(buttonValue);
                }
                Function1 onButton = (Function1) buttonValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean dismissInvalid = composer.changedInstance(scopeHolder);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new DismissAction(scopeHolder, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // The dialog fills the screen and is drawn after the content.
                ComposeKey.inAppDialog(inAppDialogDto, onButton, onDismiss, null, false, Size2.fillMaxSize(base, 1.0f), composer, InAppDialogDto.$stable | 0x30000, 24);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the restarter with the resolved view model, so a rerun reuses it instead
            // of fetching it again.
            scope.updateScope(new ScreenRestarter(onSuccess, restartViewModel, changed, 3));
        }
    }

    public static final boolean isKeyNotEmpty(String str) {
        // Only a zero-length string is a gap. A space would count as a key, and null would throw
        // NullPointerException.
        return str.length() > 0;
    }

    /** The keypad under the name the keypad box (ComposeSlots kind 6) calls it by. */
    public static final void keypad(Modifier modifier, float keySize, boolean highlightEnter, boolean enterEnabled, Function1 onKeyPress,
            Function0 onDelete, Function0 onEnter, List focusRequesters, Composer composer, int changed) {
        // Forwards every argument, including the caller's changed bits, so the skip rules of
        // drawKeypad apply unchanged.
        drawKeypad(modifier, keySize, highlightEnter, enterEnabled, onKeyPress, onDelete, onEnter, focusRequesters, composer, changed);
    }
}
