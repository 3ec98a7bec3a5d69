package app.core

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph
import testsupport.waitFor

/** Server dialogs job: the in-app dialog view model shows the server's pending dialogs in order, and a dismissal reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppDialogTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun pendingDialogsShowInOrderAndADismissalIsSent() {
        val graph = TestGraph(server)
        graph.seedSession()
        val dialogs = ScopeHolder(InAppDialogRepository(graph.api))
        waitFor("the first dialog") { dialogs.currentDialog.value != null }
        assertEquals("d-welcome", dialogs.currentDialog.value!!.dialogId)
        dialogs.dismiss()
        assertEquals("d-poll", dialogs.currentDialog.value!!.dialogId)
        waitFor("the dismissal") { server.pendingDialogs().none { it.get("dialog_id").asString == "d-welcome" } }
    }
}
