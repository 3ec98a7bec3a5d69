/*
 * Suspending access to the channel_cache table. It offers sorted whole-table and per-category
 * reads, lookup by a set of ids, bulk replace by key, and whole-table or per-category deletes.
 */
package com.velranix.app.core.cache;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface ChannelCacheDao {
    @Query("SELECT * FROM channel_cache ORDER BY sortIndex ASC, title ASC")
    Object getAll(Continuation<? super List<ChannelCacheEntity>> $completion);

    @Query("SELECT * FROM channel_cache WHERE id IN (:ids)")
    Object getByIds(List<Integer> ids, Continuation<? super List<ChannelCacheEntity>> $completion);

    /**
     * Ties on sortIndex are broken by title under SQLite's default binary collation, so uppercase
     * titles sort before lowercase ones.
     */
    @Query("SELECT * FROM channel_cache WHERE categoryId = :categoryId ORDER BY sortIndex ASC, title ASC")
    Object getByCategory(int categoryId, Continuation<? super List<ChannelCacheEntity>> $completion);

    /**
     * Only adds or overwrites; rows missing from the list stay until one of the deletes removes
     * them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object upsertAll(List<ChannelCacheEntity> channels, Continuation<? super Unit> $completion);

    @Query("DELETE FROM channel_cache")
    Object deleteAll(Continuation<? super Unit> $completion);

    @Query("DELETE FROM channel_cache WHERE categoryId = :categoryId")
    Object deleteByCategory(int categoryId, Continuation<? super Unit> $completion);
}
