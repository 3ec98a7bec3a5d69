/*
 * Holds what a cast analytics client works with: a session manager, an event recorder, context
 * info, a random session id made per instance and a private thread pool. postEvent hands each
 * event to that pool, so the caller returns at once and the event is handled on a pool thread.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzn;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CastAnalyticsClient {
    public static final boolean DEBUG = true;
    public static final Logger logger;
    public final String sessionId;
    public final SessionManager sessionManager;
    public final CastSessionBridge eventRecorder;
    public final ContextInfo contextInfo;
    public EventSink eventSink;
    public Long sessionStartTime;
    public final ExecutorService executor;
    public int state;

    static {
        logger = new Logger("ClientCastAnalytics");
    }


    public CastAnalyticsClient(Context context, zzn castInternal,  SessionManager discoveryManager, CastSessionBridge eventRecorder, ContextInfo contextInfo) {
        this.sessionManager = discoveryManager;
        this.eventRecorder = eventRecorder;
        this.contextInfo = contextInfo;

        // Every new client starts in state 1.
        this.state = 1;
        this.sessionId = UUID.randomUUID().toString();
        // The cached pool creates threads on demand and reuses idle ones. The unconfigurable
        // wrapper stops code holding the executor from casting it back to change its settings.
        this.executor = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());

    }

    public final void postEvent(MessageBase event, int code) {
        // The event is wrapped with its code and the fixed value 3; execute returns immediately
        // and the task runs later on a pool thread.
        ExecutorTask task = new ExecutorTask(this, event, code, 3);
        executor.execute(task);
    }
}
