/*
 * Ends the animation of one side of a changed list item: index 0 handles the old view holder of
 * the pair, and any other index handles the new one. When the animation stops, the listener
 * detaches itself and puts the view back at full opacity with zero translation. It then reports
 * the holder as finished, drops it from the adapter's running change animations and lets the
 * adapter check whether every animation is done.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int index;
    public final ViewPropertyAnimator animator;
    public final ItemPair holder;
    public final View itemView;
    public final AnimationAdapter adapter;

    public AnimatorEndListener(AnimationAdapter adapter, ItemPair holder, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        this.index = i;
        this.adapter = adapter;
        this.holder = holder;
        this.animator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.index) {
            case 0:
                // Old holder of the pair finished animating
                this.animator.setListener(null);
                // Resetting alpha and translation leaves a recycled view in its resting state,
                // even when the animation stopped midway.
                this.itemView.setAlpha(1.0F);
                this.itemView.setTranslationX(0.0F);
                this.itemView.setTranslationY(0.0F);
                this.adapter.dispatchFinished(this.holder.oldHolder);
                // Removal comes before dispatchFinishedWhenDone so that the check no longer counts
                // this holder as running.
                this.adapter.changeAnimations.remove(this.holder.oldHolder);
                this.adapter.dispatchFinishedWhenDone();
                return;
            default:
                // New holder of the pair finished animating
                this.animator.setListener(null);
                this.itemView.setAlpha(1.0F);
                this.itemView.setTranslationX(0.0F);
                this.itemView.setTranslationY(0.0F);
                this.adapter.dispatchFinished(this.holder.newHolder);
                this.adapter.changeAnimations.remove(this.holder.newHolder);
                this.adapter.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.index) {
            case 0: {
                ItemViewHolder oldHolder = this.holder.oldHolder;
                adapter.getClass();
                return;
            }
            default: {
                ItemViewHolder newHolder = this.holder.newHolder;
                adapter.getClass();
                return;
            }
        }
    }
}
