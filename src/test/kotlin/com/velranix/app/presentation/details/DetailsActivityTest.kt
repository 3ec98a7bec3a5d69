package com.velranix.app.presentation.details

import android.content.Intent
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import testsupport.AppStart
import testsupport.screenTexts
import testsupport.waitForScreen

/** DetailsActivity (job 11): started with the extras content_id and content_type, it shows that title's details screen. */
@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun showsTheTitleOfItsExtras() {
        AppStart.seedSession()
        // The details screen's player animates without end: frames run only as the test's clock moves (waitForScreen).
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
            .putExtra("content_id", "t1").putExtra("content_type", "series")
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        waitForScreen("the series' details") { "Northern Lights" in screenTexts(activity) }
    }
}
