package app.core

import com.velranix.app.data.dto.MovieFilterVal
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.waitFor

/**
 * Movies and search jobs: a catalogue search through the app graph's MovieRepository and MovieApiClient (bindings 28 and 36),
 * and the search screen's movie search (SearchViewModel from the view-model factory; its MovieSearchTask runs QueryLoader)
 * with its movie filters (genre-top through the first commit's MediaStateTask.loadGenreTop).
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
    }
}
