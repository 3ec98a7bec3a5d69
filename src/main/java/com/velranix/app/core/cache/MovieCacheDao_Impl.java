/*
 * Implements MovieCacheDao over the movie_cache table through Room. upsert writes through one
 * insert adapter built in the constructor, while getForTab and deleteAll prepare their own SQL.
 * Each operation is handed to pf3.l0 as a lambda on a connection, together with __db and two
 * flags: (false, true) for the two writes and (true, false) for the read. Every prepared statement
 * is closed in a finally block, so an exception while binding or stepping still closes it.
 */
package com.velranix.app.core.cache;

import java.util.List;

import app.core.mj7;
import app.core.pf3;
import app.core.sn1;
import app.core.sp2;
import kotlin.reflect.KClass;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieCacheDao_Impl implements MovieCacheDao {
  public static final Companion Companion = new Companion();

  // The Room database that all three operations pass to pf3.l0 on each call.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MovieCacheEntity> __insertAdapterOfMovieCacheEntity;

  public MovieCacheDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMovieCacheEntity = new EntityInsertAdapter<MovieCacheEntity>() {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a write that conflicts with an existing row's key replaces that
        // row instead of failing, which is what makes upsert an upsert.
        return "INSERT OR REPLACE INTO `movie_cache` (`tabId`,`jsonBlob`,`cachedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final MovieCacheEntity entity) {
        // Bind positions are 1-based and follow the column list in the query: 1 is tabId, 2 is
        // jsonBlob and 3 is cachedAt.
        statement.bindText(1, entity.getTabId());
        statement.bindText(2, entity.getJsonBlob());
        statement.bindLong(3, entity.getCachedAt());
      }
    };
  }

  @Override
  public Object upsert(final MovieCacheEntity entity, final Continuation<? super Unit> $completion) {
    return pf3.l0($completion, (_connection) -> {
      __insertAdapterOfMovieCacheEntity.insert(_connection, entity);
      return mj7.a;
    }, __db, false, true);
  }

  @Override
  public Object getForTab(final String tabId,
      final Continuation<? super MovieCacheEntity> $completion) {
    // LIMIT 1 caps the result at one row, so at most one entity is ever built.
    final String _sql = "SELECT * FROM movie_cache WHERE tabId = ? LIMIT 1";
    return pf3.l0($completion, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, tabId);
        final int _columnIndexOfTabId = sp2.L(_stmt, "tabId");
        final int _columnIndexOfJsonBlob = sp2.L(_stmt, "jsonBlob");
        final int _columnIndexOfCachedAt = sp2.L(_stmt, "cachedAt");
        final MovieCacheEntity _result;
        // step() returns false when no row matches tabId, so the method yields null instead of
        // throwing.
        if (_stmt.step()) {
          final String _tmpTabId;
          _tmpTabId = _stmt.getText(_columnIndexOfTabId);
          final String _tmpJsonBlob;
          _tmpJsonBlob = _stmt.getText(_columnIndexOfJsonBlob);
          final long _tmpCachedAt;
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt);
          _result = new MovieCacheEntity(_tmpTabId,_tmpJsonBlob,_tmpCachedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, __db, true, false);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM movie_cache";
    return pf3.l0($completion, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return mj7.a;
      } finally {
        _stmt.close();
      }
    }, __db, false, true);
  }

  public static final class Companion {
    private Companion() {}

    public final List<KClass> getRequiredConverters() {
      return sn1.a;
    }
  }
}
