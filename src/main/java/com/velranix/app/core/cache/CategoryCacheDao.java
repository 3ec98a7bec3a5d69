/*
 * Suspending access to the category_cache table: read all rows sorted, replace rows by key in
 * bulk, or clear the table.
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
public interface CategoryCacheDao {
    /**
     * Ties on sortIndex fall back to id, so sortIndex 2 with ids 7 and 3 yields id 3 first.
     */
    @Query("SELECT * FROM category_cache ORDER BY sortIndex ASC, id ASC")
    Object getAll(Continuation<? super List<CategoryCacheEntity>> $completion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object upsertAll(List<CategoryCacheEntity> categories, Continuation<? super Unit> $completion);

    @Query("DELETE FROM category_cache")
    Object deleteAll(Continuation<? super Unit> $completion);
}
