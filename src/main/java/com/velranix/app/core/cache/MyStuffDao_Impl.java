/*
 * Implements MyStuffDao over the my_stuff table. upsert (through the constructor's insert
 * adapter), delete by subjectId and the single-row lookup are passed as connection lambdas to
 * pf3.l0 with __db and a flag pair. observeAll and isSaved instead hand their lambdas to tp2.t
 * with __db and the table list {"my_stuff"}, and return its Flow. genre is the one nullable
 * column: it is bound with bindNull when absent and read back through isNull, while every other
 * column is bound and read with no null check.
 */
package com.velranix.app.core.cache;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import app.core.mj7;
import app.core.pf3;
import app.core.sn1;
import app.core.sp2;
import kotlin.reflect.KClass;
import app.core.tp2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyStuffDao_Impl implements MyStuffDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<MyStuffEntity> __insertAdapterOfMyStuffEntity;

  public MyStuffDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMyStuffEntity = new EntityInsertAdapter<MyStuffEntity>() {
      @Override
      public String createQuery() {
        // Six positions in column order. INSERT OR REPLACE lets an upsert that conflicts with an
        // existing row's key overwrite that row, including its addedAt.
        return "INSERT OR REPLACE INTO `my_stuff` (`subjectId`,`title`,`coverUrl`,`genre`,`subjectType`,`addedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final MyStuffEntity entity) {
        statement.bindText(1, entity.getSubjectId());
        statement.bindText(2, entity.getTitle());
        statement.bindText(3, entity.getCoverUrl());
        // A null genre is stored as SQL NULL through bindNull, which both readers detect with
        // isNull.
        if (entity.getGenre() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getGenre());
        }
        // subjectType is an int on the entity but is bound as a long; the readers narrow it back
        // with a cast.
        statement.bindLong(5, entity.getSubjectType());
        statement.bindLong(6, entity.getAddedAt());
      }
    };
  }

  @Override
  public Object upsert(final MyStuffEntity item, final Continuation<? super Unit> $completion) {
    return pf3.l0($completion, (_connection) -> {
      __insertAdapterOfMyStuffEntity.insert(_connection, item);
      return mj7.a;
    }, __db, false, true);
  }

  @Override
  public Object delete(final String subjectId, final Continuation<? super Unit> $completion) {
    // Deleting a subjectId that has no row matches nothing and still completes normally.
    final String _sql = "DELETE FROM my_stuff WHERE subjectId = ?";
    return pf3.l0($completion, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, subjectId);
        _stmt.step();
        return mj7.a;
      } finally {
        _stmt.close();
      }
    }, __db, false, true);
  }

  @Override
  public Flow observeAll() {
    // Newest first: an item with addedAt 200 comes before one with addedAt 100.
    final String _sql = "SELECT * FROM my_stuff ORDER BY addedAt DESC";
    // The array lists my_stuff, the only table this query reads. The lambda takes no Continuation
    // and returns the list itself.
    return tp2.t(__db, false, new String[] {"my_stuff"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSubjectId = sp2.L(_stmt, "subjectId");
        final int _columnIndexOfTitle = sp2.L(_stmt, "title");
        final int _columnIndexOfCoverUrl = sp2.L(_stmt, "coverUrl");
        final int _columnIndexOfGenre = sp2.L(_stmt, "genre");
        final int _columnIndexOfSubjectType = sp2.L(_stmt, "subjectType");
        final int _columnIndexOfAddedAt = sp2.L(_stmt, "addedAt");
        // The list is created before the loop, so an empty table yields an empty list, never null.
        final List<MyStuffEntity> _result = new ArrayList<MyStuffEntity>();
        while (_stmt.step()) {
          final MyStuffEntity _item;
          final String _tmpSubjectId;
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpCoverUrl;
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          final String _tmpGenre;
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null;
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre);
          }
          final int _tmpSubjectType;
          // The stored value is read as a long and narrowed to int; a value outside int range
          // would keep only its low 32 bits.
          _tmpSubjectType = (int) (_stmt.getLong(_columnIndexOfSubjectType));
          final long _tmpAddedAt;
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt);
          _item = new MyStuffEntity(_tmpSubjectId,_tmpTitle,_tmpCoverUrl,_tmpGenre,_tmpSubjectType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow isSaved(final String subjectId) {
    // A SELECT EXISTS with no FROM always yields exactly one row holding 0 or 1, whatever the
    // number of matches.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM my_stuff WHERE subjectId = ? LIMIT 1)";
    return tp2.t(__db, false, new String[] {"my_stuff"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, subjectId);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Column index 0 is the EXISTS value: 1 becomes true and 0 becomes false.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // Reached only if step() finds no row, which this EXISTS query does not produce.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getBySubjectId(final String subjectId,
      final Continuation<? super MyStuffEntity> $completion) {
    // Reads the same columns as observeAll, but for one subjectId and at most one row; no match
    // returns null.
    final String _sql = "SELECT * FROM my_stuff WHERE subjectId = ? LIMIT 1";
    return pf3.l0($completion, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, subjectId);
        final int _columnIndexOfSubjectId = sp2.L(_stmt, "subjectId");
        final int _columnIndexOfTitle = sp2.L(_stmt, "title");
        final int _columnIndexOfCoverUrl = sp2.L(_stmt, "coverUrl");
        final int _columnIndexOfGenre = sp2.L(_stmt, "genre");
        final int _columnIndexOfSubjectType = sp2.L(_stmt, "subjectType");
        final int _columnIndexOfAddedAt = sp2.L(_stmt, "addedAt");
        final MyStuffEntity _result;
        if (_stmt.step()) {
          final String _tmpSubjectId;
          _tmpSubjectId = _stmt.getText(_columnIndexOfSubjectId);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpCoverUrl;
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          final String _tmpGenre;
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null;
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre);
          }
          final int _tmpSubjectType;
          _tmpSubjectType = (int) (_stmt.getLong(_columnIndexOfSubjectType));
          final long _tmpAddedAt;
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt);
          _result = new MyStuffEntity(_tmpSubjectId,_tmpTitle,_tmpCoverUrl,_tmpGenre,_tmpSubjectType,_tmpAddedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, __db, true, false);
  }

  public static final class Companion {
    private Companion() {}

    /**
     * Returns sn1.a, as the companions of the other DAO implementations here do.
     */
    public final List<KClass> getRequiredConverters() {
      return sn1.a;
    }
  }
}
