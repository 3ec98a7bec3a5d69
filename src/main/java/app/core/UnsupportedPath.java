/*
 * A CanvasSource with no state whose every path, drawing, clip and transform operation throws
 * UnsupportedOperationException without reading its arguments. It can fill a slot that needs a
 * CanvasSource, but any call on it fails.
 */
package app.core;

public final class UnsupportedPath implements CanvasSource {
    /**
     * Shared instance. The class declares no constructor and has no fields, so any other instance
     * behaves identically.
     */
    public static final UnsupportedPath INSTANCE = new UnsupportedPath();

    @Override
    public final void addPath(Brush2 brush2, DrawScope2 drawScope2) {
        // No argument is read, so null arguments fail with the same exception as valid ones.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addRect(ServiceBinder serviceBinder, DrawScope2 drawScope2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void arcTo(float f, float f2, float f3, float f4, float f5, float f6, boolean z, DrawScope2 drawScope2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        // The lifecycle calls close, finish, reset and rewind also throw, so callers cannot pass
        // cleanup or reuse through this object either.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void curveVert(float f, float f2, float f3, float f4, float f5, float f6, DrawScope2 drawScope2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void finish() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void lineVert(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rewind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setMiterLimit(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void tranverse(AndroidPath androidPath) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float f, long j, DrawScope2 drawScope2) {
        // The drawing operations below fail the same way as the path operations above.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(Brush2 brush2, long j, long j2, long j3, DrawScope2 drawScope2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long j, long j2, DrawScope2 drawScope2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(AndroidPath androidPath, DrawScope2 drawScope2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, DrawScope2 drawScope2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        // The matrix array is never read or changed before the throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }
}
