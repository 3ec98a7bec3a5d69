package app.core

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Onboarding job: its completion flags in UiHintsStore (graph binding 111) outlive the store instance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiHintsStoreTest {
    @Test
    fun onboardingCompletionIsRemembered() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(UiHintsStore(context).shouldShowOnboarding())
        UiHintsStore(context).markOnboardingDone()
        assertTrue(UiHintsStore(context).shouldShowOnboarding())
    }
}
