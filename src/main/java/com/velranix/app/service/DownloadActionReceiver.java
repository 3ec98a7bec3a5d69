/*
 * Turns download-control broadcasts into background work. Each onReceive first makes sure a
 * DownloadManager has been fetched from the application's generated component. It then takes the
 * download id from the intent and, for one of four known actions, launches a DownloadActionTask on
 * the receiver's own coroutine scope. The task receives this receiver, whose getDownloadManager
 * exposes the injected manager, and a number that selects the operation.
 */
package com.velranix.app.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.CoroutineScope;

import app.core.AppComponent;
import app.core.AtomicUpdaterBase;
import app.core.CoroutineBuilders;
import app.core.CoroutineDispatchers;
import app.core.CoroutineScopeImpl;
import app.core.CoroutineUtils2;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core.DispatchersIo;
import app.core.DownloadActionTask;
import app.core.DownloadManager;
import app.core.DownloadReceiverInjector;
import app.core.InboxUtils;
import app.core.UiHelpers2;

import app.core.tp2;

public final class DownloadActionReceiver extends BroadcastReceiver {
    /**
     * Null until injectIfNeeded has run, then set once and reused for every later broadcast.
     */
    public DownloadManager downloadRepository;
    public final CoroutineScope coroutineScope;
    /**
     * Volatile so the lock-free first check in injectIfNeeded sees an assignment made on another
     * thread.
     */
    public volatile boolean injected;
    public final Object lock;

    public DownloadActionReceiver() {
        this.injected = false;
        this.lock = new Object();
        CoroutineDispatcher dispatcherHolder = DispatchersIo.dispatcherHolder;
        // Each receiver instance gets one scope, built from InboxUtils.createEmpty() combined with
        // CoroutineDispatchers.dispatcher.
        this.coroutineScope = CoroutineUtils2.createScope(UiHelpers2.plusElement(InboxUtils.createEmpty(), CoroutineDispatchers.dispatcher));
    }

    public final void injectIfNeeded(Context context, Intent intent) {
        // Double-checked, so after the first successful injection the method returns without
        // taking the lock.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    Application application = AtomicUpdaterBase.getApplication(context.getApplicationContext());
                    // Fails with IllegalArgumentException, naming the application class, when the
                    // application cannot supply a generated component.
                    if (!(application instanceof GeneratedComponentManager)) {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
                    }
                    this.downloadRepository = (DownloadManager) ((AppComponent) (DownloadReceiverInjector) ((GeneratedComponentManager<?>) application).generatedComponent()).downloadManagerProvider.get();
                    this.injected = true;
                }
            }
            return;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection comes first, so the manager is set before any task can be launched.
        injectIfNeeded(context, intent);
        tp2.p(context, "context");
        tp2.p(intent, "intent");

        // The id comes from downloadId, or else from videoId, and the broadcast is dropped when
        // neither is present.
        String downloadId = intent.getStringExtra("downloadId");
        if (downloadId == null) {
            downloadId = intent.getStringExtra("videoId");
            if (downloadId == null) {
                return;
            }
        }

        intent.getAction();
        String action = intent.getAction();
        if (action != null) {
            CoroutineScope scope = this.coroutineScope;
            // The switch on the hash selects a branch, and equals then confirms the exact action,
            // so a colliding hash with a different string does nothing. Unknown actions are
            // ignored. The case labels are the hash codes of the action strings as written below.
            switch (action.hashCode()) {
                // The last argument to DownloadActionTask picks the operation: 0 for pause, 1 for
                // resume, 2 for cancel and 3 for retry, one value per action below.
                case 1762417716:
                    if (action.equals("com.velranix.app.DOWNLOAD_CANCEL")) {
                        CoroutineBuilders.launch(scope, null, null, new DownloadActionTask(this, downloadId, null, 2), 3);
                    }
                    return;
                case -2099251737:
                    if (action.equals("com.velranix.app.DOWNLOAD_RESUME")) {
                        CoroutineBuilders.launch(scope, null, null, new DownloadActionTask(this, downloadId, null, 1), 3);
                    }
                    return;
                case -2009344804:
                    if (action.equals("com.velranix.app.DOWNLOAD_PAUSE")) {
                        CoroutineBuilders.launch(scope, null, null, new DownloadActionTask(this, downloadId, null, 0), 3);
                    }
                    return;
                case -2007379570:
                    if (action.equals("com.velranix.app.DOWNLOAD_RETRY")) {
                        CoroutineBuilders.launch(scope, null, null, new DownloadActionTask(this, downloadId, null, 3), 3);
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /** The injected download manager (DownloadActionJob's name for it). */
    public final DownloadManager getDownloadManager() {
        // Returns null if called before any broadcast has triggered injection.
        return this.downloadRepository;
    }
}
