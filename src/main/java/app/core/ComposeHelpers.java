package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposeHelpers {
    /** The PIN pad's delete key icon (ContentLambda4 kind 5): material's Delete. */
    public static androidx.compose.ui.graphics.vector.ImageVector deleteIcon() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * material3's DropdownMenu (this was a copy of it): expanded, onDismissRequest, modifier and content;
     * offset, scroll state, popup properties, shape, colour and elevations stay the menu's defaults.
     */
    public static final void ProgressIndicatorContent(boolean z, Function0 function0, Modifier modifier2, long j, ScrollState composeColor, PopupProperties dimension2, Shape composeTextStyle, long j2, float f, float f2, Function3 contentSlot, Composer composer, int i) {
        DropdownMenus.dropdownMenu(z, function0, modifier2 != null ? modifier2 : Modifier.Companion, contentSlot, composer, 0);
    }

    /**
     * material3's DropdownMenuItem (this was a copy of it): text, onClick, modifier, leading icon and
     * enabled; the trailing icon, colours, padding and interaction source stay the item's defaults.
     */
    public static final void ScaffoldContent(Function2 contentSlot, Function0 function0, Modifier modifier2, Function2 function2, boolean z, MenuItemColors colorScheme2, PaddingValues insetValues, Composer composer, int i, int i2) {
        AndroidMenu_androidKt.DropdownMenuItem(contentSlot, function0, modifier2 != null ? modifier2 : Modifier.Companion, function2, null, z, colorScheme2, insetValues, null, composer, 0, (1 << 4) | (colorScheme2 == null ? 1 << 6 : 0) | (insetValues == null ? 1 << 7 : 0) | (1 << 8));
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
    // R8-outlined composer sequences the screens call (group bookkeeping as the Compose compiler emits it).

    /** Closes the current remember group (a node when node is true), opens the next under key: its remembered value. */
    public static Object nextRemembered(int key, Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The same sequence under the name the passcode keypad calls. */
    public static Object nextGroupValue(int key, Composer composer, boolean node) {
        return nextRemembered(key, composer, node);
    }

    /** remember { FocusRequester() } after an empty slot: a new requester, stored in the slot. */
    public static androidx.compose.ui.focus.FocusRequester newFocusRequester(Composer composer) {
        androidx.compose.ui.focus.FocusRequester requester = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** Closes the current group (a node when node is true), opens the next under key: whether value changed. */
    public static boolean restartChanged(Composer composer, boolean node, int key, Object value) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }

    /** The same sequence under the name the in-app dialog calls. */
    public static boolean endAndChangedInstance(Composer composer, boolean node, int key, Object value) {
        return restartChanged(composer, node, key, value);
    }

    /** The empty group of an impossible when branch, and the exception it throws. */
    public static kotlin.NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean unused) {
        return UtilityHelpers.createNoWhenBranchError(key, composer, unused);
    }

    /** A when branch's stringResource(id) in its own replace group. */
    public static String groupedStringResource(Composer composer, int key, int resId, Composer sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, composer, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** Closes the handler's remember group, opens the next under key: modifier.focusProperties(handler). */
    public static Modifier withFocusProperties(int key, Composer composer, kotlin.jvm.functions.Function1 handler, Modifier modifier, boolean node) {
        nextGroup(key, composer, node);
        return androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, handler);
    }

    /** Closes the handler's remember group, opens the next under key: modifier.onKeyEvent(handler). */
    public static Modifier withKeyHandler(int key, Composer composer, kotlin.jvm.functions.Function1 handler, Modifier modifier, boolean node) {
        nextGroup(key, composer, node);
        return androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(modifier, handler);
    }

    /** Closes the handler's remember group, opens the next under key: modifier.onPreviewKeyEvent(handler). */
    public static Modifier withPreviewKeyHandler(int key, Composer composer, kotlin.jvm.functions.Function1 handler, Modifier modifier, boolean node) {
        nextGroup(key, composer, node);
        return androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier, handler);
    }

    private static void nextGroup(int key, Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
    }

    /** tween(durationMillis, delayMillis, easing); mask bit 1 leaves the duration at 300, bit 2 the delay at 0 and bit 4 the easing at FastOutSlowIn. */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** infiniteRepeatable(animation, repeatMode) with the default start offset (mask bit 4). */
    public static androidx.compose.animation.core.InfiniteRepeatableSpec infiniteRepeatable(androidx.compose.animation.core.DurationBasedAnimationSpec animation, androidx.compose.animation.core.RepeatMode repeatMode, int mask) {
        return MangledCalls.infiniteRepeatable(animation, repeatMode);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** A layout node's key hash then its node check (Updater.set(hash, SetCompositeKeyHash); Updater.reconcile(check)). */
    public static void updateKeyHash(int keyHash, Composer composer, Object setKeyHash, Composer sameComposer, Object check) {
        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
        NodeUpdater.apply(sameComposer, check);
    }

    /** A layout node's key hash then its node callback, with ComposeUiNode's own setter and callback (UiNodeOps). */
    public static void setKeyHashAndCallback(int keyHash, Composer composer, Function2 setKeyHash, Composer sameComposer,
            kotlin.jvm.functions.Function1 callback) {
        NodeUpdater.set(keyHash, composer, setKeyHash);
        NodeUpdater.apply(sameComposer, callback);
    }

    /** A section header's leading gap: a spacer of [height] dp, then the section title's string resource. */
    public static String spacedString(Modifier modifier, float height, Composer composer, int resId, Composer sameComposer) {
        hp6.a(composer, SizeComposables.height(modifier, height));
        return StringResources.getString(resId, sameComposer);
    }

    /** A layout node's key hash then its node check (InAppDialogScreen's name for updateKeyHash). */
    public static void updateKeyHashAndInit(int keyHash, Composer composer, Object setKeyHash, Composer sameComposer, Object check) {
        updateKeyHash(keyHash, composer, setKeyHash, sameComposer, check);
    }

    /** The key-hash and attach steps of a layout node (the search keyboard's query row). */
    public static void applyCompositeKey(int keyHash, Composer composer, Object setKeyHash, Composer sameComposer, Object onAttach) {
        ComposeShortcuts.setKeyAndApply(keyHash, composer, setKeyHash, sameComposer, onAttach);
    }
}
