package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.velranix.app.presentation.mobile.download.MobileDownloadActivity
import com.velranix.app.service.DownloadActionReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart
import testsupport.clickText
import testsupport.screenTexts
import testsupport.waitForScreen
import java.io.File
import java.net.URI

/**
 * Downloads (job 21): episodes of a series from the stand-in server go through the app's DownloadManager, WorkManager
 * (DownloadWorker from the app's worker factory) and download database; the notification actions reach
 * DownloadActionReceiver. One title completes; one is paused mid-transfer (the server holds its second half), keeps its
 * part and resumes with a range request to completion; a cancelled one stops, and deleting it removes row and file.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppStart.init(); forgetEarlierWorkManager() }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val graph get() = AppStart.graph()
    private val manager get() = graph.downloadManagerProvider.get() as DownloadManager
    private val repository get() = graph.downloadRepository.get() as DownloadRepository

    private fun row(id: String) = runBlocking { repository.getDownload(id) }

    private fun waitForStatus(id: String, status: DownloadStatus) = waitOnNetwork("$id to be $status") { row(id)?.status == status }

    /** What a notification button sends: the action with the download's id, to the app's receiver. */
    private fun notificationAction(id: String, action: String) {
        app.sendBroadcast(Intent(app, DownloadActionReceiver::class.java).setAction(action).putExtra("downloadId", id))
    }

    private fun serverBytes(url: String): ByteArray = File(AppStart.server.dataDir().toFile(), URI(url).path.removePrefix("/")).readBytes()

    @Test
    fun aDownloadCompletesPausesAndResumesAndACancelledOneIsRemoved() = runBlocking {
        AppStart.seedSession()
        val series = (graph.movieRepository.get() as MovieRepository).fetchEpisodes("t1", 1, 720).getOrThrow()
        val episodes = series.list!!
        fun enqueue(index: Int): String {
            val ep = episodes[index]
            assertEquals(EnqueueResult.STARTED, runBlocking {
                manager.enqueueSeriesEpisode("t1", "Northern Lights", 1, ep.ep, ep.title, ep.resourceLink!!, 720, "", null, null)
            })
            return "ep_t1_s1_e${ep.ep}_720p"
        }
        val url = episodes[0].resourceLink!!

        // A title downloads whole, and its notification opens the downloads activity.
        val first = enqueue(0)
        waitForStatus(first, DownloadStatus.COMPLETED)
        assertEquals(AppStart.server.baseUrl() + "files/silence.ts", url) // the stand-in's media file, silent AAC in MPEG-TS
        assertArrayEquals(serverBytes(url), File(row(first)!!.filePath).readBytes())
        val nm = app.getSystemService(NotificationManager::class.java)
        val opened = shadowOf(shadowOf(nm).getNotification(8999).contentIntent).savedIntent
        assertEquals(MobileDownloadActivity::class.java.name, opened.component!!.className)
        // Opened from it, the activity shows its downloads screen, whose Completed tab lists the title.
        AppStart.releaseComposeFrameClock()
        val downloads = Robolectric.buildActivity(MobileDownloadActivity::class.java, opened).setup().get()
        val title = row(first)!!.title
        waitForScreen("the downloads screen's Completed tab") { "Completed (1)" in screenTexts(downloads) }
        clickText(downloads, "Completed (1)")
        waitForScreen("$title on the Completed tab") { title in screenTexts(downloads) }

        // Paused while its second half is held back: the part already written stays, and resume fetches the rest.
        val release = AppStart.server.holdNextFileForTest()
        val second = enqueue(1)
        waitOnNetwork("the server to hold the file's second half") { AppStart.server.awaitFileHold(0) }
        // While the rest is held, only the first commit's progress loop (SuspendStateMachine2 case 1) reports the bytes written.
        waitOnNetwork("$second to report its first bytes") { (row(second)?.downloadedBytes ?: 0L) > 0L }
        notificationAction(second, "com.velranix.app.DOWNLOAD_PAUSE")
        waitForStatus(second, DownloadStatus.PAUSED)
        release.countDown()
        Thread.sleep(1000) // the stopped worker reads on once released, sees it was stopped and keeps the part written
        val part = File(row(second)!!.filePath)
        assertEquals(serverBytes(url).size / 2L, part.length())
        assertEquals(DownloadStatus.PAUSED, row(second)!!.status)
        notificationAction(second, "com.velranix.app.DOWNLOAD_RESUME")
        waitForStatus(second, DownloadStatus.COMPLETED)
        assertArrayEquals(serverBytes(url), part.readBytes())

        // Cancelled mid-transfer: the work stops and its notification goes; deleting it removes the row and the file.
        val hold = AppStart.server.holdNextFileForTest()
        val third = enqueue(2)
        waitOnNetwork("the server to hold the file's second half") { AppStart.server.awaitFileHold(0) }
        notificationAction(third, "com.velranix.app.DOWNLOAD_CANCEL")
        waitForStatus(third, DownloadStatus.CANCELLED)
        assertNull(shadowOf(nm).getNotification(third.hashCode() + 9000))
        val file = File(row(third)!!.filePath)
        assertTrue(file.exists())
        manager.deleteDownload(third)
        hold.countDown()
        assertNull(row(third))
        assertFalse(file.exists())
        // Only completed rows are left, so the ongoing summary notification goes.
        assertNull(shadowOf(nm).getNotification(8999))
    }
}
