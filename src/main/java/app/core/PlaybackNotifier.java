package app.core;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

/**
 * Graph binding 97: the background notifier on its own HTTP client (device header only). The
 * application starts its loop once (started) in scope, as RemoteConfig's holder.
 */
public final class PlaybackNotifier {
    public final Context context;
    public final OkHttpClient httpClient;
    public final SessionManager2 sessionManager;
    public final RootDetector rootDetector;
    public volatile boolean started;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /** The native scan its loop (StreamfreeCoroutine case 13) runs every 30 seconds. */
    public final NativeScan scanner;

    public PlaybackNotifier(Context context, OkHttpClient httpClient, SessionManager2 sessionManager, RootDetector rootDetector) {
        this.context = context;
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.rootDetector = rootDetector;
        this.scanner = new NativeScan(rootDetector);
    }
}
