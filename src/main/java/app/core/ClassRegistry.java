/*
 * Looks up MessageInfo providers by class, or checks whether a class has one.
 */
package app.core;

public interface ClassRegistry {
    MessageInfo getProvider(Class cls);

    boolean hasProvider(Class cls);
}
