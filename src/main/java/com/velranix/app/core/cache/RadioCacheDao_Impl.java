/*
 * Implements RadioCacheDao over the radio_cache table, which it reads back only under the fixed
 * key 'radio_home'. upsert goes through an insert adapter made once in the constructor. get and
 * deleteAll prepare their SQL inside lambdas given to pf3.l0 with __db and a flag pair: (true,
 * false) for the read and (false, true) for the writes. queryCache and deleteAllRows are
 * standalone copies of those two lambda bodies. They work on a connection supplied by the caller
 * and close only the statement they prepare.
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
import androidx.sqlite.SQLiteConnection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadioCacheDao_Impl implements RadioCacheDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<RadioCacheEntity> __insertAdapterOfRadioCacheEntity;

  public RadioCacheDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRadioCacheEntity = new EntityInsertAdapter<RadioCacheEntity>() {
      @Override
      public String createQuery() {
        // When the insert conflicts with an existing row's key, that row is replaced instead of
        // the write failing.
        return "INSERT OR REPLACE INTO `radio_cache` (`cacheKey`,`jsonBlob`,`cachedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final RadioCacheEntity entity) {
        // Positions 1 to 3 follow the column list. An entity whose cacheKey is not 'radio_home' is
        // stored but never returned by get.
        statement.bindText(1, entity.getCacheKey());
        statement.bindText(2, entity.getJsonBlob());
        statement.bindLong(3, entity.getCachedAt());
      }
    };
  }

  @Override
  public Object upsert(final RadioCacheEntity entity, final Continuation<? super Unit> $completion) {
    return pf3.l0($completion, (_connection) -> {
      __insertAdapterOfRadioCacheEntity.insert(_connection, entity);
      return mj7.a;
    }, __db, false, true);
  }

  @Override
  public Object get(final Continuation<? super RadioCacheEntity> $completion) {
    final String _sql = "SELECT * FROM radio_cache WHERE cacheKey = 'radio_home' LIMIT 1";
    return pf3.l0($completion, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCacheKey = sp2.L(_stmt, "cacheKey");
        final int _columnIndexOfJsonBlob = sp2.L(_stmt, "jsonBlob");
        final int _columnIndexOfCachedAt = sp2.L(_stmt, "cachedAt");
        final RadioCacheEntity _result;
        // If no row exists under 'radio_home', get returns null.
        if (_stmt.step()) {
          final String _tmpCacheKey;
          _tmpCacheKey = _stmt.getText(_columnIndexOfCacheKey);
          final String _tmpJsonBlob;
          _tmpJsonBlob = _stmt.getText(_columnIndexOfJsonBlob);
          final long _tmpCachedAt;
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt);
          _result = new RadioCacheEntity(_tmpCacheKey,_tmpJsonBlob,_tmpCachedAt);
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
    final String _sql = "DELETE FROM radio_cache";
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

  /** The body of get's query on an open connection (the merged ValueMapper kind 7 form). */
  public static RadioCacheEntity queryCache(SQLiteConnection connection) {
    final SQLiteStatement _stmt = connection.prepare("SELECT * FROM radio_cache WHERE cacheKey = 'radio_home' LIMIT 1");
    try {
      // The early null return still goes through finally, so the statement is closed whether or
      // not a row exists.
      if (!_stmt.step()) {
        return null;
      }
      // Column lookups happen after the row is reached. Java's left-to-right argument order keeps
      // them in constructor order: cacheKey, jsonBlob, cachedAt.
      return new RadioCacheEntity(_stmt.getText(sp2.L(_stmt, "cacheKey")), _stmt.getText(sp2.L(_stmt, "jsonBlob")), _stmt.getLong(sp2.L(_stmt, "cachedAt")));
    } finally {
      _stmt.close();
    }
  }

  /** The body of deleteAll on an open connection (the merged ValueMapper kind 8 form). */
  public static Object deleteAllRows(SQLiteConnection connection) {
    // Removes every row regardless of cacheKey, including rows not stored under 'radio_home'.
    final SQLiteStatement _stmt = connection.prepare("DELETE FROM radio_cache");
    try {
      _stmt.step();
      return mj7.a;
    } finally {
      _stmt.close();
    }
  }
}
