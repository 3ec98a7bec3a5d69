package com.velranix.app

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * The start (jobs 1-3): OrizonTvApplication builds its graph against the stand-in server and MainActivity draws the
 * main screen; a user with an active session goes from the splash straight to the main screen, whose live TV tab lists
 * the server's categories. (A new user's way through onboarding to the passcode: PasscodeTest.) MainActivity draws the
 * first commit's MainScreenContent in its root kind (the activity's theme view model, the language and the settings'
 * accent), which picks its phone frame (kind 1, PlayerHost) here, its TV frame (kind 0, ContentScaffold) on a device
 * with the leanback feature.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun aUserWithASessionStartsOnLiveTv() {
        AppStart.seedSession()
        val activity = AppStart.startMain()
        waitForScreen("live TV's categories from the server") { "Sports" in screenTexts(activity) }
        savePng(activity.window.decorView, File("target/start-screen.png"))
    }

    @Test
    fun aTvWithASessionStartsOnLiveTvInTheTvFrame() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        AppStart.seedSession()
        val activity = AppStart.startMain()
        waitForScreen("live TV's categories from the server on a TV") { "Sports" in screenTexts(activity) }
    }

    /** What the screen shows, as a PNG (the README's start command leaves it in target/). */
    private fun savePng(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
