package app.core;

import app.core.dt6;

public abstract class ConfigHolder {

    public static final dt6 client;

    static {
        // Built once when the class is initialised. Every reader shares this one client.
        DefaultProvider defaultProvider = new DefaultProvider(23);
        client = new dt6(defaultProvider);
    }
}
