// Merged lambda (Function1 over a SQLiteConnection) of Room DAO reads and deletes; the case is chosen by kind.
package app.core;

import androidx.sqlite.SQLiteConnection;

import com.velranix.app.core.cache.ContinueWatchingDao_Impl;
import com.velranix.app.core.cache.FavouriteRadioDao_Impl;
import com.velranix.app.core.cache.FinishedWatchDao_Impl;
import com.velranix.app.core.cache.HomePageCacheDao_Impl;
import com.velranix.app.core.cache.RecentRadioDao_Impl;
import com.velranix.app.core.cache.StreamfreeStreamsCacheDao_Impl;

import kotlin.jvm.functions.Function1;

/** arg is the bound key of the cases that take one (15: source URL, 16: category key). */
public final class TabNameComparator implements Function1<SQLiteConnection, Object> {
    /**
     * This is the bound key, read only by cases 15 and 16, where it is cast to String. It is null
     * when the one-argument constructor is used.
     */
    public final Object arg;
    public final int kind;

    public TabNameComparator(Object arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    /**
     * Use this for the kinds that take no key: 7, 9, 14, 19 and 20.
     */
    public TabNameComparator(int kind) {
        this(null, kind);
    }

    /**
     * Room supplies the connection. invoke dispatches on kind to a DAO's static helper and returns
     * that helper's result as Object.
     */
    @Override
    public Object invoke(SQLiteConnection connection) {
        try {
            switch (kind) {
                case 7:
                    return FavouriteRadioDao_Impl.getAllOnConnection(connection);
                case 9:
                    return FinishedWatchDao_Impl.observeAllOnConnection(connection);
                case 14:
                    return HomePageCacheDao_Impl.deleteAllOnConnection(connection);
                case 15:
                    return RecentRadioDao_Impl.runDeleteByUrl((String) arg, connection);
                case 16:
                    return StreamfreeStreamsCacheDao_Impl.runGet((String) arg, connection);
                case 19:
                    return ContinueWatchingDao_Impl.deleteAllRows(connection);
                case 20:
                    return ContinueWatchingDao_Impl.observeAllRows(connection);
                // Any other kind throws. For example, kind 8 gives "TabNameComparator case 8".
                default:
                    throw new IllegalStateException("TabNameComparator case " + kind);
            }
        } catch (Exception e) {
            // The catch also covers the default case's IllegalStateException, so every failure,
            // whether from a helper or from an unknown kind, leaves through sneakyThrow.
            throw DaoLambda.<RuntimeException>sneakyThrow(e);
        }
    }
}
