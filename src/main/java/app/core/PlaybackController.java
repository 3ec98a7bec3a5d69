/*
 * Holds the playback managers, the cast controller, a lazy coordinator and five OkHttp clients,
 * all handed in at construction. It also holds a Handler on the main Looper and a volatile
 * released flag. The static cancelAll helper works on any single client. It cancels the client's
 * queued and running calls while holding its Dispatcher's monitor, then trims the client's
 * connection pool.
 */
package app.core;

import dagger.Lazy;

import android.os.Handler;
import android.os.Looper;

import java.net.Socket;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class PlaybackController {
    public final BrowsePlaybackManager browsePlaybackManager;
    public final CastController castService;
    public final Lazy receiverCoordinator;
    public final RadioPlayerManager radioPlaybackManager;
    public final LivePlaybackController miniPlayerManager;
    public final PlayerManager videoPlayerManager;
    public final OkHttpClient apiClient;
    public final OkHttpClient plainClient;
    public final OkHttpClient incidentClient;
    public final OkHttpClient downloadClient;
    public final OkHttpClient streamClient;
    public final Handler mainHandler;
    /**
     * volatile, so a write on one thread is visible to reads on other threads without locking.
     */
    public volatile boolean released;

    public PlaybackController(PlayerManager videoPlayerManager, BrowsePlaybackManager browsePlaybackManager, LivePlaybackController miniPlayerManager, RadioPlayerManager radioPlaybackManager, CastController castService, Lazy receiverCoordinator, OkHttpClient apiClient, OkHttpClient plainClient, OkHttpClient incidentClient, OkHttpClient downloadClient, OkHttpClient streamClient) {
        this.videoPlayerManager = videoPlayerManager;
        this.browsePlaybackManager = browsePlaybackManager;
        this.miniPlayerManager = miniPlayerManager;
        this.radioPlaybackManager = radioPlaybackManager;
        this.castService = castService;
        this.receiverCoordinator = receiverCoordinator;
        this.apiClient = apiClient;
        this.plainClient = plainClient;
        this.incidentClient = incidentClient;
        this.downloadClient = downloadClient;
        this.streamClient = streamClient;
        // Built from Looper.getMainLooper(), so work posted to this Handler runs on the main
        // thread whichever thread creates the controller.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void cancelAll(OkHttpClient $this$cancelAll) {
        Dispatcher dispatcher = $this$cancelAll.dispatcher();
        // Holding the Dispatcher's monitor blocks its own synchronized methods meanwhile, so the
        // set of queued and running calls cannot shift between the two loops.
        synchronized (dispatcher) {
            // A queued call cancelled here is stopped before it starts running.
            for (Call item : dispatcher.queuedCalls()) {
                item.cancel();
            }
            // The running calls, synchronous and asynchronous, are cancelled directly.
            for (Call item : dispatcher.runningCalls()) {
                item.cancel();
            }
        }
        // Idle pooled connections are removed and their sockets closed; busy ones stay.
        $this$cancelAll.connectionPool().evictAll();
    }
}
