/*
 * Routes each message to one of many behaviors chosen by mode, acting on the object held in
 * target. Constructors fix mode, target and Looper, and handleMessage casts target and message.obj
 * to the types that mode expects before branching on message.what. The modes queue MediaCodec
 * input and parameters, apply provisioning and key responses, and deliver queued broadcasts. They
 * also turn client request Bundles into service tasks, complete control callbacks, time out idle
 * sessions, push list, display and state updates, and launch session-update coroutines. In mode 4,
 * sendMessageAtTime stamps the binder caller's uid and pid on the sending thread for handleMessage
 * to read on the looper.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;

public final class MessageHandler extends Handler {
    /**
     * Set by the constructor and never changed. It decides how handleMessage casts target and, for
     * mode 4 only, whether sendMessageAtTime stamps caller identity.
     */
    public final int mode;
    /**
     * Holds the object each mode acts on, cast to a different type per mode. The no-argument
     * constructor leaves it null, and in mode 4 a null target makes handleMessage drop every
     * pending message and callback.
     */
    public Object target;

    /**
     * Body of mode 10. Only what 1 is acted on, and any other message is ignored.
     */
    private final void dispatchCallback(Message message) {
        if (message.what != 1) return;
        final MediaSessionWrapper session;
        final MediaCallback mediaCallback;
        final MessageHandler handler;
        // All three values are read under one lock, so they form a consistent snapshot; dispatch
        // itself runs outside the lock.
        synchronized (((MediaCallback) this.target).lock) {
            session = (MediaSessionWrapper) ((MediaCallback) this.target).sessionRef.get();
            mediaCallback = (MediaCallback) this.target;
            handler = mediaCallback.callbackHandler;
        }
        // If the session has dropped or replaced this callback since the message was sent, the
        // message does nothing.
        if (session == null || mediaCallback != session.getCallback() || handler == null) {
            return;
        }
        // The RemoteCallback carried in message.obj is installed only for the duration of
        // dispatch.
        session.setRemoteCallback((RemoteCallback) message.obj);
        ((MediaCallback) this.target).dispatch(session, handler);
        // Clearing it afterwards keeps the remote caller attached only while dispatch runs.
        session.setRemoteCallback(null);
    }

    /**
     * Binds to the calling thread's Looper, as Handler() does, and uses mode 4 with a null target
     * until one is assigned.
     */
    public MessageHandler() {
        super();
        this.mode = 4;
    }

    /**
     * Also binds to the calling thread's Looper. The caller chooses mode and target, so target
     * must match the type that mode's branch casts to.
     */
    public MessageHandler(final int n, final Object object) {
        super();
        this.mode = n;
        this.target = object;
    }

    /**
     * Same as the previous constructor, but with an explicit Looper.
     */
    public MessageHandler(final Object object, final Looper looper, final int n) {
        super(looper);
        this.mode = n;
        this.target = object;
    }

    /**
     * Mode 12 has no case of its own, so its messages take the default branch, which launches work
     * in a scope built from this context.
     */
    public MessageHandler(final CoroutineContext context) {
        super(Looper.getMainLooper());
        this.mode = 12;
        this.target = context;
    }

    /**
     * Mode 5 on the main looper, so control-request callbacks run on the main thread.
     */
    public MessageHandler(final MediaRouteController mediaRouteController) {
        super(Looper.getMainLooper());
        this.mode = 5;
        this.target = mediaRouteController;
    }

    /**
     * Mode 11 on the given looper, for removal messages that carry a SessionRequest.
     */
    public MessageHandler(final Looper looper, final Response2 response2) {
        super(looper);
        this.mode = 11;
        this.target = response2;
    }

    /**
     * Runs synchronously when already on this handler's looper thread, which keeps the order with
     * the caller's own work. From any other thread it posts instead, so the runnable runs later
     * and this method returns first.
     */
    public void runOnLooper(final Runnable runnable) {
        if (Thread.currentThread() != this.getLooper().getThread()) {
            this.post(runnable);
            return;
        }
        runnable.run();
    }

    /**
     * One dispatch point for all modes. Each case casts target and message.obj to its own types,
     * so a message sent to a handler of the wrong mode fails with ClassCastException.
     */
    @Override
    public final void handleMessage(Message message) {
        switch (mode) {
            // Mode 0 hands codec work to this looper. Failures are not thrown; they are recorded
            // in codecWrapper.pendingException.
            case 0: {
                final CodecWrapper codecWrapper = (CodecWrapper) target;
                final int what = message.what;
                BufferMessage bufferMessage = null;
                if (what == 1) {
                    bufferMessage = (BufferMessage) message.obj;
                    final int index = bufferMessage.index;
                    final int size = bufferMessage.size;
                    final long presentationTimeUs = bufferMessage.presentationTimeUs;
                    final int flags = bufferMessage.flags;
                    try {
                        // Offset 0 is passed, so size counts bytes from the start of the buffer at
                        // index.
                        codecWrapper.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (final RuntimeException e) {
                        final AtomicReference pendingException = codecWrapper.pendingException;
                        // Keeps only the first error. The loop stops as soon as the CAS succeeds
                        // or another error is already stored, so a later failure never overwrites
                        // an earlier one.
                        while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {}
                    }
                } else if (what == 2) {
                    bufferMessage = (BufferMessage) message.obj;
                    final int index = bufferMessage.index;
                    final MediaCodec.CryptoInfo cryptoInfo = bufferMessage.cryptoInfo;
                    final long presentationTimeUs = bufferMessage.presentationTimeUs;
                    final int flags = bufferMessage.flags;
                    try {
                        // SECURE_QUEUE_LOCK is static, so secure queueing is serialized across
                        // every CodecWrapper, not just this one.
                        synchronized (CodecWrapper.SECURE_QUEUE_LOCK) {
                            codecWrapper.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    } catch (final RuntimeException e) {
                        final AtomicReference pendingException = codecWrapper.pendingException;
                        while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {}
                    }
                } else if (what == 3) {
                    // Messages run in send order, so opening the condition here signals that every
                    // message queued before this one has been handled.
                    codecWrapper.condition.open();
                } else if (what == 4) {
                    final Bundle bundle = (Bundle) message.obj;
                    try {
                        codecWrapper.codec.setParameters(bundle);
                    } catch (final RuntimeException e) {
                        final AtomicReference pendingException = codecWrapper.pendingException;
                        while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {}
                    }
                } else {
                    // An unknown what is recorded as an IllegalStateException whose message is the
                    // what value; what 7, for example, gives "7".
                    final AtomicReference pendingException = codecWrapper.pendingException;
                    final IllegalStateException error = new IllegalStateException(String.valueOf(message.what));
                    while (!pendingException.compareAndSet(null, error) && pendingException.get() == null) {}
                }
                // Queued buffer messages go back to the shared pool for reuse
                if (bufferMessage != null) {
                    // Only what 1 and 2 carry a BufferMessage, so a parameters Bundle or a
                    // condition message returns nothing to the pool. The pool is shared across
                    // threads, which is why it is locked.
                    final ArrayDeque pool = CodecWrapper.BUFFER_MESSAGE_POOL;
                    synchronized (pool) {
                        pool.add(bufferMessage);
                    }
                }
                return;
            }
            // In mode 1, message.obj pairs the request that was sent with its response or
            // exception. what 1 carries a provisioning response and what 2 a key response.
            case 1: {
                final Pair pair = (Pair) message.obj;
                final Object first = pair.first;
                final Object second = pair.second;
                final int what = message.what;
                if (what == 1) {
                    final RequestTask requestTask = (RequestTask) target;
                    final DatabaseBuilder provisioningManager = requestTask.provisioningManager;
                    // A response whose request is no longer the current one is stale and dropped.
                    // Clearing provisionRequest right after this check makes a duplicate response
                    // stale as well.
                    if (first == requestTask.provisionRequest && (requestTask.state == 2 || requestTask.isOpen())) {
                        requestTask.provisionRequest = null;
                        if (second instanceof Exception) {
                            // The second argument to onProvisionError is false when the response
                            // itself is an Exception and true when provideProvisionResponse
                            // throws.
                            provisioningManager.onProvisionError((Exception) second, false);
                        } else {
                            try {
                                requestTask.drm.provideProvisionResponse((byte[]) second);
                            } catch (final Exception ex) {
                                provisioningManager.onProvisionError(ex, true);
                                return;
                            }
                            // On success, the waiting set is passed to ak2.r before it is cleared.
                            // Each task in the result that opens then calls requestLicense(true).
                            provisioningManager.provisioningSession = null;
                            final HashSet waitingSessions = (HashSet) provisioningManager.sessionsAwaitingProvisioning;
                            final ak2 copyOf = ak2.r(waitingSessions);
                            waitingSessions.clear();
                            final ListCursor listCursor = copyOf.listIterator(0);
                            while (listCursor.hasNext()) {
                                final RequestTask waitingTask = (RequestTask) listCursor.next();
                                if (waitingTask.open()) {
                                    waitingTask.requestLicense(true);
                                }
                            }
                        }
                    }
                } else if (what == 2) {
                    final RequestTask requestTask = (RequestTask) target;
                    // Key responses are accepted only for the current keyRequest on an open task,
                    // so late or repeated responses are ignored.
                    if (first == requestTask.keyRequest && requestTask.isOpen()) {
                        requestTask.keyRequest = null;
                        // NoSuchMethodError is treated like an Exception, both here and in the
                        // catch below.
                        if (second instanceof Exception || second instanceof NoSuchMethodError) {
                            requestTask.onKeysError((Throwable) second, false);
                        } else {
                            try {
                                final byte[] response = (byte[]) second;
                                final byte[] keySetId = requestTask.drm.provideKeyResponse(requestTask.sessionId, response);
                                // The stored offline key-set id is replaced only when one was
                                // already set and the new id is non-empty; a null or zero-length
                                // id keeps the old value.
                                if (requestTask.offlineKeySetId != null && keySetId != null && keySetId.length != 0) {
                                    requestTask.offlineKeySetId = keySetId;
                                }
                                // State 4 is set before the listeners run, so a listener that
                                // reads the task sees the new state.
                                requestTask.state = 4;
                                final ListenerHolder holder = requestTask.listeners;
                                final Set listeners;
                                // Only the reference to the listener set is read under the lock.
                                // The loop runs outside it, so onKeysLoaded is called without
                                // holding holder.lock.
                                synchronized (holder.lock) {
                                    listeners = holder.listeners;
                                }
                                for (final Listener2 listener : (Set<Listener2>) listeners) {
                                    listener.onKeysLoaded();
                                }
                            } catch (final Exception | NoSuchMethodError e) {
                                // Here the flag is true, which separates failures in
                                // provideKeyResponse or in a listener from an error that arrived
                                // as the response.
                                requestTask.onKeysError(e, true);
                            }
                        }
                    }
                }
                return;
            }
            // In mode 2, message.obj is a session id, and a null id is ignored.
            case 2: {
                final byte[] sessionId = (byte[]) message.obj;
                if (sessionId == null) {
                    return;
                }
                // refresh runs on each session visited, up to and including the first whose id
                // equals the message's. With sessions A, B and C where B matches, A and B are
                // refreshed and C is not. With no match, every session is refreshed and nothing
                // else happens.
                final Iterator iterator = ((DrmSessionManagerImpl) target).sessions.iterator();
                RequestTask session;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    session = (RequestTask) iterator.next();
                    session.refresh();
                } while (!Arrays.equals(session.sessionId, sessionId));
                // Only what 2 on a session in state 4 goes on to requestLicense(false).
                if (message.what != 2 || session.state != 4) {
                    return;
                }
                final int sdkInt = DeviceInfo.sdkInt;
                session.requestLicense(false);
                return;
            }
            // Mode 3, what 1, drains pendingBroadcasts in rounds. Each round copies and clears the
            // list under the receivers lock, then delivers outside it, so broadcasts added during
            // delivery are picked up by the next round. The loop ends only when a round finds the
            // list empty.
            case 3: {
                if (message.what == 1) {
                    final BidiRuns bidiRuns = (BidiRuns) target;
                    while (true) {
                        final int size;
                        final MediaSourceEventListenerAndDrmEventListenerHandler[] records;
                        synchronized ((HashMap) bidiRuns.receivers) {
                            size = ((ArrayList) bidiRuns.pendingBroadcasts).size();
                            if (size <= 0) {
                                return;
                            }
                            records = new MediaSourceEventListenerAndDrmEventListenerHandler[size];
                            ((ArrayList) bidiRuns.pendingBroadcasts).toArray(records);
                            ((ArrayList) bidiRuns.pendingBroadcasts).clear();
                        }
                        for (int n = 0; n < size; n++) {
                            final MediaSourceEventListenerAndDrmEventListenerHandler record = records[n];
                            final int receiverCount = ((ArrayList) record.receivers).size();
                            for (int j = 0; j < receiverCount; j++) {
                                final EventListenerAndHandlerHolder holder = (EventListenerAndHandlerHolder) ((ArrayList) record.receivers).get(j);
                                // A holder marked dead after the copy was taken still gets
                                // nothing.
                                if (!holder.dead) {
                                    holder.receiver.onReceive((Context) bidiRuns.appContext, (Intent) record.intent);
                                }
                            }
                        }
                    }
                }
                // Reached only for a what other than 1, because the what 1 loop exits by
                // returning.
                super.handleMessage(message);
                return;
            }
            // Mode 4 unpacks each request from the data Bundle stamped by sendMessageAtTime and
            // hands it to the service's handler through runOnLooper.
            case 4: {
                final MediaService mediaService = (MediaService) target;
                // A null target leaves no service to serve, so every queued message and callback
                // of this handler is removed.
                if (mediaService == null) {
                    removeCallbacksAndMessages(null);
                    return;
                }
                final ClearKeyRequest binderImpl = mediaService.binderImpl;
                final Bundle data = message.getData();
                switch (message.what) {
                    case 1: {
                        final Bundle rootHints = data.getBundle("data_root_hints");
                        DrmProviderLookup.ensureClassLoader(rootHints);
                        final String packageName = data.getString("data_package_name");
                        final int callingPid = data.getInt("data_calling_pid");
                        final int callingUid = data.getInt("data_calling_uid");
                        final AppLogger replyCallbacks = new AppLogger(0, message.replyTo);
                        final MediaService service = (MediaService) binderImpl.service;
                        // what 1 proceeds only if packageName is one of the packages the
                        // PackageManager reports for callingUid. A null name, a uid with no
                        // packages, or a mismatch reaches the throw below.
                        if (packageName != null) {
                            final String[] packagesForUid = service.getPackageManager().getPackagesForUid(callingUid);
                            if (packagesForUid != null) {
                                for (int length = packagesForUid.length, j = 0; j < length; ++j) {
                                    if (packagesForUid[j].equals(packageName)) {
                                        service.handler.runOnLooper(new ConnectRequest(callingPid, callingUid, rootHints, packageName, binderImpl, replyCallbacks));
                                        return;
                                    }
                                }
                            }
                        }
                        // The exception propagates out of handleMessage on the looper thread.
                        throw new IllegalArgumentException("Package/uid mismatch: uid=" + callingUid + " package=" + packageName);
                    }
                    case 2: {
                        final AppLogger replyCallbacks = new AppLogger(0, message.replyTo);
                        ((MediaService) binderImpl.service).handler.runOnLooper(new ClientDisconnectTask(binderImpl, replyCallbacks, 0));
                        // what 2 and what 7 both queue a ClientDisconnectTask; they differ only in
                        // its last argument, 0 or 1.
                        break;
                    }
                    case 3: {
                        final Bundle options = data.getBundle("data_options");
                        DrmProviderLookup.ensureClassLoader(options);
                        final String mediaId = data.getString("data_media_item_id");
                        final IBinder binder = data.getBinder("data_callback_token");
                        final AppLogger replyCallbacks = new AppLogger(0, message.replyTo);
                        ((MediaService) binderImpl.service).handler.runOnLooper(new SubscribeRequest(binderImpl, replyCallbacks, mediaId, binder, options, 0));
                        break;
                    }
                    case 4: {
                        final String mediaId = data.getString("data_media_item_id");
                        final IBinder binder = data.getBinder("data_callback_token");
                        final AppLogger replyCallbacks = new AppLogger(0, message.replyTo);
                        ((MediaService) binderImpl.service).handler.runOnLooper(new UnsubscribeRequest(binderImpl, replyCallbacks, mediaId, binder, 2));
                        break;
                    }
                    case 5: {
                        final String mediaId = data.getString("data_media_item_id");
                        final ResultCallback resultCallback = (ResultCallback) data.getParcelable("data_result_receiver");
                        final AppLogger replyCallbacks = new AppLogger(0, message.replyTo);
                        // A request with an empty item id or no result receiver is dropped without
                        // a reply. what 8 and what 9 apply the same rule to the query and the
                        // action.
                        if (!TextUtils.isEmpty(mediaId) && resultCallback != null) {
                            ((MediaService) binderImpl.service).handler.runOnLooper(new SearchRequest(binderImpl, replyCallbacks, mediaId, resultCallback));
                        }
                        break;
                    }
                    case 6: {
                        final Bundle rootHints = data.getBundle("data_root_hints");
                        DrmProviderLookup.ensureClassLoader(rootHints);
                        final AppLogger replyCallbacks = new AppLogger(0, message.replyTo);
                        final String packageName = data.getString("data_package_name");
                        final int callingPid = data.getInt("data_calling_pid");
                        final int callingUid = data.getInt("data_calling_uid");
                        ((MediaService) binderImpl.service).handler.runOnLooper(new ServiceConnectionTask(callingUid, callingPid, rootHints, packageName, binderImpl, replyCallbacks));
                        break;
                    }
                    case 7: {
                        final AppLogger replyCallbacks = new AppLogger(0, message.replyTo);
                        ((MediaService) binderImpl.service).handler.runOnLooper(new ClientDisconnectTask(binderImpl, replyCallbacks, 1));
                        break;
                    }
                    case 8: {
                        final Bundle searchExtras = data.getBundle("data_search_extras");
                        DrmProviderLookup.ensureClassLoader(searchExtras);
                        final String query = data.getString("data_search_query");
                        final ResultCallback resultCallback = (ResultCallback) data.getParcelable("data_result_receiver");
                        final AppLogger replyCallbacks = new AppLogger(0, message.replyTo);
                        if (!TextUtils.isEmpty(query) && resultCallback != null) {
                            ((MediaService) binderImpl.service).handler.runOnLooper(new SearchRequest(binderImpl, replyCallbacks, query, searchExtras, resultCallback));
                        }
                        break;
                    }
                    case 9: {
                        final Bundle actionExtras = data.getBundle("data_custom_action_extras");
                        DrmProviderLookup.ensureClassLoader(actionExtras);
                        final String action = data.getString("data_custom_action");
                        final ResultCallback resultCallback = (ResultCallback) data.getParcelable("data_result_receiver");
                        final AppLogger replyCallbacks = new AppLogger(0, message.replyTo);
                        if (!TextUtils.isEmpty(action) && resultCallback != null) {
                            ((MediaService) binderImpl.service).handler.runOnLooper(new SubscribeRequest(binderImpl, replyCallbacks, action, actionExtras, resultCallback));
                        }
                        break;
                    }
                    default: {
                        // message.arg1 carries the client version into the log line.
                        Log.w("MBServiceCompat", "Unhandled message: " + message + "\n  Service version: " + 2 + "\n  Client version: " + message.arg1);
                        break;
                    }
                }
                return;
            }
            // In mode 5, arg1 is the key of the pending callback. The callback is removed before
            // any result is delivered, so each one runs at most once and a repeated reply finds
            // nothing.
            case 5: {
                final int what = message.what;
                final int arg1 = message.arg1;
                final Object obj = message.obj;
                final Bundle peekedData = message.peekData();
                final MediaRouteController mediaRouteController = (MediaRouteController) target;
                final ControlCallback callback = (ControlCallback) mediaRouteController.pendingCallbacks.get(arg1);
                if (callback == null) {
                    Log.w("MR2Provider", "Pending callback not found for control request.");
                    return;
                }
                mediaRouteController.pendingCallbacks.remove(arg1);
                // what 3 passes the Bundle in obj to onResult. For what 4 or any other value, the
                // callback is removed without being called.
                if (what == 3) {
                    callback.onResult((Bundle) obj);
                    return;
                }
                if (what == 4) {
                    if (peekedData != null) {
                        peekedData.getString("error");
                    }
                    Objects.toString((Bundle) obj);
                    return;
                }
                return;
            }
            // Mode 6 shuts down in two steps. With no active clients, what 2 schedules what 3 for
            // 15000 ms later, and what 3 detaches only if the client set is still empty then. For
            // example, a client that arrives 5 s after what 2 and stays makes the later what 3 do
            // nothing.
            case 6: {
                final SessionManager2 sessionManager2 = (SessionManager2) target;
                final Handler handler = sessionManager2.handler;
                final int what = message.what;
                if (what == 1) {
                    // what 1 hands the List in obj to deliverResults.
                    sessionManager2.deliverResults((List) message.obj);
                    return;
                }
                if (what != 2) {
                    if (what == 3 && sessionManager2.activeClients.isEmpty()) {
                        sessionManager2.notifyIdle(3);
                        // Pending messages of all three kinds are cancelled before detaching, so
                        // no queued result or timer runs against a detached connection.
                        handler.removeMessages(2);
                        handler.removeMessages(3);
                        handler.removeMessages(1);
                        sessionManager2.owner.detach(sessionManager2.connection);
                        return;
                    }
                    return;
                }
                else {
                    if (sessionManager2.activeClients.isEmpty()) {
                        sessionManager2.notifyIdle(2);
                        // Removing earlier 2 and 3 messages restarts the 15000 ms timer instead of
                        // stacking timers.
                        handler.removeMessages(2);
                        handler.removeMessages(3);
                        handler.sendMessageDelayed(handler.obtainMessage(3), 15000L);
                        return;
                    }
                    return;
                }
            }
            // In mode 7, the List in obj replaces items entirely, and lastUpdateTime records the
            // uptime of the change before the adapter is told.
            case 7: {
                if (message.what != 1) {
                    return;
                }
                final ItemListController itemListController = (ItemListController) target;
                final List items = (List) message.obj;
                itemListController.lastUpdateTime = SystemClock.uptimeMillis();
                itemListController.items.clear();
                itemListController.items.addAll(items);
                itemListController.adapter.notifyChanged();
                return;
            }
            case 8: {
                final int what = message.what;
                final DisplayController displayController = (DisplayController) target;
                if (what == 1) {
                    displayController.updateDisplay();
                    return;
                }
                // what 1 calls updateDisplay. what 2 does nothing when pendingUpdate is already
                // null, so onUpdateCleared runs once per value set.
                if (what == 2 && displayController.pendingUpdate != null) {
                    displayController.pendingUpdate = null;
                    displayController.onUpdateCleared();
                    return;
                }
                return;
            }
            // In mode 9, what 1 clears refreshPending and renders only when a listener exists and
            // its presenter finds a view state for this updater. what 2 clears updatePending and
            // applies pendingState, and other values are ignored.
            case 9: {
                final int what = message.what;
                final ScheduledUpdater scheduledUpdater = (ScheduledUpdater) target;
                if (what != 1) {
                    if (what != 2) {
                        return;
                    }
                    scheduledUpdater.updatePending = false;
                    scheduledUpdater.applyState(scheduledUpdater.pendingState);
                    return;
                } else {
                    scheduledUpdater.refreshPending = false;
                    final CastSessionListener listener = scheduledUpdater.listener;
                    if (listener != null) {
                        final Config config = scheduledUpdater.config;
                        final Presenter presenter = (Presenter) listener.presenter;
                        final ViewState viewState = presenter.findViewState(scheduledUpdater);
                        if (viewState != null) {
                            presenter.render(viewState, config);
                            return;
                        }
                    }
                    return;
                }
            }
            case 10: {
                this.dispatchCallback(message);
                return;
            }
            // In mode 11, callbacks are notified only when removeRequest reports that the request
            // was still present, so a second message for the same request does nothing.
            case 11: {
                final SessionRequest sessionRequest = (SessionRequest) message.obj;
                final Response2 response2 = (Response2) target;
                if (response2.removeRequest(sessionRequest)) {
                    try {
                        final RemoteCallbacks callbacks = sessionRequest.callbacks;
                        CheckUtils.checkNotNull(callbacks);
                        callbacks.onConnectionReset();
                    }
                    catch (final RemoteException ex) {}
                    response2.onRequestRemoved(sessionRequest);
                }
                return;
            }
            // Serves mode 12 and any mode without its own case. Only what 3 is handled; other
            // messages are logged and passed to Handler's default.
            default: {
                tp2.p(message, "msg");
                if (message.what != 3) {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + message);
                    super.handleMessage(message);
                    return;
                }
                final Bundle data = message.getData();
                String sessionData;
                // A missing data Bundle or SessionUpdateExtra key falls back to an empty string,
                // so the coroutine still launches.
                if (data == null || (sessionData = data.getString("SessionUpdateExtra")) == null) {
                    sessionData = "";
                }
                CoroutineBuilders.launch(CoroutineUtils2.scopeOf((CoroutineContext) target), null, null, new SessionUpdateRunnable(sessionData, null, 27), 3);
                return;
            }
        }
    }

    /**
     * Both sendMessage and sendMessageDelayed end here, so mode 4 stamps every message sent
     * through them.
     */
    @Override
    public boolean sendMessageAtTime(Message message, long uptimeMillis) {
        switch (mode) {
            case 4: {
                Bundle data = message.getData();
                // Setting the class loader lets Parcelables in the Bundle be unparcelled with the
                // app's classes.
                data.setClassLoader(EpisodeComposables.class.getClassLoader());
                // Caller identity is read here, on the thread running the incoming binder call. By
                // the time handleMessage runs on the looper, Binder.getCallingUid would report
                // this process instead.
                data.putInt("data_calling_uid", Binder.getCallingUid());
                final int callingPid = Binder.getCallingPid();
                // A pid of 0 or less leaves any existing data_calling_pid in place, and writes -1
                // only if none was set.
                if (callingPid > 0) {
                    data.putInt("data_calling_pid", callingPid);
                }
                else if (!data.containsKey("data_calling_pid")) {
                    data.putInt("data_calling_pid", -1);
                }
                return super.sendMessageAtTime(message, uptimeMillis);
            }
        }
        return super.sendMessageAtTime(message, uptimeMillis);
    }
}
