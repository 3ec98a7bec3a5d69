package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.waitFor

/**
 * Inbox job (routes notifications, notification/{id}): the inbox view model from the app's view-model factory lists
 * the server's notifications, deletes the selected one there, and marking all as read empties the inbox.
 */
@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun listsDeletesTheSelectedAndClearsAll() {
        AppStart.seedSession()
        val server = AppStart.server
        val inbox = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(InboxViewModel::class.java)
        val total = server.notifications().size
        inbox.syncInbox()
        waitFor("the list") { inbox.stateFlow.value.notifications.size == total && total > 1 }
        assertEquals(server.notifications().count { !it.get("is_read").asBoolean }, inbox.stateFlow.value.unreadCount)

        val first = inbox.stateFlow.value.notifications.first().id
        inbox.startSelection(first)
        inbox.deleteSelected()
        waitFor("the deletion") { server.notifications().size == total - 1 && !inbox.stateFlow.value.isBusy }
        assertTrue(server.notifications().none { it.get("id").asLong == first })
        assertEquals(total - 1, inbox.stateFlow.value.notifications.size)

        inbox.markAllAsRead()
        waitFor("the cleared inbox") { server.notifications().isEmpty() && !inbox.stateFlow.value.isBusy }
        assertEquals(0, inbox.stateFlow.value.unreadCount)
    }
}
