/*
 * Binds a FavouriteChannelEntity to the six placeholders of an INSERT OR REPLACE into
 * favourite_channel; the Object overload casts and forwards to the typed bind.
 */
package com.velranix.app.core.cache;

import app.core.Intrinsics;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class FavouriteChannelDao_Impl$1 extends EntityInsertAdapter {
   @Override
   public void bind(final SQLiteStatement statement, final Object entity) {
      bind(statement, (FavouriteChannelEntity) entity);
   }

   @Override
   public String createQuery() {
      // Re-adding a channel whose key clashes with an existing row replaces that row, refreshing
      // every column, addedAt included.
      return "INSERT OR REPLACE INTO `favourite_channel` (`channelId`,`title`,`logo`,`categoryName`,`lindaBando`,`addedAt`) VALUES (?,?,?,?,?,?)";
   }

   public void bind(final SQLiteStatement statement, final FavouriteChannelEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      statement.bindLong(1, entity.getChannelId());
      statement.bindText(2, entity.getTitle());
      // logo and categoryName may be null and are then bound as SQL NULL; title is bound without a
      // check.
      String logo = entity.getLogo();
      if (logo == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, logo);
      }

      String categoryName = entity.getCategoryName();
      if (categoryName == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, categoryName);
      }

      // SQLite has no boolean type, so lindaBando is stored as 1 for true and 0 for false; getAll
      // turns any non-zero value back into true.
      statement.bindLong(5, (long) (entity.getLindaBando() ? 1 : 0));
      statement.bindLong(6, entity.getAddedAt());
   }
}
