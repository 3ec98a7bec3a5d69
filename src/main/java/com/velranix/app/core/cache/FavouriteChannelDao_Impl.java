/*
 * Implements FavouriteChannelDao over the favourite_channel table. Writes hand a connection lambda
 * to ComposeKey.performSuspending with the flags false then true, and the two queries become Flows
 * through Intrinsics.createFlow with favourite_channel as their table. Public static helpers
 * supply each statement's SQL to a private $lambda$ method that prepares, binds, steps and closes
 * it. Every insert reuses the one FavouriteChannelDao_Impl$1 adapter built in the constructor.
 */
package com.velranix.app.core.cache;

import java.util.ArrayList;
import java.util.List;
import app.core.ComposeKey;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.CoroutineStateMachine;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.EmptyLists;
import kotlinx.coroutines.flow.Flow;
import app.core.IndexedLambda;
import app.core.MultiLambda;
import app.core.SwitchLambda;
import app.core.Intrinsics;
import kotlin.Unit;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class FavouriteChannelDao_Impl implements FavouriteChannelDao {
   public static final Companion Companion = new Companion(null);
   public static final int $stable;
   private final RoomDatabase __db;
   private final EntityInsertAdapter __insertAdapterOfFavouriteChannelEntity;

   static {
      $stable = 8;
   }

   public FavouriteChannelDao_Impl(final RoomDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
      this.__insertAdapterOfFavouriteChannelEntity = new FavouriteChannelDao_Impl$1();
   }

   /**
    * EXISTS yields a single column holding 0 or 1: a stored channel 42 gives 1, so true, and an id
    * not in the table gives 0, so false.
    */
   public static boolean queryIsFavourite(final int channelId, final SQLiteConnection _connection) {
      return isFavourite$lambda$2("SELECT EXISTS(SELECT 1 FROM favourite_channel WHERE channelId = ? LIMIT 1)", channelId, _connection);
   }

   /**
    * Removes the row for that channel id; an absent id deletes nothing.
    */
   public static Unit deleteRowById(final int channelId, final SQLiteConnection _connection) {
      return deleteById$lambda$3("DELETE FROM favourite_channel WHERE channelId = ?", channelId, _connection);
   }

   public static Unit insertRow(final FavouriteChannelDao_Impl this$0, final FavouriteChannelEntity entity, final SQLiteConnection _connection) {
      return insert$lambda$0(this$0, entity, _connection);
   }

   /**
    * Newest favourites first: rows with addedAt 50, 10 and 30 come back as 50, 30, 10.
    */
   public static List queryAll(final SQLiteConnection _connection) throws Exception {
      return getAll$lambda$1("SELECT * FROM favourite_channel ORDER BY addedAt DESC", _connection);
   }

   // The statement helpers under the names the first commit's merged lambdas call (IndexedLambda kinds 3 and 4,
   // MultiLambda kind 6, SwitchLambda kind 15, as deleteById, isFavourite, getAll and insert build them).

   /** deleteById's statement (IndexedLambda kind 3). */
   public static Unit bindIndexAndQuery(final int channelId, final SQLiteConnection _connection) {
      return deleteRowById(channelId, _connection);
   }

   /** isFavourite's query (IndexedLambda kind 4). */
   public static boolean bindIndexAndExecute(final int channelId, final SQLiteConnection _connection) {
      return queryIsFavourite(channelId, _connection);
   }

   /** getAll's query (MultiLambda kind 6). */
   public static List getAllRows(final SQLiteConnection _connection) throws Exception {
      return queryAll(_connection);
   }

   /** insert's statement (SwitchLambda kind 15). */
   public static Unit runInsert(final FavouriteChannelDao_Impl this$0, final FavouriteChannelEntity entity, final SQLiteConnection _connection) {
      return insertRow(this$0, entity, _connection);
   }

   private static final Unit deleteById$lambda$3(final String $tmp0_rcvr, final int $channelId, final SQLiteConnection _connection) {
      try {
         Intrinsics.checkNotNullParameter(_connection, "_connection");
         SQLiteStatement _stmt = _connection.prepare($tmp0_rcvr);
         // Channel ids are int in the API and widened to long for bindLong.
         long channelId = $channelId;
         try {
            _stmt.bindLong(1, channelId);
            _stmt.step();
         } finally {
            _stmt.close();
         }
         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Declares throws Exception instead of routing failures through rethrow; an empty table gives
    * an empty list, never null.
    */
   private static final List getAll$lambda$1(final String $tmp0_rcvr, final SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare($tmp0_rcvr);
      ArrayList _result;
      try {
         int _cursorIndexOfChannelId = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "channelId");
         int _cursorIndexOfTitle = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "title");
         int _cursorIndexOfLogo = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "logo");
         int _cursorIndexOfCategoryName = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "categoryName");
         int _cursorIndexOfLindaBando = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lindaBando");
         int _cursorIndexOfAddedAt = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "addedAt");
         _result = new ArrayList<>();

         while (_stmt.step()) {
            int _tmpChannelId = (int) _stmt.getLong(_cursorIndexOfChannelId);
            String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            boolean _logoIsNull = _stmt.isNull(_cursorIndexOfLogo);
            // Starts as null and is only replaced when the column is not NULL, the same result as
            // the explicit branch used for logo.
            String _tmpCategoryName = null;
            String _tmpLogo;
            if (_logoIsNull) {
               _tmpLogo = null;
            } else {
               _tmpLogo = _stmt.getText(_cursorIndexOfLogo);
            }

            if (!_stmt.isNull(_cursorIndexOfCategoryName)) {
               _tmpCategoryName = _stmt.getText(_cursorIndexOfCategoryName);
            }

            // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
            // false.
            boolean _tmpLindaBando = (int) _stmt.getLong(_cursorIndexOfLindaBando) != 0;
            long _tmpAddedAt = _stmt.getLong(_cursorIndexOfAddedAt);
            _result.add(new FavouriteChannelEntity(_tmpChannelId, _tmpTitle, _tmpLogo, _tmpCategoryName, _tmpLindaBando, _tmpAddedAt));
         }
      } finally {
         _stmt.close();
      }
      return _result;
   }

   /**
    * Needs the DAO instance because the shared insert adapter is an instance field.
    */
   private static final Unit insert$lambda$0(final FavouriteChannelDao_Impl this$0, final FavouriteChannelEntity $entity, final SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      this$0.__insertAdapterOfFavouriteChannelEntity.insert(_connection, $entity);
      return Unit.INSTANCE;
   }

   private static final boolean isFavourite$lambda$2(final String $tmp0_rcvr, final int $channelId, final SQLiteConnection _connection) {
      try {
         Intrinsics.checkNotNullParameter(_connection, "_connection");
         SQLiteStatement _stmt = _connection.prepare($tmp0_rcvr);
         long channelId = $channelId;
         try {
            _stmt.bindLong(1, channelId);
            // An EXISTS query always produces one row, but if step returned false the method would
            // still answer false; column 0 is the EXISTS result.
            if (_stmt.step()) {
               return (int) _stmt.getLong(0) != 0;
            } else {
               return false;
            }
         } finally {
            _stmt.close();
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public Object deleteById(final int channelId, final Continuation<? super Unit> $completion) {
      RoomDatabase database = this.__db;
      // The id travels in an IndexedLambda with 3 as its second argument; isFavourite builds the
      // same class with 4. A suspension marker is returned as is, and otherwise the method answers
      // Unit.
      Object result = ComposeKey.performSuspending($completion, new IndexedLambda(channelId, 3), database, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Flow getAll() {
      // Emits the full list ordered by addedAt DESC, as read by getAll$lambda$1.
      return Intrinsics.createFlow(this.__db, false, new String[]{"favourite_channel"}, new MultiLambda(6));
   }

   @Override
   public Object insert(final FavouriteChannelEntity entity, final Continuation<? super Unit> $completion) {
      RoomDatabase database = this.__db;
      Object result = ComposeKey.performSuspending($completion, new SwitchLambda(this, 15, entity), database, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Flow isFavourite(final int channelId) {
      // Emits the boolean from the EXISTS query for this channel id instead of a row list.
      return Intrinsics.createFlow(this.__db, false, new String[]{"favourite_channel"}, new IndexedLambda(channelId, 4));
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(final DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * No converters are listed; lindaBando is turned into 0 or 1 by hand when binding and
       * reading.
       */
      public final List<KClass> getRequiredConverters() {
         return EmptyLists.INSTANCE;
      }
   }
}
