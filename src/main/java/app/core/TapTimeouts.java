/*
 * Caches the platform tap timeout, in milliseconds, once at class initialisation, together with a
 * zero constant.
 */
package app.core;

import android.view.ViewConfiguration;

public abstract class TapTimeouts {
    public static final int zero;

    public static final long tapTimeout;

    static {
        zero = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
