package app.core;

public abstract class AnimationSpecs {
    public static final AnimatedValue fastSpec = AnimatedValue.FAST;
    public static final AnimatedValue slowSpec = AnimatedValue.SLOW;

    /** tween(durationMillis, delayMillis, easing); mask 2 leaves delay at 0, mask 4 the easing at FastOutSlowInEasing. */
    public static <T> androidx.compose.animation.core.TweenSpec<T> tween(int durationMillis, int delayMillis,
            androidx.compose.animation.core.Easing easing, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }
}
