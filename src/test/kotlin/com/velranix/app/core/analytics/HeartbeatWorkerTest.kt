/*
 * Checks two kinds of background traffic the app sends to the server: the heartbeat scheduled at
 * start and the batched analytics events. The heartbeat test reads the periodic work the start
 * enqueued, then runs HeartbeatWorker once through the app's WorkManager and inspects the single
 * heartbeat the server logs. The analytics test queues events one short of the batch size and then
 * one more. Both tests seed a session first and clear the server's log, so counts and single() see
 * only their own requests.
 */
package com.velranix.app.core.analytics

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.core.AnalyticsTracker
import app.core.DotenvLoader
import app.core.appWorkManager
import app.core.awaitFinished
import app.core.forgetEarlierWorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/**
 * Heartbeat and analytics (job 27): the app enqueues "orizon_tv_heartbeat" every 15 minutes at start; WorkManager builds
 * HeartbeatWorker through the app's AppWorkerFactory and the server receives the heartbeat. AnalyticsTracker sends its
 * events as one batch when ANALYTICS_BATCH_SIZE (assets/env) of them are queued.
 */
@RunWith(RobolectricTestRunner::class)
class HeartbeatWorkerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppStart.init(); forgetEarlierWorkManager() }
    }

    @Test
    fun theServerReceivesTheHeartbeatFromTheAppsWorker() {
        AppStart.seedSession("heartbeat-device")
        // single() fails unless the start enqueued exactly one work item under this unique name.
        val periodic = appWorkManager().getWorkInfosForUniqueWork("orizon_tv_heartbeat").get().single()
        // 15 * 60_000L is 900,000 ms, the fifteen-minute repeat interval.
        assertEquals(15 * 60_000L, periodic.periodicityInfo!!.repeatIntervalMillis)
        // Cleared after the start's own traffic, so the single() below counts only the heartbeat
        // from this one-off run.
        AppStart.server.clearReceived()
        val run = OneTimeWorkRequestBuilder<HeartbeatWorker>().build()
        appWorkManager().enqueue(run)
        // The run must end SUCCEEDED; a failed or retried worker shows up here before the server
        // log is read.
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(run.id).state)
        val beat = AppStart.server.received("heartbeat").single()
        assertEquals("android_tv", beat.get("platform").asString)
        assertEquals(15, beat.get("version_code").asInt)
    }

    @Test
    fun analyticsEventsGoOutAsOneBatchOfTheConfiguredSize() = runBlocking {
        AppStart.seedSession()
        AppStart.server.clearReceived()
        val tracker = AppStart.graph().provider102.get() as AnalyticsTracker
        val size = DotenvLoader.INSTANCE.get("ANALYTICS_BATCH_SIZE").toInt()
        // With a batch size of 10, nine events are queued and the server must still have received
        // nothing.
        repeat(size - 1) { tracker.trackEvent("screen_view") }
        assertTrue(AppStart.server.received("events").isEmpty())
        // The event that fills the batch is expected to be sent by the time trackEvent returns,
        // since the log is read right after.
        tracker.trackEvent("screen_view")
        val batch = AppStart.server.received("events").single().getAsJsonArray("events")
        assertEquals(size, batch.size())
        assertEquals("screen_view", batch[0].asJsonObject.get("event_name").asString)
    }
}
