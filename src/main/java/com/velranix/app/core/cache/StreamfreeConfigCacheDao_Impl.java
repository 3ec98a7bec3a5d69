/*
 * Room-style data access for the config cache table: upsert writes through the insert-or-replace
 * adapter, get reads the row keyed streamfree_config, and deleteAll empties the table. Each public
 * method hands an action object to ComposeKey.performTransaction along with the database and two
 * boolean flags, and the read passes them in the opposite order from the writes. The static run
 * methods route those actions to the private bodies, which prepare, step and close statements and
 * then build the entity or return Unit.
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
import app.core.UnitValue;
import kotlin.Unit;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class StreamfreeConfigCacheDao_Impl implements StreamfreeConfigCacheDao {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and shared by every upsert.
     */
    private final EntityInsertAdapter __insertAdapterOfStreamfreeConfigCacheEntity;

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

    public StreamfreeConfigCacheDao_Impl(RoomDatabase transactionContext) {
        RuntimeChecks.checkNotNullParameter(transactionContext, "__db");
        this.__db = transactionContext;
        this.__insertAdapterOfStreamfreeConfigCacheEntity = new StreamfreeConfigCacheDao_Impl$1();
    }

    // Query bodies invoked by the lambdas handed to the database helpers.
    public static StreamfreeConfigCacheEntity runGet(SQLiteConnection databaseConnection) {
        // The key is a literal in the SQL, so get finds only the row whose cacheKey is exactly
        // streamfree_config; an entity upserted under any other key is stored but never returned
        // here.
        return get$lambda$1("SELECT * FROM streamfree_config_cache WHERE cacheKey = 'streamfree_config' LIMIT 1", databaseConnection);
    }

    public static Unit runUpsert(StreamfreeConfigCacheDao_Impl streamfreeConfigCacheDao_Impl, StreamfreeConfigCacheEntity streamfreeConfigCacheEntity, SQLiteConnection databaseConnection) {
        return upsert$lambda$0(streamfreeConfigCacheDao_Impl, streamfreeConfigCacheEntity, databaseConnection);
    }

    public static Unit runDeleteAll(SQLiteConnection databaseConnection) {
        return deleteAll$lambda$2("DELETE FROM streamfree_config_cache", databaseConnection);
    }

    private static final Unit deleteAll$lambda$2(String sql, SQLiteConnection databaseConnection) {
        try {
            RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
            SQLiteStatement prepare = databaseConnection.prepare(sql);
            try {
                // The DELETE has no WHERE clause, so one step removes every row; on an empty table
                // it removes nothing and still returns Unit.
                prepare.step();
                return UnitValue.INSTANCE;
            } finally {
                prepare.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final StreamfreeConfigCacheEntity get$lambda$1(String sql, SQLiteConnection databaseConnection) {
        try {
            RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
            SQLiteStatement prepare = databaseConnection.prepare(sql);
            try {
                // Column positions are resolved once by name, so reading does not depend on the
                // column order of SELECT *.
                int columnIndex = CoroutineStateMachine.getColumnIndex(prepare, "cacheKey");
                int columnIndex2 = CoroutineStateMachine.getColumnIndex(prepare, "jsonBlob");
                int columnIndex3 = CoroutineStateMachine.getColumnIndex(prepare, "contentHash");
                int columnIndex4 = CoroutineStateMachine.getColumnIndex(prepare, "cachedAt");
                StreamfreeConfigCacheEntity streamfreeConfigCacheEntity = null;
                // Only the first step is read, and no matching row leaves the result null, which
                // get passes back to its caller unchanged.
                if (prepare.step()) {
                    streamfreeConfigCacheEntity = new StreamfreeConfigCacheEntity(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.getText(columnIndex3), prepare.getLong(columnIndex4));
                }
                return streamfreeConfigCacheEntity;
            } finally {
                prepare.close();
            }
        } catch (Throwable thrown) {
            // Failures leave through sneakyThrow unchanged, after the inner finally has closed the
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object upsert(StreamfreeConfigCacheEntity streamfreeConfigCacheEntity, Continuation<? super Unit> continuation2) {
        RoomDatabase transactionContext = this.__db;
        Object result = ComposeKey.performTransaction(continuation2, new BoundAction(this, 28, streamfreeConfigCacheEntity), transactionContext, false, true);
        // A COROUTINE_SUSPENDED result is handed back so the caller suspends; otherwise the write
        // has completed and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    private static final Unit upsert$lambda$0(StreamfreeConfigCacheDao_Impl streamfreeConfigCacheDao_Impl, StreamfreeConfigCacheEntity streamfreeConfigCacheEntity, SQLiteConnection databaseConnection) {
        RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
        // Because the adapter uses INSERT OR REPLACE, upserting with an existing key overwrites
        // the earlier blob, hash and time instead of failing.
        streamfreeConfigCacheDao_Impl.__insertAdapterOfStreamfreeConfigCacheEntity.insert(databaseConnection, streamfreeConfigCacheEntity);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object get(Continuation<? super StreamfreeConfigCacheEntity> continuation2) {
        RoomDatabase transactionContext = this.__db;
        // The result is returned as it is, without the Unit substitution the writes use, because
        // it is either the suspension marker or the entity, which may be null.
        return ComposeKey.performTransaction(continuation2, new DaoLambda(14), transactionContext, true, false);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation2) {
        RoomDatabase transactionContext = this.__db;
        Object performTransaction = ComposeKey.performTransaction(continuation2, new DaoLambda(15), transactionContext, false, true);
        // Same suspension check as upsert: the marker is passed through, and completion becomes
        // Unit.
        return performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? performTransaction : UnitValue.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked ones included, propagate without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
