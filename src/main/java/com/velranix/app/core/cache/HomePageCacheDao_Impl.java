/*
 * Caches home page data as one JSON text blob per type in home_cache. get, upsert, deleteAll and
 * deleteOlderThan each hand a query object and the RoomDatabase to ComposeKey.execute. The SQL
 * runs in private lambda bodies that public static entry points expose. Upserts use an adapter
 * held by the instance with INSERT OR REPLACE, so a row that clashes on a unique key is replaced.
 * The deleteOlderThan body passes checked exceptions through rethrowUnchecked, so it can be called
 * without a throws clause.
 */
package com.velranix.app.core.cache;

import java.util.List;
import app.core.ComposeKey;
import app.core.ConstraintParameter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.EmptyLists;
import app.core.Intrinsics;
import app.core.LongLambda;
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
 * Runs the home_cache queries on connections from the shared RoomDatabase. At most one row
 * is read per lookup.
 */
public final class HomePageCacheDao_Impl implements HomePageCacheDao {
   private final RoomDatabase __db;
   /**
    * Held per instance; runInsert and upsertOnConnection take the impl to reach this adapter.
    */
   private final EntityInsertAdapter __insertAdapterOfHomePageCacheEntity = new HomePageCacheInsertAdapter();
   public static final Companion Companion = new Companion(null);
   public static final int $stable = 8;

   public HomePageCacheDao_Impl(RoomDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
   }

   // Entry points through which the query lambdas run their work on a connection.
   public static Unit upsertOnConnection(HomePageCacheDao_Impl impl, HomePageCacheEntity entity, SQLiteConnection connection) {
      return upsert$lambda$0(impl, entity, connection);
   }

   public static HomePageCacheEntity getOnConnection(String type, SQLiteConnection connection) throws Exception {
      // Returns the first row for this type, or null if none exists; LIMIT 1 stops after one
      // match.
      return get$lambda$1("SELECT * FROM home_cache WHERE type = ? LIMIT 1", type, connection);
   }

   public static Unit deleteOlderThanOnConnection(long cutoff, SQLiteConnection connection) {
      // The comparison is strict less-than: with cutoff 1000, a row cached at 999 is deleted and
      // one cached at 1000 stays.
      return deleteOlderThan$lambda$2("DELETE FROM home_cache WHERE cachedAt < ?", cutoff, connection);
   }

   public static Unit deleteAllOnConnection(SQLiteConnection connection) throws Exception {
      // Empties the whole table, regardless of cachedAt.
      return deleteAll$lambda$3("DELETE FROM home_cache", connection);
   }

   /** upsert's statement under the name the first commit's SwitchLambda kind 21 calls (as upsert builds it). */
   public static Unit runInsert(HomePageCacheDao_Impl impl, HomePageCacheEntity entity, SQLiteConnection connection) {
      // Reaches the same adapter call as upsertOnConnection.
      return upsertOnConnection(impl, entity, connection);
   }

   /**
    * Binds the type before resolving columns. When step() finds no row, the result is null rather
    * than an exception.
    */
   private static final HomePageCacheEntity get$lambda$1(String sql, String type, SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      HomePageCacheEntity entity;
      try {
         statement.bindText(1, type);
         int typeIndex = ConstraintParameter.getColumnIndex(statement, "type");
         int jsonBlobIndex = ConstraintParameter.getColumnIndex(statement, "jsonBlob");
         int cachedAtIndex = ConstraintParameter.getColumnIndex(statement, "cachedAt");
         if (statement.step()) {
            String rowType = statement.getText(typeIndex);
            // jsonBlob is returned as the stored text; no parsing happens here.
            String jsonBlob = statement.getText(jsonBlobIndex);
            long cachedAt = statement.getLong(cachedAtIndex);
            entity = new HomePageCacheEntity(rowType, jsonBlob, cachedAt);
         } else {
            entity = null;
         }
      } finally {
         statement.close();
      }

      return entity;
   }

   @Override
   public Object get(String type, Continuation<? super HomePageCacheEntity> continuation) {
      RoomDatabase db = this.__db;
      // Returns execute's result unchanged: the entity, null or COROUTINE_SUSPENDED. Reads pass
      // true, false, where writes pass false, true.
      return ComposeKey.execute(continuation, new DaoLambda(type, 12), db, true, false);
   }

   private static final Unit upsert$lambda$0(HomePageCacheDao_Impl impl, HomePageCacheEntity entity, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      impl.__insertAdapterOfHomePageCacheEntity.insert(_connection, entity);
      return Unit.INSTANCE;
   }

   @Override
   public Object upsert(HomePageCacheEntity entity, Continuation<? super Unit> continuation) {
      RoomDatabase db = this.__db;
      // SwitchLambda kind 21 carries this instance and the entity.
      Object result = ComposeKey.execute(continuation, new SwitchLambda(this, 21, entity), db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Steps a DELETE that takes no parameters once; the result is ignored because a DELETE yields
    * no rows.
    */
   private static final Unit deleteAll$lambda$3(String sql, SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      try {
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      // TabNameComparator kind 14 carries no arguments, since clearing the table needs none.
      TabNameComparator query = new TabNameComparator(14);
      RoomDatabase db = this.__db;
      Object result = ComposeKey.execute(continuation, query, db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Unlike the other bodies, this one declares no checked exceptions. Any Throwable is rethrown
    * as is, not wrapped, so callers see the original exception type.
    */
   private static final Unit deleteOlderThan$lambda$2(String sql, long cutoff, SQLiteConnection _connection) {
      try {
         Intrinsics.checkNotNullParameter(_connection, "_connection");
         SQLiteStatement statement = _connection.prepare(sql);

         try {
            statement.bindLong(1, cutoff);
            statement.step();
         } finally {
            // Closing in finally releases the statement even when bind or step throws, before the
            // outer catch rethrows.
            statement.close();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public Object deleteOlderThan(long cutoff, Continuation<? super Unit> continuation) {
      // LongLambda kind 4 carries the cutoff.
      LongLambda query = new LongLambda(cutoff, 4);
      RoomDatabase db = this.__db;
      Object result = ComposeKey.execute(continuation, query, db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   // Lets a checked exception pass through a method that does not declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
      // RuntimeException return type only lets callers write throw, and no value is ever returned.
      throw (T) thrown;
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
