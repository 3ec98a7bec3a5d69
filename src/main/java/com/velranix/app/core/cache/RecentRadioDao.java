package com.velranix.app.core.cache;

import app.core.ey1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Entries are removed by their url rather than by any other field.
 */
public interface RecentRadioDao {
  ey1 getAll();

  Object insert(RecentRadioEntity item, Continuation<? super Unit> $completion);

  Object deleteByUrl(String url, Continuation<? super Unit> $completion);
}
