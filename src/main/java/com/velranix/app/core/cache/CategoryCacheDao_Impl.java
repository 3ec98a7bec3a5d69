/*
 * Implements the category cache queries through Room's connection helpers. Each method prepares
 * its SQL and passes a lambda to DBUtil.performSuspending, which runs it on a database connection
 * and hands the lambda's result to the caller's continuation. Reads ask for a read-only connection
 * with no transaction. Writes ask for a writable one inside a transaction, so a bulk upsert
 * commits whole or not at all. A single insert adapter, built in the constructor, serves every
 * upsert.
 */
package com.velranix.app.core.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;

public final class CategoryCacheDao_Impl implements CategoryCacheDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and its binding, and is reused by upsertAll for every element
   * of the list.
   */
  private final EntityInsertAdapter<CategoryCacheEntity> __insertAdapterOfCategoryCacheEntity;

  public CategoryCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategoryCacheEntity = new EntityInsertAdapter<CategoryCacheEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `category_cache` (`id`,`name`,`icon`,`sortIndex`,`cachedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, CategoryCacheEntity entity) {
        // Bind positions are 1-based and must follow the column order in the query text above: id,
        // name, icon, sortIndex, cachedAt.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        // icon is optional, so a null value is written as SQL NULL instead of text.
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIcon());
        }
        statement.bindLong(4, entity.getSortIndex());
        statement.bindLong(5, entity.getCachedAt());
      }
    };
  }

  @Override
  public Object getAll(final Continuation<? super List<CategoryCacheEntity>> $completion) {
    final String _sql = "SELECT * FROM category_cache ORDER BY sortIndex ASC, id ASC";
    // true, false: read-only connection, no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name because SELECT * order follows the table; a missing column
        // throws instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final List<CategoryCacheEntity> _result = new ArrayList<CategoryCacheEntity>();
        while (_stmt.step()) {
          final CategoryCacheEntity _item;
          final int _tmpId;
          // Stored integers are read as long and narrowed to int, so a value beyond int range
          // would lose its high bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final int _tmpSortIndex;
          _tmpSortIndex = (int) (_stmt.getLong(_columnIndexOfSortIndex));
          final long _tmpCachedAt;
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt);
          _item = new CategoryCacheEntity(_tmpId,_tmpName,_tmpIcon,_tmpSortIndex,_tmpCachedAt);
          _result.add(_item);
        }
        // An empty table yields an empty list, not null.
        return _result;
      } finally {
        // Closing in finally releases the statement even if mapping a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<CategoryCacheEntity> categories,
      final Continuation<? super Unit> $completion) {
    // false, true: writable connection inside a transaction, so all rows from this call commit
    // together.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCategoryCacheEntity.insert(_connection, categories);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM category_cache";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  public static final class Companion {
    private Companion() {}

    public final List<KClass<?>> getRequiredConverters() {
      return Collections.emptyList();
    }
  }
}
