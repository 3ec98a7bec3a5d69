/*
 * Binds a streams cache entity into an insert-or-replace statement for streamfree_streams_cache,
 * writing the category key, JSON blob, content hash and cached time as parameters 1 to 4.
 */
package com.velranix.app.core.cache;

import app.core.RuntimeChecks;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class StreamfreeStreamsCacheDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public void bind(SQLiteStatement sqlStatement, Object entity) {
        bind(sqlStatement, (StreamfreeStreamsCacheEntity) entity);
    }

    @Override
    public String createQuery() {
        // A row that conflicts on a unique or primary key is replaced rather than rejected, so
        // repeated upserts overwrite instead of failing.
        return "INSERT OR REPLACE INTO `streamfree_streams_cache` (`categoryKey`,`jsonBlob`,`contentHash`,`cachedAt`) VALUES (?,?,?,?)";
    }

    public void bind(SQLiteStatement sqlStatement, StreamfreeStreamsCacheEntity streamfreeStreamsCacheEntity) {
        RuntimeChecks.checkNotNullParameter(sqlStatement, "statement");
        RuntimeChecks.checkNotNullParameter(streamfreeStreamsCacheEntity, "entity");
        // The category key goes first, the same value the DAO's get binds when it looks an entry
        // up.
        sqlStatement.bindText(1, streamfreeStreamsCacheEntity.getCategoryKey());
        sqlStatement.bindText(2, streamfreeStreamsCacheEntity.getJsonBlob());
        sqlStatement.bindText(3, streamfreeStreamsCacheEntity.getContentHash());
        sqlStatement.bindLong(4, streamfreeStreamsCacheEntity.getCachedAt());
    }
}
