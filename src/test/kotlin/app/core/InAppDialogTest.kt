package app.core

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.waitFor

/**
 * Server dialogs job: the in-app dialog view model (ScopeHolder, from the app's view-model factory, as MainNavigation
 * takes it) shows the server's pending dialogs in order, and a dismissal reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class InAppDialogTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun pendingDialogsShowInOrderAndADismissalIsSent() {
        AppStart.seedSession()
        val dialogs = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(ScopeHolder::class.java)
        waitFor("the first dialog") { dialogs.currentDialog.value != null }
        assertEquals("d-welcome", dialogs.currentDialog.value!!.dialogId)
        dialogs.dismiss()
        assertEquals("d-poll", dialogs.currentDialog.value!!.dialogId)
        waitFor("the dismissal") { AppStart.server.pendingDialogs().none { it.get("dialog_id").asString == "d-welcome" } }
    }
}
