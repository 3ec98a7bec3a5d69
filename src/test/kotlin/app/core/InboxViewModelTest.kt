package app.core

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph
import testsupport.waitFor

/** Inbox job: InboxViewModel lists the server's notifications and deletes the selected ones there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxViewModelTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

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
