/*
 * Descriptor whose dispatch takes the object in slot 0 of the packet and records it as released on
 * the reader state, both by queueing it for release and by adding it to the released set.
 */
package app.core;

public final class StateUpdater extends BaseDescriptor {
    public static final StateUpdater DEFAULT = new StateUpdater(0, 1, 1);

    public StateUpdater(int serviceId, int callType, int extra) {
        super(serviceId, callType, extra);
    }

    @Override
    public final void dispatch(DataContext pkt, Allocator out, BufferState listener, ReaderState view, BufferOptions state) {
        SlotObject pan = (SlotObject) pkt.objectAt(0);
        view.releaseQueue.enqueue(pan);
        view.releasedSet.add(pan);
    }
}
