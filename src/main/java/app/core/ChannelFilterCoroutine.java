/*
 * Runs one of two one-step coroutine bodies, chosen by stateIndex, over Compose state and
 * navigation objects passed in at construction. Variant 0 clears six boolean MutableStates when
 * enabled is true. Variant 1 looks up the tab for a route string and, when that tab is missing
 * from an allowed list, picks another tab and navigates to it. create copies the same variant with
 * a new continuation, and invoke runs create and then invokeSuspend with Unit. Neither body waits
 * on anything, so each call finishes in a single pass.
 */
package app.core;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.qj8;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

public final class ChannelFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 0 by the first constructor and 1 by the second; create and invokeSuspend switch on
     * it, so the casts they apply to query, filters and callback are only valid while this matches
     * the constructor that filled them.
     */
    public final int stateIndex;
    /**
     * In variant 0 this and the next field and callback hold MutableStates; in variant 1 they hold
     * the route String, the tab List and the NavController.
     */
    public final Object query;
    public final Object filters;
    public final boolean enabled;
    public final Object callback;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;

    /**
     * Note the order: the first three states go to stateA, stateB and stateC, and the last three
     * go to query, filters and callback.
     */
    public ChannelFilterCoroutine(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 0;
        this.enabled = z;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.query = mutableState4;
        this.filters = mutableState5;
        this.callback = mutableState6;
    }

    public ChannelFilterCoroutine(String str, List list, boolean z, NavController navController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 1;
        this.query = str;
        this.filters = list;
        this.enabled = z;
        this.callback = navController;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    /**
     * The scope argument is not stored. A new instance of the same variant is built by casting the
     * shared fields back to the types its constructor expects.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 0:
                return new ChannelFilterCoroutine(this.enabled, this.stateA, this.stateB, this.stateC, (MutableState) this.query, (MutableState) this.filters, (MutableState) this.callback, continuation);
            default:
                return new ChannelFilterCoroutine((String) this.query, (List) this.filters, this.enabled, (NavController) this.callback, this.stateA, this.stateB, this.stateC, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stateIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((ChannelFilterCoroutine) create(coroutineScope, continuation)).invokeSuspend(mj7.a);
            default:
                return ((ChannelFilterCoroutine) create(coroutineScope, continuation)).invokeSuspend(mj7.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stateIndex;
        Unit unit = mj7.a;
        Object obj2 = this.callback;
        MutableState mutableState = this.stateC;
        MutableState mutableState2 = this.stateB;
        boolean z = this.enabled;
        MutableState mutableState3 = this.stateA;
        Object obj3 = this.filters;
        Object obj4 = this.query;
        switch (i) {
            case 0:
                qj8.Q(obj);
                // When enabled is false, no state is touched and Unit is returned.
                if (z) {
                    Boolean bool = Boolean.FALSE;
                    // stateA and stateC receive Boolean.FALSE directly; the other four states are
                    // cleared through FilterStateSetters.
                    mutableState3.setValue(bool);
                    FilterStateSetters.setStateB(mutableState2, false);
                    mutableState.setValue(bool);
                    FilterStateSetters.setQueryState((MutableState) obj4, false);
                    FilterStateSetters.setFiltersState((MutableState) obj3, false);
                    FilterStateSetters.setCallbackState((MutableState) obj2, false);
                }
                return unit;
            default:
                qj8.Q(obj);
                // A null tab means the route maps to no tab, and a tab already in the filters list
                // is kept, so navigation happens only in the remaining case.
                NavItemType tab = MainNavigation.tabForRoute((String) obj4);
                if (tab != null && !((List) obj3).contains(tab)) {
                    // pickTab receives the tab list from stateA, the enabled flag, the Boolean in
                    // stateB and the Set in stateC. For example, a route whose tab is X with
                    // filters [Y, Z] reaches this line, and the chosen tab's route is opened with
                    // the POP_UP_TO_LIVE_TV options.
                    NavItemType target = CoroutineStateMachine.pickTab(tab, (List) mutableState3.getValue(), z, (Boolean) mutableState2.getValue(), (Set) mutableState.getValue());
                    ((NavController) obj2).navigate(CoroutineStateMachine.routeOf(target), TabRedirectOptions.POP_UP_TO_LIVE_TV);
                }
                return unit;
        }
    }
}
