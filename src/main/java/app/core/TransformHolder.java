/*
 * Pairs a GestureHandler with an index, both fixed at construction.
 */
package app.core;

public final class TransformHolder implements TransformFunction {
    public final GestureHandler source;
    public final int index;

    public TransformHolder(GestureHandler source, int index) {
        this.index = index;
        this.source = source;
    }
}
