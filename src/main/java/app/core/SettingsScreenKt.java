/*
 * Builds a navigation rail with Jetpack Compose and the TV Material surfaces: a gradient column
 * holding a brand label, one focusable entry per element of tabs, and an optional settings entry.
 * NavigationRail creates shared remembered state on first composition: a requester per
 * NavItemType, a settings requester, a coroutine scope, a Job holder, two Boolean flags and the
 * last tab. It passes that state into effects and into per-tab callback objects, which TabItem and
 * SettingsSection attach as focus, key and focus-change handlers. Each composable folds
 * per-parameter change bits into a dirty mask and skips its body when every slot reports
 * unchanged. It rebuilds remembered lambdas only when their captured inputs changed, and registers
 * an updater so it can run again. launchTabLoad replaces the coroutine tracked in a job holder by
 * cancelling the previous one first.
 */
package app.core;

import com.velranix.app.R;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.core.az6;
import app.core.c45;
import app.core.cm7;
import app.core.co6;
import app.core.d06;
import app.core.d60;
import app.core.d67;
import app.core.d92;
import app.core.do5;
import app.core.ep6;
import kotlin.Pair;
import app.core.fa8;
import app.core.ff3;
import app.core.g52;
import app.core.gk;
import app.core.h06;
import app.core.hb4;
import app.core.hk0;
import app.core.hp6;
import app.core.il6;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.l3;
import app.core.lj0;
import app.core.lx4;
import app.core.m22;
import app.core.mj0;
import app.core.mj7;
import app.core.mm2;
import kotlin.jvm.functions.Function2;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import app.core.qj8;
import app.core.qm8;
import kotlin.enums.EnumEntries;
import app.core.qs2;
import app.core.qz7;
import app.core.rq0;
import app.core.sj0;
import app.core.sq0;
import app.core.th7;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import app.core.uc8;
import app.core.vq0;
import app.core.vq6;
import app.core.wk6;
import kotlinx.coroutines.Job;
import app.core.wt;
import app.core.xj0;
import app.core.yx;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.tv.material3.ClickableSurfaceShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.Iterator;

/**
 * Only static members are declared here, and the class is abstract, so nothing creates an instance
 * of it.
 */
public abstract class SettingsScreenKt {

    /**
     * Assigned 80 in the static block below; barHeight copies this value.
     */
    public static final float CollapsedWidth;

    /**
     * Assigned 88 in the static block below, 8 more than CollapsedWidth.
     */
    public static final float ExpandedWidth;

    static {
        // Static initializers run in textual order, so barHeight, declared after this block, reads
        // 80 rather than the default 0.0.
        CollapsedWidth = 80;
        ExpandedWidth = 88;
    }

    /**
     * Replaces the coroutine tracked in jobState. A Job already stored there is cancelled, then a
     * new TabFocusCoroutine for requesters and tab is started in scope through lx4.B, and its
     * result becomes the stored value. A null value, as on first use, skips the cancel. The holder
     * must contain a Job or null, because the next call casts its value to Job.
     */
    public static final void launchTabLoad(CoroutineScope scope, MutableState jobState, Map requesters, NavItemType tab) {
        Job job = (Job) jobState.getValue();
        if (job != null) {
            // A null cause cancels with the default cancellation exception.
            job.cancel((CancellationException) null);
        }
        jobState.setValue(lx4.B(scope, null, null, new TabFocusCoroutine(requesters, tab, null, 6), 3));
    }

    /**
     * Unboxes the Boolean held by state; a state holding null or a non-Boolean throws instead of
     * returning false.
     */
    public static final boolean readFlag(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Stores the boxed value, so readFlag and readFlagState on the same state return it
     * afterwards.
     */
    public static final void writeFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Same read as readFlag; NavigationRail uses it to obtain the key under which NavStateEffect
     * runs.
     */
    public static final boolean readFlagState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Draws the settings entry as a clickable surface whose background, scale and text color
     * depend on its own remembered focused flag, which FocusStateLambda updates. canFocus feeds
     * the focus lambda, and key events go to KeyEventHandler built from onAction and onDismiss.
     * changed carries the caller's per-parameter bits: three bits per parameter, in declaration
     * order, starting at bit 1.
     */
    public static final void SettingsSection(FocusRequester requester, Function0 onClick, Function0 onAction, Function0 onDismiss, boolean isEnabled,
            boolean isSelected, boolean isLocked, Function0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-134777613);
        int dirty;
        // For each parameter whose caller bits are unset, the composer compares it with the
        // previous composition: 4 in the slot marks it different and 2 marks it the same. Example:
        // requester uses bits 1–3, onClick bits 4–6 and onToggle bits 22–24.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(requester) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(isLocked) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 8388608 : 4194304;
        }
        // 0x492493 picks bit 0 and the 'same' bit of each of the eight slots. The body is skipped
        // only when every slot reports the same, bit 0 is clear and the composer allows skipping.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusedValue == empty) {
                // Created once as false and kept across recompositions. The focus-change handler
                // writes it, and the background, scale, text color and label content read it.
                focusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            long glowColor = ColorProvider.glowColor(composer);
            // The target is sj0.d with factor 0.15 while focused, and sj0.g otherwise. wk6.a
            // returns a State labelled settingsBg, built with qj8.U(150, ...), whose value the
            // surface colors read.
            State background = wk6.a(((Boolean) focused.getValue()).booleanValue() ? sj0.c(sj0.d, 0.15F, 0.0F, 0.0F, 0.0F, 14) : sj0.g,
                    qj8.U(150, 0, null, 6), "settingsBg", composer, 432, 8);
            // The scale target is 1.08 while focused and 1.0 otherwise; its State value is read
            // when the modifier is built below.
            State scale = gk.b(((Boolean) focused.getValue()).booleanValue() ? 1.08F : 1.0F, qj8.U(120, 0, null, 6),
                    "settingsScale", composer, 3120, 20);
            long textColor = ((Boolean) focused.getValue()).booleanValue() ? ThemeDefaults.focusedText : ThemeDefaults.normalText;
            String title = g52.n(R.string.settings_title, composer);
            boolean canFocus;
            // Focus is allowed only when the entry is not locked and is either selected or
            // enabled. Example: isLocked=false, isSelected=false and isEnabled=true gives true;
            // isLocked=true gives false whatever the others are.
            if (!isLocked && (isSelected || isEnabled)) {
                canFocus = true;
            } else {
                canFocus = false;
            }
            // The chain starts from hb4.b with uc8.S given 16, adds qs2.A with the focus flag and
            // glowColor, then the scale, then a radius-20 shape through qz7.m, then the requester.
            // The focus lambda, key handler and focus-change handler are appended after it in that
            // order.
            Modifier scaled = do5.O(qs2.A(uc8.S(hb4.b, 16, 0.0F, 0.0F, 0.0F, 14), (Boolean) focused.getValue(), glowColor, composer),
                    ((Number) scale.getValue()).floatValue());
            float cornerRadius = 20;
            Modifier focusable = cm7.o(qz7.m(scaled, d06.b(cornerRadius)), requester);
            composer.startReplaceGroup(-1224400529);
            // The focus lambda is rebuilt when canFocus changes, or when isLocked (bits 19–21),
            // isSelected (16–18) or isEnabled (13–15) was reported different. 'Different' is 4
            // shifted into the slot, for example 1048576 for isLocked.
            boolean lockInvalid = composer.changed(canFocus) | (dirty & 0x380000) == 1048576 | (dirty & 0x70000) == 131072
                    | (dirty & 0xe000) == 16384;
            Object focusLock = composer.rememberedValue();
            if (lockInvalid || focusLock == empty) {
                FocusLockLambda lambda = new FocusLockLambda(canFocus, isLocked, isSelected, isEnabled, 0);
                composer.updateRememberedValue(lambda);
                focusLock = lambda;
            }
            Modifier withFocusLock = c45.w(-1633490746, composer, (Function1) focusLock, focusable, false);
            // KeyEventHandler captures onAction and onDismiss, so a 'different' report in either
            // slot (bits 7–9 or 10–12) rebuilds it; onAction may be null when NavigationRail has
            // no action to pass.
            int keyInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object keyHandler = composer.rememberedValue();
            if (keyInvalid != 0 || keyHandler == empty) {
                keyHandler = new KeyEventHandler(onAction, onDismiss, 13);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier withKeys = c45.y(-1633490746, composer, (Function1) keyHandler, withFocusLock, false);
            // Only onToggle's slot (bits 22–24) rebuilds the focus-change handler; focused is the
            // same remembered object every time.
            int toggleInvalid = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
            Object focusHandler = composer.rememberedValue();
            if (toggleInvalid != 0 || focusHandler == empty) {
                focusHandler = new FocusStateLambda(onToggle, focused, 7);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            Modifier modifier = do5.K(withKeys, onFocusChanged);
            // The current background value is passed as both of the first two color arguments.
            ClickableSurfaceColors colors = pb2.b(sj0.a(background.getValue()), sj0.a(background.getValue()), 0L, 0L, composer, 0, 250);
            RoundedCornerShape shape = d06.b(cornerRadius);
            // Every shape slot of ClickableSurfaceShape gets the same radius-20 shape. dirty >> 3
            // & 0xe moves onClick's bits (4–6) into slot 0 for az6.a, whose first argument is
            // onClick; for example 32 becomes 4.
            az6.a(onClick, modifier, null, false, 0.0F, new ClickableSurfaceShape(shape, shape, shape, shape, shape), colors, null, null, null,
                    qm8.W(-228866862, new TabLabelContent(title, textColor, focused), composer), composer, dirty >> 3 & 0xe, 48, 1948);
        }
        // When the group may need to run again, the restart scope receives an updater built from
        // the same arguments and the caller's original changed, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsSectionUpdater(requester, onClick, onAction, onDismiss, isEnabled, isSelected, isLocked, onToggle, changed));
        }
    }

    /**
     * Draws one rail entry for tab. The entry counts as focused (hasFocus) only while its own
     * focused flag and isLocked are both true. Two masks track changes: dirtyAll covers the first
     * ten parameters and dirtyCallbacks the last five. dirtyCallbacks is computed from the
     * composer alone, because no second changed mask is passed.
     */
    public static final void TabItem(NavItemType tab, NavItemType navItemType, String label, boolean isEnabled,
            boolean isSelected, boolean isLocked, boolean isHighlighted, long accentColor, FocusRequester requester, Function0 onClick,
            Function0 onAction, Function0 onDismiss, Function0 onToggle, Function0 onLongClick, Function0 onMore, Composer composer, int changed) {
        composer.startRestartGroup(-688741064);
        int dirty;
        // Slots in dirtyAll: tab 1–3, navItemType 4–6, label 7–9, isEnabled 10–12, isSelected
        // 13–15, isLocked 16–18, isHighlighted 19–21, accentColor 22–24, requester 25–27, onClick
        // 28–30. Enum parameters are compared by ordinal.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tab.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navItemType.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isLocked) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(isHighlighted) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(accentColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(requester) ? 67108864 : 33554432;
        }
        // onClick occupies the top slot, so its 'different' value is 1 << 29 = 536870912.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onClick) ? 536870912 : 268435456) : dirty;
        // onAction, onDismiss, onToggle, onLongClick and onMore take slots 0–4 of a separate mask,
        // and each is compared by instance on every call.
        int dirtyCallbacks = (composer.changedInstance(onAction) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changedInstance(onLongClick) ? 2048 : 1024)
                | (composer.changedInstance(onMore) ? 16384 : 8192);
        // 0x12492493 covers bit 0 plus the 'same' bit of all ten slots of dirtyAll, and 0x2493
        // covers the five callback slots. Any slot reported as different or uncertain forces the
        // body to run.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirtyCallbacks & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusedValue == empty) {
                focusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            boolean hasFocus = false;
            composer.endReplaceGroup();
            // Example: focused=true with isLocked=false leaves hasFocus false, so none of the
            // focus styling below applies.
            if ((Boolean) focused.getValue() && isLocked) {
                hasFocus = true;
            }
            long glowColor = ColorProvider.glowColor(composer);
            // There are four cases. Enabled and focused gives accentColor itself; enabled alone
            // gives the accent with factor 0.15; focused alone gives factor 0.25; neither gives
            // sj0.g.
            State background = wk6.a(isEnabled && hasFocus ? accentColor
                    : isEnabled ? sj0.c(accentColor, 0.15F, 0.0F, 0.0F, 0.0F, 14)
                    : hasFocus ? sj0.c(accentColor, 0.25F, 0.0F, 0.0F, 0.0F, 14) : sj0.g,
                    qj8.U(150, 0, null, 6), "tabBg", composer, 432, 8);
            // hasFocus alone decides the text color: both focused branches give focusedText and
            // both unfocused branches give normalText.
            State textColor = wk6.a(isEnabled && hasFocus ? ThemeDefaults.focusedText
                    : hasFocus ? ThemeDefaults.focusedText : isEnabled ? ThemeDefaults.normalText : ThemeDefaults.normalText,
                    qj8.U(150, 0, null, 6), "tabText", composer, 432, 8);
            // Example: hasFocus=false with isEnabled=true targets 1.02; hasFocus=true targets 1.04
            // whatever isEnabled is.
            State scale = gk.b(hasFocus ? 1.04F : isEnabled ? 1.02F : 1.0F, qj8.U(120, 0, null, 6), "tabScale", composer, 3120, 20);
            boolean canFocus;
            // canFocus is true when isHighlighted is false and either isLocked or isSelected is
            // true. NavigationRail passes its own isLocked into isHighlighted, so a locked rail
            // makes canFocus false for every tab.
            if (!isHighlighted && (isLocked || isSelected)) {
                canFocus = true;
            } else {
                canFocus = false;
            }
            Modifier scaled = do5.O(qs2.A(hb4.b, hasFocus, glowColor, composer), ((Number) scale.getValue()).floatValue());
            float cornerRadius = 20;
            Modifier focusable = cm7.o(qz7.m(scaled, d06.b(cornerRadius)), requester);
            composer.startReplaceGroup(-1224400529);
            // Each composer.changed call uses its own remembered slot, so the second comparison of
            // canFocus further down is tracked separately from this one.
            boolean canFocusChanged = composer.changed(canFocus);
            int tabBits = dirtyAll & 0xe;
            int highlightedBits = dirtyAll & 0x380000;
            int selectedBits = dirtyAll & 0xe000;
            int lockedBits = dirtyAll & 0x70000;
            // Rebuilt when canFocus changes, or when tab, navItemType, isHighlighted, isSelected
            // or isLocked was reported different, since FocusPropertiesLambda captures all of
            // them.
            boolean lockInvalid = tabBits == 4 | canFocusChanged | (dirtyAll & 0x70) == 32 | highlightedBits == 1048576
                    | selectedBits == 16384 | lockedBits == 131072;
            Object focusLock = composer.rememberedValue();
            if (lockInvalid || focusLock == empty) {
                focusLock = new FocusPropertiesLambda(canFocus, tab, navItemType, isHighlighted, isSelected, isLocked, 0);
                composer.updateRememberedValue(focusLock);
            }
            Modifier withFocusLock = c45.w(-1746271574, composer, (Function1) focusLock, focusable, false);
            // TabKeyEventHandler captures onDismiss (slot 1), onToggle (slot 2) and onLongClick
            // (slot 3) of dirtyCallbacks.
            int keyInvalid = ((dirtyCallbacks & 0x380) == 256 ? 1 : 0) | ((dirtyCallbacks & 0x70) == 32 ? 1 : 0)
                    | ((dirtyCallbacks & 0x1c00) == 2048 ? 1 : 0);
            Object keyHandler = composer.rememberedValue();
            if (keyInvalid != 0 || keyHandler == empty) {
                keyHandler = new TabKeyEventHandler(onDismiss, onToggle, onLongClick, 4);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier withKeys = c45.y(-1224400529, composer, (Function1) keyHandler, withFocusLock, false);
            boolean tabChanged = tabBits == 4;
            // Besides the focus inputs, TabFocusStateLambda captures onClick and onAction, so
            // their slots (dirtyAll bits 28–30 and dirtyCallbacks bits 1–3) are checked as well.
            boolean focusInvalid = composer.changed(canFocus) | tabChanged | highlightedBits == 1048576 | selectedBits == 16384
                    | lockedBits == 131072 | (dirtyAll & 0x70000000) == 536870912 | (dirtyCallbacks & 0xe) == 4;
            Object focusHandler = composer.rememberedValue();
            if (focusInvalid || focusHandler == empty) {
                focusHandler = new TabFocusStateLambda(tab, canFocus, isHighlighted, isSelected, isLocked, onClick, onAction, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            Modifier modifier = do5.K(withKeys, onFocusChanged);
            ClickableSurfaceColors colors = pb2.b(sj0.a(background.getValue()), sj0.a(background.getValue()), 0L, 0L, composer, 0, 250);
            RoundedCornerShape shape = d06.b(cornerRadius);
            // The surface's click goes to onMore, not onClick. dirtyCallbacks >> 12 & 0xe moves
            // onMore's slot (bits 13–15) to slot 0: 16384 becomes 4.
            az6.a(onMore, modifier, null, false, 0.0F, new ClickableSurfaceShape(shape, shape, shape, shape, shape), colors, null, null, null,
                    qm8.W(146414359, new TabContent(tab, isEnabled, label, hasFocus, textColor), composer), composer,
                    dirtyCallbacks >> 12 & 0xe, 48, 1948);
        }
        // Uses the same restart pattern as SettingsSection, with all fifteen arguments and the
        // original changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabItemUpdater(tab, navItemType, label, isEnabled, isSelected, isLocked, isHighlighted, accentColor,
                    requester, onClick, onAction, onDismiss, onToggle, onLongClick, onMore, changed));
        }
    }

    /**
     * Composes the whole rail. Its effects run through pf3.j and pf3.h under these keys:
     * railFocused, focusRequestKey with currentTab and isLocked, isLocked, a constant, currentTab,
     * and tabs. modifier, onTabFocused, onRequesterReady and onMoveToContent are never compared,
     * so their slots hold only what the caller put in changed.
     */
    public static final void NavigationRail(NavItemType currentTab, Function1 onTabNavigate, Modifier modifier, List tabs,
            Map tabTitles, Function1 onTabFocused, Function1 onRequesterReady, Function0 onTabClick, Function0 onMoveToContent,
            boolean hasContent, Function0 onSettingsClick, int focusRequestKey, boolean isLocked, Function1 onLockedChange,
            Composer composer, int changed) {
        // currentTab and onTabNavigate are each handed to tp2.p together with their parameter name
        // before any composition work.
        tp2.p(currentTab, "currentTab");
        tp2.p(onTabNavigate, "onTabNavigate");
        composer.startRestartGroup(1322371514);
        // Tracked slots: currentTab 1–3 by ordinal, onTabNavigate 4–6, tabs 10–12, tabTitles
        // 13–15, onTabClick 22–24 and hasContent 28–30. dirtyExtra holds onSettingsClick,
        // focusRequestKey, isLocked and onLockedChange in slots 0–3. changed is OR-ed in without
        // first testing the caller's bits.
        int dirty = changed | (composer.changed(currentTab.ordinal()) ? 4 : 2) | (composer.changedInstance(onTabNavigate) ? 32 : 16)
                | (composer.changedInstance(tabs) ? 2048 : 1024) | (composer.changedInstance(tabTitles) ? 16384 : 8192)
                | (composer.changedInstance(onTabClick) ? 8388608 : 4194304) | (composer.changed(hasContent) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(onSettingsClick) ? 4 : 2) | (composer.changed(focusRequestKey) ? 32 : 16)
                | (composer.changed(isLocked) ? 256 : 128) | (composer.changedInstance(onLockedChange) ? 2048 : 1024);
        // Skipping needs the 'same' bit in all ten slots of dirty and in the four slots of
        // dirtyExtra; the slots that are never compared can meet this only through the caller's
        // bits.
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The defaults group holds no default expressions, so this block leaves every
            // parameter as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // accentColor feeds the brand text, the gradient and every TabItem.
            long accentColor = ColorProvider.accentColor(composer);
            composer.startReplaceGroup(1849434622);
            Object requestersValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (requestersValue == empty) {
                // One focus requester for every tab entry.
                EnumEntries entries = NavItemType.ENTRIES;
                int capacity;
                // Filled once, in NavItemType.ENTRIES order, with an initial capacity of at least
                // 16. Every entry gets a requester, so the per-tab lookup below finds one for any
                // tab in tabs.
                Map requesters = new LinkedHashMap<>((capacity = ff3.h0(mj0.N0(entries, 10))) < 16 ? 16 : capacity);
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    requesters.put(entry, new FocusRequester());
                }
                composer.updateRememberedValue(requesters);
                requestersValue = requesters;
            }
            Map focusRequesters = (Map) requestersValue;
            // The settings entry's requester is created once by xj0.o when nothing is remembered;
            // it also goes to RequesterReadyEffect and FocusChangeLambda.
            Object settingsRequesterValue = xj0.g(1849434622, composer, false);
            FocusRequester settingsRequester = (FocusRequester) (settingsRequesterValue == empty ? xj0.o(composer) : settingsRequesterValue);
            composer.endReplaceGroup();
            // One coroutine scope for the rail, obtained once from pf3.E and shared by
            // TabChangeEffect, TabFocusLambda and FocusChangeLambda.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = pf3.E(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            composer.startReplaceGroup(1849434622);
            Object jobValue = composer.rememberedValue();
            if (jobValue == empty) {
                // Holds the Job of the current tab-focus coroutine, or null, which is the holder
                // shape launchTabLoad expects.
                jobValue = co6.s(null);
                composer.updateRememberedValue(jobValue);
            }
            MutableState focusJob = (MutableState) jobValue;
            Object railFocusedValue = xj0.g(1849434622, composer, false);
            if (railFocusedValue == empty) {
                // railFocused and navFocused both start false. The effects and lambdas that
                // capture them write them, and each composition reads them to style the tabs and
                // the settings entry.
                railFocusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(railFocusedValue);
            }
            MutableState railFocused = (MutableState) railFocusedValue;
            Object lastTabValue = xj0.g(1849434622, composer, false);
            if (lastTabValue == empty) {
                // Starts at the first currentTab. Later currentTab values do not reset it here;
                // only the effects and lambdas that capture lastTab can change it.
                lastTabValue = co6.s(currentTab);
                composer.updateRememberedValue(lastTabValue);
            }
            MutableState lastTab = (MutableState) lastTabValue;
            Object navFocusedValue = xj0.g(1849434622, composer, false);
            if (navFocusedValue == empty) {
                navFocusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(navFocusedValue);
            }
            MutableState navFocused = (MutableState) navFocusedValue;
            composer.endReplaceGroup();
            // The current railFocused value is the key under which pf3.j runs NavStateEffect.
            Boolean railFocusedKey = readFlagState(railFocused);
            composer.startReplaceGroup(-1224400529);
            int lockedBits = dirtyExtra & 0x380;
            int tabBits = dirty & 0xe;
            int requestKeyBits = dirtyExtra & 0x70;
            // NavStateEffect is rebuilt when isLocked, currentTab, focusRequestKey or
            // onLockedChange was reported different.
            int stateInvalid = (lockedBits == 256 ? 1 : 0) | (tabBits == 4 ? 1 : 0) | (requestKeyBits == 32 ? 1 : 0)
                    | ((dirtyExtra & 0x1c00) == 2048 ? 1 : 0);
            Object stateEffect = composer.rememberedValue();
            if (stateInvalid != 0 || stateEffect == empty) {
                NavStateEffect effect = new NavStateEffect(isLocked, currentTab, focusRequestKey, onLockedChange, railFocused,
                        navFocused, lastTab, null);
                composer.updateRememberedValue(effect);
                stateEffect = effect;
            }
            Function2 onRailFocusChanged = (Function2) stateEffect;
            composer.endReplaceGroup();
            pf3.j(railFocusedKey, composer, onRailFocusChanged);
            Integer requestKey = focusRequestKey;
            Boolean lockedKey = isLocked;
            composer.startReplaceGroup(-1224400529);
            // FocusRequestEffect depends on focusRequestKey, isLocked, currentTab and the
            // requester map; pf3.h below gets the first three as keys.
            boolean requestInvalid = requestKeyBits == 32 | lockedBits == 256 | tabBits == 4 | composer.changedInstance(focusRequesters);
            Object requestEffect = composer.rememberedValue();
            if (requestInvalid || requestEffect == empty) {
                requestEffect = new FocusRequestEffect(focusRequestKey, isLocked, currentTab, focusRequesters, navFocused,
                        railFocused, null);
                composer.updateRememberedValue(requestEffect);
            }
            Function2 onFocusRequest = (Function2) requestEffect;
            composer.endReplaceGroup();
            // Moves currentTab's bits (1–3) to slot 1 (4–6), where TabItem receives currentTab as
            // navItemType: 4 becomes 32.
            int tabDirty = dirty << 3 & 0x70;
            pf3.h(requestKey, currentTab, lockedKey, onFocusRequest, composer);
            Boolean lockResetKey = isLocked;
            composer.startReplaceGroup(-1746271574);
            int lockInvalid = lockedBits == 256 ? 1 : 0;
            Object lockEffect = composer.rememberedValue();
            if (lockInvalid != 0 || lockEffect == empty) {
                // Rebuilt only when isLocked changes, and run by pf3.j under isLocked as key.
                lockEffect = new LockResetEffect(isLocked, navFocused, railFocused, null, 1);
                composer.updateRememberedValue(lockEffect);
            }
            Function2 onLockChanged = (Function2) lockEffect;
            composer.endReplaceGroup();
            pf3.j(lockResetKey, composer, onLockChanged);
            composer.startReplaceGroup(-1633490746);
            Object readyEffect = composer.rememberedValue();
            // Created once and never rebuilt, and keyed on the constant mj7.a, so it keeps the
            // onRequesterReady and settingsRequester from the first composition.
            if (readyEffect == empty) {
                readyEffect = new RequesterReadyEffect(onRequesterReady, settingsRequester, null, 7);
                composer.updateRememberedValue(readyEffect);
            }
            Function2 onReady = (Function2) readyEffect;
            composer.endReplaceGroup();
            pf3.j(mj7.a, composer, onReady);
            composer.startReplaceGroup(-1224400529);
            // TabChangeEffect is rebuilt on a new requester map, currentTab or scope; a new
            // onTabFocused alone does not rebuild it.
            boolean tabInvalid = composer.changedInstance(focusRequesters) | tabBits == 4 | composer.changedInstance(coroutineScope);
            Object tabEffect = composer.rememberedValue();
            if (tabInvalid || tabEffect == empty) {
                TabChangeEffect effect = new TabChangeEffect(onTabFocused, focusRequesters, currentTab, railFocused, lastTab,
                        coroutineScope, focusJob, null);
                composer.updateRememberedValue(effect);
                tabEffect = effect;
            }
            Function2 onTabChanged = (Function2) tabEffect;
            composer.endReplaceGroup();
            pf3.j(currentTab, composer, onTabChanged);
            composer.startReplaceGroup(-1746271574);
            boolean tabsInvalid = composer.changedInstance(tabs) | tabBits == 4;
            Object tabsEffect = composer.rememberedValue();
            if (tabsInvalid || tabsEffect == empty) {
                // UiStateCoroutine captures tabs, currentTab and lastTab. It is rebuilt on a new
                // tabs instance or a tab change, and run under tabs as key.
                tabsEffect = new UiStateCoroutine(tabs, currentTab, lastTab, null, 11);
                composer.updateRememberedValue(tabsEffect);
            }
            Function2 onTabsChanged = (Function2) tabsEffect;
            composer.endReplaceGroup();
            pf3.j(tabs, composer, onTabsChanged);
            Modifier fullHeight = il6.g(modifier, 1.0F);
            // Background fades from the accent color to transparent.
            Pair[] stops = new Pair[4];
            // Stops sit at 0, 0.4, 0.75 and 1.0 with accent factors 0.32, 0.14 and 0.05, ending at
            // sj0.g.
            stops[0] = new Pair(0.0F, sj0.box(sj0.c(accentColor, 0.32F, 0.0F, 0.0F, 0.0F, 14)));
            stops[1] = new Pair(0.4F, sj0.box(sj0.c(accentColor, 0.14F, 0.0F, 0.0F, 0.0F, 14)));
            stops[2] = new Pair(0.75F, sj0.box(sj0.c(accentColor, 0.05F, 0.0F, 0.0F, 0.0F, 14)));
            stops[3] = new Pair(1.0F, sj0.box(sj0.g));
            // Full height from il6.g with 1.0, then the brush from yx.x over the stops, then uc8.P
            // with 40.
            Modifier railModifier = uc8.P(pw7.n(fullHeight, yx.x(stops), null, 6), 40, 14);
            MeasurePolicy boxPolicy = d60.d(pb2.b, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = pf3.i0(composer, railModifier);
            sq0.e.getClass();
            Function0 nodeFactory = rq0.b;
            // Each layout node is created on first insertion and reused afterwards. It then
            // receives its measure policy, composition locals, key hash and modifier in that
            // order; the column and the tab column below repeat this.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocals = rq0.d;
            ep6.n(boxLocals, composer, setLocals);
            Integer boxHash = boxKeyHash;
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, boxHash, setKeyHash);
            l3 setCompositeHash = rq0.g;
            ep6.k(composer, setCompositeHash);
            Function2 setModifier = rq0.c;
            ep6.n(boxModifier, composer, setModifier);
            Modifier base = hb4.b;
            Modifier columnModifier = il6.g(base, 1.0F);
            Alignment.Vertical columnAlignment = pb2.E;
            // The column holds the brand text, the tab column, the weight element and the optional
            // settings entry, aligned with pb2.E.
            MeasurePolicy columnPolicy = h06.a(wt.a, columnAlignment, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            ep6.n(columnLocals, composer, setLocals);
            xj0.u(columnKeyHash, composer, setKeyHash, composer, setCompositeHash);
            ep6.n(columnMaterialized, composer, setModifier);
            // Brand label from R.string.nav_brand in accentColor, using vq6.k values 22 and 2,
            // font d92.a and weight m22.A.
            String brand = g52.n(R.string.nav_brand, composer);
            long brandSize = vq6.k(22);
            FontFamily brandFont = d92.a;
            FontWeight brandWeight = m22.A;
            long brandSpacing = vq6.k(2);
            Modifier brandPadding = uc8.S(base, 0.0F, 0.0F, 24, 0.0F, 11);
            composer.startReplaceGroup(1849434622);
            Object brandLambdaValue = composer.rememberedValue();
            if (brandLambdaValue == empty) {
                // Remembered once, so th7.Q receives the same lambda instance on every
                // composition.
                brandLambdaValue = new ComposeLambdaDispatcher(6);
                composer.updateRememberedValue(brandLambdaValue);
            }
            Function1 brandLambda = (Function1) brandLambdaValue;
            composer.endReplaceGroup();
            d67.b(brand, th7.Q(brandPadding, brandLambda), accentColor, brandSize, brandWeight, brandFont, brandSpacing, null,
                    0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130832);
            composer.startReplaceGroup(1849434622);
            Object groupLambdaValue = composer.rememberedValue();
            if (groupLambdaValue == empty) {
                groupLambdaValue = new ComposeLambdaDispatcher(7);
                composer.updateRememberedValue(groupLambdaValue);
            }
            Function1 groupLambda = (Function1) groupLambdaValue;
            composer.endReplaceGroup();
            // The tab column uses arrangement wt.g(4) and alignment pb2.D; its modifier comes from
            // a remembered lambda, built the same way as the brand's.
            Modifier tabsModifier = fa8.s(base, groupLambda);
            MeasurePolicy tabsPolicy = h06.a(wt.g(4), pb2.D, composer, 6);
            int tabsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = pf3.i0(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(tabsPolicy, composer, setMeasurePolicy);
            ep6.n(tabsLocals, composer, setLocals);
            xj0.u(tabsKeyHash, composer, setKeyHash, composer, setCompositeHash);
            ep6.n(tabsMaterialized, composer, setModifier);
            composer.startReplaceGroup(-282715103);
            // One TabItem per list element, in list order. Each iteration's remember calls occupy
            // positional slots, so the changed(tab.ordinal()) checks notice when a different tab
            // lands at the same position after the list changes.
            for (NavItemType tab : (List<NavItemType>) tabs) {
                boolean selected;
                if (tab == currentTab) {
                    selected = true;
                } else {
                    selected = false;
                }
                // indexOf returns the first match, so if the same entry appeared twice, both
                // iterations would get the earlier index.
                int index = tabs.indexOf(tab);
                boolean isLast;
                if (index == lj0.G0(tabs)) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                // A missing or null title in tabTitles falls back to the string resource
                // tab.titleRes. The replace group keeps slot positions equal whether or not that
                // lookup runs.
                String title = (String) tabTitles.get(tab);
                composer.startReplaceGroup(-282707718);
                if (title == null) {
                    title = g52.n(tab.titleRes, composer);
                }
                composer.endReplaceGroup();
                // tp2.m receives the looked-up requester before the cast; the map holds one for
                // every NavItemType entry.
                Object requesterValue = focusRequesters.get(tab);
                tp2.m(requesterValue);
                FocusRequester tabRequester = (FocusRequester) requesterValue;
                // Both flags are read during composition, so a write to either one recomposes the
                // rail and restyles every tab.
                boolean navFocusedNow = readFlag(navFocused);
                boolean railFocusedNow = (Boolean) railFocused.getValue();
                composer.startReplaceGroup(-1224400529);
                // NavItemClick captures tab, selected and isLocked besides the shared flags and
                // lastTab. It is rebuilt when the tab at this position, its selection or isLocked
                // changes.
                boolean clickInvalid = composer.changed(tab.ordinal()) | composer.changed(selected) | lockedBits == 256;
                Object clickValue = composer.rememberedValue();
                if (clickInvalid || clickValue == empty) {
                    NavItemClick click = new NavItemClick(tab, selected, isLocked, navFocused, railFocused, lastTab);
                    composer.updateRememberedValue(click);
                    clickValue = click;
                }
                Function0 onItemClick = (Function0) clickValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                boolean hoverInvalid = composer.changed(tab.ordinal()) | composer.changed(selected) | lockedBits == 256;
                Object hoverValue = composer.rememberedValue();
                if (hoverInvalid || hoverValue == empty) {
                    // Same rebuild rule as the click lambda; it becomes TabItem's onAction.
                    hoverValue = new TabHoverLambda(tab, selected, isLocked, railFocused);
                    composer.updateRememberedValue(hoverValue);
                }
                Function0 onHover = (Function0) hoverValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                boolean ordinalChanged = composer.changed(tab.ordinal());
                int contentBits = dirty & 0x70000000;
                // TabSelectLambda is rebuilt on a change of tab, currentTab, hasContent (bits
                // 28–30) or onTabClick (22–24). A new onMoveToContent alone does not rebuild it,
                // because that parameter is never compared.
                boolean selectInvalid = ordinalChanged | tabBits == 4 | contentBits == 536870912
                        | (dirty & 0x1c00000) == 8388608;
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new TabSelectLambda(tab, currentTab, railFocused, hasContent, onMoveToContent, onTabClick);
                    composer.updateRememberedValue(selectValue);
                }
                Function0 onSelect = (Function0) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                // TabFocusLambda captures this position together with the shared job holder, scope
                // and requesters. It is rebuilt when index, the tabs instance, the scope or the
                // map changes.
                boolean moveInvalid = composer.changed(index) | composer.changedInstance(tabs) | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(focusRequesters);
                Object moveValue = composer.rememberedValue();
                if (moveInvalid || moveValue == empty) {
                    moveValue = new TabFocusLambda(index, tabs, navFocused, lastTab, coroutineScope, focusJob, focusRequesters);
                    composer.updateRememberedValue(moveValue);
                }
                Function0 onFocusMove = (Function0) moveValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                // FocusChangeLambda additionally captures whether this is the last tab,
                // hasContent, onMoveToContent, onSettingsClick (dirtyExtra slot 0) and
                // settingsRequester.
                boolean leaveInvalid = composer.changed(isLast) | composer.changedInstance(tabs) | composer.changed(index) | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(focusRequesters) | contentBits == 536870912 | (dirtyExtra & 0xe) == 4;
                Object leaveValue = composer.rememberedValue();
                if (leaveInvalid || leaveValue == empty) {
                    FocusChangeLambda leave = new FocusChangeLambda(isLast, tabs, index, hasContent, onMoveToContent,
                            onSettingsClick, settingsRequester, navFocused, lastTab, coroutineScope, focusJob, focusRequesters);
                    composer.updateRememberedValue(leave);
                    leaveValue = leave;
                }
                Function0 onFocusLeave = (Function0) leaveValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                // ItemHandler becomes the surface click inside TabItem. It is rebuilt on a change
                // of tab, currentTab or onTabNavigate (bits 4–6).
                boolean navigateInvalid = composer.changed(tab.ordinal()) | tabBits == 4 | (dirty & 0x70) == 32;
                Object navigateValue = composer.rememberedValue();
                if (navigateInvalid || navigateValue == empty) {
                    ItemHandler handler = new ItemHandler(tab, currentTab, onTabNavigate, lastTab, 12);
                    composer.updateRememberedValue(handler);
                    navigateValue = handler;
                }
                Function0 onNavigate = (Function0) navigateValue;
                composer.endReplaceGroup();
                // The arguments do not match the parameter names: isEnabled gets selected,
                // isSelected gets navFocused, isLocked gets railFocused and isHighlighted gets the
                // rail's isLocked. The six lambdas go to onClick, onAction, onDismiss, onToggle,
                // onLongClick and onMore in that order. The mask carries only navItemType's bits
                // and isLocked moved from dirtyExtra 7–9 to 19–21 (256 becomes 1048576).
                TabItem(tab, currentTab, title, selected, navFocusedNow, railFocusedNow, isLocked, accentColor, tabRequester,
                        onItemClick, onHover, onSelect, onFocusMove, onFocusLeave, onNavigate, composer,
                        tabDirty | dirtyExtra << 12 & 0x380000);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The weight is 1.0, so this guard against non-positive weights passes. The weight
            // element is then added with fill set to true.
            if (!(1.0F > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            hp6.a(composer, new LayoutWeightElement(1.0F, true));
            composer.startReplaceGroup(-2131371900);
            // The settings entry is composed only when onSettingsClick is given.
            if (onSettingsClick != null) {
                Function0 settingsAction;
                // The action is onMoveToContent wrapped as ActionLambda(14) when there is content,
                // otherwise onTabClick as ActionLambda(15), otherwise null. Example:
                // hasContent=false with onTabClick set gives the 15 variant. Separate group keys
                // keep each branch's remembered wrapper in its own slot.
                if (hasContent && onMoveToContent != null) {
                    composer.startReplaceGroup(-1647802737);
                    composer.startReplaceGroup(5004770);
                    boolean moveChanged = composer.changed(onMoveToContent);
                    Object actionValue = composer.rememberedValue();
                    if (moveChanged || actionValue == empty) {
                        actionValue = new ActionLambda(14, onMoveToContent);
                        composer.updateRememberedValue(actionValue);
                    }
                    settingsAction = (Function0) actionValue;
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1647632454);
                    if (onTabClick == null) {
                        settingsAction = null;
                    } else {
                        composer.startReplaceGroup(5004770);
                        boolean clickChanged = composer.changed(onTabClick);
                        Object actionValue = composer.rememberedValue();
                        if (clickChanged || actionValue == empty) {
                            actionValue = new ActionLambda(15, onTabClick);
                            composer.updateRememberedValue(actionValue);
                        }
                        settingsAction = (Function0) actionValue;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                // TabVisibility becomes SettingsSection's onDismiss. It is rebuilt on a change of
                // hasContent (bits 28–30), a new tabs instance or a new requester map.
                composer.startReplaceGroup(-1224400529);
                boolean dismissInvalid = (dirty & 0x70000000) == 536870912 | composer.changedInstance(tabs) | composer.changedInstance(focusRequesters);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    TabVisibility visibility = new TabVisibility(hasContent, onMoveToContent, tabs, navFocused, focusRequesters);
                    composer.updateRememberedValue(visibility);
                    dismissValue = visibility;
                }
                Function0 onSettingsDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // These two flags become SettingsSection's isEnabled and isSelected respectively;
                // isLocked is passed through unchanged.
                boolean settingsNavFocused = readFlag(navFocused);
                boolean settingsRailFocused = (Boolean) railFocused.getValue();
                composer.startReplaceGroup(5004770);
                Object toggleValue = composer.rememberedValue();
                if (toggleValue == empty) {
                    // Created once over navFocused, so this instance never changes; the mask below
                    // reports it as unchanged.
                    toggleValue = new SectionLambdaFactory(15, navFocused);
                    composer.updateRememberedValue(toggleValue);
                }
                Function0 onSettingsToggle = (Function0) toggleValue;
                composer.endReplaceGroup();
                // dirtyExtra << 3 & 0x70 moves onSettingsClick's slot to slot 1 (onClick).
                // 0xc00006 sets bits in slots 0 and 7, so SettingsSection does not compare the
                // remembered requester or the toggle lambda. dirtyExtra << 12 & 0x380000 moves
                // isLocked to slot 6: 256 becomes 1048576.
                SettingsSection(settingsRequester, onSettingsClick, settingsAction, onSettingsDismiss, settingsNavFocused,
                        settingsRailFocused, isLocked, onSettingsToggle, composer,
                        dirtyExtra << 3 & 0x70 | 0xc00006 | dirtyExtra << 12 & 0x380000);
            }
            hk0.y(composer, false, true, true);
        }
        // Same restart pattern as above, capturing all fourteen arguments and the original
        // changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationRailUpdater(currentTab, onTabNavigate, modifier, tabs, tabTitles, onTabFocused,
                    onRequesterReady, onTabClick, onMoveToContent, hasContent, onSettingsClick, focusRequestKey, isLocked,
                    onLockedChange, changed));
        }
    }

    /** The height of the main frame's navigation bar (InAppDialogScreen's box around NavigationRail): its collapsed size. */
    public static final float barHeight = CollapsedWidth;

    /** NavigationRail under the name the main frame (InAppDialogScreen) calls it by. */
    public static final void settingsBar(NavItemType currentTab, Function1 onTabNavigate, Modifier modifier, List tabs,
            Map tabTitles, Function1 onTabFocused, Function1 onRequesterReady, Function0 onTabClick, Function0 onMoveToContent,
            boolean hasContent, Function0 onSettingsClick, int focusRequestKey, boolean isLocked, Function1 onLockedChange,
            Composer composer, int changed) {
        // The parameters are in the same order as NavigationRail's, so the caller's changed bits
        // line up and pass through unchanged.
        NavigationRail(currentTab, onTabNavigate, modifier, tabs, tabTitles, onTabFocused, onRequesterReady, onTabClick,
                onMoveToContent, hasContent, onSettingsClick, focusRequestKey, isLocked, onLockedChange, composer, changed);
    }
}
