package com.velranix.app.core.cache

import android.app.Application
import app.core.KotlinUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Offline cache job: the cache database as graph binding 31 builds it, through its DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private fun open(): AppDatabase {
        val builder = KotlinUtils.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "orizon_cache.db")
        builder.allowMainThread = false
        builder.fallbackToDestructive = true
        return builder.build()
    }

    private fun channel(id: Int, title: String, category: Int, sort: Int) =
        ChannelCacheEntity(id, title, null, category, "c$category", "0", true, sortIndex = sort)

    @Test
    fun channelCacheAndFavouritesSurviveAReopen() = runBlocking {
        val db = open()
        val channels = db.channelCacheDao()
        channels.upsertAll(listOf(channel(1, "Zeta", 7, 1), channel(2, "Alpha", 7, 1), channel(3, "First", 7, 0), channel(4, "Other", 8, 0)))
        // Sorted by sortIndex, then title.
        assertEquals(listOf(3, 2, 1), channels.getByCategory(7).map { it.id })
        channels.deleteByCategory(7)
        assertEquals(listOf(4), channels.getAll().map { it.id })
        db.favouriteChannelDao().insert(FavouriteChannelEntity(4, "Other", null, "c8"))
        db.close()

        val reopened = open()
        val favourites = reopened.favouriteChannelDao()
        assertTrue(favourites.isFavourite(4).first() as Boolean)
        assertEquals(listOf(4), reopened.channelCacheDao().getAll().map { it.id })
        favourites.deleteById(4)
        assertFalse(favourites.isFavourite(4).first() as Boolean)
        reopened.close()
    }
}
