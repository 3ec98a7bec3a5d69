/*
 * Its dispatch advances the buffer state by the data context's value at index 0; DEFAULT is a
 * shared instance built with 1, 0, 2.
 */
package app.core;

public final class SpacedLayout extends BaseDescriptor {
    public static final SpacedLayout DEFAULT = new SpacedLayout(1, 0, 2);

    @Override
    public final void dispatch(final DataContext dataContext, final Allocator allocator, final BufferState bufferState, final ReaderState readerState, final BufferOptions bufferOptions) {
        bufferState.advance(dataContext.valueAt(0));
    }

    public SpacedLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
