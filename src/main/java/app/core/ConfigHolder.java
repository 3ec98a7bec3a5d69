/*
 * Holds one static composition local, built once at class load by wrapping a DefaultProvider made
 * with 23 in dt6.
 */
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConfigHolder {

    public static final ProvidableCompositionLocal client;

    static {
        DefaultProvider defaultProvider = new DefaultProvider(23);
        client = new dt6(defaultProvider);
    }
}
