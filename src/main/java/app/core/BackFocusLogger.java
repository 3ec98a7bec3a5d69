/*
 * Coroutine body that logs one "BackFocus" diagnostic entry describing the top-navigation focus
 * state. The variant field picks which change is reported: 0 reports lockTopNavFocus, and any
 * other value reports topNavHasFocus. Both entries record lockTopNavFocus, topNavHasFocus, the
 * focus bar's current request and the current tab. The body runs straight through without
 * suspending, so each call to invoke logs once and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class BackFocusLogger extends SuspendLambda2 implements Function2<Object, Object, Object> {

    /**
     * Fixed per instance and carried into every copy made by create; it chooses the message and
     * the field order in invokeSuspend.
     */
    public final int variant;
    public final NavItemType currentTab;
    public final MutableState lockTopNavFocus;
    public final MutableState topNavHasFocus;
    public final ParcelableIntState focusBar;

    public BackFocusLogger(NavItemType currentTab,
                           MutableState lockTopNavFocus,
                           MutableState topNavHasFocus,
                           ParcelableIntState focusBar,
                           Continuation continuation2,
                           int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.currentTab = currentTab;
        this.lockTopNavFocus = lockTopNavFocus;
        this.topNavHasFocus = topNavHasFocus;
        this.focusBar = focusBar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Variant 0 stays 0 and every other value becomes 1, so a copy always takes one of the two
        // logging branches.
        switch (variant) {
            case 0:
                return new BackFocusLogger(currentTab, lockTopNavFocus, topNavHasFocus, focusBar, continuation2, 0);
            default:
                return new BackFocusLogger(currentTab, lockTopNavFocus, topNavHasFocus, focusBar, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 1:
                // Both branches build a fresh instance bound to the given continuation and run it
                // at once with Unit as the resume value.
                return ((BackFocusLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackFocusLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int var = this.variant;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, so logging happens only on a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        Set focusKeys = MainNavigation.focusKeys;
        State firstState = this.lockTopNavFocus;
        switch (var) {
            case 0: {
                Boolean lockValue = (Boolean) firstState.getValue();
                lockValue.booleanValue();
                Pair[] pairArr = {
                        new Pair("lockTopNavFocus", lockValue),
                        new Pair("topNavHasFocus", MainNavigation.readFocus(topNavHasFocus)),
                        new Pair("focusBarRequest", new Integer(focusBar.getCurrent())),
                        new Pair("currentTab", currentTab)};
                ActionModeIds.log("BackFocus", "lockTopNavFocus changed", MapBuilders.mapOf(pairArr));
                return Unit.INSTANCE;
            }
            default: {
                // Here topNavHasFocus is read straight from its state, whereas the variant 0
                // branch reads it through MainNavigation.readFocus.
                Boolean topValue = (Boolean) topNavHasFocus.getValue();
                topValue.booleanValue();
                Boolean lockValue = (Boolean) firstState.getValue();
                lockValue.booleanValue();
                Pair[] pairArr = {
                        new Pair("topNavHasFocus", topValue),
                        new Pair("lockTopNavFocus", lockValue),
                        new Pair("focusBarRequest", new Integer(focusBar.getCurrent())),
                        new Pair("currentTab", currentTab)};
                ActionModeIds.log("BackFocus", "topNavHasFocus changed", MapBuilders.mapOf(pairArr));
                return Unit.INSTANCE;
            }
        }

    }
}
