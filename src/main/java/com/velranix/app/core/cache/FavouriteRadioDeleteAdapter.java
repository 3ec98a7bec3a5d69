/*
 * Deletes one favourite_radio row keyed by sourceUrl, binding the entity's url to the only
 * placeholder. Title, subtitle, logo and addedAt play no part in the match.
 */
package com.velranix.app.core.cache;

import app.core.Intrinsics;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class FavouriteRadioDeleteAdapter extends EntityDeleteOrUpdateAdapter<FavouriteRadioEntity> {
   @Override
   public String createQuery() {
      return "DELETE FROM `favourite_radio` WHERE `sourceUrl` = ?";
   }

   @Override
   public void bind(SQLiteStatement statement, FavouriteRadioEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      statement.bindText(1, entity.getSourceUrl());
   }
}
