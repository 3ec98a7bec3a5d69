// Shrunk name for the view-tree saved-state owner lookups (androidx.savedstate.ViewTreeSavedStateRegistryOwner): hands on.
package app.core;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    /**
     * Finds the owner set on this view or its ancestors, or null when none is set.
     */
    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /**
     * Stores the owner on the view, so later lookups from it or its descendants find it.
     */
    public static void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
