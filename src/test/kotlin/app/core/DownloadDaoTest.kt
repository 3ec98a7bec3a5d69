package app.core

import android.app.Application
import com.velranix.app.data.download.DownloadDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Downloads job: a download's record through its progress, completion and removal in "download_db" (graph binding 53). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadDaoTest {
    @Test
    fun downloadRecordFollowsItsProgressToCompletionAndRemoval() = runBlocking {
        val builder = KotlinUtils.databaseBuilder(RuntimeEnvironment.getApplication(), DownloadDatabase::class.java, "download_db")
        builder.fallbackToDestructive = true
        val dao = builder.build().downloadDao()
        dao.insert(DownloadTask("d1", "v1", "Paper Robots", "thumb", "http://127.0.0.1/files/a.mp4", "/tmp/a.mp4", "720p"))
        assertEquals(DownloadStatus.QUEUED, dao.getById("d1")!!.status)
        dao.update("d1", DownloadStatus.DOWNLOADING, 40, 400L, 1000L)
        assertEquals(listOf("d1"), dao.getActive().map { it.downloadId })
        assertEquals(40, dao.getById("d1")!!.progress)
        dao.markCompleted("d1", 1000L)
        val done = dao.getById("d1")!!
        assertEquals(DownloadStatus.COMPLETED, done.status)
        assertEquals(emptyList<String>(), dao.getActive().map { it.downloadId })
        dao.delete("d1")
        assertNull(dao.getById("d1"))
    }
}
