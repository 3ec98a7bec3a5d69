/*
 * Declares suspending operations on cached movie data: fetch the row for a tab, upsert a row and
 * delete all rows.
 */
package com.velranix.app.core.cache;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface MovieCacheDao {
   Object getForTab(String tab, Continuation<? super MovieCacheEntity> $completion);

   Object upsert(MovieCacheEntity row, Continuation<? super Unit> cont);

   Object deleteAll(Continuation<? super Unit> $completion);
}
