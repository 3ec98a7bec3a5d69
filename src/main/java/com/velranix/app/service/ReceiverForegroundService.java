/*
 * Holds a foreground service for the receiver and shows an idle notification built by
 * ReceiverNotificationHelper. onCreate injects the coordinator and the notification helper from
 * the Hilt-generated component. onStartCommand then either handles a stop or shutdown action, or
 * ensures the channel, asks the coordinator to refresh its access URL and enters the foreground. A
 * supervisor scope on the main dispatcher runs the coroutine started by the stop action.
 */
package com.velranix.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.velranix.app.core.receiver.ReceiverCoordinator;
import com.velranix.app.core.receiver.ReceiverNotificationHelper;

import app.core.AppComponent;
import app.core.ReceiverServiceComponent;
import app.core.ServiceComponentImpl;
import app.core.SessionUpdateRunnable;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ReceiverForegroundService extends Service implements GeneratedComponentManager<Object> {

    public static final int serviceFlags = 0;

    private static final int NOTIFICATION_ID = 7102;
    private static final String ACTION_RECEIVER_STOP = "com.velranix.app.RECEIVER_STOP";
    private static final String ACTION_RECEIVER_SHUTDOWN = "com.velranix.app.RECEIVER_SHUTDOWN";

    private final Object lock = new Object();

    private volatile ServiceComponentManager componentManager;

    private boolean injected = false;

    public ReceiverCoordinator coordinator;
    public ReceiverNotificationHelper notifier;

    private final CoroutineScope scope;

    public ReceiverForegroundService() {
        // SupervisorJob keeps one failing child coroutine from cancelling the whole scope, and
        // Main.immediate runs launched work without redispatching when already on the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked lazy creation as in the radio service, relying on the volatile
        // field.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override public IBinder onBind(Intent intent) { return null; }

    @Override
    public void onCreate() {
        // Both fields are filled together once; onStartCommand dereferences them without null
        // checks.
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((ServiceComponentImpl) (ReceiverServiceComponent) generatedComponent()).appComponent;
            coordinator = (ReceiverCoordinator) appComponent.receiverCoordinatorProvider.get();
            notifier = (ReceiverNotificationHelper) appComponent.receiverNotificationHelperProvider.get();
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case ACTION_RECEIVER_STOP:
                    // The session update is launched but not awaited, so stopSelf runs right away
                    // while the coroutine proceeds on the scope.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SessionUpdateRunnable(this, null, 22));
                    stopForeground(STOP_FOREGROUND_REMOVE);
                    stopSelf();
                    return START_NOT_STICKY;
                // Shutdown stops without the session update; both branches return START_NOT_STICKY
                // so the system does not restart the service.
                case ACTION_RECEIVER_SHUTDOWN:
                    stopForeground(STOP_FOREGROUND_REMOVE);
                    stopSelf();
                    return START_NOT_STICKY;
            }
        }

        // Prima notifica: idle
        notifier.ensureChannel();
        coordinator.refreshAccessUrl();
        startForeground(NOTIFICATION_ID, notifier.buildIdleNotification());
        // A sticky restart delivers a null intent, which lands back on this idle path.
        return START_STICKY;
    }
    @Override public void onTaskRemoved(Intent root) { }
}
