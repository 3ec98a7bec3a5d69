/*
 * Writes a FavouriteRadioEntity into favourite_radio with INSERT OR REPLACE, so a row that clashes
 * on a unique key is replaced instead of raising an error. Placeholders 1 to 5 follow the order of
 * the column list.
 */
package com.velranix.app.core.cache;

import app.core.Intrinsics;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class FavouriteRadioInsertAdapter extends EntityInsertAdapter<FavouriteRadioEntity> {
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `favourite_radio` (`sourceUrl`,`title`,`subtitle`,`logo`,`addedAt`) VALUES (?,?,?,?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, FavouriteRadioEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      statement.bindText(1, entity.getSourceUrl());
      statement.bindText(2, entity.getTitle());
      // A null subtitle or logo is bound as SQL NULL rather than as text. sourceUrl and title are
      // bound as text with no null branch.
      String value = entity.getSubtitle();
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, value);
      }

      value = entity.getLogo();
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, value);
      }

      statement.bindLong(5, entity.getAddedAt());
   }
}
