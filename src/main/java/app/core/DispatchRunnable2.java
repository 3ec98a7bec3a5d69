/*
 * Runs one deferred action chosen by an integer type code, so many unrelated callbacks can share a
 * single Runnable class. The constructor takes the target, the type and the payload, and the final
 * fields keep each instance bound to one action. run() switches on the type, casts target and
 * payload to the types that case expects, and does the work: releasing or registering session
 * requests, feeding consumers, notifying listeners, swapping a player's output surface, submitting
 * database requests, cancelling a future, publishing video size, preparing a loader, or handling a
 * timeout. A mismatched type code and argument pair fails with a ClassCastException.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.IInterface;
import android.view.Surface;

import androidx.media3.ui.PlayerView;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class DispatchRunnable2 implements Runnable {

    public final Object payload;
    public final Object target;
    public final int type;

    public DispatchRunnable2(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Charset charset;
        switch (this.type) {
            // Finds the session request whose binder matches the wrapper's binder and releases it
            // through the coordinator's manager; with no match nothing happens.
            case 0:
                SessionCoordinator coordinator = (SessionCoordinator) this.target;
                IInterface wrapper = (BinderWrapper) this.payload;
                Response2 response2 = coordinator.manager;
                SessionRequest foundRequest = response2.findByBinder(wrapper.asBinder());
                if (foundRequest != null) {
                    response2.release(foundRequest);
                    return;
                }
                return;
            case 1:
                SessionCoordinator coordinator2 = (SessionCoordinator) this.target;
                SessionRequest sessionRequest = (SessionRequest) this.payload;
                coordinator2.manager.register(sessionRequest);
                return;
            // Hands the payload to the target's accept method as is.
            case 2:
                ((Cancellable) this.target).accept(this.payload);
                return;
            // The draw scope's current value is read when the task runs, not when it is built, and
            // then passed to the consumer.
            case 3:
                DrawScope2 drawScope2 = (DrawScope2) this.target;
                ((ValueConsumer) this.payload).accept(drawScope2.current());
                return;
            case 4:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.payload);
                return;
            // Each listener is called while holding the registry lock, so the list cannot change
            // during the loop; every listener gets the same result with the flag false.
            case 5:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                final ResultValue resultValue = (ResultValue) this.payload;
                synchronized (listenerRegistry.lock) {
                    for (ResultListener resultListener : (ArrayList<ResultListener>) listenerRegistry.listeners) {
                        resultListener.onResult(resultValue, false);
                    }
                }
                return;
            case 6:
                ((ClockConsumer) this.target).setClock((Clock) this.payload);
                return;
            case 7:
                ((SizeModifier) this.target).setTypeface((Typeface) this.payload);
                return;
            // Installs a new Surface built from the incoming texture and switches every player to
            // it before releasing the previous texture and surface, so no player is left writing
            // to a released surface. On the first swap both old values are null and nothing is
            // released.
            case 8:
                SurfaceTextureHolder surfaceTextureHolder = (SurfaceTextureHolder) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                SurfaceTexture surfaceTexture2 = surfaceTextureHolder.surfaceTexture;
                Surface surface = surfaceTextureHolder.surface;
                Surface surface2 = new Surface(surfaceTexture);
                surfaceTextureHolder.surfaceTexture = surfaceTexture;
                surfaceTextureHolder.surface = surface2;
                // A CopyOnWriteArrayList iterates over a snapshot, so holders added or removed
                // during the loop do not break it.
                for (PlayerHolder holder : (CopyOnWriteArrayList<PlayerHolder>) surfaceTextureHolder.listeners) {
                    holder.player.setOutputSurface(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 9:
                DatabaseDispatch dispatch = (DatabaseDispatch) this.target;
                ((DatabaseBuilder) dispatch.builder).submit((DbRequest) this.payload, 3);
                return;
            // The handle is released in finally, so it is freed even when the target runnable
            // throws.
            case 10:
                ReleaseHandle handle = (ReleaseHandle) this.payload;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    handle.release();
                }
            case 11:
                UserMetadata.b((UserMetadata) this.target, (List) this.payload);
                return;
            // The payload future is cancelled without interrupting its thread, and only when the
            // setter's value is already a CompletionSignal; otherwise the task does nothing.
            case 12:
                ChainedFutureSetter chainedFutureSetter = (ChainedFutureSetter) this.target;
                Future<?> future = (ObservableFuture) this.payload;
                if (chainedFutureSetter.value instanceof CompletionSignal) {
                    future.cancel(false);
                    return;
                }
                return;
            // The size is stored on the player before event 25 is sent, so listeners that read the
            // player during the event see the new value.
            case 13:
                VideoSizeUpdater videoSizeUpdater = (VideoSizeUpdater) this.target;
                VideoSize v = (VideoSize) this.payload;
                final PlayerHolder playerHolder = (PlayerHolder) videoSizeUpdater.owner;
                int i = Constants.value;
                playerHolder.player.videoSize = v;
                playerHolder.player.listenerSet.send(25, new TargetBinder(v));
                return;
            // Looks up the sample state for the event logger's current queue entry and posts event
            // 1020 with an adapter holding that state and the payload.
            case 14:
                VideoSizeUpdater remoteTargetBinder = (VideoSizeUpdater) this.target;
                final SyncTarget syncTargetVar = (SyncTarget) this.payload;
                synchronized (syncTargetVar) {
                }
                final PlayerHolder playerHolder2 = (PlayerHolder) remoteTargetBinder.owner;
                int i2 = Constants.value;
                EventLogger logger = playerHolder2.player.eventLogger;
                TrackSampleState state = logger.stateFor((PeriodId) logger.queue.current);
                logger.post(state, 1020, new ExtractorFactoryAdapter(state, syncTargetVar));
                return;
            // The target is the Context and the payload the loader. The load runs inside try so
            // that any failure still releases threads waiting on the loader's latch. The executor
            // is shut down in finally on both paths.
            case 15:
                final DeviceIdLoader loader = (DeviceIdLoader) this.payload;
                byte[] loaderBytes = new byte[]{};
                DeviceIdLoader.transformBytes(loaderBytes, new byte[]{});
                Charset charset2 = StandardCharsets.UTF_8;
                new String(loaderBytes, charset2).intern();
                byte[] loaderBytes1 = new byte[]{};
                DeviceIdLoader.transformBytes(loaderBytes1, new byte[]{});
                new String(loaderBytes1, charset2).intern();
                Context context = (Context) this.target;
                CountDownLatch latch = loader.ready;
                ExecutorService executor = loader.worker;
                try {
                    int i3 = RetryConfig.value;
                    final Object shared = UndoNode.shared;
                    TaskContext taskContext = new TaskContext(context, 7);
                    UndoNode undoNode = new UndoNode();
                    undoNode.context = taskContext;
                    undoNode.value = LazyValues.create(new DispatchLambda(10, undoNode));
                    // startLoading must come before completeLoad on the same node.
                    loader.startLoading(undoNode);
                    loader.completeLoad(undoNode);
                    return;
                } catch (Exception unused) {
                    byte[] loaderBytes2 = new byte[]{};
                    DeviceIdLoader.transformBytes(loaderBytes2, new byte[]{});
                    Charset charset3 = StandardCharsets.UTF_8;
                    new String(loaderBytes2, charset3).intern();
                    byte[] loaderBytes3 = new byte[]{};
                    DeviceIdLoader.transformBytes(loaderBytes3, new byte[]{});
                    new String(loaderBytes3, charset3).intern();
                    // The count is read once, and counting down that many times brings the latch
                    // to zero. For example, a count of 3 gives three countDown calls and frees
                    // every waiter.
                    int count = (int) latch.getCount();
                    for (int i4 = 0; i4 < count; i4++) {
                        latch.countDown();
                    }
                    return;
                } finally {
                    executor.shutdown();
                }
            // The target is a key string and the payload the receiver. Both are passed to
            // ArgumentChecks.check first. When the receiver is enabled, every app task is finished
            // and the process ends. Otherwise only the key's pending timeout entry is removed.
            default:
                String str = (String) this.target;
                TimeoutReceiver timeoutReceiver = (TimeoutReceiver) this.payload;
                byte[] encoded0 = new byte[]{};
                TimeoutReceiver.decodeString(encoded0, new byte[]{});
                charset = StandardCharsets.UTF_8;
                ArgumentChecks.check(str, new String(encoded0, charset).intern());
                byte[] encoded1 = new byte[]{};
                TimeoutReceiver.decodeString(encoded1, new byte[]{});
                ArgumentChecks.check(timeoutReceiver, new String(encoded1, charset).intern());
                byte[] encoded2 = new byte[]{};
                TimeoutReceiver.decodeString(encoded2, new byte[]{});
                new String(encoded2, charset).intern();
                byte[] encoded3 = new byte[]{};
                TimeoutReceiver.decodeString(encoded3, new byte[]{});
                new String(encoded3, charset).intern();
                byte[] encoded4 = new byte[]{};
                TimeoutReceiver.decodeString(encoded4, new byte[]{});
                new String(encoded4, charset).intern();
                if (timeoutReceiver.enabled) {
                    byte[] encoded5 = new byte[]{};
                    TimeoutReceiver.decodeString(encoded5, new byte[]{});
                    new String(encoded5, charset).intern();
                    byte[] encoded6 = new byte[]{};
                    TimeoutReceiver.decodeString(encoded6, new byte[]{});
                    new String(encoded6, charset).intern();
                    Context receiverContext = timeoutReceiver.context;
                    byte[] encoded7 = new byte[]{};
                    TimeoutReceiver.decodeString(encoded7, new byte[]{});
                    Object systemService = receiverContext.getSystemService(new String(encoded7, charset).intern());
                    // getSystemService may return null or another type, so the manager is used
                    // only when it really is an ActivityManager.
                    ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                    if (activityManager != null) {
                        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                        if (appTasks != null) {
                            for (ActivityManager.AppTask task : appTasks) {
                                task.finishAndRemoveTask();
                            }
                        }
                    }
                    // If System.exit throws an Exception, the process is killed by its own pid
                    // instead. Any other Throwable also kills the process and is then rethrown.
                    try {
                        System.exit(0);
                        byte[] encoded8 = new byte[]{};
                        TimeoutReceiver.decodeString(encoded8, new byte[]{});
                        throw new RuntimeException(new String(encoded8, StandardCharsets.UTF_8).intern());
                    } catch (Exception unused2) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    } catch (Throwable th) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        throw th;
                    }
                }
                // The receiver was not enabled, so only this key's entry is dropped from the
                // pending timeouts.
                timeoutReceiver.pendingTimeouts.remove(str);
                return;
        }
    }
}
