package com.velranix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.clickText
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * The start (jobs 4 and 5): OrizonTvApplication builds its graph against the stand-in server and MainActivity draws the
 * main screen; the splash sends a new user to onboarding, and Continue goes on to the passcode screen (no session);
 * a user with an active session goes straight to the main screen, whose live TV tab lists the server's categories (jobs 4-6, 8).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun aNewUserGoesFromSplashThroughOnboardingToThePasscode() {
        val activity = AppStart.startMain()
        waitForScreen("the onboarding route") { "Continue" in screenTexts(activity) }
        clickText(activity, "Continue")
        waitForScreen("the passcode route") { "Enter your passcode" in screenTexts(activity) }
    }

    @Test
    fun aUserWithASessionStartsOnLiveTv() {
        AppStart.seedSession()
        val activity = AppStart.startMain()
        waitForScreen("live TV's categories from the server") { "Sports" in screenTexts(activity) }
        savePng(activity.window.decorView, File("target/start-screen.png"))
    }

    /** What the screen shows, as a PNG (the README's start command leaves it in target/). */
    private fun savePng(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
