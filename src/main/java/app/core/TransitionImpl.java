/*
 * Implements FragmentTransitionHelper on top of TransitionValues2 and TransitionGroup, so the
 * fragment layer can pass transitions as plain Objects. Each method casts its Object arguments to
 * those types, and canHandle reports whether that cast applies. Target methods walk
 * TransitionGroup children recursively and change only leaf transitions that name no targets, or
 * whose targets exactly match a given list. beginDelayedTransition records the scene root in
 * TransitionRegistry.pendingRoots and hands a clone to a TransitionPreDrawListener, while the
 * merge and wrap methods build groups.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.velranix.app.R;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionImpl extends FragmentTransitionHelper {
    @Override
    public final void addTarget(View view, Object obj) {
        ((TransitionValues2) obj).addTarget(view);
    }

    /**
     * A null transition is ignored; views are added only to leaves with neither target ids nor
     * targets, so explicit targets are never widened.
     */
    @Override
    public final void addTargets(Object obj, ArrayList arrayList) {
        TransitionValues2 transition = (TransitionValues2) obj;
        if (transition == null) {
            return;
        }
        int i = 0;
        if (transition instanceof TransitionGroup) {
            TransitionGroup group = (TransitionGroup) transition;
            int size = group.children.size();
            while (i < size) {
                // i always stays below the child count here, so the null branch is not taken in
                // this loop.
                addTargets((i < 0 || i >= group.children.size()) ? null : (TransitionValues2) group.children.get(i), arrayList);
                i++;
            }
            return;
        }
        if (FragmentTransitionHelper.isNullOrEmpty(transition.targetIds) && FragmentTransitionHelper.isNullOrEmpty(transition.targets)) {
            int size2 = arrayList.size();
            while (i < size2) {
                transition.addTarget((View) arrayList.get(i));
                i++;
            }
        }
    }

    /**
     * A root already pending, or not yet laid out, gets no new transition; once added the root
     * stays in pendingRoots after this call, so later calls for it return early until it is
     * removed.
     */
    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionValues2 transition = (TransitionValues2) obj;
        ArrayList pendingRoots = TransitionRegistry.pendingRoots;
        if (pendingRoots.contains(viewGroup) || !viewGroup.isLaidOut()) {
            return;
        }
        pendingRoots.add(viewGroup);
        // The clone, not the caller's transition, is captured and run, so the caller's object is
        // left unchanged.
        TransitionValues2 clone = transition.clone();
        ArrayList running = (ArrayList) TransitionRegistry.runningTransitions().get(viewGroup);
        // Pauses each transition already running on this root before capturing new values.
        if (running != null && !running.isEmpty()) {
            Iterator iterator = running.iterator();
            while (iterator.hasNext()) {
                ((TransitionValues2) iterator.next()).pause(viewGroup);
            }
        }
        clone.captureValues(viewGroup, true);
        // A root that already carries a current-scene tag fails with ClassCastException; otherwise
        // the tag is cleared.
        if (viewGroup.getTag(R.id.transition_current_scene) != null) {
            throw new ClassCastException();
        }
        viewGroup.setTag(R.id.transition_current_scene, null);
        TransitionPreDrawListener transitionPreDrawListener = new TransitionPreDrawListener();
        transitionPreDrawListener.transition = clone;
        transitionPreDrawListener.sceneRoot = viewGroup;
        // The same listener is registered for attach-state changes and pre-draw, and holds the
        // clone and root it needs.
        viewGroup.addOnAttachStateChangeListener(transitionPreDrawListener);
        viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionPreDrawListener);
    }

    @Override
    public final boolean canHandle(Object obj) {
        return obj instanceof TransitionValues2;
    }

    @Override
    public final Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((TransitionValues2) obj).clone();
        }
        return null;
    }

    /**
     * Plays first then second as a sequence (playTogether false); a missing one is simply dropped.
     * A non-null third is then grouped with that result, e.g. (a, null, c) gives a group of a and
     * c, and all nulls give null.
     */
    @Override
    public final Object mergeTransitionsInSequence(Object obj, Object obj2, Object obj3) {
        TransitionValues2 first = (TransitionValues2) obj;
        TransitionValues2 second = (TransitionValues2) obj2;
        TransitionValues2 third = (TransitionValues2) obj3;
        if (first != null && second != null) {
            TransitionGroup sequence = new TransitionGroup();
            sequence.addTransition(first);
            sequence.addTransition(second);
            sequence.playTogether = false;
            first = sequence;
        } else if (first == null) {
            first = second != null ? second : null;
        }
        if (third == null) {
            return first;
        }
        TransitionGroup together = new TransitionGroup();
        if (first != null) {
            together.addTransition(first);
        }
        together.addTransition(third);
        return together;
    }

    /**
     * Only obj may be null; obj2 is added without a check.
     */
    @Override
    public final Object mergeTransitionsTogether(Object obj, Object obj2) {
        TransitionGroup group = new TransitionGroup();
        if (obj != null) {
            group.addTransition((TransitionValues2) obj);
        }
        group.addTransition((TransitionValues2) obj2);
        return group;
    }

    @Override
    public final void scheduleHideFragmentView(Object obj, View view, ArrayList arrayList) {
        ((TransitionValues2) obj).addListener(new HideViewOnEndListener(view, arrayList));
    }

    @Override
    public final void scheduleRemoveTargets(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((TransitionValues2) obj).addListener(new TargetReplacementListener(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override
    public final void setEpicenterFromView(View view, Object obj) {
        if (view != null) {
            TransitionValues2 transition = (TransitionValues2) obj;
            FragmentTransitionHelper.getBoundsOnScreen(view, new Rect());
            transition.setEpicenterCallback(new RectEpicenterCallback());
        }
    }

    @Override
    public final void setEpicenterFromRect(Object obj, Rect rect) {
        ((TransitionValues2) obj).setEpicenterCallback(new RectEpicenterCallback());
    }

    /**
     * The cancel listener and the end listener both get the same callback, so either cancelling
     * through the controller or the transition's end reaches it.
     */
    @Override
    public final void setListenerForTransitionEnd(Object obj, CancelController cancelController, CompletionCallback callback) {
        TransitionValues2 transition = (TransitionValues2) obj;
        cancelController.setCancelListener(new IndexedAction(transition, 8, callback));
        transition.addListener(new EndCallbackListener(callback));
    }

    /**
     * Replaces the group's targets with each listed view plus its children, then the given view;
     * the view is also appended to the caller's list before that list is pushed into leaf children
     * with no targets.
     */
    @Override
    public final void setSharedElementTargets(Object obj, View view, ArrayList arrayList) {
        TransitionGroup group = (TransitionGroup) obj;
        ArrayList targets = group.targets;
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            FragmentTransitionHelper.addViewAndChildren(targets, (View) arrayList.get(i));
        }
        targets.add(view);
        arrayList.add(view);
        addTargets(group, arrayList);
    }

    /**
     * A null group is ignored; otherwise its own targets become exactly the new list and matching
     * leaves swap old views for new ones.
     */
    @Override
    public final void swapSharedElementTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        TransitionGroup group = (TransitionGroup) obj;
        if (group != null) {
            group.targets.clear();
            group.targets.addAll(arrayList2);
            updateTargets(group, arrayList, arrayList2);
        }
    }

    /**
     * Returns null for null; otherwise a new group containing just obj.
     */
    @Override
    public final Object wrapTransitionInSet(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionGroup group = new TransitionGroup();
        group.addTransition((TransitionValues2) obj);
        return group;
    }

    /**
     * Leaves with target ids, or whose targets differ from the old list in size or contents, are
     * left untouched; a null new list adds nothing.
     */
    public final void updateTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        TransitionValues2 transition = (TransitionValues2) obj;
        int i = 0;
        if (!(transition instanceof TransitionGroup)) {
            if (FragmentTransitionHelper.isNullOrEmpty(transition.targetIds)) {
                ArrayList targets = transition.targets;
                if (targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                    for (int i2 = arrayList2 == null ? 0 : arrayList2.size(); i < i2; i2 = i2) {
                        transition.addTarget(arrayList2.get(i));
                        i++;
                    }
                    // New targets are added first, then each old one is removed from the last
                    // index back to the first.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        transition.removeTarget(arrayList.get(size));
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Groups recurse into every child with the same two lists.
        TransitionGroup group = (TransitionGroup) transition;
        int size2 = group.children.size();
        while (i < size2) {
            updateTargets((i < 0 || i >= group.children.size()) ? null : (TransitionValues2) group.children.get(i), arrayList, arrayList2);
            i++;
        }
    }
}
