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

/** App update job: the installer (graph binding 103) gets the server's offer and records a snooze for that version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpdateInstallerTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun offeredUpdateCanBeSnoozed() = runBlocking {
        val graph = TestGraph(server)
        graph.seedSession()
        val installer = AppUpdateInstaller(graph.context, AppUpdateRepository(graph.api))
        val update = installer.fetchLatestUpdate()!!
        assertEquals(16, update.versionCode)
        assertEquals(false, update.isForced)
        installer.snoozeUpdate(update.versionCode!!, 1)
        assertEquals(16, installer.getPrefs().getInt("snoozed_version_code", -1))
        assertTrue(installer.getPrefs().getLong("snoozed_until_ms", 0L) > System.currentTimeMillis())
    }
}
