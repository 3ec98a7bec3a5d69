/*
 * Holds two shared static objects: a LocalValue whose default comes from DefaultProvider(19), and
 * a ComposableFactory.
 */
package app.core;

public abstract class DialogThemeHolder {

    public static final LocalValue localTheme;
    public static final ComposableFactory localDefaults;

    static {
        DefaultProvider provider = new DefaultProvider(19);
        localTheme = new LocalValue(provider);
        localDefaults = new ComposableFactory();
    }
}
