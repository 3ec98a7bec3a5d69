/*
 * Callback that records per-section actions in a shared snapshot state map keyed by NavItemType.
 * The kind chosen at construction picks both the key and how the argument is read. Most kinds
 * store a Function0 argument as it is. Kinds 3 and 6 and the default wrap a FocusRequester in a
 * RequestFocusAction. Kind 5 writes nothing and instead returns a DisposableEffectResult built
 * over the same map.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;

public final class SectionTriggerHandler implements Function1 {
    public final int kind;
    public final SnapshotStateMap triggers;

    public SectionTriggerHandler(SnapshotStateMap triggers, int kind) {
        this.kind = kind;
        this.triggers = triggers;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 0 to 7, including a negative one, falls to the default branch, which
        // stores an entry under MOVIES.
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function0, "triggerFn");
                // put replaces any earlier action stored for the same key, so the latest
                // registration wins.
                this.triggers.put(NavItemType.LIVE_TV, function0);
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function02, "triggerFn");
                this.triggers.put(NavItemType.RADIO, function02);
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function03, "restoreFn");
                this.triggers.put(NavItemType.RECENT, function03);
                return Unit.INSTANCE;
            case 3:
                FocusRequester focusRequesterTarget = (FocusRequester) obj;
                Intrinsics.checkNotNullParameter(focusRequesterTarget, "fr");
                // Stores a focus request rather than the requester itself; the number given with
                // it is 6 here, 7 for SEARCH and 8 for MOVIES.
                this.triggers.put(NavItemType.MY_STUFF, new RequestFocusAction(focusRequesterTarget, 6));
                return Unit.INSTANCE;
            case 4:
                Function0 function04 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function04, "triggerFn");
                this.triggers.put(NavItemType.STREAMFREE, function04);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // This is the only branch that returns something other than Unit; it receives a
                // DisposableEffectScope and passes the map into the result.
                return new DisposableEffectResult(11, this.triggers);
            case 6:
                FocusRequester focusRequesterTarget2 = (FocusRequester) obj;
                Intrinsics.checkNotNullParameter(focusRequesterTarget2, "fr");
                // Shares the SEARCH key with kind 7, so whichever of the two runs later overwrites
                // the other's entry.
                this.triggers.put(NavItemType.SEARCH, new RequestFocusAction(focusRequesterTarget2, 7));
                return Unit.INSTANCE;
            case 7:
                Function0 function05 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function05, "triggerFn");
                this.triggers.put(NavItemType.SEARCH, function05);
                return Unit.INSTANCE;
            default:
                FocusRequester focusRequesterTarget3 = (FocusRequester) obj;
                Intrinsics.checkNotNullParameter(focusRequesterTarget3, "fr");
                this.triggers.put(NavItemType.MOVIES, new RequestFocusAction(focusRequesterTarget3, 8));
                return Unit.INSTANCE;
        }
    }
}
