/*
 * Text container node named textPath whose root is the pathData field; anchor and text are plain
 * public fields.
 */
package app.core;

public final class TextPathNode extends TextContainerNode implements TextChildNode {
    public TextMatrixItem pathData;

    public MarkerPoint anchor;

    public String text;

    @Override
    public final TextMatrixItem getRoot() {
        return this.pathData;
    }

    @Override
    public final String getNodeName() {
        return "textPath";
    }
}
