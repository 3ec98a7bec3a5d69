/*
 * Persists finished watch records in the finished_watch table and looks them up by subjectId.
 * upsert, delete and getBySubjectId each hand a query object and the RoomDatabase to
 * ComposeKey.execute, while observeAll builds a Flow through Intrinsics.createFlow. The connection
 * work sits in private lambda bodies that public static entry points expose. Inserts go through
 * one adapter held by the instance using INSERT OR REPLACE, so upsert overwrites a clashing row.
 * Reads map each row to a FinishedWatchEntity by column name, and every prepared statement is
 * closed in a finally block.
 */
package com.velranix.app.core.cache;

import java.util.ArrayList;
import java.util.List;
import app.core.ComposeKey;
import app.core.ConstraintParameter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.EmptyLists;
import kotlinx.coroutines.flow.Flow;
import app.core.Intrinsics;
import app.core.DaoLambda;
import app.core.SwitchLambda;
import app.core.TabNameComparator;
import kotlin.reflect.KClass;
import kotlin.Unit;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Runs the finished_watch queries on connections from the shared RoomDatabase. It closes
 * every statement it prepares.
 */
public final class FinishedWatchDao_Impl implements FinishedWatchDao {
   private final RoomDatabase __db;
   /**
    * Held per instance; runInsert and upsertOnConnection take the impl so that the static path can
    * reach this adapter.
    */
   private final EntityInsertAdapter __insertAdapterOfFinishedWatchEntity = new FinishedWatchInsertAdapter();
   public static final Companion Companion = new Companion(null);
   public static final int $stable = 8;

   public FinishedWatchDao_Impl(RoomDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
   }

   // Entry points through which the query lambdas run their work on a connection.
   public static Unit upsertOnConnection(FinishedWatchDao_Impl impl, FinishedWatchEntity entity, SQLiteConnection connection) {
      return upsert$lambda$0(impl, entity, connection);
   }

   public static FinishedWatchEntity getBySubjectIdOnConnection(String subjectId, SQLiteConnection connection) throws Exception {
      // LIMIT 1 stops after the first match. A missing id yields null, not an exception.
      return getBySubjectId$lambda$2("SELECT * FROM finished_watch WHERE subjectId = ? LIMIT 1", subjectId, connection);
   }

   public static List<FinishedWatchEntity> observeAllOnConnection(SQLiteConnection connection) throws Exception {
      // Newest finish first: a row with finishedAt 500 is listed before one with finishedAt 300.
      return observeAll$lambda$1("SELECT * FROM finished_watch ORDER BY finishedAt DESC", connection);
   }

   public static Unit deleteOnConnection(String subjectId, SQLiteConnection connection) throws Exception {
      // Deletes every row with this subjectId; finding no match is not an error.
      return delete$lambda$3("DELETE FROM finished_watch WHERE subjectId = ?", subjectId, connection);
   }

   // The statement helpers under the names the first commit's merged lambdas call (MultiLambda kind 9, SwitchLambda
   // kind 16, as upsert builds it).

   /** observeAll's query (MultiLambda kind 9). */
   public static List<FinishedWatchEntity> queryObserveAll(SQLiteConnection connection) throws Exception {
      return observeAllOnConnection(connection);
   }

   /** upsert's statement (SwitchLambda kind 16). */
   public static Unit runInsert(FinishedWatchDao_Impl impl, FinishedWatchEntity entity, SQLiteConnection connection) {
      // runInsert and upsertOnConnection reach the same adapter call, so either name inserts
      // identically.
      return upsertOnConnection(impl, entity, connection);
   }

   /**
    * Only the connection is null-checked here; the entity goes straight to the adapter's bind.
    */
   private static final Unit upsert$lambda$0(FinishedWatchDao_Impl impl, FinishedWatchEntity entity, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      impl.__insertAdapterOfFinishedWatchEntity.insert(_connection, entity);
      return Unit.INSTANCE;
   }

   @Override
   public Object upsert(FinishedWatchEntity entity, Continuation<? super Unit> continuation) {
      RoomDatabase db = this.__db;
      // Writes pass false, true to execute, whereas getBySubjectId passes true, false.
      // SwitchLambda kind 16 carries this instance and the entity.
      Object result = ComposeKey.execute(continuation, new SwitchLambda(this, 16, entity), db, false, true);
      // A COROUTINE_SUSPENDED marker is passed back untouched so the caller suspends; a finished
      // call reports Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Collects every row, so an empty table yields an empty list.
    */
   private static final List<FinishedWatchEntity> observeAll$lambda$1(String sql, SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      ArrayList<FinishedWatchEntity> list;
      try {
         // Indexes are resolved by name before stepping, so the reads below do not depend on the
         // column order of SELECT *.
         int subjectIdIndex = ConstraintParameter.getColumnIndex(statement, "subjectId");
         int titleIndex = ConstraintParameter.getColumnIndex(statement, "title");
         int coverUrlIndex = ConstraintParameter.getColumnIndex(statement, "coverUrl");
         int genreIndex = ConstraintParameter.getColumnIndex(statement, "genre");
         int subjectTypeIndex = ConstraintParameter.getColumnIndex(statement, "subjectType");
         int durationMsIndex = ConstraintParameter.getColumnIndex(statement, "durationMs");
         int finishedAtIndex = ConstraintParameter.getColumnIndex(statement, "finishedAt");
         list = new ArrayList<>();

         while(statement.step()) {
            String subjectId = statement.getText(subjectIdIndex);
            String title = statement.getText(titleIndex);
            // coverUrl is read as text directly. genre is the only nullable column here, and SQL
            // NULL maps to null.
            String coverUrl = statement.getText(coverUrlIndex);
            String genre;
            if (statement.isNull(genreIndex)) {
               genre = null;
            } else {
               genre = statement.getText(genreIndex);
            }

            // subjectType is stored as a 64-bit integer and narrowed to int. A stored value of
            // 2147483648 would come back as -2147483648.
            int subjectType = (int)statement.getLong(subjectTypeIndex);
            long durationMs = statement.getLong(durationMsIndex);
            long finishedAt = statement.getLong(finishedAtIndex);
            list.add(new FinishedWatchEntity(subjectId, title, coverUrl, genre, subjectType, durationMs, finishedAt));
         }
      } finally {
         statement.close();
      }

      return list;
   }

   @Override
   public Flow observeAll() {
      // The Flow is built from this database, the finished_watch table name and a
      // TabNameComparator of kind 9.
      Flow flow = Intrinsics.createFlow(this.__db, false, new String[]{"finished_watch"}, new TabNameComparator(9));
      return flow;
   }

   /**
    * Steps once and ignores the step result, since a DELETE returns no rows.
    */
   private static final Unit delete$lambda$3(String sql, String subjectId, SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      try {
         statement.bindText(1, subjectId);
         statement.step();
      } finally {
         // The finally block closes the statement even if binding or stepping throws.
         statement.close();
      }

      return Unit.INSTANCE;
   }

   @Override
   public Object delete(String subjectId, Continuation<? super Unit> continuation) {
      RoomDatabase db = this.__db;
      // DaoLambda kind 10 carries only the id, because a plain DELETE needs no instance.
      Object result = ComposeKey.execute(continuation, new DaoLambda(subjectId, 10), db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Uses the same column mapping as observeAll, but for at most one row. The id is bound before
    * the column lookups.
    */
   private static final FinishedWatchEntity getBySubjectId$lambda$2(String sql, String subjectId, SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      FinishedWatchEntity entity;
      try {
         statement.bindText(1, subjectId);
         int subjectIdIndex = ConstraintParameter.getColumnIndex(statement, "subjectId");
         int titleIndex = ConstraintParameter.getColumnIndex(statement, "title");
         int coverUrlIndex = ConstraintParameter.getColumnIndex(statement, "coverUrl");
         int genreIndex = ConstraintParameter.getColumnIndex(statement, "genre");
         int subjectTypeIndex = ConstraintParameter.getColumnIndex(statement, "subjectType");
         int durationMsIndex = ConstraintParameter.getColumnIndex(statement, "durationMs");
         int finishedAtIndex = ConstraintParameter.getColumnIndex(statement, "finishedAt");
         // If step() returns false there is no matching row, and the method returns null.
         if (statement.step()) {
            String rowSubjectId = statement.getText(subjectIdIndex);
            String title = statement.getText(titleIndex);
            String coverUrl = statement.getText(coverUrlIndex);
            String genre;
            if (statement.isNull(genreIndex)) {
               genre = null;
            } else {
               genre = statement.getText(genreIndex);
            }

            int subjectType = (int)statement.getLong(subjectTypeIndex);
            long durationMs = statement.getLong(durationMsIndex);
            long finishedAt = statement.getLong(finishedAtIndex);
            entity = new FinishedWatchEntity(rowSubjectId, title, coverUrl, genre, subjectType, durationMs, finishedAt);
         } else {
            entity = null;
         }
      } finally {
         statement.close();
      }

      return entity;
   }

   @Override
   public Object getBySubjectId(String subjectId, Continuation<? super FinishedWatchEntity> continuation) {
      RoomDatabase db = this.__db;
      // Returns execute's result unmapped: the entity, null or COROUTINE_SUSPENDED. true, false
      // are the flags used for this read.
      return ComposeKey.execute(continuation, new DaoLambda(subjectId, 11), db, true, false);
   }

   /**
    * Holds no state; getRequiredConverters returns the shared EmptyLists.INSTANCE.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public final List<KClass> getRequiredConverters() {
         return EmptyLists.INSTANCE;
      }
   }
}
