/*
 * Navigator registered under the "composable" key whose entries are ComposableDestination objects
 * built on DefaultScreens.EMPTY. navigate pushes each requested entry onto the shared NavState
 * after adding both the current top entry and the new one to the state's transitionsInProgress
 * set, then clears transitionInProgress. popEntry pops through the same NavState and sets that
 * flag. markEntryDone adds an entry to the transitions set and moves it to STARTED, which requires
 * the entry to be in the controller's back queue.
 */
package app.core;

import java.util.List;
import java.util.Set;

@NavigatorKey("composable")
public final class ComposableNavigator extends ScreenNavigator {
    public final ObservableValue transitionInProgress = StateFactory.mutableStateOf(Boolean.FALSE);

    @Override
    public final RouteInfo createEntry() {
        return new ComposableDestination(this, DefaultScreens.EMPTY);
    }

    @Override
    public final void navigate(List list, NavigationOptions navOptions) {
        for (BackStackEntry navBackStackEntry : (List<BackStackEntry>) list) {
            NavState b = state();
            ReadOnlyFlow backStack = b.backStack;
            Checks.paramNotNull(navBackStackEntry, "backStackEntry");
            ValueFlow mutableStateFlow = b.transitionsInProgress;
            boolean z = false;
            // Membership is tested by identity (==), so an equal but distinct entry object counts
            // as not transitioning.
            for (Object entry : (Iterable) mutableStateFlow.getValue()) {
                if (entry == navBackStackEntry) {
                    z = true;
                    break;
                }
            }
            // Entries already transitioning and still on the back stack are skipped.
            if (z) {
                boolean z2 = false;
                for (Object entry : (Iterable) backStack.source.getValue()) {
                    if (entry == navBackStackEntry) {
                        z2 = true;
                        break;
                    }
                }
                if (z2) {
                    continue;
                }
            }
            // The previous top is read before push, so it is marked as transitioning alongside the
            // incoming entry; on an empty back stack only the new entry is added.
            BackStackEntry navBackStackEntry2 = (BackStackEntry) ListHelpers.lastOrNull((List) backStack.source.getValue());
            if (navBackStackEntry2 != null) {
                mutableStateFlow.updateState(null, SetHelpers.plus((Set) mutableStateFlow.getValue(), navBackStackEntry2));
            }
            mutableStateFlow.updateState(null, SetHelpers.plus((Set) mutableStateFlow.getValue(), navBackStackEntry));
            b.push(navBackStackEntry);
        }
        // Cleared once after the loop, including when the list is empty.
        this.transitionInProgress.setValue(Boolean.FALSE);
    }

    @Override
    public final void popEntry(BackStackEntry navBackStackEntry, boolean z) {
        state().pop(navBackStackEntry, z);
        this.transitionInProgress.setValue(Boolean.TRUE);
    }

    public final void markEntryDone(BackStackEntry navBackStackEntry) {
        NavState b = state();
        Checks.paramNotNull(navBackStackEntry, "entry");
        ValueFlow mutableStateFlow = b.transitionsInProgress;
        mutableStateFlow.updateState(null, SetHelpers.plus((Set) mutableStateFlow.getValue(), navBackStackEntry));
        // The transitions set is updated before this check, so an entry outside the back queue is
        // still left in the set when the exception is thrown.
        if (b.controller.backQueue.contains(navBackStackEntry)) {
            navBackStackEntry.moveTo(LifecycleStage.STARTED);
            return;
        }
        throw new IllegalStateException("Cannot transition entry that is not in the back stack");
    }
}
