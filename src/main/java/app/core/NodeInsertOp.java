/*
 * Applies a batch of recorded fixups to a separate slot buffer, then moves that buffer's content
 * into the target state at an anchor. Object slot 1 holds the NodeHolder, slot 0 the anchor and
 * slot 2 the FixupList.
 */
package app.core;

public final class NodeInsertOp extends BaseDescriptor {

    public static final NodeInsertOp INSTANCE = new NodeInsertOp(0, 3, 1);

    @Override
    public final void execute(DataContext context, Allocator allocator, BufferState state, ReaderState reader, BufferOptions options) {
        NodeHolder slots = (NodeHolder) context.getObject(1);
        LocationHolder anchor = (LocationHolder) context.getObject(0);
        FixupList fixups = (FixupList) context.getObject(2);
        BufferState slotState = slots.openWriter();
        try {
            BufferScope buffer = options == null ? null : new BufferScope(options, state);
            // Unrealized pending operations mean the insert calls were left unbalanced; this fails
            // before any operation is executed.
            if (!fixups.pendingOperations.isEmpty()) {
                Preconditions.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.operations.executeAll(allocator, slotState, reader, buffer);
        } catch (Throwable th) {
            // On failure the writer is closed with false and the error is rethrown, so the move
            // below never runs.
            slotState.close(false);
            throw th;
        }
        slotState.close(true);
        // beginInsert and endInsert must bracket the move.
        state.beginInsert();
        int anchorIndex = slots.anchorIndex(anchor);
        state.moveFrom(slots, anchorIndex);
        state.endInsert();
    }

    public NodeInsertOp(int ints, int objects, int variant) {
        super(ints, objects, variant);
    }
}
