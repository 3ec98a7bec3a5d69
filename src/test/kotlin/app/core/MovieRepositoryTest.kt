package app.core

import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.data.dto.MovieFilterVal
import com.velranix.app.data.dto.MovieSubject
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.clickText
import testsupport.screenTexts
import testsupport.waitFor
import testsupport.waitForScreen

/**
 * Movies and search jobs: a catalogue search through the app graph's MovieRepository and MovieApiClient (bindings 28 and 36),
 * and the search screen's movie search (SearchViewModel from the view-model factory; its MovieSearchTask runs QueryLoader)
 * with its movie filters (genre-top through the first commit's MediaStateTask.loadGenreTop).
 * On MainActivity the search start page draws a title being watched on the first commit's recent card
 * (SearchScreenKt2.RecentlyPlayedCard), and the search screen runs the first commit's search composables (SearchComposablesKt: keyboard, searchBody,
 * filterTabs, searchResultsPane): a user picks Movies on the start page, types on the keyboard, sees the suggestions and
 * the results, picks a suggestion (the results only, beside the keyboard button: AnimatedVisibilityContent), and a result
 * opens its title. The live TV search runs the first commit's live search layout (SearchSectionContent): it types on the
 * layout's keyboard panel (SearchScreenKt.keyboardPanel), lists the suggestions in its column under "Suggested"
 * (SearchScreenKt.letterGrid) and the result cards in its results pane (searchContentArea, resultsList and resultCard).
 */
@RunWith(RobolectricTestRunner::class)
class MovieRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun searchFindsTitlesByTheirWords() = runBlocking {
        AppStart.seedSession()
        val movies = AppStart.graph().movieRepository.get() as MovieRepository
        val found = movies.fetchSearchResults("harbor", 1, 20).getOrThrow()
        val titles = found.results.orEmpty().flatMap { it.subjects.orEmpty() }.map { it.title }
        assertEquals(setOf("The Silent Harbor", "Harbor Lights at Night"), titles.toSet())
    }

    @Test
    fun theSearchScreensMovieSearchListsTheMatches() {
        AppStart.seedSession()
        val search = screenViewModel<SearchViewModel>()
        search.selectContentType(ContentType.MOVIES)
        val state = { search.uiState.value as SearchUiState }
        // The movie filters: the genres of the movies tab's top titles (genre-top, MediaStateTask.loadGenreTop), led by "All".
        waitFor("the movie filters") { !state().isLoadingFilters && state().genreOptions.size > 1 }
        assertEquals(listOf("All", "Action", "Animation", "Drama", "Family", "Mystery", "Romance"),
            state().genreOptions.map { (it as MovieFilterVal).name })
        search.onSuggestionClicked("harbor")
        waitFor("the search's movie results") { state().movieResults.isNotEmpty() && !state().isLoading }
        assertEquals(setOf("The Silent Harbor", "Harbor Lights at Night"), state().movieResults.map { (it as MovieSubject).title }.toSet())
        // The search is reported to the server's search history (the first commit's MultiCaseSuspendLambda kind 7): its
        // category, query, result count and the device's country as the region.
        waitFor("the search report") { AppStart.server.received("search_track").any { it["query"].asString == "harbor" } }
        val report = AppStart.server.received("search_track").last { it["query"].asString == "harbor" }
        assertEquals(listOf("movies", "2", Locale.getDefault().country),
            listOf("category", "result_count", "region").map { report[it].asString })
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp") // a TV's screen: the keyboard, the suggestions and the results side by side
    fun theSearchScreenTypesOnItsKeyboardAndOpensAResult() {
        AppStart.seedSession()
        // A title being watched: the start page's recent grid draws it on the first commit's card (RecentlyPlayedCard).
        val continueWatching = AppStart.graph().provider116.get() as ContinueWatchingRepository
        runBlocking { continueWatching.dao.upsert(ContinueWatchingEntity("t2", "Desert Detectives", subjectType = 2, lastPositionMs = 600_000L, durationMs = 2_700_000L)) }
        val main = AppStart.startMain()
        waitForScreen("the rail's search entry") { "Search" in screenTexts(main) }
        clickText(main, "Search")
        waitForScreen("the search start page") { "Movies and series" in screenTexts(main) }
        waitForScreen("the recent card") { screenTexts(main).let { "Desert Detectives" in it && "Movie" in it } }
        // The start page's movies entry (the navigation bar, drawn over the content after it, has a "Movies" tab too).
        clickText(main, "Movies")
        waitForScreen("the movie search's keyboard") { "Delete" in screenTexts(main) }
        var typed = ""
        for (letter in "harb") {
            clickText(main, letter.toString())
            typed += letter
            // The query line shows what was typed (a one-letter query beside its key).
            waitForScreen("\"$typed\" typed") { screenTexts(main).count { it == typed } == if (typed.length == 1) 2 else 1 }
        }
        // The suggestions (under "Suggested") and the result cards (after the filter tabs) both list the matches.
        waitForScreen("the results") { screenTexts(main).let { it.indexOf("Harbor Lights at Night") < it.lastIndexOf("Harbor Lights at Night") } }
        val texts = screenTexts(main)
        val suggestions = texts.subList(texts.indexOf("Suggested"), texts.indexOf("All"))
        val results = texts.subList(texts.indexOf("TV series"), texts.size)
        assertEquals(listOf("The Silent Harbor", "Harbor Lights at Night"), suggestions.filter { it.startsWith("The Silent") || it.startsWith("Harbor Lights") })
        assertEquals(listOf("The Silent Harbor", "Harbor Lights at Night"), results.filter { it.startsWith("The Silent") || it.startsWith("Harbor Lights") })
        // A picked suggestion searches it and leaves the results only (the keyboard gives way to its button).
        clickText(main, "The Silent Harbor")
        waitForScreen("the results only") { screenTexts(main).let { "Delete" !in it && "Harbor Lights at Night" !in it && "The Silent Harbor" in it } }
        clickText(main, "The Silent Harbor", last = true)
        waitForScreen("the title's details") { "Add to My Stuff" in screenTexts(main) }
        assertTrue("The Silent Harbor" in screenTexts(main))
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp")
    fun theLiveTvSearchTypesOnTheSameKeyboard() {
        AppStart.seedSession()
        val main = AppStart.startMain()
        waitForScreen("the rail's search entry") { "Search" in screenTexts(main) }
        clickText(main, "Search")
        waitForScreen("the search start page") { "Live TV channels" in screenTexts(main) }
        clickText(main, "Live TV channels")
        waitForScreen("the live search's keyboard") { "Delete" in screenTexts(main) }
        var typed = ""
        for (letter in "orb") {
            clickText(main, letter.toString())
            typed += letter
            waitForScreen("\"$typed\" typed") { screenTexts(main).count { it == typed } == if (typed.length == 1) 2 else 1 }
        }
        // The channel is suggested and found (the suggestion under the layout's "Suggested" column, then the result card).
        waitForScreen("the channel found") { screenTexts(main).count { it == "Orbit News 24" } == 2 }
        val texts = screenTexts(main)
        assertTrue(texts.indexOf("Suggested") in 0 until texts.indexOf("Orbit News 24"))
        assertTrue("World Report" !in texts)
    }
}
