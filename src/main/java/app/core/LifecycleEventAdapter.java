/*
 * Adapts three kinds of listener to lifecycle events, with the kind fixed by the constructor. Kind
 * 0 maps each event to the matching LifecycleCallbacks method and then forwards the same event to
 * an optional second observer. Kind 1 waits for ON_START, then calls b(this) on the stored t03 and
 * runs a DeferredTask. Kind 2 fetches a ListenerInfo for the listener's class from a shared cache.
 * On every event it invokes the handlers registered for that event, then those registered for
 * ON_ANY.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import app.core.t03;
import app.core.tp2;
import app.core.x03;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventAdapter implements x03 {
    /**
     * target and delegate change type with adapterKind: callbacks and observer for 0, t03 and task
     * for 1, listener and ListenerInfo for 2.
     */
    public final Object target;
    public final Object delegate;
    public final int adapterKind;

    public LifecycleEventAdapter(final LifecycleCallbacks callbacks, final x03 observer) {
        this.adapterKind = 0;
        tp2.p(callbacks, "defaultLifecycleObserver");
        this.target = callbacks;
        this.delegate = observer;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final LifecycleEvent lifecycleEvent) {
        switch (this.adapterKind) {
            case 0: {
                final LifecycleCallbacks callbacks = (LifecycleCallbacks) this.target;
                switch (lifecycleEvent) {
                    case ON_START:
                        callbacks.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        // ON_PAUSE and ON_CREATE call no callback method here; only getClass runs.
                        callbacks.getClass();
                        break;
                    case ON_CREATE:
                        callbacks.getClass();
                        break;
                    case ON_STOP:
                        callbacks.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        callbacks.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        // Receiving ON_ANY throws before the second observer is reached.
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The second observer runs after the callback, so it never sees the event if the
                // callback throws; a null observer is skipped.
                final x03 lifecycleEventObserver = (x03) this.delegate;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(lifecycleOwner, lifecycleEvent);
                }
                return;
            }
            case 1: {
                // one-shot: detach on the first start and run the pending task
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    ((t03) this.target).b(this);
                    ((DeferredTask) this.delegate).execute();
                }
                return;
            }
            default: {
                final HashMap handlers = ((ListenerInfo) this.delegate).handlersByEvent;
                final List list = (List) handlers.get(lifecycleEvent);
                final Object target = this.target;
                ListenerInfo.invokeHandlers(list, lifecycleOwner, lifecycleEvent, target);
                // Handlers for the specific event run before the ON_ANY handlers, and each
                // receives the listener as target.
                ListenerInfo.invokeHandlers((List) handlers.get(LifecycleEvent.ON_ANY), lifecycleOwner, lifecycleEvent, target);
                return;
            }
        }
    }

    public LifecycleEventAdapter(final LifecycleListener listener) {
        this.adapterKind = 2;
        this.target = listener;
        final ListenerInfoCache cache = ListenerInfoCache.INSTANCE;
        final Class listenerClass = listener.getClass();
        final ListenerInfo info = (ListenerInfo) cache.infoByClass.get(listenerClass);
        // On a cache miss, createInfo builds the info for this class, with null as its second
        // argument.
        this.delegate = info == null ? cache.createInfo(listenerClass, null) : info;
    }

    public LifecycleEventAdapter(final t03 lifecycle, final DeferredTask task) {
        this.adapterKind = 1;
        this.target = lifecycle;
        this.delegate = task;
    }
}
