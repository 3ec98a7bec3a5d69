/*
 * Stateless class reached through one shared static instance.
 */
package app.core;

public final class DefaultHolder {
    public static final DefaultHolder instance = new DefaultHolder();
}
