/*
 * Implements ContinueWatchingDao over the continue_watching table. Each suspending method hands a
 * connection lambda and the RoomDatabase to ComposeKey.performSuspending, and observeAll wraps its
 * query in a Flow from Intrinsics.createFlow. Public static helpers supply each statement's SQL
 * text to a private $lambda$ method that prepares, binds, steps and closes that statement on the
 * connection it is given. Every write passes the flags false then true to performSuspending, while
 * the single-row read passes true then false. Inserts go through one ContinueWatchingDao_Impl$1
 * adapter created in the constructor and reused by every upsert.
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
import app.core.DaoLambda;
import app.core.SwitchLambda;
import app.core.Intrinsics;
import app.core.TabNameComparator;
import kotlin.Unit;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ContinueWatchingDao_Impl implements ContinueWatchingDao {
   public static final Companion Companion = new Companion(null);
   public static final int $stable;
   /**
    * The database given to every performSuspending and createFlow call; set once in the
    * constructor.
    */
   private final RoomDatabase __db;
   /**
    * Built once per DAO; upsert$lambda$0 reaches it through the instance, which is why the upsert
    * helpers take this$0.
    */
   private final EntityInsertAdapter __insertAdapterOfContinueWatchingEntity;

   static {
      $stable = 8;
   }

   public ContinueWatchingDao_Impl(final RoomDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
      this.__insertAdapterOfContinueWatchingEntity = new ContinueWatchingDao_Impl$1();
   }

   /**
    * Takes subjectId after the numeric values, matching the UPDATE, where subjectId is the eighth
    * placeholder in the WHERE clause after the seven SET values.
    */
   public static Unit updateProgressRow(final int lastSeason, final int lastEpisode, final String episodeTitle, final long positionMs, final long durationMs, final int resolution, final long updatedAt, final String subjectId, final SQLiteConnection _connection) {
      return updateProgress$lambda$5("UPDATE continue_watching\n           SET lastSeason = ?, lastEpisode = ?,\n               lastEpisodeTitle = ?,\n               lastPositionMs = ?, durationMs = ?,\n               lastResolution = ?,\n               updatedAt = ?\n           WHERE subjectId = ?",
            lastSeason, lastEpisode, episodeTitle, positionMs, durationMs, resolution, updatedAt, subjectId, _connection);
   }

   /**
    * Removes the rows whose subjectId matches; an id with no row deletes nothing.
    */
   public static Unit deleteRowBySubjectId(final String subjectId, final SQLiteConnection _connection) throws Exception {
      return delete$lambda$3("DELETE FROM continue_watching WHERE subjectId = ?", subjectId, _connection);
   }

   /**
    * Needs the DAO instance because the insert adapter is an instance field, unlike the SQL-only
    * helpers.
    */
   public static Unit upsertRow(final ContinueWatchingDao_Impl this$0, final ContinueWatchingEntity entity, final SQLiteConnection _connection) {
      return upsert$lambda$0(this$0, entity, _connection);
   }

   /**
    * No WHERE clause, so every row of the table is removed.
    */
   public static Unit deleteAllRows(final SQLiteConnection _connection) {
      return deleteAll$lambda$4("DELETE FROM continue_watching", _connection);
   }

   // The statement helpers under the names the first commit's merged lambdas call (IndexedFunction kinds 19 and 20,
   // SwitchLambda kind 9, as upsert builds it).

   /** observeAll's query (IndexedFunction kind 19). */
   public static List queryAll(final SQLiteConnection _connection) {
      return observeAllRows(_connection);
   }

   /** deleteAll's statement (IndexedFunction kind 20). */
   public static Unit deleteAll(final SQLiteConnection _connection) {
      return deleteAllRows(_connection);
   }

   /** upsert's statement (SwitchLambda kind 9). */
   public static Unit runInsert(final ContinueWatchingDao_Impl this$0, final ContinueWatchingEntity entity, final SQLiteConnection _connection) {
      return upsertRow(this$0, entity, _connection);
   }

   /**
    * Unlike most helpers here, this one declares throws Exception instead of catching and passing
    * failures through rethrow.
    */
   private static final Unit delete$lambda$3(final String $tmp0_rcvr, final String $subjectId, final SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare($tmp0_rcvr);
      try {
         _stmt.bindText(1, $subjectId);
         _stmt.step();
      } finally {
         // Closing in finally releases the prepared statement even when binding or step throws;
         // each call prepares a fresh statement.
         _stmt.close();
      }
      return Unit.INSTANCE;
   }

   /**
    * The catch of Throwable plus rethrow lets a checked exception from prepare or step leave a
    * method that declares none.
    */
   private static final Unit deleteAll$lambda$4(final String $tmp0_rcvr, final SQLiteConnection _connection) {
      try {
         Intrinsics.checkNotNullParameter(_connection, "_connection");
         SQLiteStatement _stmt = _connection.prepare($tmp0_rcvr);
         try {
            _stmt.step();
         } finally {
            _stmt.close();
         }
         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         // rethrow always throws, so this throw statement only satisfies the compiler's flow
         // analysis and never runs its own throw.
         throw rethrow(throwable);
      }
   }

   /**
    * Rows come back most recently updated first: rows with updatedAt 300, 100 and 200 are listed
    * as 300, 200, 100.
    */
   public static List observeAllRows(final SQLiteConnection _connection) {
      return observeAll$lambda$1("SELECT * FROM continue_watching ORDER BY updatedAt DESC", _connection);
   }

   /**
    * Answers null when no row has the id; LIMIT 1 caps the result at one row.
    */
   public static ContinueWatchingEntity getBySubjectIdRow(final String subjectId, final SQLiteConnection _connection) throws Exception {
      return getBySubjectId$lambda$2("SELECT * FROM continue_watching WHERE subjectId = ? LIMIT 1", subjectId, _connection);
   }

   private static final ContinueWatchingEntity getBySubjectId$lambda$2(final String $tmp0_rcvr, final String $subjectId, final SQLiteConnection _connection) throws Exception {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare($tmp0_rcvr);
      ContinueWatchingEntity _result;
      try {
         _stmt.bindText(1, $subjectId);
         // Each column position is resolved by name once, before stepping, so the reads below use
         // indices and do not depend on the table's column order.
         int _cursorIndexOfSubjectId = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "subjectId");
         int _cursorIndexOfTitle = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "title");
         int _cursorIndexOfCoverUrl = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "coverUrl");
         int _cursorIndexOfGenre = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "genre");
         int _cursorIndexOfSubjectType = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "subjectType");
         int _cursorIndexOfLastSeason = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastSeason");
         int _cursorIndexOfLastEpisode = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastEpisode");
         int _cursorIndexOfLastEpisodeTitle = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastEpisodeTitle");
         int _cursorIndexOfLastPositionMs = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastPositionMs");
         int _cursorIndexOfDurationMs = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "durationMs");
         int _cursorIndexOfLastResolution = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastResolution");
         int _cursorIndexOfTotalEpisodes = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "totalEpisodes");
         int _cursorIndexOfSavedAt = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "savedAt");
         int _cursorIndexOfUpdatedAt = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "updatedAt");
         // A single step suffices: the query yields at most one row, and step returning false
         // means no match, leaving the result null.
         if (_stmt.step()) {
            String _tmpSubjectId = _stmt.getText(_cursorIndexOfSubjectId);
            String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            String _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
            // Nullable text columns are checked with isNull before getText, so a stored NULL
            // becomes a Java null.
            String _tmpGenre = _stmt.isNull(_cursorIndexOfGenre) ? null : _stmt.getText(_cursorIndexOfGenre);
            // Integer columns come back as long and are cast to int for the entity's int fields;
            // positions, durations and timestamps stay long.
            int _tmpSubjectType = (int) _stmt.getLong(_cursorIndexOfSubjectType);
            int _tmpLastSeason = (int) _stmt.getLong(_cursorIndexOfLastSeason);
            int _tmpLastEpisode = (int) _stmt.getLong(_cursorIndexOfLastEpisode);
            String _tmpLastEpisodeTitle = _stmt.isNull(_cursorIndexOfLastEpisodeTitle) ? null : _stmt.getText(_cursorIndexOfLastEpisodeTitle);
            long _tmpLastPositionMs = _stmt.getLong(_cursorIndexOfLastPositionMs);
            long _tmpDurationMs = _stmt.getLong(_cursorIndexOfDurationMs);
            int _tmpLastResolution = (int) _stmt.getLong(_cursorIndexOfLastResolution);
            int _tmpTotalEpisodes = (int) _stmt.getLong(_cursorIndexOfTotalEpisodes);
            long _tmpSavedAt = _stmt.getLong(_cursorIndexOfSavedAt);
            long _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
            _result = new ContinueWatchingEntity(_tmpSubjectId, _tmpTitle, _tmpCoverUrl, _tmpGenre, _tmpSubjectType, _tmpLastSeason, _tmpLastEpisode, _tmpLastEpisodeTitle, _tmpLastPositionMs, _tmpDurationMs, _tmpLastResolution, _tmpTotalEpisodes, _tmpSavedAt, _tmpUpdatedAt);
         } else {
            _result = null;
         }
      } finally {
         _stmt.close();
      }
      return _result;
   }

   /**
    * Builds a new ArrayList on each run, so an empty table gives an empty list, not null.
    */
   private static final List observeAll$lambda$1(final String $tmp0_rcvr, final SQLiteConnection _connection) {
      try {
         Intrinsics.checkNotNullParameter(_connection, "_connection");
         SQLiteStatement _stmt = _connection.prepare($tmp0_rcvr);
         ArrayList _result;
         try {
            int _cursorIndexOfSubjectId = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "subjectId");
            int _cursorIndexOfTitle = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "title");
            int _cursorIndexOfCoverUrl = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "coverUrl");
            int _cursorIndexOfGenre = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "genre");
            int _cursorIndexOfSubjectType = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "subjectType");
            int _cursorIndexOfLastSeason = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastSeason");
            int _cursorIndexOfLastEpisode = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastEpisode");
            int _cursorIndexOfLastEpisodeTitle = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastEpisodeTitle");
            int _cursorIndexOfLastPositionMs = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastPositionMs");
            int _cursorIndexOfDurationMs = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "durationMs");
            int _cursorIndexOfLastResolution = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "lastResolution");
            int _cursorIndexOfTotalEpisodes = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "totalEpisodes");
            int _cursorIndexOfSavedAt = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "savedAt");
            int _cursorIndexOfUpdatedAt = CoroutineStateMachine.getColumnIndexOrThrow(_stmt, "updatedAt");
            _result = new ArrayList<>();

            // Each step moves to the next row in updatedAt DESC order and returns false after the
            // last row, which ends the loop.
            while (_stmt.step()) {
               String _tmpSubjectId = _stmt.getText(_cursorIndexOfSubjectId);
               String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
               String _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
               boolean _genreIsNull = _stmt.isNull(_cursorIndexOfGenre);
               // Starts as null and is only overwritten when the column holds a value, the same
               // outcome as the explicit branch used for genre.
               String _tmpLastEpisodeTitle = null;
               String _tmpGenre;
               if (_genreIsNull) {
                  _tmpGenre = null;
               } else {
                  _tmpGenre = _stmt.getText(_cursorIndexOfGenre);
               }

               int _tmpSubjectType = (int) _stmt.getLong(_cursorIndexOfSubjectType);
               int _tmpLastSeason = (int) _stmt.getLong(_cursorIndexOfLastSeason);
               int _tmpLastEpisode = (int) _stmt.getLong(_cursorIndexOfLastEpisode);
               if (!_stmt.isNull(_cursorIndexOfLastEpisodeTitle)) {
                  _tmpLastEpisodeTitle = _stmt.getText(_cursorIndexOfLastEpisodeTitle);
               }

               long _tmpLastPositionMs = _stmt.getLong(_cursorIndexOfLastPositionMs);
               long _tmpDurationMs = _stmt.getLong(_cursorIndexOfDurationMs);
               int _tmpLastResolution = (int) _stmt.getLong(_cursorIndexOfLastResolution);
               int _tmpTotalEpisodes = (int) _stmt.getLong(_cursorIndexOfTotalEpisodes);
               long _tmpSavedAt = _stmt.getLong(_cursorIndexOfSavedAt);
               long _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
               _result.add(new ContinueWatchingEntity(_tmpSubjectId, _tmpTitle, _tmpCoverUrl, _tmpGenre, _tmpSubjectType, _tmpLastSeason, _tmpLastEpisode, _tmpLastEpisodeTitle, _tmpLastPositionMs, _tmpDurationMs, _tmpLastResolution, _tmpTotalEpisodes, _tmpSavedAt, _tmpUpdatedAt));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Binds eight placeholders in SET-then-WHERE order: season 2, episode 5, title null, position
    * 90000, duration 1200000, resolution 720, updatedAt 1000 and id s1 bind as 2, 5, NULL, 90000,
    * 1200000, 720, 1000, s1. Columns outside the SET list (title, coverUrl, genre, subjectType,
    * totalEpisodes, savedAt) keep their stored values, and if no row has that subjectId nothing is
    * written; no row is created.
    */
   private static final Unit updateProgress$lambda$5(
      final String $tmp0_rcvr, final int $lastSeason, final int $lastEpisode, final String $episodeTitle, final long $positionMs, final long $durationMs, final int $resolution, final long $updatedAt, final String $subjectId, final SQLiteConnection _connection
   ) {
      try {
         Intrinsics.checkNotNullParameter(_connection, "_connection");
         SQLiteStatement _stmt = _connection.prepare($tmp0_rcvr);
         // Widened to long for bindLong; the other int values widen implicitly at their own bind
         // calls.
         long lastSeason = $lastSeason;
         try {
            _stmt.bindLong(1, lastSeason);
            _stmt.bindLong(2, $lastEpisode);
            if ($episodeTitle == null) {
               _stmt.bindNull(3);
            } else {
               _stmt.bindText(3, $episodeTitle);
            }

            _stmt.bindLong(4, $positionMs);
            _stmt.bindLong(5, $durationMs);
            _stmt.bindLong(6, $resolution);
            _stmt.bindLong(7, $updatedAt);
            _stmt.bindText(8, $subjectId);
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
    * Runs the shared adapter's insert on the given connection, which binds the entity through
    * ContinueWatchingDao_Impl$1 and executes its INSERT OR REPLACE.
    */
   private static final Unit upsert$lambda$0(final ContinueWatchingDao_Impl this$0, final ContinueWatchingEntity $entity, final SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      this$0.__insertAdapterOfContinueWatchingEntity.insert(_connection, $entity);
      return Unit.INSTANCE;
   }

   /**
    * Wraps the id in a DaoLambda with 0 as its second argument; getBySubjectId builds the same
    * class with 1.
    */
   @Override
   public Object delete(final String subjectId, final Continuation<? super Unit> $completion) {
      RoomDatabase database = this.__db;
      Object result = ComposeKey.performSuspending($completion, new DaoLambda(subjectId, 0), database, false, true);
      // COROUTINE_SUSPENDED means the work has not finished, and returning the marker suspends the
      // caller until it resumes through $completion; any other result means it finished, and the
      // method answers Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object deleteAll(final Continuation<? super Unit> $completion) {
      RoomDatabase database = this.__db;
      // Uses the same suspension check as delete; this method and observeAll both build
      // TabNameComparator, with 19 here and 20 there.
      Object result = ComposeKey.performSuspending($completion, new TabNameComparator(19), database, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Returns performSuspending's result unchanged: either the suspension marker or the entity,
    * which may be null when no row matches.
    */
   @Override
   public Object getBySubjectId(final String subjectId, final Continuation<? super ContinueWatchingEntity> $completion) {
      RoomDatabase database = this.__db;
      return ComposeKey.performSuspending($completion, new DaoLambda(subjectId, 1), database, true, false);
   }

   @Override
   public Flow observeAll() {
      // Returns a Flow instead of suspending; continue_watching is the only table named for it,
      // matching the single table its query reads.
      return Intrinsics.createFlow(this.__db, false, new String[]{"continue_watching"}, new TabNameComparator(20));
   }

   @Override
   public Object updateProgress(final String subjectId, final int lastSeason, final int lastEpisode, final String episodeTitle, final long positionMs, final long durationMs, final int resolution, final long updatedAt, final Continuation<? super Unit> $completion) {
      RoomDatabase database = this.__db;
      // Unlike the other writes, this builds a Java lambda that casts the connection and calls
      // updateProgressRow, moving subjectId from first argument to last.
      Object result = ComposeKey.performSuspending($completion, connection -> updateProgressRow(lastSeason, lastEpisode, episodeTitle, positionMs, durationMs, resolution, updatedAt, subjectId, (SQLiteConnection) connection), database, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object upsert(final ContinueWatchingEntity entity, final Continuation<? super Unit> $completion) {
      RoomDatabase database = this.__db;
      // Passes this DAO along with the entity so the insert path can reach the instance's adapter.
      Object result = ComposeKey.performSuspending($completion, new SwitchLambda(this, 9, entity), database, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
      // unchanged and no RuntimeException is ever returned.
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(final DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * No converters are listed; every column is bound and read directly as text or integer.
       */
      public final List<KClass> getRequiredConverters() {
         return EmptyLists.INSTANCE;
      }
   }
}
