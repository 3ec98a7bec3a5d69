/*
 * Provides one shared static instance of an otherwise empty final class.
 */
package app.core;

public final class DefaultInstance {
    public static final DefaultInstance instance = new DefaultInstance();
}
