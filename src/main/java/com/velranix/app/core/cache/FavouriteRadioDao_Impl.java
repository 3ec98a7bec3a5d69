/*
 * Stores and reads favourite radio stations in the favourite_radio table. The public methods
 * insert, delete and deleteByUrl each hand a query object and the RoomDatabase to
 * ComposeKey.execute, while getAll and isFavourite return Flows built by Intrinsics.createFlow
 * from the same database and table name. The SQL itself runs in the private lambda bodies, which
 * public static entry points expose. Entity writes go through two adapters held by each instance:
 * one for insert-or-replace and one for delete by sourceUrl. The other operations bind sourceUrl
 * into their own prepared statements. Every helper closes its statement in a finally block, even
 * when a step throws.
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
import app.core.EntityLambda;
import kotlinx.coroutines.flow.Flow;
import app.core.Intrinsics;
import app.core.DaoLambda;
import app.core.TabNameComparator;
import kotlin.reflect.KClass;
import kotlin.Unit;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Runs the favourite_radio queries on connections from the shared RoomDatabase. Each query
 * method prepares, steps and closes its own statement.
 */
public final class FavouriteRadioDao_Impl implements FavouriteRadioDao {
   /**
    * Every execute and createFlow call in this class goes through this shared database.
    */
   private final RoomDatabase __db;
   /**
    * Each DAO instance holds its own adapter, reached from insert$lambda$0 through the impl
    * argument. That is why the insert and delete entry points take the instance, while the entry
    * points that carry an SQL string are static.
    */
   private final EntityInsertAdapter __insertAdapterOfFavouriteRadioEntity = new FavouriteRadioInsertAdapter();
   private final EntityDeleteOrUpdateAdapter __deleteAdapterOfFavouriteRadioEntity = new FavouriteRadioDeleteAdapter();
   public static final Companion Companion = new Companion(null);
   public static final int $stable = 8;

   /**
    * A null database is rejected here, so later calls never run against a missing __db.
    */
   public FavouriteRadioDao_Impl(RoomDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
   }

   // Entry points through which the query lambdas run their work on a connection.
   public static Unit insertOnConnection(FavouriteRadioDao_Impl impl, FavouriteRadioEntity entity, SQLiteConnection connection) {
      // Forwards to the private body so that code outside this class can run the insert on a
      // connection it already holds.
      return insert$lambda$0(impl, entity, connection);
   }

   public static boolean isFavouriteOnConnection(String sourceUrl, SQLiteConnection connection) throws Exception {
      // Because the lookup is wrapped in EXISTS, the query always yields one row holding 1 or 0,
      // never the matching row itself.
      return isFavourite$lambda$3("SELECT EXISTS(SELECT 1 FROM favourite_radio WHERE sourceUrl = ? LIMIT 1)", sourceUrl, connection);
   }

   public static Unit deleteByUrlOnConnection(String sourceUrl, SQLiteConnection connection) throws Exception {
      // Removes every row whose sourceUrl equals the argument. A url that is not stored deletes
      // nothing and raises no error.
      return deleteByUrl$lambda$4("DELETE FROM favourite_radio WHERE sourceUrl = ?", sourceUrl, connection);
   }

   public static List<FavouriteRadioEntity> getAllOnConnection(SQLiteConnection connection) throws Exception {
      // Rows come newest first: a row with addedAt 200 is listed before one with addedAt 100.
      return getAll$lambda$2("SELECT * FROM favourite_radio ORDER BY addedAt DESC", connection);
   }

   public static Unit deleteOnConnection(FavouriteRadioDao_Impl impl, FavouriteRadioEntity entity, SQLiteConnection connection) {
      return delete$lambda$1(impl, entity, connection);
   }

   /** getAll's query under the name the first commit's MultiLambda kind 7 calls. */
   public static List<FavouriteRadioEntity> queryAll(SQLiteConnection connection) throws Exception {
      // Gives the same result as getAllOnConnection, since both names lead to the same statement.
      return getAllOnConnection(connection);
   }

   /**
    * Only the connection is null-checked here; the entity goes straight to the adapter.
    */
   private static final Unit insert$lambda$0(FavouriteRadioDao_Impl impl, FavouriteRadioEntity entity, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      impl.__insertAdapterOfFavouriteRadioEntity.insert(_connection, entity);
      return Unit.INSTANCE;
   }

   /**
    * Writes pass the flags false, true to execute, and EntityLambda kind 0 carries this instance
    * and the entity (delete uses kind 1).
    */
   @Override
   public Object insert(FavouriteRadioEntity entity, Continuation<? super Unit> continuation) {
      RoomDatabase db = this.__db;
      Object result = ComposeKey.execute(continuation, new EntityLambda(this, entity, 0), db, false, true);
      // A COROUTINE_SUSPENDED marker is handed back unchanged so the caller's coroutine suspends;
      // any other completed outcome is reported as Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * The delete adapter matches on sourceUrl alone, so the entity's other fields may differ from
    * the stored row.
    */
   private static final Unit delete$lambda$1(FavouriteRadioDao_Impl impl, FavouriteRadioEntity entity, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      impl.__deleteAdapterOfFavouriteRadioEntity.handle(_connection, entity);
      return Unit.INSTANCE;
   }

   @Override
   public Object delete(FavouriteRadioEntity entity, Continuation<? super Unit> continuation) {
      RoomDatabase db = this.__db;
      Object result = ComposeKey.execute(continuation, new EntityLambda(this, entity, 1), db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Binds the url to the single placeholder and steps once. A DELETE produces no rows, so the
    * step result is not read.
    */
   private static final Unit deleteByUrl$lambda$4(String sql, String sourceUrl, SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      try {
         statement.bindText(1, sourceUrl);
         statement.step();
      } finally {
         // Closing in finally releases the statement even if binding or stepping throws.
         statement.close();
      }

      return Unit.INSTANCE;
   }

   @Override
   public Object deleteByUrl(String sourceUrl, Continuation<? super Unit> continuation) {
      RoomDatabase db = this.__db;
      // DaoLambda kind 7 carries only the url, because this delete needs neither the adapter nor
      // the instance.
      Object result = ComposeKey.execute(continuation, new DaoLambda(sourceUrl, 7), db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Flow getAll() {
      // The Flow is built from this database, the single table name favourite_radio and a
      // TabNameComparator of kind 7.
      Flow flow = Intrinsics.createFlow(this.__db, false, new String[]{"favourite_radio"}, new TabNameComparator(7));
      return flow;
   }

   /**
    * Reads every row into a new list. An empty table yields an empty list, not null.
    */
   private static final List<FavouriteRadioEntity> getAll$lambda$2(String sql, SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      ArrayList<FavouriteRadioEntity> list;
      try {
         // Column positions are resolved by name once, before the loop, so the reads below do not
         // depend on the column order of SELECT *.
         int sourceUrlIndex = ConstraintParameter.getColumnIndex(statement, "sourceUrl");
         int titleIndex = ConstraintParameter.getColumnIndex(statement, "title");
         int subtitleIndex = ConstraintParameter.getColumnIndex(statement, "subtitle");
         int logoIndex = ConstraintParameter.getColumnIndex(statement, "logo");
         int addedAtIndex = ConstraintParameter.getColumnIndex(statement, "addedAt");
         list = new ArrayList<>();

         while(statement.step()) {
            // sourceUrl and title are read without a null check. subtitle and logo are checked
            // with isNull first and become null for SQL NULL.
            String sourceUrl = statement.getText(sourceUrlIndex);
            String title = statement.getText(titleIndex);
            String subtitle;
            if (statement.isNull(subtitleIndex)) {
               subtitle = null;
            } else {
               subtitle = statement.getText(subtitleIndex);
            }

            String logo;
            if (statement.isNull(logoIndex)) {
               logo = null;
            } else {
               logo = statement.getText(logoIndex);
            }

            long addedAt = statement.getLong(addedAtIndex);
            list.add(new FavouriteRadioEntity(sourceUrl, title, subtitle, logo, addedAt));
         }
      } finally {
         statement.close();
      }

      return list;
   }

   /**
    * Returns false when no row comes back, and otherwise true for any nonzero first column. For a
    * stored url, EXISTS gives 1, and 1 != 0 yields true.
    */
   private static final boolean isFavourite$lambda$3(String sql, String sourceUrl, SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      boolean exists;
      try {
         statement.bindText(1, sourceUrl);
         if (statement.step()) {
            exists = (int)statement.getLong(0) != 0;
         } else {
            exists = false;
         }
      } finally {
         statement.close();
      }

      return exists;
   }

   /**
    * Unlike getAll, this method rejects a null sourceUrl before building the Flow. DaoLambda kind
    * 8 carries the url.
    */
   @Override
   public Flow isFavourite(String sourceUrl) {
      Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
      Flow flow = Intrinsics.createFlow(this.__db, false, new String[]{"favourite_radio"}, new DaoLambda(sourceUrl, 8));
      return flow;
   }

   /**
    * Holds no state; getRequiredConverters returns the shared EmptyLists.INSTANCE.
    */
   public static final class Companion {
      /**
       * Ignores the marker and delegates to the private constructor; the static Companion field
       * passes null.
       */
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
