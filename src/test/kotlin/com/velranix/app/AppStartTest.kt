package com.velranix.app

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
        try { waitForScreen("live TV's categories from the server") { "Sports" in screenTexts(activity) } } catch (e: Throwable) { println("DBG SCREEN " + screenTexts(activity)); throw e }
    }
}
