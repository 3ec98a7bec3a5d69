/*
 * Binds a config cache entity into an insert-or-replace statement for streamfree_config_cache,
 * writing the key, JSON blob, content hash and cached time as parameters 1 to 4.
 */
package com.velranix.app.core.cache;

import app.core.RuntimeChecks;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class StreamfreeConfigCacheDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public void bind(SQLiteStatement sqlStatement, Object entity) {
        bind(sqlStatement, (StreamfreeConfigCacheEntity) entity);
    }

    @Override
    public String createQuery() {
        // A row that conflicts with an existing unique or primary key replaces that row, which is
        // what lets the DAO's upsert overwrite a cached entry.
        return "INSERT OR REPLACE INTO `streamfree_config_cache` (`cacheKey`,`jsonBlob`,`contentHash`,`cachedAt`) VALUES (?,?,?,?)";
    }

    public void bind(SQLiteStatement sqlStatement, StreamfreeConfigCacheEntity streamfreeConfigCacheEntity) {
        RuntimeChecks.checkNotNullParameter(sqlStatement, "statement");
        RuntimeChecks.checkNotNullParameter(streamfreeConfigCacheEntity, "entity");
        // All four values are bound with no null checks, unlike the optional columns in the
        // recent-radio adapter.
        sqlStatement.bindText(1, streamfreeConfigCacheEntity.getCacheKey());
        sqlStatement.bindText(2, streamfreeConfigCacheEntity.getJsonBlob());
        sqlStatement.bindText(3, streamfreeConfigCacheEntity.getContentHash());
        sqlStatement.bindLong(4, streamfreeConfigCacheEntity.getCachedAt());
    }
}
