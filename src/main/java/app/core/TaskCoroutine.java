/*
 * Runs one of several short, non-suspending UI and playback actions as a Kotlin coroutine body,
 * chosen by the integer kind stored with a single target object. A caller launches it through
 * invoke with a scope (or, for kind 8, a network snapshot) and a continuation. invoke asks create
 * for a fresh instance carrying the same kind and target, then calls invokeSuspend on it with
 * Unit. invokeSuspend rethrows any failed prior result, performs the selected action on the
 * target, and returns Unit without suspending. Instances share no state beyond the immutable kind
 * and target fields.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velranix.app.core.network.NetworkSnapshot;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Arity 2 because the coroutine takes the launch argument plus the continuation; the launch
 * argument itself is never read by any action.
 */
public final class TaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which block this instance runs; receiver is that block's target.
    public final int taskId;
    public final Object receiver;

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (taskId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the incoming result wraps a failure, it is rethrown here before any side
                // effect runs, so a failed resumption never stops casting or touches state.
                ResultKt.throwOnFailure(obj);
                ((CastController) this.receiver).stopCasting();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Function1 function1 = (Function1) this.receiver;
                // A null callback is allowed and simply skipped; otherwise it receives a newly
                // created FocusRequester each time this runs.
                if (function1 != null) {
                    function1.invoke(new FocusRequester());
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Resets the category counter state held in the receiver to 0.
                LiveTvComposables.setCategoryCounter((ParcelableIntState) this.receiver, 0);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((PlayerViewModel) this.receiver).playerManager.stop();
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RadioViewModel radioViewModel = (RadioViewModel) this.receiver;
                // Prevents a reload when stations are already present; passes false to
                // loadStations, so re-running this task after a successful load does nothing.
                if (!radioViewModel.loaded) {
                    radioViewModel.loadStations(false);
                }
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((DataUsageTracker) this.receiver).publishStats();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("TaskCoroutine kind " + taskId + " is out of the build (TaskCoroutineOutOfBuild.java)");
        }
    }

    public TaskCoroutine(Object obj, Continuation continuation, int i) {
        // Declares arity 2 to SuspendLambda and links this body to the caller's continuation so
        // completion resumes it.
        super(2, continuation);
        this.taskId = i;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (taskId) {
            case 0:
                return new TaskCoroutine((CastController) this.receiver, continuation, 0);
            case 3:
                return new TaskCoroutine((Function1) this.receiver, continuation, 3);
            case 4:
                return new TaskCoroutine((ParcelableIntState) this.receiver, continuation, 4);
            case 5:
                return new TaskCoroutine((PlayerViewModel) this.receiver, continuation, 5);
            case 6:
                return new TaskCoroutine((RadioViewModel) this.receiver, continuation, 6);
            case 8:
                return new TaskCoroutine((DataUsageTracker) this.receiver, continuation, 8);
            default:
                throw new IllegalArgumentException("TaskCoroutine kind " + taskId + " is out of the build (TaskCoroutineOutOfBuild.java)");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance via create rather than running this one, so this
        // instance can serve as a reusable factory for repeated launches.
        switch (taskId) {
            case 0:
                TaskCoroutine taskCoroutine = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // invoke returns Unit for this kind whatever invokeSuspend returned, which matches
                // the Unit every implemented branch produces.
                taskCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                TaskCoroutine taskCoroutine2 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                taskCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 3:
                TaskCoroutine taskCoroutine3 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                taskCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 4:
                TaskCoroutine taskCoroutine4 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                taskCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 5:
                TaskCoroutine taskCoroutine5 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                taskCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 6:
                TaskCoroutine taskCoroutine6 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                taskCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 7:
                return ((TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                // For kind 8, the first argument is a NetworkSnapshot, not a scope. For example,
                // each emitted snapshot passed here makes a new instance whose body calls
                // publishStats, and the snapshot is then dropped by create.
                TaskCoroutine taskCoroutine7 = (TaskCoroutine) create((NetworkSnapshot) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                taskCoroutine7.invokeSuspend(unit7);
                return unit7;
            default:
                return ((TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
