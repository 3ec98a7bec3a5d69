package com.velranix.app.core.worker

import android.app.Application
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.core.ChannelRepository
import app.core.ChannelRepository2
import app.core.EmbedFetcher
import app.core.HttpClient
import app.core.HttpClientBuilder
import app.core.MovieRepository
import app.core.RadioRepository
import app.core.StreamfreeRepository
import app.core.YoutubeRepository
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.velranix.app.core.network.Apn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Offline cache job: the periodic CacheRefreshWorker refreshes every repository's cache from the server
 * in turn (home sections, channels, movies, radio, YouTube, StreamFree).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheRefreshWorkerTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    private fun worker(graph: TestGraph): CacheRefreshWorker {
        val db = graph.database
        val upstream = graph.movieApi
        val movies = graph.movies
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(c: android.content.Context, name: String, p: WorkerParameters) = null
            },
            object : ProgressUpdater {
                override fun updateProgress(c: android.content.Context, id: UUID, data: Data): ListenableFuture<Void> = Futures.immediateFuture(null)
            },
            object : ForegroundUpdater {
                override fun setForegroundAsync(c: android.content.Context, id: UUID, info: ForegroundInfo): ListenableFuture<Void> = Futures.immediateFuture(null)
            })
        return CacheRefreshWorker(graph.context, params,
            ChannelRepository2(graph.api, upstream, db.homePageCacheDao(), graph.gson),
            ChannelRepository(graph.api, db.channelCacheDao(), db.categoryCacheDao(), db.favouriteChannelDao()),
            movies,
            RadioRepository(graph.api, db.radioCacheDao(), db.favouriteRadioDao(), db.recentRadioDao(), graph.gson),
            YoutubeRepository(graph.api, db.youtubeCacheDao(), graph.gson),
            StreamfreeRepository(graph.api, graph.gson, db.streamfreeConfigCacheDao(), db.streamfreeStreamsCacheDao(),
                EmbedFetcher(HttpClient(Apn.INSTANCE.applyApn(HttpClientBuilder()))), graph.sessions, graph.context),
            graph.rootDetector)
    }

    @Test
    fun refreshFillsEveryCache() = runBlocking {
        val graph = TestGraph(server)
        graph.seedSession()
        val db = graph.database
        assertEquals(Result.success(), worker(graph).doWork())
        for (section in ChannelRepository2.SECTIONS) assertNotNull(section, db.homePageCacheDao().get(section))
        assertTrue(db.channelCacheDao().getAll().isNotEmpty())
        assertNotNull(db.movieTabsCacheDao().get())
        assertNotNull(db.radioCacheDao().get())
        assertNotNull(db.youtubeCacheDao().get())
        assertNotNull(db.streamfreeStreamsCacheDao().get("all"))
    }
}
