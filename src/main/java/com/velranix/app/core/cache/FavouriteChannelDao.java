package com.velranix.app.core.cache;

import app.core.Continuation2;
import app.core.Flow;
import app.core.Unit;

/**
 * getAll and isFavourite return flows, while insert and deleteById are suspending writes.
 */
public interface FavouriteChannelDao {
   Flow getAll();

   Object insert(FavouriteChannelEntity entity, Continuation2<? super Unit> $completion);

   Object deleteById(int channelId, Continuation2<? super Unit> $completion);

   Flow isFavourite(int channelId);
}
