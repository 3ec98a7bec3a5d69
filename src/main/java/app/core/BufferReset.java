/*
 * Resets a buffer's positions and counters so it starts fresh. It throws a runtime error instead
 * if an insert is in progress.
 */
package app.core;

public final class BufferReset extends BaseDescriptor {
    public static final BufferReset DEFAULT = new BufferReset(0, 0, 3);

    public BufferReset(int capacity, int startIndex, int endIndex) {
        super(capacity, startIndex, endIndex);
    }

    @Override
    public final void dispatch(DataContext context, Allocator allocator, BufferState state, ReaderState reader, BufferOptions options) {
        if (state.insertCount != 0) {
            ComposeErrors.runtimeError("Cannot reset when inserting");
        }
        state.reset();
        state.head = 0;
        // Tail is set to capacity minus size. With capacity 16 and size 4, the tail starts at 12.
        state.tail = state.capacity() - state.size;
        state.start = 0;
        state.end = 0;
        state.pendingCount = 0;
    }
}
