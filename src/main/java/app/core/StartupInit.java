/*
 * Reading status loads the class, which runs StartupRegistry.instance.ensureLoaded once.
 */
package app.core;

public abstract class StartupInit {
    public static final int status;

    static {
        status = 0;
        StartupRegistry.instance.ensureLoaded();
    }
}
