/*
 * Declares the home_cache operations as suspending calls: fetch by type, upsert, clear all, and
 * remove rows cached before a cutoff.
 */
package com.velranix.app.core.cache;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface HomePageCacheDao {
   Object get(String type, Continuation<? super HomePageCacheEntity> $completion);

   Object upsert(HomePageCacheEntity row, Continuation<? super Unit> cont);

   Object deleteAll(Continuation<? super Unit> $completion);

   /**
    * The implementation compares cutoff with cachedAt and removes only the rows that are strictly
    * older.
    */
   Object deleteOlderThan(long cutoff, Continuation<? super Unit> $completion);
}
