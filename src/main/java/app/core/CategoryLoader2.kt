/*
 * Loads the player's channel categories into the view model's UI state. It first marks loading and
 * clears any old error, then fetches the categories with a token. Only positive ids are kept, and
 * each becomes an unloaded group with no channels. It publishes the groups and loads the first
 * one. Any exception ends loading and stores an error message instead.
 */
package app.core

import com.velranix.app.core.network.displayName
import com.velranix.app.core.runtime.Agw
import kotlinx.coroutines.flow.update

class CategoryLoader2(
    private val viewModel: PlayerViewModel
) {
    suspend fun load() {
        viewModel.uiState.update {
            it.copy(
                isLoadingCategories = true,
                error = null
            )
        }
        try {
            val response = viewModel.apiService.getCategories(Agw.token()).body()
            // A null body or null data becomes an empty list, so nothing is published but an empty
            // group list and no group is loaded.
            val categories = (response?.data ?: emptyList()).filterNot { it.id <= 0 }.map { category ->
                PlayerChannelCategory(
                    categoryId = category.id,
                    categoryName = category.displayName(),
                    channels = emptyList(),
                    isLoaded = false
                )
            }
            viewModel.uiState.update {
                it.copy(
                    isLoadingCategories = false,
                    channelGroups = categories
                )
            }
            // Index 0 is the first category that survived the id filter.
            if (categories.isNotEmpty()) viewModel.loadChannelGroup(0)
        } catch (e: Exception) {
            viewModel.uiState.update { it.copy(isLoadingCategories = false, error = HttpUtils.getSafeErrorMessage(e)) }
        }
    }
}
