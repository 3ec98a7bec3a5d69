/*
 * Wraps an Android LogSessionId; NONE is one shared instance, built from
 * LogSessionId.LOG_SESSION_ID_NONE when the class loads.
 */
package app.core;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
    public static final SessionIdHolder NONE;
    public final LogSessionId logSessionId;

    static {
        LogSessionId logSessionId;
        logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        NONE = new SessionIdHolder(logSessionId);
    }

    public SessionIdHolder(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
