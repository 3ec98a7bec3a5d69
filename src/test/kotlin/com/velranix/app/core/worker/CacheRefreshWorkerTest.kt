package com.velranix.app.core.worker

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import com.velranix.app.core.cache.AppDatabase
import app.core.ChannelRepository2
import app.core.appWorkManager
import app.core.awaitFinished
import app.core.forgetEarlierWorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/**
 * Cache refresh (job 26): OrizonTvApplication enqueues the periodic "orizon_cache_refresh" work at start, and WorkManager
 * builds CacheRefreshWorker through the app's AppWorkerFactory, which refreshes every repository's cache from the server.
 */
@RunWith(RobolectricTestRunner::class)
class CacheRefreshWorkerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppStart.init(); forgetEarlierWorkManager() }
    }

    @Test
    fun theAppsWorkerFactoryRunsTheCacheRefreshIntoEveryCache() = runBlocking {
        AppStart.seedSession()
        // single() throws unless exactly one work entry is stored under the unique name, so a
        // missing or duplicated enqueue fails here.
        val periodic = appWorkManager().getWorkInfosForUniqueWork("orizon_cache_refresh").get().single()
        // WorkManager adds the worker class's full name as a tag to every request built for it, so
        // this tag ties the periodic work to CacheRefreshWorker.
        assertTrue(periodic.tags.contains(CacheRefreshWorker::class.java.name))
        val run = OneTimeWorkRequestBuilder<CacheRefreshWorker>().build()
        appWorkManager().enqueue(run)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(run.id).state)
        val db = AppStart.graph().appDatabase.get() as AppDatabase
        // The section name is passed as the assertion message, so a failure names the section
        // whose cache stayed empty.
        for (section in ChannelRepository2.SECTIONS) assertNotNull(section, db.homePageCacheDao().get(section))
        assertTrue(db.channelCacheDao().getAll().isNotEmpty())
        assertNotNull(db.movieTabsCacheDao().get())
        assertNotNull(db.radioCacheDao().get())
        assertNotNull(db.youtubeCacheDao().get())
        assertNotNull(db.streamfreeStreamsCacheDao().get("all"))
    }
}
