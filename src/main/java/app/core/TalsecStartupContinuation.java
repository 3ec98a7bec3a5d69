/*
 * Runs one of two small coroutine bodies, chosen by the label fixed at construction: label 5 asks
 * a SearchViewModel for its next page when the content type is movies and a boolean state is true,
 * and label 8 logs and increments a counter once a list of sections is non-empty. The coroutine
 * runtime calls invoke with a scope, which calls create to build a fresh copy carrying the same
 * receiver and two arguments, then runs that copy's invokeSuspend to completion. Any other label
 * throws IllegalStateException from create or invokeSuspend.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.zallador.talsec_security.security.api.TalsecConfig;
import com.velranix.app.data.dto.ChannelDto;
import com.velranix.app.data.dto.MovieDtoKt;
import com.velranix.app.data.dto.MovieSubject;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CompletableDeferred;
import app.core.ef3;
import kotlin.Pair;
import app.core.hu;
import app.core.iv6;
import app.core.k41;
import app.core.ke;
import app.core.kj0;
import app.core.lx4;
import app.core.mj0;
import app.core.sn1;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.datastore.preferences.core.Preferences;
import androidx.compose.runtime.MutableIntState;

/**
 * Suspend lambda shared by several call sites; {@code label} selects which block runs.
 */
public final class TalsecStartupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch in create, invoke and invokeSuspend; only 5 and 8 lead to a body, and
     * every other value throws.
     */
    public final int label;
    /**
     * Not final, unlike the two arguments, because the four-argument constructor never sets it and
     * leaves it null.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Parameter order matches what create passes: receiver first, then the two arguments, then the
     * completion and the label.
     */
    public TalsecStartupContinuation(Object receiver, Object firstArg, Object secondArg, Continuation completion,
            int label) {
        // The arity of 2 matches Function2: the coroutine scope plus the completion continuation.
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each case copies this instance's receiver and arguments into a new instance, so a single
        // invoke runs on its own copy and leaves this instance unchanged.
        switch (label) {
            case 5:
                return new TalsecStartupContinuation((ContentType) this.receiver, (SearchViewModel) firstArg,
                        (State) secondArg, completion, 5);
            case 8:
                return new TalsecStartupContinuation((Object) (ArrayList) this.receiver, (Object) (MutableIntState) firstArg,
                        (Object) (MutableIntState) secondArg, completion, 8);
            // Labels 0-4, 6, 7 and 9-14 are in TalsecStartupContinuationOutOfBuild: nothing in the build constructs them.
            default:
                // invoke reaches this through create for any label other than 5 or 8, so the throw
                // happens before any body runs.
                throw new IllegalStateException("label " + label);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The three branches are identical. The returned value is always Unit, whatever
        // invokeSuspend returns.
        switch (this.label) {
            case 5:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    // Passing Unit as the result means throwOnFailure in the body finds no failure
                    // to rethrow.
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int caseIndex = this.label;
            Object second = this.secondArg;
            Unit unit = Unit.INSTANCE;
            Object first = this.firstArg;
            switch (caseIndex) {
                case 5:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Rethrows the exception if the incoming result is a Kotlin Result
                        // failure; a plain value passes through.
                        ResultKt.throwOnFailure(result);
                        // The content type is compared by reference to the MOVIES constant, and
                        // the state must hold a Boolean. For example, MOVIES with true loads a
                        // page, while MOVIES with false loads nothing.
                        if ((ContentType) this.receiver == ContentType.MOVIES && (Boolean) ((State) second).getValue()) {
                            ((SearchViewModel) first).loadNextPage();
                        }
                        return unit;
                    }
                case 8:
                    {
                        MutableIntState restoreCounter = (MutableIntState) second;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ArrayList sections = (ArrayList) this.receiver;
                        // With an empty list nothing is logged and the counter is left unchanged.
                        if (!sections.isEmpty()) {
                            Pair[] fields = new Pair[2];
                            int size = sections.size();
                            Integer sectionCount = new Integer(size);
                            fields[0] = new Pair("sectionCount", sectionCount);
                            // Example: three sections and an active row of 1 log sectionCount=3
                            // and activeRowIndex=1, and a counter at 0 moves to 1.
                            int activeRow = ((MutableIntState) first).getIntValue();
                            Integer activeRowIndex = new Integer(activeRow);
                            fields[1] = new Pair("activeRowIndex", activeRowIndex);
                            SettingsRouter.log("Screen", "initial sections loaded \u2014 arming focus restore",
                                    ef3.k0(fields));
                            // The new value is read and incremented in one step, so each pass
                            // through this branch raises the counter by exactly one.
                            CheckUtils.setIndex(restoreCounter, restoreCounter.getIntValue() + 1);
                        }
                        return unit;
                    }
                // Labels 0-4, 6, 7 and 9-14 are in TalsecStartupContinuationOutOfBuild.
                default:
                    // Thrown inside the try block, it goes through the catch and sneakyThrow but
                    // leaves unchanged as an IllegalStateException.
                    throw new IllegalStateException("label " + caseIndex);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw statement only satisfies the compiler, and the
            // original throwable propagates.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves receiver null, so labels 5 and 8, which cast and read receiver, cannot use an
     * instance built this way.
     */
    public TalsecStartupContinuation(Object firstArg, Object secondArg, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Same field assignments as the constructor below; only the parameter order differs, which
     * lets callers pick by argument types.
     */
    public TalsecStartupContinuation(Object firstArg, Object secondArg, MutableState receiver,
            Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.receiver = receiver;
    }

    /**
     * receiver and secondArg are typed MutableState here, but the fields store them as Object.
     */
    public TalsecStartupContinuation(Object firstArg, MutableState receiver, MutableState secondArg,
            Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.firstArg = firstArg;
        this.receiver = receiver;
        this.secondArg = secondArg;
    }

    /** Rethrows any throwable, including checked ones such as JSONException, unchanged. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is with no
        // wrapping.
        throw (T) thrown;
    }
}
