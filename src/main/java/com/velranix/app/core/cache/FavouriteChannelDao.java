/*
 * Declares the favourite-channel store as two Flow queries, all rows and membership of one channel
 * id, plus two suspending writes.
 */
package com.velranix.app.core.cache;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public interface FavouriteChannelDao {
   Flow getAll();

   Object insert(FavouriteChannelEntity entity, Continuation<? super Unit> $completion);

   Object deleteById(int channelId, Continuation<? super Unit> $completion);

   Flow isFavourite(int channelId);
}
