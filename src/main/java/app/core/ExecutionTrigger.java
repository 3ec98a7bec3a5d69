/*
 * Receives execution callbacks and, for each one, hands a new ExecutionRunnable to the executor
 * given at construction. The work spec list, processor and WorkDatabase are shared by every
 * runnable it creates; only the generational id differs between them.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionTrigger implements ExecutionListener {
   public final Executor executor;
   public final List workSpecs;
   public final Processor processor;
   public final WorkDatabase workDatabase;

   public ExecutionTrigger(QueuedExecutor executor, List workSpecs, Processor processor, WorkDatabase workDatabase) {
      this.executor = executor;
      this.workSpecs = workSpecs;
      this.processor = processor;
      this.workDatabase = workDatabase;
   }

   @Override
   public final void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
      // The needsReschedule argument is not passed on, so a runnable is built the same way
      // whatever its value.
      ExecutionRunnable runnable = new ExecutionRunnable(this.workSpecs, id, this.processor, this.workDatabase, 10);
      this.executor.execute(runnable);
   }
}
