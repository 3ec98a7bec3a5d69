/*
 * Coroutine body that moves playback from the local ExoPlayer to a connected Cast receiver. It
 * looks up the current Cast session and treats a thrown lookup like having no session. With a
 * connected session and a media client, it silences and clears the local player, sets cast mode
 * and builds an HLS MediaInfo from the request's url and title. It then swaps in a fresh
 * CastSessionState callback and sends the load, returning a CastReadyState. If the session or
 * media client is missing, or the load throws, it rolls back the cast flags and returns the
 * controller's reportError result.
 */
package app.core;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import app.core.mj7;
import app.core.qj8;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each run works on a fresh instance made by create, carrying the controller, request and session
 * id captured here.
 */
public final class CastLoadCoroutine extends SuspendLambda2 implements Function2<Object, Object, Object> {

    /**
     * Set by create to the first argument of invoke; invokeSuspend never reads it.
     */
    public Object scope;
    public final CastController controller;

    /**
     * Source of the url and title that are sent to the receiver and returned in the
     * CastReadyState.
     */
    public final CastFailure request;

    /**
     * Passed to CastResultCallback and stored as the last loaded key; when null, the Cast
     * session's own id is stored instead.
     */
    public final String sessionId;

    public CastLoadCoroutine(final CastController controller, final CastFailure request, final String sessionId, final Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.request = request;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final CastFailure controller = this.request;
        final String sessionId = this.sessionId;
        final CastLoadCoroutine castLoadCoroutine = new CastLoadCoroutine(this.controller, controller, sessionId, continuation);
        castLoadCoroutine.scope = obj;
        return castLoadCoroutine;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Builds a fresh coroutine for this scope and continuation and runs its body straight
        // away.
        return ((CastLoadCoroutine) this.create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(mj7.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        qj8.Q(o);
        final CastController castService = this.controller;
        Object obj2;
        // Any Throwable from the shared CastContext lookup is caught here instead of escaping the
        // coroutine.
        try {
            obj2 = CastContext.getSharedInstance(castService.context).getSessionManager().getCurrentCastSession();
        }
        catch (final Throwable exception) {
            obj2 = qj8.y(exception);
        }
        Object o2;
        // A failed lookup becomes a null session, so an exception and a missing session both end
        // in the no-device branch below.
        if (obj2 instanceof kotlin.Result.Failure) {
            o2 = null;
        }
        else {
            o2 = obj2;
        }
        final CastSession castSession = (CastSession)o2;

        /* ---- Case 1: connected cast session ---- */
        if (castSession != null && castSession.isConnected()) {
            /* Obtain RemoteMediaClient */
            final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // A connected session without a media client gets the same rollback as having no
            // session: local playback resumes if casting paused it, both cast flags are cleared
            // and the remux service is stopped.
            if (remoteMediaClient == null) {
                final CastController castService2 = this.controller;
                PlayerManager player;
                if ((player = castService2.playerManager).resumeAfterCast) {
                    player.resumeAfterCast = false;
                    player.resumePlayback();
                }
                final PlayerManager playerManager;
                (playerManager = castService2.playerManager).castLoading = false;
                playerManager.castMode = false;
                castService2.stopRemuxService();
                return castService2.reportError("Cast media client unavailable");
            }
            else {
                final String requestId = this.sessionId;

                // Cast mode is set before the local player is touched, so the player manager
                // already sees casting while it is being stopped.
                this.controller.playerManager.castMode = true;
                final ExoPlayer jNull = this.controller.playerManager.player;
                if (jNull != null) {
                    /* Errors from the local player are ignored */
                    try {
                        jNull.setVolume(0.0F);
                        jNull.setPlayWhenReady(false);
                        jNull.stop();
                        jNull.clearMediaItems();
                    }
                    catch (final Exception ex) {}
                    final PlayerManager playerManager2 = this.controller.playerManager;
                    // The playing and loading flows are reset only when a local player exists.
                    Boolean b2 = Boolean.FALSE;
                    final MutableStateFlow m = playerManager2.playingState;
                    m.setValue(b2);
                    final MutableStateFlow oState = playerManager2.loadingState;
                    oState.setValue(b2);
                }

                String url = this.request.url;

                this.controller.acquireWakeLock();

                final MediaMetadata mediaMetadata = new MediaMetadata(0);
                mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", ((CastFailure) this.request).title);
                // The url is declared as an HLS playlist ("application/x-mpegURL"), and the
                // request title is the only metadata set.
                final MediaInfo build = new MediaInfo.Builder(url).setStreamType(2).setContentType("application/x-mpegURL").setMetadata(mediaMetadata).build();

                // Autoplay makes the receiver start playback as soon as the load completes.
                final MediaLoadRequestData build2 = new MediaLoadRequestData.Builder().setMediaInfo(build).setAutoplay(true).build();

                /* Unregister previous callback if any */
                if (this.controller.currentSession != null) {
                    remoteMediaClient.unregisterCallback(this.controller.currentSession);
                }
                this.controller.currentSession = new CastSessionState(remoteMediaClient, this.controller);
                remoteMediaClient.registerCallback(this.controller.currentSession);

                /* Enqueue load request via Cast SDK */
                try {
                    // load may return null; the result callback is attached only when a
                    // PendingResult exists, and the state flows below are updated either way.
                    final PendingResult load = remoteMediaClient.load(build2);
                    if (load != null) {
                        load.setResultCallback(new CastResultCallback(this.controller, requestId, castSession));
                    }
                    final MutableStateFlow connectingState = this.controller.connectingState;
                    final Boolean true2 = Boolean.TRUE;
                    // connectingState turns true as soon as the load is sent, not when it
                    // finishes; the outcome arrives later through CastResultCallback.
                    connectingState.setValue(true2);
                    final CastController controller2 = this.controller;
                    controller2.setLastLoadedKey(requestId == null ? castSession.getSessionId() : requestId);
                    this.controller.errorState.i(null);
                    return new CastReadyState(((CastFailure)this.request).url, ((CastFailure) this.request).title);
                }
                catch (final Exception e) {
                    // A throwing load resets the controller and reports the exception message, or
                    // "Cast load failed" when the message is null.
                    this.controller.reset();
                    final CastController castService3 = this.controller;
                    final String message2 = e.getMessage();
                    final String string = (message2 != null) ? message2 : "Cast load failed";
                    return castService3.reportError(string);
                }
            }
        }

        /* ---- Case 2: No connected cast session ---- */
        PlayerManager player;
        // Reached when the lookup failed, no session exists, or the session is not connected.
        if ((player = this.controller.playerManager).resumeAfterCast) {
            player.resumeAfterCast = false;
            player.resumePlayback();
        }
        final PlayerManager playerManager3 = this.controller.playerManager;
        playerManager3.castLoading = false;
        playerManager3.castMode = false;
        this.controller.stopRemuxService();
        return this.controller.reportError("No Cast device connected");
    }
}
