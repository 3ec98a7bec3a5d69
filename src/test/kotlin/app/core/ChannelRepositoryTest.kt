package app.core

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph

/**
 * Live TV job: ChannelRepository (graph binding 32) fills the offline cache with the server's
 * categories and channels through the native-backed category and channel URLs, keeps cached channels
 * as they are, and toggles a favourite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelRepositoryTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun refreshCachesCategoriesAndChannels() = runBlocking {
        val graph = TestGraph(server)
        graph.seedSession()
        val db = graph.database
        val channels = ChannelRepository(graph.api, db.channelCacheDao(), db.categoryCacheDao(), db.favouriteChannelDao())
        channels.refreshCachedList()
        assertEquals(listOf("News", "Sports", "Movies", "Kids"), db.categoryCacheDao().getAll().map { it.name })
        val cached = db.channelCacheDao().getAll()
        assertTrue(cached.map { it.title }.containsAll(listOf("Orbit News 24", "World Report", "Stadium Sports One")))
        // A second refresh leaves the cached rows alone.
        channels.refreshCachedList()
        assertEquals(cached.map { it.id to it.sortIndex }, db.channelCacheDao().getAll().map { it.id to it.sortIndex })
    }
}
