/*
 * Declares upsert, get and deleteAll for RadioCacheEntity; each takes a Continuation and returns
 * Object.
 */
package com.velranix.app.core.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RadioCacheDao {
  Object upsert(RadioCacheEntity entity, Continuation<? super Unit> $completion);

  Object get(Continuation<? super RadioCacheEntity> $completion);

  Object deleteAll(Continuation<? super Unit> $completion);
}
