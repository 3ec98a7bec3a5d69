/*
 * One callback type that serves many call sites: caseId picks the branch of invoke, and first and
 * second hold that branch's two operands. Branch 0 cancels a call and ignores any error. Branch 1
 * handles a key event. Branch 2 hands out a new id under a lock and builds an ll4. Branch 3
 * removes a continuation from a locked list. The rest turn an index into a list item and pass it
 * to a function. As an sb0, it also finishes the suspended continuation held in second, with the
 * response on success or the exception on failure.
 */
package app.core;

import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.ab2;
import app.core.f03;
import app.core.j57;
import kotlin.jvm.functions.Function1;
import app.core.ll4;
import app.core.m91;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.core.mj7;
import app.core.nb0;
import app.core.os2;
import app.core.ov5;
import app.core.p93;
import app.core.pn6;
import app.core.qj8;
import app.core.qs2;
import app.core.qt;
import app.core.ro5;
import app.core.sb0;
import app.core.tn6;

public final class MultiplexedCallback implements sb0, Function1 {
    /**
     * Its value fixes how first and second are cast, so a caseId must always be paired with
     * operands of the types its branch expects.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Note the order: obj becomes first, i the case, and obj2 second.
     */
    public MultiplexedCallback(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseId) {
            case 0:
                Throwable th = (Throwable) p1;
                try {
                    ((ro5) this.first).cancel();
                } catch (Throwable unused) {
                }
                return mj7.a;
            case 1:
                // Returns true only when first reports ab2.Selection, the key code is 4 and qs2.I
                // gives type 1; every other combination returns false.
                KeyEvent keyEvent = os2.a(p1);
                boolean handled;
                // back key while in selection mode
                if (((f03) this.first).a() == ab2.Selection && keyEvent.getKeyCode() == 4) {
                    // Only type 1 calls g(null) on second and reports the event handled; any other
                    // type falls back to false.
                    int type = qs2.I(keyEvent);
                    handled = true;
                    if (type == 1) {
                        ((j57) this.second).g(null);
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 2:
                pn6 snapshotIdSet = (pn6) p1;
                long id;
                // Reading and incrementing the counter under the lock on tn6.c gives each
                // concurrent caller its own id. For example, with e = 5, this call uses 5 and
                // leaves 6.
                synchronized (tn6.c) {
                    id = tn6.e;
                    tn6.e = 1 + id;
                }
                return new ll4(id, snapshotIdSet, (Function1) this.first, (Function1) this.second);
            case 3:
                Throwable th2 = (Throwable) p1;
                m91 owner = (m91) this.first;
                // The list in owner.c is changed only while holding owner.b. Removing a
                // continuation that is not in the list leaves the list unchanged.
                Object obj = owner.b;
                CancellableContinuationImpl cancellableContinuation = (CancellableContinuationImpl) this.second;
                synchronized (obj) {
                    ((ArrayList) owner.c).remove(cancellableContinuation);
                }
                return mj7.a;
            // Cases 4 through 28 and the default share one shape: p1 becomes an int index and the
            // item at that index in second is looked up. qt branches receive both the index and
            // the item, while p93 and Function1 branches receive the item alone. For example, p1 =
            // 2 with second = [a, b, c] calls invoke(2, c). An index outside the list throws from
            // List.get.
            case 4: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 5: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 6: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 7: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 8: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 9: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 10: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 11: {
                int iIntValue = ((Number) p1).intValue();
                // Unlike the other index cases, this one casts second to ArrayList, so it needs
                // that concrete type.
                return ((p93) this.first).invoke(((ArrayList) this.second).get(iIntValue));
            }
            case 12: {
                int iIntValue = ((Number) p1).intValue();
                return ((p93) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 13: {
                int iIntValue = ((Number) p1).intValue();
                return ((p93) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 14: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 15: {
                int iIntValue = ((Number) p1).intValue();
                return ((p93) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 16: {
                int iIntValue = ((Number) p1).intValue();
                return ((p93) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 17: {
                int iIntValue = ((Number) p1).intValue();
                return ((p93) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 18: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 19: {
                int iIntValue = ((Number) p1).intValue();
                return ((p93) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 20: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            case 21: {
                int iIntValue = ((Number) p1).intValue();
                return ((p93) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 22: {
                int iIntValue = ((Number) p1).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 23: {
                int iIntValue = ((Number) p1).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 24: {
                int iIntValue = ((Number) p1).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 25: {
                int iIntValue = ((Number) p1).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 26: {
                int iIntValue = ((Number) p1).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 27: {
                int iIntValue = ((Number) p1).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(iIntValue));
            }
            case 28: {
                int iIntValue = ((Number) p1).intValue();
                return ((qt) this.first).invoke(iIntValue, ((List) this.second).get(iIntValue));
            }
            default: {
                int iIntValue = ((Number) p1).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(iIntValue));
            }
        }
    }

    /**
     * When realCall.G is true, the continuation is not resumed here. Otherwise it resumes with
     * qj8.y(e).
     */
    @Override
    public void onFailure(nb0 call, IOException e) {
        ro5 realCall = (ro5) call;
        if (realCall.G) {
            return;
        }
        ((CancellableContinuationImpl) this.second).resumeWith(qj8.y(e));
    }

    /**
     * Passes the response straight to the continuation in second, which both sb0 methods need to
     * be a CancellableContinuationImpl.
     */
    @Override
    public void onResponse(nb0 call, ov5 response) {
        ((CancellableContinuationImpl) this.second).resumeWith(response);
    }
}
