/*
 * Path node that reports its type as "rect" and holds six public MarkerPoint slots named for
 * rectangle edges and sizes. The slots start as null and are set by outside code.
 */
package app.core;

public final class RectNode extends PathNode {
    public MarkerPoint left;
    public MarkerPoint top;
    public MarkerPoint width;
    public MarkerPoint right;
    public MarkerPoint height;
    public MarkerPoint bottom;

    @Override
    public final String typeName() {
        return "rect";
    }
}
