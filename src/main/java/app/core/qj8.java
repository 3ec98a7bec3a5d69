package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shrunk merged holder (AnimationSpecKt, ResultKt, CloseableKt, ClickableKt, ObserverModifierNodeKt): hands on to the real statics. */
public final class qj8 {
    private qj8() {
    }

    /** tween(durationMillis, delayMillis, easing) with the default mask. */
    public static TweenSpec U(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** infiniteRepeatable(animation, repeatMode) with the default mask (initialStartOffset default). */
    public static InfiniteRepeatableSpec H(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return MangledCalls.infiniteRepeatable(animation, (mask & 2) != 0 ? RepeatMode.Restart : repeatMode);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the default mask. */
    public static SpringSpec P(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return AnimationSpecKt.spring((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    public static Object y(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void t(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Modifier.clickable(onClick = onClick), enabled/label/role at their defaults (mask). */
    public static Modifier s(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return MangledCalls.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, onClick);
    }

    /** Modifier.clickable(interactionSource, indication, onClick = onClick), enabled/label/role by mask. */
    public static Modifier r(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return MangledCalls.clickable(modifier, interactionSource, indication, (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? null : onClickLabel, onClick);
    }

    /** observeReads(node, block): runs block, re-calling node.onObservedReadsChanged() when what it read changes. */
    public static <T extends Modifier.Node & ObserverModifierNode> void J(T node, Function0<Unit> block) {
        ObserverModifierNodeKt.observeReads(node, block);
    }

    /** Icons.AutoMirrored.Filled.Backspace (the search keyboard's delete key). */
    public static androidx.compose.ui.graphics.vector.ImageVector A() {
        return androidx.compose.material.icons.automirrored.filled.BackspaceKt.getBackspace(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The player's prompt with confirm and dismiss (DualContent mode 1 restarts it): drawn as the series player draws it. */
    public static void d(PlayerPrompt prompt, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        SeriesPlayerEffectsKt.PlayerPromptDialog(prompt, onConfirm, onDismiss, modifier, composer, changed);
    }
}
