package app.core;

public abstract class AnimationSpecs {
    public static final androidx.compose.ui.text.font.FontWeight fastSpec = AnimatedValue.MEDIUM;
    public static final androidx.compose.ui.text.font.FontWeight slowSpec = AnimatedValue.NORMAL;

    /** tween(durationMillis, delayMillis, easing); mask 1 leaves the duration at 300, mask 2 the delay at 0, mask 4 the easing at FastOutSlowInEasing. */
    public static <T> androidx.compose.animation.core.TweenSpec<T> tween(int durationMillis, int delayMillis,
            androidx.compose.animation.core.Easing easing, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask 1/2/4 leaves each at its default (no bounce, medium stiffness, none). */
    public static <T> androidx.compose.animation.core.SpringSpec<T> spring(float dampingRatio, float stiffness, T visibilityThreshold, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.spring((mask & 1) != 0 ? 1.0f : dampingRatio,
                (mask & 2) != 0 ? 1500.0f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** The same tween(durationMillis, delayMillis, easing) under the name the navigation transitions use. */
    public static <T> androidx.compose.animation.core.TweenSpec<T> high(int durationMillis, int delayMillis,
            androidx.compose.animation.core.Easing easing, int mask) {
        return tween(durationMillis, delayMillis, easing, mask);
    }

    /** infiniteRepeatable(animation, repeatMode); mask 2 leaves the mode at Restart, the start offset stays 0. */
    public static <T> androidx.compose.animation.core.InfiniteRepeatableSpec<T> infiniteRepeatable(
            androidx.compose.animation.core.DurationBasedAnimationSpec<T> animation,
            androidx.compose.animation.core.RepeatMode repeatMode, int mask) {
        return ComposeHandOns.infiniteRepeatable(animation,
                (mask & 2) != 0 ? androidx.compose.animation.core.RepeatMode.Restart : repeatMode);
    }

    /** The same infiniteRepeatable under the name the inbox rows' offer pulse uses. */
    public static <T> androidx.compose.animation.core.InfiniteRepeatableSpec<T> repeating(
            androidx.compose.animation.core.DurationBasedAnimationSpec<T> animation,
            androidx.compose.animation.core.RepeatMode repeatMode, int mask) {
        return infiniteRepeatable(animation, repeatMode, mask);
    }
}
