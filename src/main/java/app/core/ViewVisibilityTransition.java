/*
 * Swaps views when a transition finishes: the target view is hidden and each view in the list is
 * made visible. On start the observer removes and then re-adds itself on the transition; on end it
 * removes itself before changing visibility.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityTransition implements TransitionObserver {
    public final View targetView;
    public final ArrayList hiddenViews;

    public ViewVisibilityTransition(View view, ArrayList arrayList) {
        this.targetView = view;
        this.hiddenViews = arrayList;
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionEnd(TransitionValues2 transition) {
        transition.removeListener(this);
        // 8 is View.GONE, and the 0 used in the loop below is View.VISIBLE.
        this.targetView.setVisibility(8);
        ArrayList arrayList = this.hiddenViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionCancel(TransitionValues2 transition) {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart(TransitionValues2 transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }
}
