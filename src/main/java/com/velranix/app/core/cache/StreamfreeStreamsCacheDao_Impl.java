/*
 * Room-style data access for the per-category streams cache table: upsert writes through the
 * insert-or-replace adapter, get reads one row by a bound category key, and deleteAll empties the
 * table. Each public method passes an action object to ComposeKey.performTransaction with the
 * database and two flags, and the read passes them in the opposite order from the writes. The
 * static run methods route those actions to the private bodies that prepare, bind, step and close
 * statements. The database and the adapter are set once in the constructor and shared by all
 * calls.
 */
package com.velranix.app.core.cache;

import java.util.List;
import app.core.BoundAction;
import app.core.ComposeKey;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import app.core.CoroutineStateMachine;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.EmptyLists;
import app.core.DaoLambda;
import app.core.RuntimeChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.TabNameComparator;
import app.core.UnitValue;
import kotlin.Unit;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class StreamfreeStreamsCacheDao_Impl implements StreamfreeStreamsCacheDao {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final RoomDatabase __db;
    /**
     * One adapter is built in the constructor and reused by every upsert.
     */
    private final EntityInsertAdapter __insertAdapterOfStreamfreeStreamsCacheEntity;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgMarker) {
            this();
        }

        public final List<KClass> getRequiredConverters() {
            return EmptyLists.EMPTY;
        }
    }

    public StreamfreeStreamsCacheDao_Impl(RoomDatabase transactionContext) {
        RuntimeChecks.checkNotNullParameter(transactionContext, "__db");
        this.__db = transactionContext;
        this.__insertAdapterOfStreamfreeStreamsCacheEntity = new StreamfreeStreamsCacheDao_Impl$1();
    }

    // Query bodies invoked by the lambdas handed to the database helpers.
    public static StreamfreeStreamsCacheEntity runGet(String categoryKey, SQLiteConnection databaseConnection) throws Exception {
        // The key is bound as a parameter rather than written into the SQL, and LIMIT 1 means at
        // most one row is read for it.
        return get$lambda$1("SELECT * FROM streamfree_streams_cache WHERE categoryKey = ? LIMIT 1", categoryKey, databaseConnection);
    }

    public static Unit runUpsert(StreamfreeStreamsCacheDao_Impl streamfreeStreamsCacheDao_Impl, StreamfreeStreamsCacheEntity streamfreeStreamsCacheEntity, SQLiteConnection databaseConnection) {
        return upsert$lambda$0(streamfreeStreamsCacheDao_Impl, streamfreeStreamsCacheEntity, databaseConnection);
    }

    public static Unit runDeleteAll(SQLiteConnection databaseConnection) {
        return deleteAll$lambda$2("DELETE FROM streamfree_streams_cache", databaseConnection);
    }

    @Override
    public Object upsert(StreamfreeStreamsCacheEntity streamfreeStreamsCacheEntity, Continuation<? super Unit> continuation2) {
        RoomDatabase transactionContext = this.__db;
        Object result = ComposeKey.performTransaction(continuation2, new BoundAction(this, 29, streamfreeStreamsCacheEntity), transactionContext, false, true);
        // The suspension marker is passed back so the caller suspends; any other result means the
        // write is done, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    private static final Unit upsert$lambda$0(StreamfreeStreamsCacheDao_Impl streamfreeStreamsCacheDao_Impl, StreamfreeStreamsCacheEntity streamfreeStreamsCacheEntity, SQLiteConnection databaseConnection) {
        RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
        // INSERT OR REPLACE means an entity that collides with an existing row's key replaces that
        // row.
        streamfreeStreamsCacheDao_Impl.__insertAdapterOfStreamfreeStreamsCacheEntity.insert(databaseConnection, streamfreeStreamsCacheEntity);
        return UnitValue.INSTANCE;
    }

    private static final StreamfreeStreamsCacheEntity get$lambda$1(String sql, String categoryKey, SQLiteConnection databaseConnection) throws Exception {
        RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
        SQLiteStatement prepare = databaseConnection.prepare(sql);
        try {
            // The key is bound before stepping: get("news") matches only rows whose categoryKey
            // equals news, and a category with no row yields null.
            prepare.bindText(1, categoryKey);
            // Column positions are resolved once by name, independent of the column order of
            // SELECT *.
            int columnIndex = CoroutineStateMachine.getColumnIndex(prepare, "categoryKey");
            int columnIndex2 = CoroutineStateMachine.getColumnIndex(prepare, "jsonBlob");
            int columnIndex3 = CoroutineStateMachine.getColumnIndex(prepare, "contentHash");
            int columnIndex4 = CoroutineStateMachine.getColumnIndex(prepare, "cachedAt");
            StreamfreeStreamsCacheEntity streamfreeStreamsCacheEntity = null;
            if (prepare.step()) {
                streamfreeStreamsCacheEntity = new StreamfreeStreamsCacheEntity(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.getText(columnIndex3), prepare.getLong(columnIndex4));
            }
            return streamfreeStreamsCacheEntity;
        } finally {
            // This body has no sneakyThrow wrapper, so failures propagate directly after the
            // close, which is why it and runGet declare throws Exception.
            prepare.close();
        }
    }

    @Override
    public Object get(String categoryKey, Continuation<? super StreamfreeStreamsCacheEntity> continuation2) {
        RoomDatabase transactionContext = this.__db;
        // The result is returned unchanged because it is either the suspension marker or the
        // entity, which may be null.
        return ComposeKey.performTransaction(continuation2, new TabNameComparator(categoryKey, 16), transactionContext, true, false);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation2) {
        RoomDatabase transactionContext = this.__db;
        // Same pattern as upsert: the suspension marker passes through, and completion becomes
        // Unit.
        Object performTransaction = ComposeKey.performTransaction(continuation2, new DaoLambda(16), transactionContext, false, true);
        return performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? performTransaction : UnitValue.INSTANCE;
    }

    private static final Unit deleteAll$lambda$2(String sql, SQLiteConnection databaseConnection) {
        try {
            RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
            SQLiteStatement prepare = databaseConnection.prepare(sql);
            try {
                // With no WHERE clause, one step deletes every row; an empty table gives the same
                // Unit result.
                prepare.step();
                return UnitValue.INSTANCE;
            } finally {
                prepare.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as is, so checked exceptions need no
        // declaration.
        throw (T) thrown;
    }
}
