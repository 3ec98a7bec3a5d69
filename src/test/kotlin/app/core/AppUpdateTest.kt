/*
 * Robolectric tests that start MainActivity against the test server and follow its update state
 * through the offer, the download, the install, a snooze and a forced update. Each test that
 * starts the activity seeds a session first. It then goes through mainAfterUpdateCheck, so its
 * assertions run only after the server has logged a new update-check request. Snooze state is read
 * and written directly through the installer's SharedPreferences keys. The forced case changes the
 * server's update config and restores it in a finally block, so later tests see the normal offer.
 */
package app.core

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velranix.app.R
import com.velranix.app.presentation.MainActivity
import com.velranix.app.service.AppUpdateDownloadService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import testsupport.waitFor
import testsupport.waitForScreen
import java.io.File

/**
 * App update (job 22): MainActivity asks the server (app/update-check) on resume and its main screen shows the offer
 * (the first commit's AppUpdateDialog); its "Now" starts the download in AppUpdateDownloadService, whose local broadcasts
 * (progress, done) MainActivity hears, and the screen then offers the APK for install: without the install permission
 * the system's settings page is asked for first, and on return the installer gets the APK through the FileProvider.
 * "Later" on the offer opens the snooze choices; a snoozed version is not offered again until the snooze ends; a forced
 * one is offered all the same and clears the snooze.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    companion object {
        /**
         * AppStart.init runs once for the class, before any test, so all tests share the server
         * whose request log updateChecks reads.
         */
        @BeforeClass @JvmStatic fun start() { AppStart.init() }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Counts every logged request whose path ends with app/update-check, including those of
     * earlier tests, so callers compare it with an earlier count rather than with zero.
     */
    private fun updateChecks() = AppStart.server.received("request").count { it.get("path").asString.endsWith("app/update-check") }

    /** A MainActivity started after the server answered its update check. */
    private fun mainAfterUpdateCheck(): MainActivity {
        // Taken before the start, so that a check made by an earlier test or activity cannot end
        // the wait.
        val before = updateChecks()
        val activity = AppStart.startMain()
        waitFor("the update check") { updateChecks() > before }
        return activity
    }

    @Test
    fun anOfferedUpdateDownloadsWithProgressAndIsOfferedForInstall() {
        AppStart.seedSession()
        val activity = mainAfterUpdateCheck()
        waitFor("the update offer") { activity.getUpdateState() is UpdateAvailableState }
        assertEquals(16, (activity.getUpdateState() as UpdateAvailableState).update.versionCode)

        val progress = mutableListOf<Int>()
        // Registered before Now is clicked so that every progress broadcast of the download is
        // recorded; a broadcast without the extra is recorded as -1.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { progress += intent.getIntExtra("progress", -1) }
        }, IntentFilter("com.velranix.app.UPDATE_PROGRESS"))
        waitForScreen("the update offer") { "Version 1.7.5 is available." in screenTexts(activity) }
        assertTrue("Stand-in update: smaller fixes." in screenTexts(activity))
        clickText(activity, "Now")
        assertTrue(activity.getUpdateState() is DownloadingState)
        // Clicking Now only records the service start, which Robolectric does not run, so the test
        // builds the service from that intent and delivers the start command itself.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(AppUpdateDownloadService::class.java.name, started.component!!.className)
        Robolectric.buildService(AppUpdateDownloadService::class.java, started).create().startCommand(0, 1)
        waitFor("the downloaded update") { activity.getUpdateState() is ReadyToInstallState }
        // The last broadcast must report 100, so the download finished rather than stopping
        // part-way.
        assertEquals(100, progress.last())
        val apk = activity.appUpdateManager.getApkFile()
        // The cached APK must match the server's file byte for byte, and version code 16 is stored
        // beside it.
        assertArrayEquals(File(AppStart.server.dataDir().toFile(), "files/update.apk").readBytes(), apk.readBytes())
        assertEquals(16, activity.appUpdateManager.getPrefs().getInt("cached_apk_version_code", -1))

        waitForScreen("the install offer") { "Version 1.7.5 is downloaded and ready to install." in screenTexts(activity) }
        clickText(activity, "Install")
        // The app has no install permission at this point, so Install first opens the
        // unknown-sources settings page for a result.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
        // Granting the permission before RESULT_OK arrives is what lets the activity go on to
        // start the installer.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(activity).receiveResult(settings.intent, android.app.Activity.RESULT_OK, null)
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.action)
        // The installer gets a content URI from the app's FileProvider with read access granted,
        // not a file path.
        assertEquals("com.velranix.app.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun theReadyNotificationStaysAfterTheDownloadServiceEnds() {
        // The service is started directly with the APK URL and version name, with no activity
        // involved.
        val intent = Intent(app, AppUpdateDownloadService::class.java)
            .putExtra("apk_url", AppStart.server.baseUrl() + "files/update.apk").putExtra("version_name", "1.7.5")
        val service = Robolectric.buildService(AppUpdateDownloadService::class.java, intent).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val ready = app.getString(R.string.update_notif_ready, "1.7.5")
        // Reads the title of notification 7001 and compares it with the ready string formatted
        // with 1.7.5.
        fun readyShown() = notifications.getNotification(7001)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == ready
        waitFor("the ready notification") { readyShown() }
        // The service is destroyed only after the ready notification shows, so the check after it
        // proves the notification outlives the service.
        service.destroy()
        assertTrue(readyShown())
    }

    @Test
    fun aSnoozedUpdateIsNotOfferedUntilTheSnoozeEnds() {
        AppStart.seedSession()
        val installer = AppStart.graph().provider103.get() as AppUpdateInstaller
        val offered = mainAfterUpdateCheck()
        waitForScreen("the update offer") { "Version 1.7.5 is available." in screenTexts(offered) }
        clickText(offered, "Later")
        waitForScreen("the snooze choices") { "Remind me in 2 days" in screenTexts(offered) }
        clickText(offered, "Remind me in 2 days")
        waitForScreen("the offer gone") { "Version 1.7.5 is available." !in screenTexts(offered) }
        assertTrue(offered.getUpdateState() is IdleUpdateState)
        assertEquals(16, installer.getPrefs().getInt("snoozed_version_code", -1))
        // The two-day choice must put the snooze end more than one day (86,400,000 ms) past now.
        assertTrue(installer.getPrefs().getLong("snoozed_until_ms", 0L) > System.currentTimeMillis() + 86_400_000L)

        val snoozed = mainAfterUpdateCheck()
        // No state change is expected here, so there is nothing to wait for. The test idles the
        // main looper ten times with 50 ms pauses, about half a second, before checking the state
        // is still idle.
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(snoozed.getUpdateState() is IdleUpdateState)

        // Moving the end 1 ms into the past ends the snooze without waiting two days; apply
        // updates the in-memory prefs at once, so the next check reads it.
        installer.getPrefs().edit().putLong("snoozed_until_ms", System.currentTimeMillis() - 1).apply()
        val later = mainAfterUpdateCheck()
        waitFor("the update offered again") { later.getUpdateState() is UpdateAvailableState }
    }

    @Test
    fun aForcedUpdateIsOfferedDespiteASnoozeAndClearsIt() {
        AppStart.seedSession()
        val installer = AppStart.graph().provider103.get() as AppUpdateInstaller
        // Snoozes version 16, the version the server offers, before any activity starts.
        installer.snoozeUpdate(16, 1)
        // Takes the update object from the server's config.json and sets is_forced on it, leaving
        // its other fields as they are.
        val forced = File(AppStart.server.dataDir().toFile(), "config.json").readText()
            .let { com.google.gson.JsonParser.parseString(it).asJsonObject.getAsJsonObject("update") }
            .apply { addProperty("is_forced", true) }
        AppStart.server.setConfigForTest("update", forced.toString())
        try {
            val activity = mainAfterUpdateCheck()
            waitFor("the forced update offered") { activity.getUpdateState() is UpdateAvailableState }
            assertTrue((activity.getUpdateState() as UpdateAvailableState).update.isForced)
            // -1 is the getInt default here, so the snoozed version key must have been removed,
            // not just changed.
            assertEquals(-1, installer.getPrefs().getInt("snoozed_version_code", -1))
        } finally {
            // Passing null puts the server's own update config back, so later tests get the
            // unforced offer even if an assertion fails.
            AppStart.server.setConfigForTest("update", null)
        }
    }
}
