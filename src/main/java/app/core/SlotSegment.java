/*
 * Holds a block of r80.b slots for channel p80, each keeping an element and a state in one atomic
 * array. h cancels a slot: it moves the state to a cancelled marker through casState, clears the
 * element and, for a receiver, reports to the channel through onSlotCancelled; states being
 * resumed elsewhere are retried until they settle.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SlotSegment extends ab6 {
    public final p80 channel;
    // Two entries per slot: the element at 2 * i, the state at 2 * i + 1
    public final AtomicReferenceArray slots;

    public SlotSegment(long id, SlotSegment previous, p80 channel, int pointers) {
        super(id, previous, pointers);
        this.channel = channel;
        // Twice r80.b entries, so the last slot's state sits at 2 * r80.b - 1.
        this.slots = new AtomicReferenceArray<>(r80.b * 2);
    }

    @Override
    public final int g() {
        return r80.b;
    }

    @Override
    public final void h(int index, CoroutineContext context) {
        int segmentSize = r80.b;
        boolean isSender;
        // Indexes from r80.b upward name the sender side of the same slot: r80.b + 3 becomes slot
        // 3 as a sender.
        if (index >= segmentSize) {
            isSender = true;
        } else {
            isSender = false;
        }
        if (isSender) {
            index -= segmentSize;
        }
        int elementIndex = index * 2;
        this.slots.get(elementIndex);
        while (true) {
            Object state = getState(index);
            boolean isWaiter = state instanceof or7;
            p80 channel = this.channel;
            // Markers r80.j and r80.k mean already cancelled, so only the element is cleared;
            // r80.i, r80.d and r80.l end with no change.
            if (!isWaiter && !(state instanceof pr7)) {
                if (state != r80.j && state != r80.k) {
                    // Another party is resuming this slot; retry until it settles
                    if (state == r80.g || state == r80.f) {
                        continue;
                    }
                    if (state != r80.i && state != r80.d && state != r80.l) {
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                } else {
                    setElement(index, null);
                    if (isSender) {
                        tp2.m(channel);
                        return;
                    }
                }
            } else {
                // A sender writes r80.j and a receiver r80.k; losing the race rereads the state
                // and loops again.
                if (!casState(state, index, isSender ? r80.j : r80.k)) {
                    continue;
                }
                setElement(index, null);
                onSlotCancelled(index, !isSender);
                if (isSender) {
                    tp2.m(channel);
                }
            }
            return;
        }
    }

    /**
     * Returns true once the swap succeeds and false only after the stored state is seen to differ
     * from expected.
     */
    public final boolean casState(Object expected, int index, Object update) {
        int stateIndex = (index * 2) + 1;
        AtomicReferenceArray slots;
        do {
            slots = this.slots;
            if (slots.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (slots.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    public final void onSlotCancelled(int index, boolean receiver) {
        if (receiver) {
            p80 channel = this.channel;
            tp2.m(channel);
            long segmentSize = r80.b;
            // Passes the slot's index across the whole channel: with a segment size of 32,
            // inherited c = 3 and index 5 the value is 101.
            channel.J(c * segmentSize + index);
        }
        i();
    }

    public final void setElement(int index, Object element) {
        this.slots.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        this.slots.set((index * 2) + 1, state);
    }
}
