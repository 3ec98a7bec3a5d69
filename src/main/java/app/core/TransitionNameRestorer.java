/*
 * Runnable that reapplies transition names to two parallel groups of views. Each view is paired
 * with the name at the same position in its list.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import app.core.kp7;

public final class TransitionNameRestorer implements Runnable {

    public final int count;
    public final ArrayList views;
    public final ArrayList transitionNames;
    public final ArrayList targetViews;
    public final ArrayList targetNames;

    public TransitionNameRestorer(int count, ArrayList views,
                                  ArrayList transitionNames,
                                  ArrayList targetViews,
                                  ArrayList targetNames) {
        this.count = count;
        this.views = views;
        this.transitionNames = transitionNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public void run() {
        // All four lists need at least count entries. A shorter list throws
        // IndexOutOfBoundsException after the earlier positions were already updated, and a count
        // of zero does nothing.
        for (int i = 0; i < this.count; i++) {
            View view = (View) this.views.get(i);
            String str = (String) this.transitionNames.get(i);
            WeakHashMap weakHashMap = kp7.a;
            // The source view and the target view are updated in the same iteration, so both names
            // at index i are applied together.
            ViewCompat.setTransitionName(view, str);
            View targetView = (View) this.targetViews.get(i);
            ViewCompat.setTransitionName(targetView, (String) this.targetNames.get(i));
        }
    }

}
