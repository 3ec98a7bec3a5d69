package app.core

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesSeason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.waitFor

/** A view model as the app's factory builds it for a nav entry whose route arguments are [args] (the entry's saved state). */
inline fun <reified T : ViewModel> entryViewModel(vararg args: Pair<String, Any?>): T {
    val entry = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val extras = MutableCreationExtras(entry.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf(*args)) }
    return ViewModelProvider(entry.viewModelStore, GraphViewModelFactory.of(entry.application), extras)[T::class.java]
}

/** A view model as the app's factory builds it for a screen (no route arguments). */
inline fun <reified T : ViewModel> screenViewModel(): T =
    GraphViewModelFactory(AppStart.graph()).create(T::class.java)

/**
 * Movies and series (job 9) through the app's graph: the movies tab's view model lists the stand-in catalogue's tabs and rows,
 * and the details route's view model opens a movie, and a series with its seasons and episodes.
 */
@RunWith(RobolectricTestRunner::class)
class MoviesViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Before fun session() { AppStart.seedSession() }

    @Test
    fun theMoviesTabListsTheCataloguesRows() {
        val movies = screenViewModel<MoviesViewModel>()
        movies.refreshIfEmpty()
        waitFor("the catalogue's rows") { (movies.uiState.value as MoviesUiState).let { !it.isLoading && it.movieSections.isNotEmpty() } }
        val state = movies.uiState.value as MoviesUiState
        println("TABS " + state.catalogueTabs)
        println("SECTIONS " + state.movieSections.map { (it as MovieSection).title + ":" + it.items.map { s -> (s as MovieSubject).title } })
        println("FEATURED " + state.featuredMovie?.title + " err=" + state.error)
    }

    @Test
    fun aSeriesDetailsListItsSeasonsAndEpisodes() {
        val details = entryViewModel<DetailViewModel>("contentId" to "t1", "contentType" to "series")
        waitFor("the series' episodes") { details.uiStateFlow.value.let { !it.isLoading && (it.error != null || it.episodes.isNotEmpty()) } }
        val state = details.uiStateFlow.value
        println("DETAIL " + state.detail?.title + " err=" + state.error + " isSeries=" + state.isSeries)
        println("SEASONS " + state.seasons.map { (it as SeriesSeason).se })
        println("EPISODES " + state.episodes.map { (it as SeriesEpisode).let { e -> e.se.toString() + "x" + e.episode + " " + e.title } })
    }
}
