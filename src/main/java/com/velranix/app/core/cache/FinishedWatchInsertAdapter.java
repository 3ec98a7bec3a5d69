/*
 * Binds a FinishedWatchEntity to INSERT OR REPLACE on finished_watch, so an insert that clashes on
 * a unique key replaces the stored row. Placeholders 1 to 7 follow the order of the column list.
 */
package com.velranix.app.core.cache;

import app.core.Intrinsics;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class FinishedWatchInsertAdapter extends EntityInsertAdapter<FinishedWatchEntity> {
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `finished_watch` (`subjectId`,`title`,`coverUrl`,`genre`,`subjectType`,`durationMs`,`finishedAt`) VALUES (?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, FinishedWatchEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      statement.bindText(1, entity.getSubjectId());
      statement.bindText(2, entity.getTitle());
      statement.bindText(3, entity.getCoverUrl());
      // genre alone may be null, and is then bound as SQL NULL. subjectId, title and coverUrl are
      // always bound as text.
      String genre = entity.getGenre();
      if (genre == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, genre);
      }

      // subjectType is widened from int to long for binding, matching the narrowing cast applied
      // when rows are read.
      statement.bindLong(5, (long)entity.getSubjectType());
      statement.bindLong(6, entity.getDurationMs());
      statement.bindLong(7, entity.getFinishedAt());
   }
}
