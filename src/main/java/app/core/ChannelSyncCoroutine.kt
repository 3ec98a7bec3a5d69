/*
 * Pulls categories from the API, replaces the stored categories, then fetches and stores each
 * category's channels with a fresh token per request. Categories with id 0 or below are dropped
 * before anything is written.
 */
package app.core

import com.velranix.app.core.runtime.Agw

suspend fun ChannelRepository.syncCategoriesAndChannels() {
    try {
        val tokenCategories = Agw.categoriesToken()
        val catResponse = apiService.getCategories(tokenCategories)
        val categories = (catResponse.body()?.data ?: emptyList())
            .filter { it.id > 0 }

        if (!catResponse.isSuccessful || categories.isEmpty()) return

        replaceCategories(categories)

        for (category in categories) {
            val token = Agw.channelsToken()
            val channelsResponse = apiService.getChannels(token, category.id)
            // A failed channel request keeps that category's old channels, while a successful
            // empty list deletes them.
            if (!channelsResponse.isSuccessful || channelsResponse.body() == null) continue
            val channels = channelsResponse.body()?.data ?: emptyList()
            channelDao.deleteByCategory(category.id)
            if (channels.isNotEmpty()) {
                channelDao.upsertAll(toChannelEntities(category.id, channels))
            }
        }
    } catch (_: Exception) {
        // Mantiene datos locales como fallback
    }
}
