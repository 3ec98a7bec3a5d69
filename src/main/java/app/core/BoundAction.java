// Merged lambda (Function1 over a SQLiteConnection) of Room DAO entity writes bound to their DAO; the case is chosen by kind.
package app.core;

import androidx.sqlite.SQLiteConnection;

import com.velranix.app.core.cache.RecentRadioDao_Impl;
import com.velranix.app.core.cache.RecentRadioEntity;
import com.velranix.app.core.cache.StreamfreeConfigCacheDao_Impl;
import com.velranix.app.core.cache.StreamfreeConfigCacheEntity;
import com.velranix.app.core.cache.StreamfreeStreamsCacheDao_Impl;
import com.velranix.app.core.cache.StreamfreeStreamsCacheEntity;

import kotlin.jvm.functions.Function1;

/**
 * Runs one stored DAO write against the connection it is handed. The dao, kind and entity are
 * fixed at construction, so each instance stands for exactly one write.
 */
public final class BoundAction implements Function1<SQLiteConnection, Object> {
    public final Object dao;
    public final int kind;
    public final Object entity;

    public BoundAction(Object dao, int kind, Object entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // Only kinds 21, 28 and 29 are handled. Kind 28, for example, casts dao and entity to the
        // config-cache types and returns what runUpsert returns. Any other kind throws
        // IllegalStateException naming the kind, and a dao or entity of the wrong type for its
        // kind fails at the cast.
        switch (kind) {
            case 21:
                return RecentRadioDao_Impl.runInsert((RecentRadioDao_Impl) dao, (RecentRadioEntity) entity, connection);
            case 28:
                return StreamfreeConfigCacheDao_Impl.runUpsert((StreamfreeConfigCacheDao_Impl) dao, (StreamfreeConfigCacheEntity) entity, connection);
            case 29:
                return StreamfreeStreamsCacheDao_Impl.runUpsert((StreamfreeStreamsCacheDao_Impl) dao, (StreamfreeStreamsCacheEntity) entity, connection);
            default:
                throw new IllegalStateException("BoundAction case " + kind);
        }
    }
}
