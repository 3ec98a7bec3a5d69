/*
 * Holds shared animation settings: two easing objects built from four control values each, a
 * spring spec, and helpers that build zero-delay tween specs using those easings.
 */
package app.core;

public final class MotionTokens {
    public static final AnimationTheme decelerateEasing = new AnimationTheme(0.2f, 0.0f, 0.0f, 1.0f);
    public static final AnimationTheme emphasizedEasing = new AnimationTheme(0.4f, 0.0f, 0.2f, 1.0f);
    public static final androidx.compose.animation.core.SpringSpec springSpec;

    static {
        new AnimationTheme(0.0f, 0.0f, 0.2f, 1.0f);
        // last argument is the default-parameter mask
        springSpec = AnimationSpecs.spring(0.5f, 400.0f, null, 4);
    }

    /**
     * The caller chooses the duration; the delay is 0 and the easing is always decelerateEasing.
     */
    public static androidx.compose.animation.core.TweenSpec decelerateTween(int i) {
        return AnimationSpecs.tween(i, 0, decelerateEasing, 2);
    }

    /**
     * Fixed duration of 180 with emphasizedEasing, unlike decelerateTween, which takes its
     * duration from the caller.
     */
    public static androidx.compose.animation.core.TweenSpec emphasizedTween() {
        return AnimationSpecs.tween(180, 0, emphasizedEasing, 2);
    }

    /** FastOutSlowInEasing under the downloads screen's name. */
    public static final androidx.compose.animation.core.Easing defaultEasing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
}
