package app.core;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.mj7;
import app.core.ml4;
import kotlin.jvm.functions.Function2;
import app.core.qj8;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.core.zn4;
import kotlin.Unit;

public final class ChannelFilterCoroutine extends SuspendLambda implements Function2 {
    public final int stateIndex;
    public final Object query;
    public final Object filters;
    public final boolean enabled;
    public final Object callback;
    public final ml4 stateA;
    public final ml4 stateB;
    public final ml4 stateC;

    public ChannelFilterCoroutine(boolean z, ml4 mutableState, ml4 mutableState2, ml4 mutableState3, ml4 mutableState4, ml4 mutableState5, ml4 mutableState6, Continuation continuation) {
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

    public ChannelFilterCoroutine(String str, List list, boolean z, zn4 navController, ml4 mutableState, ml4 mutableState2, ml4 mutableState3, Continuation continuation) {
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

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 0:
                return new ChannelFilterCoroutine(this.enabled, this.stateA, this.stateB, this.stateC, (ml4) this.query, (ml4) this.filters, (ml4) this.callback, continuation);
            default:
                return new ChannelFilterCoroutine((String) this.query, (List) this.filters, this.enabled, (zn4) this.callback, this.stateA, this.stateB, this.stateC, continuation);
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
        ml4 mutableState = this.stateC;
        ml4 mutableState2 = this.stateB;
        boolean z = this.enabled;
        ml4 mutableState3 = this.stateA;
        Object obj3 = this.filters;
        Object obj4 = this.query;
        switch (i) {
            case 0:
                qj8.Q(obj);
                if (z) {
                    Boolean bool = Boolean.FALSE;
                    mutableState3.setValue(bool);
                    FilterStateSetters.setStateB(mutableState2, false);
                    mutableState.setValue(bool);
                    FilterStateSetters.setQueryState((ml4) obj4, false);
                    FilterStateSetters.setFiltersState((ml4) obj3, false);
                    FilterStateSetters.setCallbackState((ml4) obj2, false);
                }
                return unit;
            default:
                qj8.Q(obj);
                NavItemType tab = MainNavigation.tabForRoute((String) obj4);
                if (tab != null && !((List) obj3).contains(tab)) {
                    NavItemType target = CoroutineStateMachine.pickTab(tab, (List) mutableState3.getValue(), z, (Boolean) mutableState2.getValue(), (Set) mutableState.getValue());
                    ((zn4) obj2).m(CoroutineStateMachine.routeOf(target), new NavRouteAction(16));
                }
                return unit;
        }
    }
}
