/*
 * Declares the finished_watch operations: suspending upsert, delete and lookup by subject id, plus
 * observeAll, which returns a Flow.
 */
package com.velranix.app.core.cache;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public interface FinishedWatchDao {
   Object upsert(FinishedWatchEntity row, Continuation<? super Unit> cont);

   Flow observeAll();

   Object delete(String id, Continuation<? super Unit> $completion);

   /**
    * The implementation resolves this to null when no row has that id.
    */
   Object getBySubjectId(String id, Continuation<? super FinishedWatchEntity> $completion);
}
