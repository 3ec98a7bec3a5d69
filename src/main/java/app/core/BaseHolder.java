/*
 * Abstract base with no members, so it exists only to be subclassed.
 */
package app.core;

public abstract class BaseHolder {
}
