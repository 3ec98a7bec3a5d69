/*
 * Binds a HomePageCacheEntity to INSERT OR REPLACE on home_cache, with type, jsonBlob and cachedAt
 * at placeholders 1, 2 and 3. None of the three values has a null branch; each is bound as text or
 * as an integer.
 */
package com.velranix.app.core.cache;

import app.core.Intrinsics;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class HomePageCacheInsertAdapter extends EntityInsertAdapter<HomePageCacheEntity> {
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `home_cache` (`type`,`jsonBlob`,`cachedAt`) VALUES (?,?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, HomePageCacheEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      statement.bindText(1, entity.getType());
      statement.bindText(2, entity.getJsonBlob());
      statement.bindLong(3, entity.getCachedAt());
   }
}
