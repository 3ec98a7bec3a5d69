/*
 * Keeps at most one scroll coroutine alive for a ChannelPager in a given CoroutineScope. Each
 * restart cancels the Job stored from the previous call and launches a new ScrollRestartCoroutine
 * with the requested index and offset. The job field always refers to the coroutine started by the
 * latest call.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ScrollSyncer {
   public final ChannelPager listState;
   public final CoroutineScope scope;
   /**
    * Null until the first restartScroll call; after that it holds the most recently launched job.
    */
   public LaunchedJob job;

   public ScrollSyncer(ChannelPager listState, CoroutineScope scope) {
      Intrinsics.checkNotNullParameter(listState, "listState");
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.listState = listState;
      this.scope = scope;
   }

   // Cancels any running scroll and launches a new one.
   public final void restartScroll(int index, int offset) {
      Job current = this.job;
      if (current != null) {
         // Cancelling first stops the earlier scroll from competing with the new target.
         current.cancel((CancellationException)null);
      }

      ScrollRestartCoroutine block = new ScrollRestartCoroutine(this, index, offset, (Continuation)null, 0);
      // The new job replaces the stored one, so the next restart cancels this one.
      this.job = CoroutineBuilders.launch(this.scope, (CoroutineContext)null, (CoroutineStart)null, block, 3);
   }
}
