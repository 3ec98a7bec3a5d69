/*
 * Declares an empty abstract base class that gives subclasses no members.
 */
package app.core;

public abstract class BaseMarker {
}
