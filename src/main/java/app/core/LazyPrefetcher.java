/*
 * Schedules lazy list items to be composed ahead of time by handing a prefetch request to the
 * dispatcher of the current composition. A view-backed dispatcher gets the request in its queue,
 * marked for the next frame or not. Any other dispatcher receives it through enqueue. Without a
 * composition, nothing is scheduled and the shared empty handle is returned. The request carries
 * the composition, index, shared pool and content, and its timeout is set before it is queued.
 */
package app.core;

import app.core.jy2;
import kotlin.jvm.functions.Function1;
import app.core.m91;
import app.core.vf5;

public final class LazyPrefetcher {
    public m91 composition;
    public int lastScheduled;
    public int lastTarget;
    public final Function1 itemContent;
    public final EventDispatcher2 pool;
    public int prefetchCount;

    public LazyPrefetcher(Function1 itemContent) {
        this.itemContent = itemContent;
        this.pool = new EventDispatcher2(13);
        this.lastScheduled = -1;
        this.lastTarget = -1;
    }

    public final jy2 schedulePrefetch(int index, long timeoutMillis, boolean scheduleForNextFrame, Function1 content) {
        m91 composition = this.composition;
        if (composition != null) {
            PrefetchDispatcher dispatcher = (PrefetchDispatcher) composition.w;
            boolean isViewDispatcher = dispatcher instanceof ViewPrefetchDispatcher;
            EventDispatcher2 pool = this.pool;
            vf5 prefetchRequest = new vf5(composition, index, pool, content);
            // The timeout is stored on the request before any dispatcher can see it.
            prefetchRequest.d = new Millis(timeoutMillis);
            if (isViewDispatcher) {
                // queued with flag 1 for the next frame, 0 otherwise; posted once until drained
                if (scheduleForNextFrame) {
                    ViewPrefetchDispatcher viewDispatcher = (ViewPrefetchDispatcher) dispatcher;
                    viewDispatcher.requests.add(new QueuedPrefetch(1, prefetchRequest));
                    // Only the first request after a post calls view.post. Later requests just
                    // join the queue that the posted dispatcher will process.
                    if (!viewDispatcher.posted) {
                        viewDispatcher.posted = true;
                        viewDispatcher.view.post(viewDispatcher);
                    }
                } else {
                    ViewPrefetchDispatcher viewDispatcher = (ViewPrefetchDispatcher) dispatcher;
                    viewDispatcher.requests.add(new QueuedPrefetch(0, prefetchRequest));
                    if (!viewDispatcher.posted) {
                        viewDispatcher.posted = true;
                        viewDispatcher.view.post(viewDispatcher);
                    }
                }
            } else {
                dispatcher.enqueue(prefetchRequest);
            }
            // Records the requested index under a trace label.
            BottomBar.trace(index, "compose:lazy:schedule_prefetch:index");
            // The request itself is returned as the caller's handle to the scheduled work.
            return prefetchRequest;
        }
        return EmptyPrefetch.INSTANCE;
    }
}
