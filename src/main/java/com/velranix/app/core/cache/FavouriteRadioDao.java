package com.velranix.app.core.cache;

import app.core.Continuation2;
import app.core.Flow;
import app.core.Unit;

/**
 * Radio favourites can be removed either by entity or by url alone. isFavourite is looked up by
 * url.
 */
public interface FavouriteRadioDao {
   Flow getAll();

   Object insert(FavouriteRadioEntity entity, Continuation2<? super Unit> $completion);

   Object delete(FavouriteRadioEntity entity, Continuation2<? super Unit> $completion);

   Object deleteByUrl(String url, Continuation2<? super Unit> $completion);

   Flow isFavourite(String url);
}
