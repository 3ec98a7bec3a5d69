// Room DAO statement bodies (Function1 over a SQLiteConnection) for DAO calls whose shrunk lambda classes are not in the
// build (they name classes that exist nowhere); the case is chosen by kind. The DAO calls whose first-commit lambdas
// compile (IndexedLambda, MultiLambda, SwitchLambda) use those.
package app.core;

import androidx.sqlite.SQLiteConnection;

import com.velranix.app.core.cache.ContinueWatchingDao_Impl;
import com.velranix.app.core.cache.FavouriteRadioDao_Impl;
import com.velranix.app.core.cache.FinishedWatchDao_Impl;
import com.velranix.app.core.cache.HomePageCacheDao_Impl;
import com.velranix.app.core.cache.StreamfreeConfigCacheDao_Impl;
import com.velranix.app.core.cache.StreamfreeStreamsCacheDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * owner is the DAO (for entity writes), arg the bound value (an id, key or entity). Each case runs
 * the DAO's statement helper on the connection Room hands in; checked exceptions pass unchanged.
 */
public final class DaoLambda implements Function1<SQLiteConnection, Object> {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public DaoLambda(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    public DaoLambda(Object arg, int kind) {
        this(null, kind, arg);
    }

    public DaoLambda(int kind) {
        this(null, kind, null);
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        try {
            switch (kind) {
                case 0:
                    return ContinueWatchingDao_Impl.deleteRowBySubjectId((String) arg, connection);
                case 1:
                    return ContinueWatchingDao_Impl.getBySubjectIdRow((String) arg, connection);
                case 7:
                    return FavouriteRadioDao_Impl.deleteByUrlOnConnection((String) arg, connection);
                case 8:
                    return FavouriteRadioDao_Impl.isFavouriteOnConnection((String) arg, connection);
                case 10:
                    return FinishedWatchDao_Impl.deleteOnConnection((String) arg, connection);
                case 11:
                    return FinishedWatchDao_Impl.getBySubjectIdOnConnection((String) arg, connection);
                case 12:
                    return HomePageCacheDao_Impl.getOnConnection((String) arg, connection);
                case 14:
                    return StreamfreeConfigCacheDao_Impl.runGet(connection);
                case 15:
                    return StreamfreeConfigCacheDao_Impl.runDeleteAll(connection);
                case 16:
                    return StreamfreeStreamsCacheDao_Impl.runDeleteAll(connection);
                default:
                    throw new IllegalStateException("DaoLambda case " + kind);
            }
        } catch (Exception e) {
            throw DaoLambda.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
