/*
 * Unwraps the item carried by either of the two item-action kinds and touches the store. Any other
 * action subtype ends the call with a NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class ActionHandler implements Command {

    public final ItemAction action;

    public final StateStore store;

    public ActionHandler(StateStore store, ItemAction action) {
        this.store = store;
        this.action = action;
    }

    @Override
    public void execute() {
        // The action is checked as PrimaryItemAction first. Only when that fails is it tested for
        // SecondaryItemAction, so a third subtype falls through to the throw.
        ItemAction currentAction = this.action;
        boolean isPrimary = currentAction instanceof PrimaryItemAction;
        StateStore currentStore = this.store;
        if (isPrimary) {
            ActionItem item = ((PrimaryItemAction) currentAction).item;
            // Calling getClass on a null store throws a NullPointerException, so a missing store
            // fails here, not later.
            currentStore.getClass();
        } else {
            if (!(currentAction instanceof SecondaryItemAction)) {
                throw new NoWhenBranchMatchedException();
            }
            ActionItem item = ((SecondaryItemAction) currentAction).item;
            currentStore.getClass();
        }
    }
}
