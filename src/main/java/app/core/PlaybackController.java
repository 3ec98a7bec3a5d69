package app.core;

import dagger.Lazy;

import android.os.Handler;
import android.os.Looper;

import java.net.Socket;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.core.fv4;
import app.core.ij1;
import app.core.n27;
import app.core.ol7;
import app.core.oo5;
import app.core.ro5;
import app.core.to5;
import app.core.tp2;
import app.core.tw7;

public final class PlaybackController {
    public final BrowsePlaybackManager browsePlaybackManager;
    public final CastController castService;
    public final Lazy receiverCoordinator;
    public final RadioPlayerManager radioPlaybackManager;
    public final LivePlaybackController miniPlayerManager;
    public final PlayerManager videoPlayerManager;
    public final fv4 apiClient;
    public final fv4 plainClient;
    public final fv4 incidentClient;
    public final fv4 downloadClient;
    public final fv4 streamClient;
    public final Handler mainHandler;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    public volatile boolean released;

    public PlaybackController(PlayerManager videoPlayerManager, BrowsePlaybackManager browsePlaybackManager, LivePlaybackController miniPlayerManager, RadioPlayerManager radioPlaybackManager, CastController castService, Lazy receiverCoordinator, fv4 apiClient, fv4 plainClient, fv4 incidentClient, fv4 downloadClient, fv4 streamClient) {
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
        // Always bound to the main looper, whatever thread builds the controller.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Cancels every call in the client's three dispatcher queues, then removes and closes pooled
     * connections that carry no calls.
     */
    public static void cancelAll(fv4 $this$cancelAll) {
        tw7 dispatcher = $this$cancelAll.a;
        // The dispatcher lock is held so no call moves between queues while they are being
        // cancelled.
        synchronized (dispatcher) {
            for (oo5 item : (ArrayDeque<oo5>) dispatcher.b) {
                item.c.cancel();
            }
            for (oo5 item : (ArrayDeque<oo5>) dispatcher.c) {
                item.c.cancel();
            }
            // The third queue holds ro5 items, which are cancelled directly.
            for (ro5 item : (ArrayDeque<ro5>) dispatcher.w) {
                item.cancel();
            }
        }
        ij1 pool = (ij1) $this$cancelAll.b.b;

        Iterator iterator = ((ConcurrentLinkedQueue) pool.e).iterator();
        while (iterator.hasNext()) {
            to5 connection = (to5) iterator.next();
            Socket socket2;
            // Only idle connections are evicted; their sockets are closed outside the lock.
            synchronized (connection) {
                // Connections whose p is not empty stay in the pool untouched. Only idle ones are
                // removed and flagged through j.
                if (connection.p.isEmpty()) {
                    iterator.remove();
                    connection.j = true;
                    socket2 = connection.d;
                    tp2.m(socket2);
                } else {
                    socket2 = null;
                }
            }
            if (socket2 != null) {
                ol7.d(socket2);
            }
        }
        // This runs after the loop. If any busy connection remained, the pool is not empty and
        // c.a() is not called.
        if (((ConcurrentLinkedQueue) pool.e).isEmpty()) {
            ((n27) pool.c).a();
        }
    }
}
