package com.velranix.app.core.cache;

import app.core.Continuation2;
import app.core.Flow;
import app.core.Unit;

public interface FinishedWatchDao {
   Object upsert(FinishedWatchEntity row, Continuation2<? super Unit> cont);

   Flow observeAll();

   Object delete(String id, Continuation2<? super Unit> $completion);

   /**
    * Completes with null when no row has the given id.
    */
   Object getBySubjectId(String id, Continuation2<? super FinishedWatchEntity> $completion);
}
