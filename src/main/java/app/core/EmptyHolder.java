/*
 * A concrete HolderBase subclass that adds no fields or methods.
 */
package app.core;

public final class EmptyHolder extends HolderBase {
}
