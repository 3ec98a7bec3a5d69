package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.clickText
import testsupport.longClickText
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * Inbox job (routes notifications, notification/{id}), through the screen: the settings' Notifications row opens the
 * inbox (InboxUtils.NotificationsScreen), which lists the server's notifications (the first commit's SliderLambda kind 1); one opens its detail route (the first
 * commit's OffsetUtil.inboxDetail) and its Back button
 * returns to the list; a long press selects one and "Delete selected" deletes it at the server; "Mark all read" empties
 * the inbox; Back returns to the settings.
 */
@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land") // a TV's screen: the inbox shows all three rows
    fun theSettingsRowOpensTheInboxWhichOpensDeletesAndClearsNotifications() {
        AppStart.seedSession()
        val server = AppStart.server
        val main = AppStart.startMain()
        waitForScreen("the rail's settings entry") { "Settings" in screenTexts(main) }
        clickText(main, "Settings")
        waitForScreen("the settings rows") { "New notifications appear here" in screenTexts(main) }
        clickText(main, "New notifications appear here")
        val titles = server.notifications().map { it.get("title").asString }
        assertTrue(titles.toString(), titles.containsAll(listOf("Welcome", "New channels")))
        waitForScreen("the server's notifications") { screenTexts(main).containsAll(titles) }
        val unread = server.notifications().count { !it.get("is_read").asBoolean }
        assertTrue(screenTexts(main).toString(), "$unread unread" in screenTexts(main))
        // The list is the first commit's TV list body (SliderLambda kind 1): its last item is the list's Back button
        // (ComposeContentLambda kind 5).
        assertTrue(screenTexts(main).toString(), "Back" in screenTexts(main))

        // A notification opens its detail (the first commit's TV detail, OffsetUtil.inboxDetail: its title and text, and
        // no Open for a notification without a destination); the detail's Back button returns to the list.
        clickText(main, "Welcome")
        waitForScreen("the notification's detail") {
            screenTexts(main).containsAll(listOf("Thanks for installing Orizon TV.", "Back")) && "Mark all read" !in screenTexts(main)
        }
        assertTrue(screenTexts(main).toString(), "Open" !in screenTexts(main))
        clickText(main, "Back")
        waitForScreen("the list again") { "Mark all read" in screenTexts(main) }

        // A notification's Open runs its click action through the server-action table (AppUtils.navigateFromAction):
        // "livetv" opens the live TV tab; the bar's settings entry leads back to the inbox.
        clickText(main, "New channels")
        waitForScreen("the notification's detail") { "Open" in screenTexts(main) }
        clickText(main, "Open")
        waitForScreen("live TV's categories") { "Sports" in screenTexts(main) }
        clickText(main, "Settings")
        waitForScreen("the settings rows") { "New notifications appear here" in screenTexts(main) }
        clickText(main, "New notifications appear here")
        waitForScreen("the list again") { "Mark all read" in screenTexts(main) }

        // A long press selects a notification; "Delete selected", confirmed, deletes it at the server.
        longClickText(main, "New channels")
        waitForScreen("the selection's actions") { "Delete selected" in screenTexts(main) }
        clickText(main, "Delete selected")
        waitForScreen("the confirmation") { "Delete 1 selected notifications?" in screenTexts(main) }
        clickText(main, "Delete selected", last = true)
        // Once done (no longer "Deleting 1…"), the status counts the one unread notification left.
        waitForScreen("the deletion") { "1 unread" in screenTexts(main) }
        assertTrue(screenTexts(main).toString(), "New channels" !in screenTexts(main))
        assertEquals(titles - "New channels", server.notifications().map { it.get("title").asString })

        // "Mark all read" empties the inbox (the app deletes them all at the server).
        clickText(main, "Mark all read")
        waitForScreen("the empty inbox") { "No notifications" in screenTexts(main) }
        assertTrue(server.notifications().isEmpty())

        main.onBackPressedDispatcher.onBackPressed()
        waitForScreen("the settings screen") { "New notifications appear here" in screenTexts(main) }
    }
}
