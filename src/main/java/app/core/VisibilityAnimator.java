/*
 * Animation listener with two modes picked by the constructor. For a single view it applies a
 * stored visibility when the animation ends; for a group it counts ended animators and reports the
 * group's end or stop to the group's callback. index holds the visibility in the first mode and
 * the count of ended animators in the second, and finished decides which callbacks still fire.
 */
package app.core;

public final class VisibilityAnimator extends TypefaceCompatUtil {
    public final int variant;
    public boolean finished;
    public int index;
    public final Object target;

    public VisibilityAnimator(AnimatedView animatedView, int i) {
        super();
        this.variant = 0;
        this.target = animatedView;
        this.index = i;
        this.finished = false;
    }

    @Override // app.core.TypefaceCompatUtil
    public void onStart() {
        int i = this.variant;
        switch (i) {
            case 0:
                this.finished = true;
                return;
            default:
                return;
        }
    }

    @Override // app.core.TypefaceCompatUtil
    public final void onEnd() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Once onStart has set finished, onEnd leaves the view's visibility alone. The
                // stored value is applied only when onEnd arrives while finished is still false.
                if (!this.finished) {
                    ((AnimatedView) obj).view.setVisibility(this.index);
                }
                break;
            default:
                int i2 = this.index + 1;
                this.index = i2;
                AnimatedGroup animatedGroup = (AnimatedGroup) obj;
                // Fires the group callback once every animator has ended.
                if (i2 == animatedGroup.animators.size()) {
                    AnimationCallback animationCallback = animatedGroup.callback;
                    if (animationCallback != null) {
                        animationCallback.onEnd();
                    }
                    // With three animators, the third onEnd makes the count 3 and fires the
                    // callback. Resetting index, finished and running lets the group run again.
                    this.index = 0;
                    this.finished = false;
                    animatedGroup.running = false;
                }
                break;
        }
    }

    @Override // app.core.TypefaceCompatUtil
    public final void onStop() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AnimatedView) obj).view.setVisibility(0);
                break;
            default:
                // finished stops onStop from reaching the callback more than once, until the group
                // completes and clears it.
                if (!this.finished) {
                    this.finished = true;
                    AnimationCallback animationCallback = ((AnimatedGroup) obj).callback;
                    if (animationCallback != null) {
                        animationCallback.onStop();
                    }
                }
                break;
        }
    }

    public VisibilityAnimator(AnimatedGroup animatedGroup) {
        super();
        this.variant = 1;
        this.target = animatedGroup;
        this.finished = false;
        this.index = 0;
    }
}
