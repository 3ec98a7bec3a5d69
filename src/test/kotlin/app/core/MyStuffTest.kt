package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.core.cache.ContinueWatchingDao
import com.velranix.app.core.cache.ContinueWatchingEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.clickText
import testsupport.screenTexts
import testsupport.waitFor
import testsupport.waitForScreen

/**
 * My Stuff (job 15): a title saved from its details (DetailViewModel's My Stuff button) is listed by the mystuff route's
 * view model, both from the app's view-model factory over MyStuffDao; removing it there empties the list and the details'
 * button shows it unsaved again. The My Stuff tab (rail -> My Stuff) draws the first commit's header, and its cards the
 * first commit's card body (CardContent): a title in progress shows its time left.
 */
@RunWith(RobolectricTestRunner::class)
class MyStuffTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun aSavedTitleIsListedUntilRemoved() {
        AppStart.seedSession()
        val myStuff = screenViewModel<MyStuffViewModel>()
        myStuff.viewModelScope.launch { myStuff.uiState.collect {} }
        val details = entryViewModel<DetailViewModel>("contentId" to "m3", "contentType" to "movie")
        waitFor("the details") { details.uiStateFlow.value.detail != null }
        details.toggleWishlist()
        waitFor("the saved title") { myStuff.uiState.value.saved.isNotEmpty() }
        assertEquals(listOf("m3" to "Harbor Lights at Night"), myStuff.uiState.value.saved.map { it.subjectId to it.title })
        waitFor("the details' saved mark") { details.uiStateFlow.value.inMyStuff }

        myStuff.remove("m3")
        waitFor("the emptied list") { myStuff.uiState.value.saved.isEmpty() }
        assertTrue(myStuff.uiState.value.isEmpty)
        waitFor("the details' unsaved mark") { !details.uiStateFlow.value.inMyStuff }
    }

    @Test
    fun theMyStuffTabShowsTheFirstCommitsHeader() {
        AppStart.seedSession()
        val main = AppStart.startMain()
        waitForScreen("the rail's My Stuff entry") { "My Stuff" in screenTexts(main) }
        clickText(main, "My Stuff")
        waitForScreen("the My Stuff header") { "Titles you saved and titles you are watching" in screenTexts(main) }
    }

    @Test
    fun aTitleInProgressShowsItsTimeLeftOnTheFirstCommitsCard() {
        AppStart.seedSession()
        val dao = AppStart.graph().continueWatchingDao.get() as ContinueWatchingDao
        runBlocking { dao.upsert(ContinueWatchingEntity("m2", "Red Desert Run", lastPositionMs = 1_000L, durationMs = 121_000L)) }
        try {
            val main = AppStart.startMain()
            waitForScreen("the rail's My Stuff entry") { "My Stuff" in screenTexts(main) }
            clickText(main, "My Stuff")
            waitForScreen("the in-progress card's time left") { "2m left" in screenTexts(main) && "Red Desert Run" in screenTexts(main) }
        } finally {
            runBlocking { dao.delete("m2") }
        }
    }
}
