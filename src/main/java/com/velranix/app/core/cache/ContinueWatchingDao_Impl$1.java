/*
 * Maps a ContinueWatchingEntity onto the fourteen placeholders of an INSERT OR REPLACE into
 * continue_watching, for use as the insert adapter of ContinueWatchingDao_Impl. The Object
 * overload casts its argument and forwards it to the typed bind.
 */
package com.velranix.app.core.cache;

import app.core.Intrinsics;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ContinueWatchingDao_Impl$1 extends EntityInsertAdapter {
   @Override
   public void bind(final SQLiteStatement statement, final Object entity) {
      bind(statement, (ContinueWatchingEntity) entity);
   }

   @Override
   public String createQuery() {
      // INSERT OR REPLACE makes every insert an upsert: when the new row clashes with an existing
      // row on a unique key, SQLite removes the old row first, so every column, savedAt included,
      // takes the new entity's value.
      return "INSERT OR REPLACE INTO `continue_watching` (`subjectId`,`title`,`coverUrl`,`genre`,`subjectType`,`lastSeason`,`lastEpisode`,`lastEpisodeTitle`,`lastPositionMs`,`durationMs`,`lastResolution`,`totalEpisodes`,`savedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * Placeholder numbers are 1-based and must follow the column list in createQuery exactly, so a
    * column added to one needs the same position in the other.
    */
   public void bind(final SQLiteStatement statement, final ContinueWatchingEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      statement.bindText(1, entity.getSubjectId());
      statement.bindText(2, entity.getTitle());
      statement.bindText(3, entity.getCoverUrl());
      // Only genre and lastEpisodeTitle are checked and bound as SQL NULL when absent; subjectId,
      // title and coverUrl are bound directly.
      String genre = entity.getGenre();
      if (genre == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, genre);
      }

      // The int fields widen to long here because the statement binds every integer as a 64-bit
      // value.
      statement.bindLong(5, entity.getSubjectType());
      statement.bindLong(6, entity.getLastSeason());
      statement.bindLong(7, entity.getLastEpisode());
      String lastEpisodeTitle = entity.getLastEpisodeTitle();
      if (lastEpisodeTitle == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, lastEpisodeTitle);
      }

      statement.bindLong(9, entity.getLastPositionMs());
      statement.bindLong(10, entity.getDurationMs());
      statement.bindLong(11, entity.getLastResolution());
      statement.bindLong(12, entity.getTotalEpisodes());
      statement.bindLong(13, entity.getSavedAt());
      statement.bindLong(14, entity.getUpdatedAt());
   }
}
