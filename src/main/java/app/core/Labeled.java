/*
 * Abstract base for types that expose a text label.
 */
package app.core;

public abstract class Labeled {
    public abstract String getLabel();
}
