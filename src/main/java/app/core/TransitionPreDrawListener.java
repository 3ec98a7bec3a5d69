package app.core;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.ad7;

/**
 * Starts a pending transition on a scene root the first time that root is about to draw, or
 * abandons it if the root leaves the window first. onPreDraw unregisters itself, checks that the
 * root is still in SceneTransitions.pendingRoots, and records the transition among the root's
 * running ones. It then pairs start and end view values in matchOrder order, cancels conflicting
 * animators and plays the transition. onViewDetachedFromWindow undoes the registration and cancels
 * the transition. Both paths remove the root from pendingRoots, so whichever runs first decides
 * the outcome.
 */
public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Must be set before the listener is registered; both callbacks use it without a null check.
     */
    public ViewGroup sceneRoot;
    /**
     * The transition this listener starts or cancels.
     */
    public TransitionValues2 transition;

    @Override
    public final boolean onPreDraw() {
        final ViewGroup view = this.sceneRoot;
        // Removing itself first keeps the body from running again on later frames.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        final ArrayList<ViewGroup> list = SceneTransitions.pendingRoots;
        // False when the root is no longer pending, for example after a detach; then nothing runs,
        // but the draw still goes ahead.
        if (list.remove(view)) {
            ObserverMap<ViewGroup, ArrayList<TransitionValues2>> a = SceneTransitions.getRunningTransitions();
            ArrayList previousValues = null;
            // Transitions already running on this root are copied before the new one is added, so
            // only the earlier ones are resumed below.
            ArrayList<TransitionValues2> list2 = a.get(view);
            if (list2 == null) {
                list2 = new ArrayList<TransitionValues2>();
                a.put(view, list2);
            } else if (list2.size() > 0) {
                previousValues = new ArrayList(list2);
            }
            list2.add(this.transition);
            TransitionValues2 transition = this.transition;
            transition.addListener(new TransitionTagListener(this, a));
            transition.captureValues(view, false);
            if (previousValues != null) {
                final Iterator iterator2 = previousValues.iterator();
                while (iterator2.hasNext()) {
                    ((TransitionValues2)iterator2.next()).resume(view);
                }
            }
            // Fresh match lists on every run; the loops below append to them in pairs.
            transition.startMatches = new ArrayList<ad7>();
            this.transition.endMatches = new ArrayList<ad7>();
            final ResolutionInfo startValues = this.transition.startValues;
            final ResolutionInfo endValues = this.transition.endValues;
            // Working copies of the start and end view maps; matching removes entries from these
            // copies, and whatever is left ends up in the unmatched passes.
            final ObserverMap obserSet = new ObserverMap(startValues.viewValues);
            final ObserverMap obserset2 = new ObserverMap(endValues.viewValues);
            int i = 0;
            while (true) {
                // Each code names one matching pass: 1 by view instance, 2 by transition name, 3
                // by view id, 4 by item id; any other code is skipped.
                final int[] matchOrder = this.transition.matchOrder;
                if (i < matchOrder.length) {
                    final int value = matchOrder[i];
                    Label_0505: {
                        if (value == 1) {
                            // Walks backwards so removeAt(j) never shifts an entry not yet
                            // visited.
                            int j = obserSet.size - 1;
                            while (true) {
                                while (j >= 0) {
                                    final View view2 = (View) obserSet.keyAt(j);
                                    if (view2 != null && this.transition.isValidTarget(view2)) {
                                        // The end entry for the same view is taken out of the copy
                                        // before its target is checked, so an invalid end target
                                        // also drops out of the unmatched end list.
                                        final ad7 transitionValues = (ad7)obserset2.remove(view2);
                                        if (transitionValues != null && this.transition.isValidTarget(transitionValues.b)) {
                                            this.transition.startMatches.add((ad7) obserSet.removeAt(j));
                                            this.transition.endMatches.add(transitionValues);
                                        }
                                    }
                                    --j;
                                }
                                break Label_0505;
                            }
                        }
                        if (value != 2) {
                            if (value != 3) {
                                if (value != 4) {
                                    break Label_0505;
                                }
                                // Item-id pass: views with the same item id at start and end are
                                // paired, provided both have captured values in the working
                                // copies.
                                final Container obsersparsearray = startValues.itemIdValues;
                                final Container observalueset = endValues.itemIdValues;
                                for (int size = obsersparsearray.size(), k = 0; k < size; ++k) {
                                    final View view3 = (View)obsersparsearray.valueAt(k);
                                    if (view3 != null && this.transition.isValidTarget(view3)) {
                                        final View view4 = (View)observalueset.get(obsersparsearray.keyAt(k));
                                        if (view4 != null && this.transition.isValidTarget(view4)) {
                                            final ad7 transitionValues2 = (ad7)obserSet.get(view3);
                                            final ad7 transitionValues3 = (ad7)obserset2.get(view4);
                                            if (transitionValues2 != null && transitionValues3 != null) {
                                                this.transition.startMatches.add(transitionValues2);
                                                this.transition.endMatches.add(transitionValues3);
                                                obserSet.remove(view3);
                                                obserset2.remove(view4);
                                            }
                                        }
                                    }
                                }
                                break Label_0505;
                            }
                            // View-id pass: same pairing rule, keyed by the ids in the
                            // SparseArrays.
                            final SparseArray idValues = startValues.idValues;
                            final SparseArray idValues2 = endValues.idValues;
                            for (int size2 = idValues.size(), l = 0; l < size2; ++l) {
                                final View view5 = (View)idValues.valueAt(l);
                                if (view5 != null && this.transition.isValidTarget(view5)) {
                                    final View view6 = (View)idValues2.get(idValues.keyAt(l));
                                    if (view6 != null && this.transition.isValidTarget(view6)) {
                                        final ad7 transitionValues4 = (ad7)obserSet.get(view5);
                                        final ad7 transitionValues5 = (ad7)obserset2.get(view6);
                                        if (transitionValues4 != null && transitionValues5 != null) {
                                            this.transition.startMatches.add(transitionValues4);
                                            this.transition.endMatches.add(transitionValues5);
                                            obserSet.remove(view5);
                                            obserset2.remove(view6);
                                        }
                                    }
                                }
                            }
                            break Label_0505;
                        }
                        // Name pass: same pairing rule, keyed by the transition name strings.
                        final ObserverMap obsersimplearraymap = startValues.nameValues;
                        final ObserverMap obsersimplearraymap2 = endValues.nameValues;
                        // Removal touches only the working copies, not the collection being
                        // iterated, so index stays valid.
                        for (int size3 = obsersimplearraymap.size, index = 0; index < size3; ++index) {
                            final View view7 = (View)obsersimplearraymap.valueAt(index);
                            if (view7 != null && this.transition.isValidTarget(view7)) {
                                final View view8 = (View)obsersimplearraymap2.get((String)obsersimplearraymap.keyAt(index));
                                if (view8 != null && this.transition.isValidTarget(view8)) {
                                    final ad7 transitionValues6 = (ad7)obserSet.get(view7);
                                    final ad7 transitionValues7 = (ad7)obserset2.get(view8);
                                    if (transitionValues6 != null && transitionValues7 != null) {
                                        this.transition.startMatches.add(transitionValues6);
                                        this.transition.endMatches.add(transitionValues7);
                                        obserSet.remove(view7);
                                        obserset2.remove(view8);
                                    }
                                }
                            }
                        }
                    }
                    ++i;
                    continue;
                }
                break;
            }
            // Start-only values pair with a null end and end-only values with a null start,
            // keeping both lists the same length; with A matched, B only at start and C only at
            // end, start is [A, B, null] and end is [A', null, C'].
            for (int c = 0; c < obserSet.size; ++c) {
                final ad7 transitionValues8 = (ad7)obserSet.valueAt(c);
                if (this.transition.isValidTarget(transitionValues8.b)) {
                    this.transition.startMatches.add(transitionValues8);
                    this.transition.endMatches.add(null);
                }
            }
            for (int c2 = 0; c2 < obserset2.size; ++c2) {
                final ad7 transitionValues9 = (ad7)obserset2.valueAt(c2);
                if (this.transition.isValidTarget(transitionValues9.b)) {
                    this.transition.endMatches.add(transitionValues9);
                    this.transition.startMatches.add(null);
                }
            }
            // Walks backwards so removeAt(n) leaves the entries still to visit in place.
            final IndexedMap runningAnimators = TransitionValues2.getRunningAnimators();
            final WindowId windowId = view.getWindowId();
            for (int c3 = runningAnimators.size, n = c3 - 1; n >= 0; --n) {
                final Animator animator = (Animator)runningAnimators.keyAt(n);
                if (animator == null) {
                    continue;
                }
                final AnimatorInfo animatorInfo = (AnimatorInfo)runningAnimators.get(animator);
                if (animatorInfo == null) {
                    continue;
                }
                final TransitionValues2 transition2 = animatorInfo.transition;
                final View view9 = animatorInfo.view;
                if (view9 != null) {
                    // Only animators from this root's window are checked against the new values.
                    if (windowId.equals(animatorInfo.windowId)) {
                        final ad7 values = animatorInfo.values;
                        // The animator's view is looked up in the new start values and in the
                        // matched values; if both are null, the end view map is used as a
                        // fallback.
                        final ad7 startTransitionValues = this.transition.getStartTransitionValues(view9, true);
                        ad7 transitionValues10 = this.transition.getMatchedTransitionValues(view9, true);
                        if (startTransitionValues == null && transitionValues10 == null) {
                            transitionValues10 = (ad7)((ObserverMap)this.transition.endValues.viewValues).get(view9);
                        }
                        // An animator is left alone when no new values exist or its own transition
                        // finds no change between its old values and the new ones.
                        if ((startTransitionValues == null && transitionValues10 == null) || !transition2.isTransitionRequired(values, transitionValues10)) {
                            continue;
                        }
                        // Started or running animators are canceled; idle ones are simply removed
                        // from the map.
                        if (animator.isRunning() || animator.isStarted()) {
                            animator.cancel();
                        }
                        else {
                            runningAnimators.removeAt(n);
                        }
                    }
                }
            }
            final ArrayList<TransitionValues2> transitionValues11 = new ArrayList<>();
            final int size4 = transitionValues11.size();
            for (int n2 = 0; n2 < size4; ++n2) {
                final TransitionValues2 transitionValues12 = transitionValues11.get(n2);
                final AuthFlowSteps w = AuthFlowSteps.CANCEL;
                transitionValues12.notifyListeners(transitionValues12, w);
                if (!transitionValues12.isStarted) {
                    transitionValues12.isStarted = true;
                    final AuthFlowSteps c4 = AuthFlowSteps.END;
                    transitionValues12.notifyListeners(transitionValues12, c4);
                }
            }
            // Plays with the full captured values and the paired match lists, then ends the
            // transition.
            this.transition.playTransition(view, this.transition.startValues, this.transition.endValues, this.transition.startMatches, this.transition.endMatches);
            this.transition.end();
        }
        // Returning true lets the frame draw even when no transition was started.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        final View view2 = this.sceneRoot;
        view2.getViewTreeObserver().removeOnPreDrawListener(this);
        view2.removeOnAttachStateChangeListener(this);
        SceneTransitions.pendingRoots.remove(view2);
        final ArrayList list = SceneTransitions.getRunningTransitions().get(view2);
        // Transitions still recorded for the root are resumed before this one is canceled.
        if (list != null && list.size() > 0) {
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((TransitionValues2)iterator.next()).resume(view2);
            }
        }
        this.transition.cancelAll(true);
    }
}
