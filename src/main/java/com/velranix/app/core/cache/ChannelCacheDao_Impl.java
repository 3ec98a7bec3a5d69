/*
 * Runs the channel cache queries through Room's DBUtil.performSuspending, which executes each
 * lambda on a database connection and delivers its return value to the caller's continuation.
 * Three read methods repeat the same inline row-to-entity mapping, turning every result row into a
 * ChannelCacheEntity. Two of them filter with fixed SQL, and the third builds its IN list at call
 * time. Writes run on a writable connection inside a transaction, while reads use a read-only one
 * with no transaction. Rows enter only through the insert adapter built in the constructor, and
 * they leave through the two delete methods or by being replaced.
 */
package com.velranix.app.core.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;

public final class ChannelCacheDao_Impl implements ChannelCacheDao {
  public static final Companion Companion = new Companion();

  /**
   * Database whose connections every method borrows via performSuspending; the DAO keeps no other
   * state.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused; upsertAll pushes the whole list through it in order, so when the list
   * holds the same key twice the later element's values survive.
   */
  private final EntityInsertAdapter<ChannelCacheEntity> __insertAdapterOfChannelCacheEntity;

  public ChannelCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChannelCacheEntity = new EntityInsertAdapter<ChannelCacheEntity>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row whose key clashes with an incoming one is removed and the new row
        // written, giving upsert behaviour without a separate update.
        return "INSERT OR REPLACE INTO `channel_cache` (`id`,`title`,`logo`,`categoryId`,`categoryName`,`free`,`hasSource`,`lindaBando`,`sortIndex`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, ChannelCacheEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getTitle());
        // logo and categoryName are optional and go in as SQL NULL when absent; the other text
        // columns are bound directly.
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLogo());
        }
        statement.bindLong(4, entity.getCategoryId());
        if (entity.getCategoryName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategoryName());
        }
        // free is stored as text, not as a flag, so whatever string the entity carries is kept as
        // given.
        statement.bindText(6, entity.getFree());
        // SQLite has no boolean type, so hasSource and lindaBando are stored as 1 or 0.
        final int _tmp = entity.getHasSource() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getLindaBando() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // sortIndex and cachedAt fill the final two placeholders; moving a column in the query
        // text means moving these indexes too.
        statement.bindLong(9, entity.getSortIndex());
        statement.bindLong(10, entity.getCachedAt());
      }
    };
  }

  @Override
  public Object getAll(final Continuation<? super List<ChannelCacheEntity>> $completion) {
    final String _sql = "SELECT * FROM channel_cache ORDER BY sortIndex ASC, title ASC";
    // true, false: read-only connection and no transaction, since the query only selects.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved once per query by name, before the row loop, so each row read is a
        // plain positional lookup; a renamed column throws here rather than mis-mapping.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "free");
        final int _columnIndexOfHasSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasSource");
        final int _columnIndexOfLindaBando = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lindaBando");
        final int _columnIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final List<ChannelCacheEntity> _result = new ArrayList<ChannelCacheEntity>();
        while (_stmt.step()) {
          final ChannelCacheEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          final int _tmpCategoryId;
          // categoryId is narrowed from long to int; a stored value beyond int range would keep
          // only its low 32 bits.
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpFree;
          // free is read with getText and no null check, matching the unconditional bind on
          // insert.
          _tmpFree = _stmt.getText(_columnIndexOfFree);
          final boolean _tmpHasSource;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfHasSource));
          // Any nonzero stored value maps to true, so a 2 written by other SQL still reads as
          // true.
          _tmpHasSource = _tmp != 0;
          final boolean _tmpLindaBando;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLindaBando));
          _tmpLindaBando = _tmp_1 != 0;
          final int _tmpSortIndex;
          _tmpSortIndex = (int) (_stmt.getLong(_columnIndexOfSortIndex));
          final long _tmpCachedAt;
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt);
          _item = new ChannelCacheEntity(_tmpId,_tmpTitle,_tmpLogo,_tmpCategoryId,_tmpCategoryName,_tmpFree,_tmpHasSource,_tmpLindaBando,_tmpSortIndex,_tmpCachedAt);
          _result.add(_item);
        }
        // Rows arrive in ORDER BY order, and a query that matches no rows gives an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getByIds(final List<Integer> ids,
      final Continuation<? super List<ChannelCacheEntity>> $completion) {
    // The IN list size varies with each call, so the SQL is built here instead of coming from a
    // fixed string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM channel_cache WHERE id IN (");
    final int _inputSize = ids.size();
    // Appends one ? per id joined by commas: for ids [4, 9, 12] the text becomes SELECT * FROM
    // channel_cache WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text is fixed before the lambda runs, so ids must not change size before the loop
    // below binds it.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds each id to the next 1-based position, 4 to 1, 9 to 2 and 12 to 3 in the example;
        // unboxing means a null element throws NullPointerException.
        for (int _item_1 : ids) {
          _stmt.bindLong(_argIndex, _item_1);
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "free");
        final int _columnIndexOfHasSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasSource");
        final int _columnIndexOfLindaBando = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lindaBando");
        final int _columnIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final List<ChannelCacheEntity> _result = new ArrayList<ChannelCacheEntity>();
        // The query has no ORDER BY, so row order is whatever SQLite returns, and an id listed
        // twice still matches its row only once.
        while (_stmt.step()) {
          final ChannelCacheEntity _item_2;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          final int _tmpCategoryId;
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpFree;
          _tmpFree = _stmt.getText(_columnIndexOfFree);
          final boolean _tmpHasSource;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfHasSource));
          _tmpHasSource = _tmp != 0;
          final boolean _tmpLindaBando;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLindaBando));
          _tmpLindaBando = _tmp_1 != 0;
          final int _tmpSortIndex;
          _tmpSortIndex = (int) (_stmt.getLong(_columnIndexOfSortIndex));
          final long _tmpCachedAt;
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt);
          _item_2 = new ChannelCacheEntity(_tmpId,_tmpTitle,_tmpLogo,_tmpCategoryId,_tmpCategoryName,_tmpFree,_tmpHasSource,_tmpLindaBando,_tmpSortIndex,_tmpCachedAt);
          _result.add(_item_2);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getByCategory(final int categoryId,
      final Continuation<? super List<ChannelCacheEntity>> $completion) {
    // categoryId goes in as a bound parameter, not pasted into the text, so one statement shape
    // serves every category.
    final String _sql = "SELECT * FROM channel_cache WHERE categoryId = ? ORDER BY sortIndex ASC, title ASC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "free");
        final int _columnIndexOfHasSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasSource");
        final int _columnIndexOfLindaBando = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lindaBando");
        final int _columnIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex");
        final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final List<ChannelCacheEntity> _result = new ArrayList<ChannelCacheEntity>();
        // Only rows of the requested category come back, still sorted by sortIndex then title; a
        // category with no rows gives an empty list.
        while (_stmt.step()) {
          final ChannelCacheEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          final int _tmpCategoryId;
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpFree;
          _tmpFree = _stmt.getText(_columnIndexOfFree);
          final boolean _tmpHasSource;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfHasSource));
          _tmpHasSource = _tmp != 0;
          final boolean _tmpLindaBando;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLindaBando));
          _tmpLindaBando = _tmp_1 != 0;
          final int _tmpSortIndex;
          _tmpSortIndex = (int) (_stmt.getLong(_columnIndexOfSortIndex));
          final long _tmpCachedAt;
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt);
          _item = new ChannelCacheEntity(_tmpId,_tmpTitle,_tmpLogo,_tmpCategoryId,_tmpCategoryName,_tmpFree,_tmpHasSource,_tmpLindaBando,_tmpSortIndex,_tmpCachedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<ChannelCacheEntity> channels,
      final Continuation<? super Unit> $completion) {
    // false, true: writable connection in a transaction, so a failure partway through rolls back
    // every row from this call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfChannelCacheEntity.insert(_connection, channels);
      // Returns Unit because the caller only awaits completion; no row ids are handed back.
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM channel_cache";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; the number of rows removed is not reported to the
        // caller.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByCategory(final int categoryId,
      final Continuation<? super Unit> $completion) {
    // Removes only rows whose categoryId matches; rows of other categories are unaffected.
    final String _sql = "DELETE FROM channel_cache WHERE categoryId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound before step, because an unbound parameter would be NULL and categoryId =
        // NULL matches no row.
        _stmt.bindLong(_argIndex, categoryId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  public static final class Companion {
    private Companion() {}

    /**
     * Empty list: none of these columns needs a type converter, since every field maps to an
     * SQLite integer or text.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return Collections.emptyList();
    }
  }
}
