/*
 * Composable body, called with a Composer and change flags, that shows ThemedContentBody inside an
 * animated-visibility block switched by isVisible. Entry fades and scales in with a decelerate
 * tween of 180. Exit fades and scales out with the emphasized tween. The title, config, click,
 * long-click, dismiss and back callbacks, index and flags pass unchanged from the constructor to
 * ThemedContentBody.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ThemedContentLambda implements Function2 {
    public final int index;
    public final String title;
    public final ContentConfig config;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final int flags;
    public final boolean isVisible;
    public ThemedContentLambda(boolean isVisible, String title, ContentConfig content,
                               Function0 onClick, Function0 onLongClick,
                               Function0 onDismiss, int index,
                               Function0 onBack, int flags) {
        this.isVisible = isVisible;
        this.title = title;
        this.config = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.index = index;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Low change bits equal to 2 mean no parameter changed. If the composer also allows
            // skipping, the earlier output is kept and nothing is emitted.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                boolean z = isVisible;
                NavTransitionScope navTransitionScope = NavTransitions.defaultScope;
                AnimationTheme animationThemeDecelerateEasing = MotionTokens.decelerateEasing;
                EnterTransition navTransitionSpecA = NavAnimations.fadeIn(MotionTokens.decelerateTween(180), 12).plus(NavAnimations.scaleIn(MotionTokens.decelerateTween(180), 2));
                ExitTransition modifierSet = NavAnimations.fadeOut(MotionTokens.emphasizedTween(), 12).plus(NavAnimations.scaleOut(MotionTokens.emphasizedTween(), 2));
                Function0 backAction = onBack;

                // The trailing 18 is 0b10010, with bits 1 and 4 set, which marks the two null
                // arguments at those positions to take their defaults. The content lambda is
                // registered with the composer under a fixed key.
                DrawableFactory.animatedVisibility(z, null, navTransitionSpecA, modifierSet, null, ComposableLambdas.rememberLambda(-1553182799, new ThemedContentBody(title, config, onClick, onLongClick, onDismiss, index, backAction, flags), composer), composer, 196608, 18);
            }
        return Unit.INSTANCE;
    }
}
