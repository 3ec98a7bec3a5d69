/*
 * Checks the graph's Room cache database and the channel DAOs that repositories share with it. One
 * test writes through a repository's DAO and reads through the database's own DAO, and the
 * reverse, to show both reach the same tables. The other test checks that cached channels are
 * served without a network call.
 */
package com.velranix.app.core.cache

import app.core.ChannelRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/**
 * Offline cache job (26): the graph's cache database (binding 31, "orizon_cache.db", version 9) behind the DAOs the
 * repositories are given; a repository serves what the cache holds without the network.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    /**
     * Only id, title, category and sort vary; the fifth field is built from the category, so
     * category 7 gives "c7".
     */
    private fun channel(id: Int, title: String, category: Int, sort: Int) =
        ChannelCacheEntity(id, title, null, category, "c$category", "0", true, sortIndex = sort)

    @Test
    fun theAppsCacheKeepsWhatTheRepositoriesDaosWrite() = runBlocking {
        val graph = AppStart.graph()
        val db = graph.appDatabase.get() as AppDatabase
        assertEquals("orizon_cache.db", db.openHelper.databaseName)
        assertEquals(9, db.openHelper.readableDatabase.version)

        val repository = graph.channelRepository.get() as ChannelRepository
        // Category 7 holds channel 3 with sortIndex 0 and channels 2 and 1 with sortIndex 1, and
        // "Alpha" comes before "Zeta", which gives the order 3, 2, 1 below.
        repository.channelDao.upsertAll(listOf(channel(1, "Zeta", 7, 1), channel(2, "Alpha", 7, 1), channel(3, "First", 7, 0), channel(4, "Other", 8, 0)))
        // Sorted by sortIndex, then title.
        assertEquals(listOf(3, 2, 1), db.channelCacheDao().getByCategory(7).map { it.id })
        db.channelCacheDao().deleteByCategory(7)
        // Deleting category 7 leaves only channel 4 from category 8.
        assertEquals(listOf(4), repository.channelDao.getAll().map { it.id })

        repository.favouriteChannelDao.insert(FavouriteChannelEntity(4, "Other", null, "c8"))
        assertTrue(db.favouriteChannelDao().isFavourite(4).first() as Boolean)
        db.favouriteChannelDao().deleteById(4)
        assertFalse(repository.favouriteChannelDao.isFavourite(4).first() as Boolean)
    }

    /**
     * Counts every channel request in the server's log, which is never cleared here, so callers
     * compare a count taken before with one taken after.
     */
    private fun channelRequests() = AppStart.server.received("request").count { it.get("path").asString.startsWith("v1/otv/channels") }

    @Test
    fun cachedChannelsNeedNoRequestWhileAMissingOneIsFetched() = runBlocking {
        AppStart.seedSession("cache-device")
        val repository = AppStart.graph().channelRepository.get() as ChannelRepository
        repository.channelDao.upsertAll(listOf(channel(101, "Orbit News 24", 1, 0)))
        val before = channelRequests()
        // Channel 101 is already cached, so the sync must send no channel request.
        repository.syncChannels(setOf(101))
        assertEquals(before, channelRequests())

        // Channel 102 is not cached, so the sync has to fetch it; the server's answer then fills
        // in its title.
        repository.syncChannels(setOf(101, 102))
        assertTrue(channelRequests() > before)
        assertEquals("World Report", repository.channelDao.getByIds(listOf(102)).single().title)
    }
}
