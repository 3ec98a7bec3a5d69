package app.core

import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph

/** Inbox job: InboxViewModel lists the server's notifications and deletes the selected ones there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxViewModelTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsThenDeletesTheSelectedNotification() {
        val graph = TestGraph(server)
        graph.seedSession()
        val inbox = InboxViewModel(InboxRepository(graph.api), InboxPreferences(graph.context))
        val total = server.notifications().size
        inbox.syncInbox()
        waitFor("the list") { inbox.stateFlow.value.notifications.size == total }
        val first = inbox.stateFlow.value.notifications.first().id
        inbox.startSelection(first)
        inbox.deleteSelected()
        waitFor("the deletion") { server.notifications().size == total - 1 }
        assertTrue(server.notifications().none { it.get("id").asLong == first })
        waitFor("the shorter list") { inbox.stateFlow.value.notifications.size == total - 1 && !inbox.stateFlow.value.isBusy }
        assertEquals(total - 1, inbox.stateFlow.value.notifications.size)
    }
}
