/*
 * Packs one of several suspend jobs into a single callable object: a constructor fixes kind and
 * stores its captured values in target, first, second and number, and invoke casts them back
 * according to kind. Kind 3 resets a grid's scroll, kind 5 loads the next trending page into a
 * movie list state, kind 6 fetches a page of radio stations for a country, and kind 7 sends a
 * report on the IO dispatcher.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.velranix.app.data.dto.toRadioDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Runs one of several suspend blocks; [kind] selects the block and the other fields hold its captured values.
 */
class MultiCaseSuspendLambda(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val number: Int,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(number: Int, query: String?, loader: LazyGridState) :
        this(null, query, loader, number, 3)

    constructor(state: MovieListUiState, viewModel: MovieListViewModel, query: String) :
        this(state, query, viewModel, 0, 5)

    constructor(repository: RadioRepository, country: String, page: Int) :
        this(null, country, repository, page, 6)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            3 -> {
                // For example, number 2 with a non-blank query returns at once, while number 0 or
                // a blank or null query scrolls to the top.
                if (number > 0 && !(first as String?).isNullOrBlank()) {
                    return Unit
                }
                // runCatching swallows any failure from scrollToItem, so the block still returns
                // Unit.
                runCatching { (second as LazyGridState).scrollToItem(0) }
                Unit
            }
            5 -> {
                val captured = target as MovieListUiState
                val viewModel = second as MovieListViewModel
                val state = viewModel.state
                // Requests the page after the captured one, so a captured page 1 asks for page 2
                // with 12 items.
                val page = captured.page + 1
                state.update { it.copy(isLoadingMore = true) }
                viewModel.repository.getTrending(first as String, page, 12, captured.filter).fold(
                    onSuccess = { data ->
                        val subjects = data.subjects
                        state.update { current ->
                            val movies = (current.movies + subjects).distinctBy { it.subjectId ?: it.title }
                            val pager = data.pager
                            current.copy(
                                movies = movies,
                                page = page,
                                hasMore = pager != null && pager.hasMore || subjects.size >= 12,
                                isLoadingMore = false,
                            )
                        }
                    },
                    onFailure = {
                        state.update { it.copy(hasMore = false, isLoadingMore = false) }
                    },
                )
                Unit
            }
            // Returns a Result, so a failed response, missing body, false success flag or null
            // data becomes a failure.
            6 -> runCatching {
                val response = (second as RadioRepository).api.getRadioCountryStations(first as String, number)
                val body = response.body()
                if (!response.isSuccessful || body == null || !body.success || body.data == null) {
                    throw IllegalStateException("Failed")
                }
                val data = body.data!!
                val stations = (data.stations ?: emptyList())
                    .filter { it.title.isNotBlank() }
                    .map { it.toRadioDto() }
                RadioPageResult(data.page, stations, data.has_more)
            }
            // No secondary constructor builds kind 7, so target must be a ReportingViewModel
            // passed through the primary constructor.
            7 -> {
                val reporter = (target as ReportingViewModel).reporter
                val country = Locale.getDefault().country
                withContext(Dispatchers.IO) {
                    reporter.report(first as String, second as String, number, country)
                }
                Unit
            }
            // Kinds 0-2, 4 and 8 are in MultiCaseSuspendLambdaOutOfBuild.kt (a repeat, a kotlinx copy, and owners that exist nowhere).
            else -> throw IllegalStateException("MultiCaseSuspendLambda: kind $kind is left out of the build")
        }
    }
}
