/*
 * Declares recent-radio access: getAll returns a Flow, while insert and deleteByUrl take a
 * Continuation.
 */
package com.velranix.app.core.cache;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecentRadioDao {
  Flow getAll();

  Object insert(RecentRadioEntity item, Continuation<? super Unit> $completion);

  Object deleteByUrl(String url, Continuation<? super Unit> $completion);
}
