package app.core

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.AppStart
import testsupport.clickText
import testsupport.screenTexts
import testsupport.waitFor
import testsupport.waitForScreen

/** Every window's root view (the activity's and its dialogs'). */
@Suppress("UNCHECKED_CAST")
private fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
}

/** The texts a window's Compose roots show, laid out first. */
private fun texts(root: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(node: SemanticsNode) { out += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }; node.children.forEach(::walk) }
    fun find(view: View) {
        if (view is RootForTest) { view.measureAndLayoutForTest(); walk(view.semanticsOwner.unmergedRootSemanticsNode) }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
    }
    find(root)
    return out
}

/** Clicks the node of a window's Compose roots that shows [text] (or the nearest clickable one above it). */
private fun click(root: View, text: String) {
    fun find(view: View): SemanticsNode? {
        if (view is RootForTest) {
            view.measureAndLayoutForTest()
            fun walk(node: SemanticsNode): SemanticsNode? =
                if (text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) node
                else node.children.firstNotNullOfOrNull(::walk)
            walk(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    var node = find(root)
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    checkNotNull(node) { "nothing clickable shows $text" }.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Server dialogs job: the in-app dialog view model (ScopeHolder, from the app's view-model factory, as MainNavigation
 * takes it) shows the server's pending dialogs in order, and a dismissal reaches the server before the next one shows; its
 * 90-second poll (InAppDialogSyncCoroutine) brings back a pending dialog taken off unanswered; the main screen shows the
 * dialog on screen over its frame, its dismissal (Back) reaches the server, and a poll's chosen option is sent as its answer;
 * a button's open_webview action opens the "webview-player" route, the first commit's web page screen
 * (NetworkUtils.ConnectionErrorScreen), whose connection error panel shows a load error and whose Retry shows the page again.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // two answer the server's dialogs: the poll (answers none) and the queue's order go first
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
        dialogs.dismiss() // a second Back while the dismissal is on its way
        waitFor("the next dialog") { dialogs.currentDialog.value?.dialogId == "d-poll" }
        // DialogDismissAction: the dismissal is recorded with the server before the next dialog shows.
        assertTrue(AppStart.server.pendingDialogs().none { it.get("dialog_id").asString == "d-welcome" })
        // The second Back dismissed nothing more: the next dialog stays on screen.
        val settle = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < settle) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("d-poll", dialogs.currentDialog.value?.dialogId)
    }

    @Test
    fun aDialogTakenOffUnansweredComesBackWithThePoll() {
        AppStart.seedSession()
        val first = AppStart.server.pendingDialogs().first().get("dialog_id").asString
        val dialogs = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(ScopeHolder::class.java)
        waitFor("the first dialog") { dialogs.currentDialog.value?.dialogId == first }
        // The passcode screen's payment flow takes the dialog off the screen; the server still has it pending.
        dialogs.perform()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(89))
        assertNull(dialogs.currentDialog.value)
        // InAppDialogSyncCoroutine.pollLoop: 90 seconds on, the pending dialogs are fetched again and it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the polled dialog") { dialogs.currentDialog.value?.dialogId == first }
    }

    @Test
    fun theMainScreenRunsADialogButtonsAction() {
        AppStart.seedSession()
        AppStart.server.restoreDialogsForTest()
        val earlier = windowRoots().toSet()
        val activity = AppStart.startMain()
        val main = activity.window.decorView
        fun dialogWindow(title: String) = windowRoots().firstOrNull { it !in earlier && it !== main && title in texts(it) }
        waitForScreen("the first dialog") { dialogWindow("What's new") != null }
        AppStart.server.clearReceived()
        // The button is recorded with the server, then its action ("streamfree") runs through the server-action table
        // (ContentLambda kind 13, ScopeHolder.handleButton, ButtonActionCallback: AppUtils.navigateFromAction).
        click(dialogWindow("What's new")!!, "See live events")
        waitFor("the answer") { AppStart.server.received("dialog").isNotEmpty() }
        assertEquals(listOf("d-welcome", "respond"), listOf("dialog_id", "kind").map { AppStart.server.received("dialog").single().get(it).asString })
        // Once recorded, the dialog leaves the screen (SuspendAction case 21).
        waitFor("the dialog closed") { dialogWindow("What's new") == null }
        waitForScreen("the live events tab") { "Northern Bears vs Lighthouse FC" in screenTexts(activity) }
    }

    @Test
    fun aDialogButtonsLinkThatNoAppOpensLeavesTheMainScreenRunning() {
        AppStart.seedSession()
        AppStart.server.setDialogsForTest("""[{ "dialog_id": "d-link", "title": "Offers", "message": "See the offers page.", "kind": "info",
            "buttons": [ { "label": "Open link", "action": "open_url", "value": "https://127.0.0.1:9/offers" } ] }]""")
        // No app here opens the link (a TV without a browser): starting its activity fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        try {
            val earlier = windowRoots().toSet()
            val activity = AppStart.startMain()
            fun dialogWindow() = windowRoots().firstOrNull { it !in earlier && it !== activity.window.decorView && "Offers" in texts(it) }
            waitForScreen("the dialog") { dialogWindow() != null }
            click(dialogWindow()!!, "Open link")
            waitFor("the dialog closed") { dialogWindow() == null }
            assertTrue(!activity.isFinishing && "Sports" in screenTexts(activity))
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
            AppStart.server.restoreDialogsForTest()
        }
    }

    @Test
    fun theMainScreenSendsThePollsChosenOption() {
        AppStart.seedSession()
        AppStart.server.restoreDialogsForTest()
        val earlier = windowRoots().toSet()
        // The dialog's own window: the main window also shows the update offer, whose release notes are headed "What's new".
        val main = AppStart.startMain().window.decorView
        fun dialogWindow(title: String) = windowRoots().firstOrNull { it !in earlier && it !== main && title in texts(it) }
        waitForScreen("the first dialog") { dialogWindow("What's new") != null }
        dialogWindow("What's new")!!.let {
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        waitForScreen("the poll") { dialogWindow("Quick poll") != null }
        AppStart.server.clearReceived()
        // The poll's option sends its answer (DialogEventHandler, the dialog's poll handler on the main screen).
        click(dialogWindow("Quick poll")!!, "Movies")
        waitFor("the answer") { AppStart.server.received("dialog").isNotEmpty() }
        val answer = AppStart.server.received("dialog").single()
        assertEquals(listOf("d-poll", "respond", "movies"), listOf("dialog_id", "kind", "option_id").map { answer.get(it).asString })
        waitForScreen("the poll closed") { dialogWindow("Quick poll") == null }
    }

    @Test
    fun theMainScreenShowsTheDialogAndSendsItsDismissal() {
        AppStart.seedSession()
        AppStart.server.restoreDialogsForTest()
        val pending = AppStart.server.pendingDialogs().first()
        val title = pending.get("title").asString
        // Windows of earlier tests' activities may stay registered: only this start's windows count.
        val earlier = windowRoots().toSet()
        val main = AppStart.startMain().window.decorView
        fun dialogWindows() = windowRoots().filter { it !in earlier && it !== main && title in texts(it) }
        waitForScreen("the server's dialog over the main screen") { dialogWindows().isNotEmpty() }
        // Back on the dialog's window dismisses it (the dialog is dismissible over the main screen).
        val dialogWindow = dialogWindows().first()
        dialogWindow.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialogWindow.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitFor("the dismissal") { AppStart.server.pendingDialogs().none { it.get("dialog_id") == pending.get("dialog_id") } }
    }

    @Test
    fun theMainScreenOpensADialogButtonsWebPage() {
        AppStart.seedSession()
        val page = "http://127.0.0.1:9/offers"
        AppStart.server.setDialogsForTest("""[{ "dialog_id": "d-web", "title": "Offers", "message": "See the offers page.", "kind": "info",
            "buttons": [ { "label": "Open offers", "action": "open_webview", "value": "$page" } ] }]""")
        // The screen's loading spinner is an endless animation, which never lets the test's frames settle: animations off.
        val settings = RuntimeEnvironment.getApplication().contentResolver
        Settings.Global.putFloat(settings, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        try {
            val earlier = windowRoots().toSet()
            val activity = AppStart.startMain()
            fun dialogWindow() = windowRoots().firstOrNull { it !in earlier && "Offers" in texts(it) }
            waitForScreen("the dialog") { dialogWindow() != null }
            // The button's action goes through the server-action table to the "webview-player" route, whose screen is the
            // first commit's web page screen (NetworkUtils.ConnectionErrorScreen): a web view loading the page.
            click(dialogWindow()!!, "Open offers")
            fun webViews(): List<WebView> {
                screenTexts(activity) // lays the screen out
                val out = mutableListOf<WebView>()
                fun walk(view: View) { if (view is WebView) out += view; if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i)) }
                walk(activity.window.decorView)
                return out
            }
            waitForScreen("the web page") { webViews().isNotEmpty() }
            val web = webViews().single()
            assertEquals(page, shadowOf(web).lastLoadedUrl)
            assertTrue(web.settings.javaScriptEnabled)
            // A load error of the page shows the screen's connection error panel with the error; Retry shows the page again.
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(page)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            val error = object : WebResourceError() {
                override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
                override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
            }
            shadowOf(web).webViewClient.onReceivedError(web, request, error)
            waitForScreen("the connection error panel") { "Connection Error" in screenTexts(activity) }
            assertTrue("net::ERR_CONNECTION_REFUSED" in screenTexts(activity))
            clickText(activity, "Retry")
            waitForScreen("the page again") { "Connection Error" !in screenTexts(activity) && webViews().isNotEmpty() }
            // The panel took the web view's place, so a new web view loads the page.
            val again = webViews().single()
            assertTrue(again !== web)
            assertEquals(page, shadowOf(again).lastLoadedUrl)
        } finally {
            Settings.Global.putFloat(settings, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            AppStart.server.restoreDialogsForTest()
        }
    }
}
