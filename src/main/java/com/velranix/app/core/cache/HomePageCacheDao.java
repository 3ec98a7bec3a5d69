package com.velranix.app.core.cache;

import app.core.Continuation2;
import app.core.Unit;

public interface HomePageCacheDao {
   Object get(String type, Continuation2<? super HomePageCacheEntity> $completion);

   Object upsert(HomePageCacheEntity row, Continuation2<? super Unit> cont);

   Object deleteAll(Continuation2<? super Unit> $completion);

   /**
    * Removes rows cached strictly before cutoff. A row cached exactly at cutoff stays.
    */
   Object deleteOlderThan(long cutoff, Continuation2<? super Unit> $completion);
}
