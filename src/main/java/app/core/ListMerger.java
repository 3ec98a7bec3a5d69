/*
 * Function that drains one of two provider lists held on its owner: kind 0 uses the owner's d list
 * and any other kind uses its e list. Each entry is invoked as a Function0 whose result must be a
 * List. Every result is handed, together with the same new ArrayList, to qj0.Q0 in list order. The
 * owner's list is then replaced with sn1.a before the ArrayList is returned, so a later call works
 * on whatever list the owner holds at that time.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import app.core.qj0;
import app.core.sn1;

/**
 * Flattens the lists produced by the owner's pending providers and then empties the providers.
 */
public final class ListMerger implements Function0 {
    public final int kind;
    public final CoroutineDispatcher owner;

    public ListMerger(CoroutineDispatcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CoroutineDispatcher dispatcher = owner;
                List callbacks = dispatcher.d;
                ArrayList merged = new ArrayList();
                // The size is read once, so providers appended to the list while the loop runs are
                // not invoked in this call, and the list is replaced afterwards.
                int size = ((Collection) callbacks).size();
                for (int i = 0; i < size; i++) {
                    List retained = (List) ((Function0) callbacks.get(i)).invoke();
                    qj0.Q0(retained, merged);
                }
                // The reset comes after the loop, so if a provider throws, d keeps all its
                // providers and they run again on the next call.
                dispatcher.d = sn1.a;
                return merged;
            default:
                // Same steps as kind 0, applied to e instead of d.
                CoroutineDispatcher dispatcher2 = owner;
                List callbacks2 = dispatcher2.e;
                ArrayList merged2 = new ArrayList();
                int size2 = ((Collection) callbacks2).size();
                for (int i = 0; i < size2; i++) {
                    List retained = (List) ((Function0) callbacks2.get(i)).invoke();
                    qj0.Q0(retained, merged2);
                }
                dispatcher2.e = sn1.a;
                return merged2;
        }
    }
}
