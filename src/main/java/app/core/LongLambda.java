// Merged lambda (Function1 over a SQLiteConnection) bound to a long; case 4 is HomePageCacheDao's deleteOlderThan.
package app.core;

import androidx.sqlite.SQLiteConnection;

import com.velranix.app.core.cache.HomePageCacheDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * Binds one long to a Function1 over a SQLiteConnection; kind picks what invoke does with it.
 */
public final class LongLambda implements Function1<SQLiteConnection, Object> {
    public final long value;
    /**
     * Only 4 is handled in invoke; the constructor accepts any value.
     */
    public final int kind;

    public LongLambda(long value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        switch (kind) {
            case 4:
                // Passes the bound long first and the connection second, returning the DAO call's
                // result unchanged.
                return HomePageCacheDao_Impl.deleteOlderThanOnConnection(value, connection);
            default:
                // An unhandled kind fails only when invoke runs, not at construction.
                throw new IllegalStateException("LongLambda case " + kind);
        }
    }
}
