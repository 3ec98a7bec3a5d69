/*
 * Wraps a framework MediaSession created through the overridable createSession, together with a
 * bn3 made from this wrapper and an ln3 built from the session token and that bn3. The callback
 * and remote callback fields are read and written only inside lock. setCallback also installs the
 * callback's b on the session and links the callback back to this wrapper and to a gw on the
 * handler's looper. playbackState, metadata, queue and the two modes are plain fields with no
 * locking.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteCallbackList;

import java.lang.ref.WeakReference;
import java.util.List;

import app.core.bn3;
import app.core.da5;
import app.core.gw;
import app.core.ln3;
import app.core.lo3;
import app.core.rj3;
import app.core.ym3;

public class MediaSessionWrapper {
    public final bn3 callbackAdapter;
    public final Object lock;
    public final ln3 controller;
    public final MediaSession session;
    public final RemoteCallbackList controllerCallbacks;
    public final Bundle extras;
    public List queue;
    public rj3 metadata;
    public da5 playbackState;
    public int shuffleMode;
    public int repeatMode;
    public ym3 callback;
    public lo3 remoteCallback;

    public MediaSessionWrapper(Context context, String tag, Bundle bundle) {
        this.lock = new Object();
        this.controllerCallbacks = new RemoteCallbackList();
        // createSession runs from the constructor before session, callbackAdapter, controller and
        // extras are assigned, so an override must not rely on them.
        MediaSession session = createSession(context, tag, bundle);
        this.session = session;
        this.callbackAdapter = new bn3(this);
        this.controller = new ln3(session.getSessionToken(), this.callbackAdapter);
        this.extras = bundle;
        session.setFlags(3);
    }

    /**
     * The default ignores bundle and builds the session from context and tag alone.
     */
    public MediaSession createSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag);
    }

    public final ym3 getCallback() {
        synchronized (this.lock) {
            return callback;
        }
    }

    public lo3 getRemoteCallback() {
        synchronized (this.lock) {
            return remoteCallback;
        }
    }


    /**
     * Read without taking lock, unlike getCallback and getRemoteCallback.
     */
    public final da5 getPlaybackState() {
        return playbackState;
    }


    public final void setCallback(ym3 callback, Handler handler) {
        synchronized (this.lock) {
            this.callback = callback;
            // A null callback clears the session's callback; otherwise the session receives
            // callback.b with the given handler.
            this.session.setCallback(callback == null ? null : callback.b, handler);
            if (callback != null) {
                // Locks are nested as this.lock first, then callback.a.
                synchronized (callback.a) {
                    // Held as a WeakReference, so the callback does not keep this wrapper
                    // reachable.
                    callback.d = new WeakReference(this);
                    Handler oldHandler = callback.e;
                    // Messages still queued on the previous handler are dropped before e is
                    // replaced; a null handler leaves e null.
                    if (oldHandler != null) {
                        oldHandler.removeCallbacksAndMessages(null);
                    }
                    callback.e = handler != null ? new gw(callback, handler.getLooper(), 10) : null;
                }
            }
        }
    }

    /**
     * Only stores the value under lock; unlike setCallback, it installs nothing on the session.
     */
    public void setRemoteCallback(lo3 remoteCallback) {
        synchronized (this.lock) {
            this.remoteCallback = remoteCallback;
        }
    }
}
