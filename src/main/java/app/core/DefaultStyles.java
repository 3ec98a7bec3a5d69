/*
 * Holds one shared StyleSet, built from NodeFactory.colorDefault when the class loads.
 */
package app.core;

public abstract class DefaultStyles {
    public static final StyleSet DEFAULT_STYLE = new StyleSet(NodeFactory.colorDefault);
}
