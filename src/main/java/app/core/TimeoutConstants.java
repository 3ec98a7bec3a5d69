/*
 * Holds a shared timeout of three minutes, which is 180000 milliseconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Timeout constants.
 */
public abstract class TimeoutConstants {
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(3L);
}
