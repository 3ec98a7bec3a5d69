// Merged lambda (Function1 over a SQLiteConnection) of FavouriteRadioDao's insert (0) and delete (1).
package app.core;

import androidx.sqlite.SQLiteConnection;

import com.velranix.app.core.cache.FavouriteRadioDao_Impl;
import com.velranix.app.core.cache.FavouriteRadioEntity;

import kotlin.jvm.functions.Function1;

/**
 * Runs one favourite-radio write on the SQLiteConnection it is given, choosing insert or delete by
 * kind.
 */
public final class EntityLambda implements Function1<SQLiteConnection, Object> {
    public final FavouriteRadioDao_Impl dao;
    public final FavouriteRadioEntity entity;
    /**
     * Fixed at construction; it selects the operation in invoke.
     */
    public final int kind;

    public EntityLambda(FavouriteRadioDao_Impl dao, FavouriteRadioEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    /**
     * Returns whatever the DAO's static helper returns, unchanged.
     */
    @Override
    public Object invoke(SQLiteConnection connection) {
        // Only 0 inserts; every other kind, not just 1, deletes.
        if (kind == 0) {
            return FavouriteRadioDao_Impl.insertOnConnection(dao, entity, connection);
        }
        return FavouriteRadioDao_Impl.deleteOnConnection(dao, entity, connection);
    }
}
