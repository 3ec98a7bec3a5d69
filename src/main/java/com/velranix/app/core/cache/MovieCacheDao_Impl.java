package com.velranix.app.core.cache;

import java.util.List;

import app.core.d16;
import app.core.mj7;
import app.core.mp1;
import app.core.oz5;
import app.core.pf3;
import app.core.sn1;
import app.core.sp2;
import app.core.sr2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieCacheDao_Impl implements MovieCacheDao {
  public static final Companion Companion = new Companion();

  private final oz5 __db;

  private final mp1<MovieCacheEntity> __insertAdapterOfMovieCacheEntity;

  public MovieCacheDao_Impl(final oz5 __db) {
    this.__db = __db;
    // Inserts use INSERT OR REPLACE, so a row that collides on a unique key is overwritten instead
    // of making the upsert fail.
    this.__insertAdapterOfMovieCacheEntity = new mp1<MovieCacheEntity>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `movie_cache` (`tabId`,`jsonBlob`,`cachedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final d16 statement, final MovieCacheEntity entity) {
        // Bind positions 1 to 3 must follow the column order written in the INSERT text above.
        statement.v(1, entity.getTabId());
        statement.v(2, entity.getJsonBlob());
        statement.c(3, entity.getCachedAt());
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
    // At most one row is read. When no row matches tabId, the result is null rather than an error.
    final String _sql = "SELECT * FROM movie_cache WHERE tabId = ? LIMIT 1";
    return pf3.l0($completion, (_connection) -> {
      final d16 _stmt = _connection.n0(_sql);
      try {
        int _argIndex = 1;
        _stmt.v(_argIndex, tabId);
        // Indices are looked up by column name, so the reads below do not depend on the column
        // order SELECT * returns.
        final int _columnIndexOfTabId = sp2.L(_stmt, "tabId");
        final int _columnIndexOfJsonBlob = sp2.L(_stmt, "jsonBlob");
        final int _columnIndexOfCachedAt = sp2.L(_stmt, "cachedAt");
        final MovieCacheEntity _result;
        if (_stmt.e0()) {
          final String _tmpTabId;
          _tmpTabId = _stmt.Q(_columnIndexOfTabId);
          final String _tmpJsonBlob;
          _tmpJsonBlob = _stmt.Q(_columnIndexOfJsonBlob);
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
    // Removes the cached entry of every tab at once. On an empty table it simply changes nothing.
    final String _sql = "DELETE FROM movie_cache";
    return pf3.l0($completion, (_connection) -> {
      final d16 _stmt = _connection.n0(_sql);
      try {
        _stmt.e0();
        return mj7.a;
      } finally {
        _stmt.close();
      }
    }, __db, false, true);
  }

  public static final class Companion {
    private Companion() {}

    public final List<sr2> getRequiredConverters() {
      return sn1.a;
    }
  }
}
