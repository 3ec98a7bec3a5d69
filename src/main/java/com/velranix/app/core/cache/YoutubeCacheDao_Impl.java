/*
 * Stores and reads cached YouTube home JSON in the Room table youtube_cache through three
 * suspending operations. Writes go through one insert adapter whose bound values follow the column
 * order of its INSERT OR REPLACE statement, while deletes and reads prepare their own SQL. Each
 * operation hands a lambda and the database to ComposeKey.performSuspending, which runs it on a
 * connection; the write calls and the read pass opposite boolean flags. Only the row keyed
 * 'youtube_home' is ever read back, whatever keys are written.
 */
package com.velranix.app.core.cache;

import androidx.annotation.NonNull;
import java.util.List;
import app.core.ComposeKey;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.CoroutineStateMachine;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.EmptyLists;
import kotlin.reflect.KClass;
import kotlin.Unit;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class YoutubeCacheDao_Impl implements YoutubeCacheDao {
  public static final Companion Companion = new Companion(null);

  private final RoomDatabase __db;

  // Binds parameters 1 to 3 as key, JSON and timestamp, so changing the column list in createQuery
  // means moving these bind indexes with it.
  private final EntityInsertAdapter<YoutubeCacheEntity> __insertAdapterOfYoutubeCacheEntity;

  public YoutubeCacheDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfYoutubeCacheEntity = new EntityInsertAdapter<YoutubeCacheEntity>() {
      @Override
      @SuppressWarnings("deprecation")
      public void bind(final SQLiteStatement statement, final YoutubeCacheEntity entity) {
        statement.bindText(1, entity.getCacheKey());
        statement.bindText(2, entity.getJsonBlob());
        statement.bindLong(3, entity.getCachedAt());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a second write with a conflicting key overwrite the stored row instead
        // of failing, so repeated upserts of 'youtube_home' keep a single row.
        return "INSERT OR REPLACE INTO `youtube_cache` (`cacheKey`,`jsonBlob`,`cachedAt`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object upsert(final YoutubeCacheEntity entity,
      final Continuation<? super Unit> $completion) {
    final Object _result = ComposeKey.performSuspending($completion, (_connection) -> {
      __insertAdapterOfYoutubeCacheEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, __db, false, true);
    // Kotlin suspend convention: the COROUTINE_SUSPENDED marker is passed back so the caller
    // suspends, and any other value means the insert already finished, so Unit is the result.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final Object _result = ComposeKey.performSuspending($completion, (_connection) -> {
      try {
        final String _sql = "DELETE FROM youtube_cache";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // A single step runs the DELETE, and the finally block closes the statement even if step
          // throws.
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return Unit.INSTANCE;
      } catch (Throwable e) {
        throw rethrow(e);
      }
    }, __db, false, true);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object get(final Continuation<? super YoutubeCacheEntity> $completion) {
    // The key is fixed in the SQL, so an entity upserted under any other key is stored but never
    // returned here.
    final String _sql = "SELECT * FROM youtube_cache WHERE cacheKey = 'youtube_home' LIMIT 1";
    return ComposeKey.performSuspending($completion, (_connection) -> {
      try {
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // Column positions are resolved by name before stepping, so the read does not depend on
          // the table's column order.
          final int _columnIndexOfCacheKey = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "cacheKey");
          final int _columnIndexOfJsonBlob = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "jsonBlob");
          final int _columnIndexOfCachedAt = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "cachedAt");
          final YoutubeCacheEntity _result;
          if (_stmt.step()) {
            final String _tmpCacheKey;
            _tmpCacheKey = _stmt.getText(_columnIndexOfCacheKey);
            final String _tmpJsonBlob;
            _tmpJsonBlob = _stmt.getText(_columnIndexOfJsonBlob);
            final long _tmpCachedAt;
            _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt);
            _result = new YoutubeCacheEntity(_tmpCacheKey,_tmpJsonBlob,_tmpCachedAt);
          } else {
            // An empty table, or one with no 'youtube_home' row, yields null rather than an
            // exception.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      } catch (Throwable e) {
        throw rethrow(e);
      }
    }, __db, true, false);
  }

  /** Rethrows checked exceptions (e.g. from closing a statement) unchanged. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the original throwable leaves as it is; the
    // RuntimeException return type only lets callers write throw rethrow(e) inside lambdas that
    // cannot declare checked exceptions.
    throw (T) thrown;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NonNull
    public final List<KClass> getRequiredConverters() {
      // An empty list, because the entity needs no type converters.
      return EmptyLists.INSTANCE;
    }

    private Companion() {
    }
  }
}
