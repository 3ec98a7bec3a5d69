/*
 * Room-style data access for the recent_radio table: it inserts through the insert-or-replace
 * adapter, deletes by source URL, and exposes the stored rows as a Flow. The suspending insert and
 * delete each wrap their work in an action object and pass it to ComposeKey.performTransaction
 * together with the database. The static run methods route those actions to the private lambda
 * bodies, which prepare, bind, step and close SQLite statements. The database and the adapter are
 * fixed at construction and shared by every call.
 */
package com.velranix.app.core.cache;

import java.util.ArrayList;
import java.util.List;
import app.core.BoundAction;
import app.core.ComposeKey;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import app.core.CoroutineStateMachine;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.EmptyLists;
import kotlinx.coroutines.flow.Flow;
import app.core.RuntimeChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.TabNameComparator;
import app.core.UnitValue;
import app.core.ValueMapper;
import kotlin.Unit;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class RecentRadioDao_Impl implements RecentRadioDao {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final RoomDatabase __db;
    /**
     * Created once in the constructor and reused for every insert; the adapter has no fields, so
     * sharing it needs no reset between calls.
     */
    private final EntityInsertAdapter __insertAdapterOfRecentRadioEntity;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgMarker) {
            this();
        }

        /**
         * Reports that no type converters are needed, since every column is bound and read
         * directly as text or a long.
         */
        public final List<KClass> getRequiredConverters() {
            return EmptyLists.EMPTY;
        }
    }

    public RecentRadioDao_Impl(RoomDatabase transactionContext) {
        RuntimeChecks.checkNotNullParameter(transactionContext, "__db");
        this.__db = transactionContext;
        this.__insertAdapterOfRecentRadioEntity = new RecentRadioDao_Impl$1();
    }

    // Query bodies invoked by the lambdas handed to the database helpers.
    public static List runGetAll(SQLiteConnection databaseConnection) {
        // Returns at most 50 rows, newest playedAt first; an empty table yields an empty list.
        return getAll$lambda$1("SELECT * FROM recent_radio ORDER BY playedAt DESC LIMIT 50", databaseConnection);
    }

    public static Unit runDeleteByUrl(String sourceUrl, SQLiteConnection databaseConnection) throws Exception {
        return deleteByUrl$lambda$2("DELETE FROM recent_radio WHERE sourceUrl = ?", sourceUrl, databaseConnection);
    }

    public static Unit runInsert(RecentRadioDao_Impl recentRadioDao_Impl, RecentRadioEntity recentRadioEntity, SQLiteConnection databaseConnection) {
        return insert$lambda$0(recentRadioDao_Impl, recentRadioEntity, databaseConnection);
    }

    private static final Unit deleteByUrl$lambda$2(String sql, String sourceUrl, SQLiteConnection databaseConnection) throws Exception {
        RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
        // The statement is closed in the finally block even if binding or stepping throws; a URL
        // that matches no row deletes nothing and still returns Unit.
        SQLiteStatement prepare = databaseConnection.prepare(sql);
        try {
            prepare.bindText(1, sourceUrl);
            prepare.step();
            return UnitValue.INSTANCE;
        } finally {
            prepare.close();
        }
    }

    private static final List getAll$lambda$1(String sql, SQLiteConnection databaseConnection) {
        try {
            RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
            SQLiteStatement prepare = databaseConnection.prepare(sql);
            try {
                // Column positions are looked up once by name before the loop, so each row is read
                // by index and does not depend on the column order of SELECT *.
                int columnIndex = CoroutineStateMachine.getColumnIndex(prepare, "sourceUrl");
                int columnIndex2 = CoroutineStateMachine.getColumnIndex(prepare, "title");
                int columnIndex3 = CoroutineStateMachine.getColumnIndex(prepare, "subtitle");
                int columnIndex4 = CoroutineStateMachine.getColumnIndex(prepare, "logo");
                int columnIndex5 = CoroutineStateMachine.getColumnIndex(prepare, "playedAt");
                ArrayList arrayList = new ArrayList();
                while (prepare.step()) {
                    // Subtitle and logo come back as null when the column holds SQL NULL,
                    // mirroring how the insert adapter binds them.
                    arrayList.add(new RecentRadioEntity(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3), prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4), prepare.getLong(columnIndex5)));
                }
                return arrayList;
            } finally {
                prepare.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow after the inner finally has
            // already closed the statement.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object insert(RecentRadioEntity recentRadioEntity, Continuation<? super Unit> continuation2) {
        RoomDatabase transactionContext = this.__db;
        Object result = ComposeKey.performTransaction(continuation2, new BoundAction(this, 21, recentRadioEntity), transactionContext, false, true);
        // COROUTINE_SUSPENDED is passed back so the caller suspends and resumes later; any other
        // result means the write finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public Object deleteByUrl(String sourceUrl, Continuation<? super Unit> continuation2) {
        RoomDatabase transactionContext = this.__db;
        Object result = ComposeKey.performTransaction(continuation2, new TabNameComparator(sourceUrl, 15), transactionContext, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    private static final Unit insert$lambda$0(RecentRadioDao_Impl recentRadioDao_Impl, RecentRadioEntity recentRadioEntity, SQLiteConnection databaseConnection) {
        RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
        // The adapter runs INSERT OR REPLACE, so an entity that collides with an existing row's
        // key replaces that row instead of failing.
        recentRadioDao_Impl.__insertAdapterOfRecentRadioEntity.insert(databaseConnection, recentRadioEntity);
        return UnitValue.INSTANCE;
    }

    @Override
    public Flow getAll() {
        // Unlike insert and delete, reading returns a Flow rather than suspending; it is built
        // from the database, the recent_radio table name and a mapper object.
        return RuntimeChecks.createFlow(this.__db, false, new String[]{"recent_radio"}, new ValueMapper(12));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
