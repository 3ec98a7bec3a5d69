/*
 * Declares three operations on MovieTabsCacheEntity, each taking a Continuation and returning
 * Object, the compiled form of Kotlin suspending functions.
 */
package com.velranix.app.core.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MovieTabsCacheDao {
  Object upsert(MovieTabsCacheEntity entity, Continuation<? super Unit> $completion);

  Object get(Continuation<? super MovieTabsCacheEntity> $completion);

  Object deleteAll(Continuation<? super Unit> $completion);
}
