/*
 * Declares the favourite-radio store as two Flow queries, all entries and membership by URL, plus
 * three suspending writes: insert, delete by entity and delete by URL.
 */
package com.velranix.app.core.cache;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public interface FavouriteRadioDao {
   Flow getAll();

   Object insert(FavouriteRadioEntity entity, Continuation<? super Unit> $completion);

   Object delete(FavouriteRadioEntity entity, Continuation<? super Unit> $completion);

   Object deleteByUrl(String url, Continuation<? super Unit> $completion);

   Flow isFavourite(String url);
}
