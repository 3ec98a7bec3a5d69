package com.velranix.app.core.cache;

import app.core.Continuation2;
import app.core.Unit;

/**
 * Caches one row per tab. Rows are read by tab, written by upsert and cleared together by
 * deleteAll.
 */
public interface MovieCacheDao {
   Object getForTab(String tab, Continuation2<? super MovieCacheEntity> $completion);

   Object upsert(MovieCacheEntity row, Continuation2<? super Unit> cont);

   Object deleteAll(Continuation2<? super Unit> $completion);
}
