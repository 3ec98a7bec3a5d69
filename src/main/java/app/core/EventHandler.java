/*
 * Runs on its looper in one of two roles fixed by the constructor. With a RequestTask it runs DRM
 * provisioning (what 1) or key (what 2) requests through the task's callback. A failed request is
 * sent again after a delay when its retry state allows; otherwise the request data, paired with
 * the result or the exception, is posted to the task's responseHandler under the same what code.
 * With a MediaSessionCallback it passes playback state, metadata and stop messages to that
 * callback. The active flag, read under this handler's lock, stops retries and result posting in
 * the first role and gates all handling in the second.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSession;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import androidx.media3.exoplayer.upstream.Loader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class EventHandler extends Handler {
    /**
     * It is 0 when built with a RequestTask and 1 when built with a MediaSessionCallback;
     * handleMessage switches on it and casts target to match.
     */
    public final int kind;
    public final Object target;
    /**
     * Starts false. In role 0 a true value suppresses both the delayed resend and the response
     * message. In role 1 messages are acted on only while it is true. Both role 0 checks read it
     * while holding this handler's monitor.
     */
    public boolean active;

    public EventHandler(RequestTask target, Looper looper) {
        super(looper);
        kind = 0;
        this.target = target;
    }

    public EventHandler(MediaSessionCallback target, Looper looper) {
        super(looper);
        kind = 1;
        this.target = target;
        active = false;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                RequestTask request = (RequestTask) target;
                // msg.obj must be a TimedEntry whose value is the request data. This cast sits
                // outside the try, so any other object throws straight out of handleMessage.
                TimedEntry retryState = (TimedEntry) msg.obj;
                Object response;
                boolean retryScheduled = false;
                try {
                    switch (msg.what) {
                        case 1:
                            request = (RequestTask) target;
                            response = request.callback.executeProvisionRequest(
                                    request.sessionId, (ProvisionRequestData) retryState.value);
                            break;
                        case 2:
                            request = (RequestTask) target;
                            response = request.callback.executeKeyRequest(
                                    request.sessionId, (KeyRequestData) retryState.value);
                            break;
                        // An unknown what code throws here. The generic catch below logs it and
                        // sends it back as the response, without a retry.
                        default:
                            throw new RuntimeException();
                    }
                } catch (MediaDrmCallbackException e) {
                    retryState = (TimedEntry) msg.obj;
                    // Retries happen only when the entry is marked expired. refCount is raised
                    // before the limit check, so the first failure counts as 1; if the limit were
                    // 3, refCounts 1 to 3 would be rescheduled and the fourth failure would be
                    // answered.
                    if (retryState.expired) {
                        retryState.refCount++;
                        int maxRetries = ((RequestTask) target).logger.minRetryCount(3);
                        if (retryState.refCount <= maxRetries) {
                            Object ids = LoadEventIds.counter;
                            SystemClock.elapsedRealtime();
                            SystemClock.elapsedRealtime();

                            // The delay rules test this cause. An IOException cause is used as is;
                            // anything else, including a null cause, is wrapped, so the chain walk
                            // below always starts from a non-null throwable.
                            Throwable cause = e.getCause() instanceof IOException
                                    ? (IOException) e.getCause()
                                    : new DefaultDrmSession.UnexpectedDrmSessionException(e.getCause());

                            RetryPolicy policy = ((RequestTask) target).logger;
                            int errorCount = retryState.refCount;
                            policy.getClass();
                            // Parse errors, missing files, refused cleartext, unexpected loader errors and
                            // out-of-range reads are final; anything else waits 1 s per earlier error, at most 5 s.
                            long delayMs;
                            computeDelay:
                            {
                                if (!(cause instanceof ParserException) && !(cause instanceof FileNotFoundException)
                                        && !(cause instanceof HttpDataSource.CleartextNotPermittedException)
                                        && !(cause instanceof Loader.UnexpectedLoaderException)) {
                                    int ignored = DataSourceException.b;
                                    // The type checks above look only at the top cause, but this
                                    // loop walks the whole chain. Reaching its end yields a delay,
                                    // while a DataSourceException with reason 2008 at any depth
                                    // makes the error final. Worked numbers: the first error waits
                                    // 0 ms, the fourth min(3000, 5000) = 3000 ms, and the seventh
                                    // is capped at 5000 ms.
                                    while (true) {
                                        if (cause == null) {
                                            delayMs = Math.min((errorCount - 1) * 1000, 5000);
                                            break computeDelay;
                                        }
                                        if (cause instanceof DataSourceException
                                                && ((DataSourceException) cause).reason == 2008) {
                                            break;
                                        }
                                        cause = cause.getCause();
                                    }
                                }
                                delayMs = C.TIME_UNSET;
                            }
                            // A copy of the message is sent because msg is recycled once
                            // handleMessage returns. The copy carries the same TimedEntry, so
                            // refCount keeps counting across attempts.
                            if (delayMs != C.TIME_UNSET) {
                                synchronized (this) {
                                    if (!active) {
                                        sendMessageDelayed(Message.obtain(msg), delayMs);
                                        retryScheduled = true;
                                    }
                                }
                            }
                        }
                    }

                    // The exception becomes the response, but it is posted only when no retry was
                    // scheduled.
                    response = e;
                } catch (Exception ex) {
                    ComposeFlowUtils.logWarningWithThrowable(
                            "DefaultDrmSession",
                            "Key/provisioning request produced an unexpected exception. Not retrying.",
                            ex
                    );
                    response = ex;
                }

                // Each attempt has at most one outcome: either the scheduled resend or this
                // message, a Pair of the original request data and the result or exception, sent
                // under the same what code. Neither is sent while active is true.
                if (!retryScheduled) {
                    long startTimeMs = retryState.startTimeMs;
                    request.logger.getClass();
                    synchronized (this) {
                        if (!active) {
                            request.responseHandler
                                    .obtainMessage(msg.what, Pair.create(retryState.value, response))
                                    .sendToTarget();
                        }
                    }
                }
                break;
            }
            case 1: {
                MediaSessionCallback callbackHelper = (MediaSessionCallback) target;
                // Messages are dropped while active is false. Among the handled codes, 2 and 3
                // pass playback state and metadata to the callback, 8 stops playback, and 1 and 7
                // call ensureClassLoader on a bundle.
                if (active) {
                    switch (msg.what) {
                        case 1:
                            BundleUtils.ensureClassLoader(msg.getData());
                            String reason = (String) msg.obj;
                            break;
                        case 2:
                            callbackHelper.updatePlaybackState((PlaybackStateCompat) msg.obj);
                            break;
                        case 3:
                            callbackHelper.updateMetadata((MediaMetadataCompat) msg.obj);
                            break;
                        case 4:
                            RatingData rating = (RatingData) msg.obj;
                            break;
                        case 5:
                            List queue = (List) msg.obj;
                            break;
                        case 6:
                            CharSequence title = (CharSequence) msg.obj;
                            break;
                        case 7:
                            BundleUtils.ensureClassLoader((Bundle) msg.obj);
                            break;
                        case 8:
                            callbackHelper.stopPlayback();
                            break;
                        case 9:
                            int commands = (int) msg.obj;
                            break;
                        case 10:
                        case 13:
                        default:
                            break;
                        case 11:
                            boolean config = (boolean) msg.obj;
                            break;
                        case 12:
                            int pstate = (int) msg.obj;
                            break;
                    }
                }
            }
        }
    }
}
