/*
 * Keeps a local cache of channels, categories and favourites in step with the remote API.
 * syncChannels first looks up which requested ids are cached, then tries the home channel list,
 * then walks the categories (fetched and stored only when the category cache is empty), rewriting
 * each category's cached channels until every id is cached or the categories run out. The
 * conversion helpers turn DTOs into cache entities, taking sortIndex from list position.
 * refreshCachedList replaces categories and adds missing home channels, while toggleFavourite
 * flips a channel's favourite row.
 */
package app.core

import com.velranix.app.core.cache.CategoryCacheDao
import com.velranix.app.core.cache.CategoryCacheEntity
import com.velranix.app.core.cache.ChannelCacheDao
import com.velranix.app.core.cache.ChannelCacheEntity
import com.velranix.app.core.cache.FavouriteChannelDao
import com.velranix.app.core.cache.FavouriteChannelEntity
import com.velranix.app.core.network.ApiService
import com.velranix.app.core.network.CategoryDto
import com.velranix.app.core.network.displayName
import com.velranix.app.core.runtime.Agw
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.displayFree
import com.velranix.app.data.dto.displayTitle
import com.velranix.app.data.dto.normalized
import kotlinx.coroutines.flow.first

class ChannelRepository(
    val apiService: ApiService,
    val channelDao: ChannelCacheDao,
    val categoryDao: CategoryCacheDao,
    val favouriteChannelDao: FavouriteChannelDao,
) {
    /**
     * Returns without any network call when every id is already cached; for ids {1,2,3} with 1 and
     * 2 cached, {3} is unresolved and the fetches below run.
     */
    suspend fun syncChannels(
        ids: Set<Int>,
    ) {
        val embeddedChannels =
            channelDao.getByIds(ids.toList())

        val unresolved =
            ids - embeddedChannels.map { it.id }.toSet()

        if (unresolved.isEmpty()) return

        try {
            val homeChannels =
                apiService
                    .getChannels(Agw.b())
                    .body()
                    ?.data

            if (!homeChannels.isNullOrEmpty()) {
                // Adds only channels not yet cached, so existing rows keep their category and sort
                // order.
                insertMissingChannels(homeChannels)
            }
        } catch (e: Exception) {
            // Failures here are ignored; the per-category fetch below still runs.
        }

        // Re-read from the cache, since the home list may have filled some of the ids.
        var stillUnresolved =
            ids - channelDao.getByIds(ids.toList()).map { it.id }.toSet()

        if (stillUnresolved.isEmpty()) return

        try {
            // Cached categories are used as they are; only an empty cache causes a fetch, whose
            // result is stored before the loop runs.
            val categories =
                categoryDao.getAll().ifEmpty {
                    val fresh =
                        apiService
                            .getCategories(Agw.a())
                            .body()
                            ?.data ?: return
                    val entities =
                        toCategoryEntities(fresh)

                    categoryDao.upsertAll(entities)

                    entities
                }

            for (category in categories) {

                // Stops requesting further categories once every id is cached; categories are
                // tried in the order they are listed.
                if (stillUnresolved.isEmpty()) break

                val fetched =
                    apiService
                        .getChannels(Agw.b(), category.id)
                        .body()
                        ?.data

                if (fetched != null) {
                    // Deleting before the upsert makes the cached channels match the server's list
                    // for this category; a null body leaves the category untouched, while an empty
                    // list clears it.
                    channelDao.deleteByCategory(category.id)

                    if (fetched.isNotEmpty()) {
                        channelDao.upsertAll(
                            toChannelEntities(
                                categoryId = category.id,
                                channels = fetched,
                            ),
                        )
                    }
                }

                // Recomputed after each category so the check at the top of the loop sees the
                // latest cache.
                stillUnresolved =
                    ids -
                        channelDao
                            .getByIds(ids.toList())
                            .map { it.id }
                            .toSet()
            }
        } catch (e: Exception) {
            // Category sync is best effort; errors end it silently.
        }
    }

    suspend fun replaceCategories(
        categories: List<CategoryDto>
    ) {
        // Stale categories are removed first; an empty list leaves the table empty.
        categoryDao.deleteAll()
        if (categories.isNotEmpty()) categoryDao.upsertAll(toCategoryEntities(categories))
    }

    fun toCategoryEntities(
        categories: List<CategoryDto>
    ): List<CategoryCacheEntity> =
        categories.mapIndexed { index, category ->
            CategoryCacheEntity(
                id = category.id,
                name = category.displayName(),
                icon = category.image,
                sortIndex = index,
            )
        }

    fun toChannelEntities(
        categoryId: Int,
        channels: List<ChannelDto>
    ): List<ChannelCacheEntity> =
        channels.mapIndexed { index, channel ->
            val item = channel.normalized()
            // categoryId comes from the caller, so channels are filed under the category they were
            // fetched for.
            ChannelCacheEntity(
                id = item.id,
                title = item.displayTitle(),
                logo = item.logo,
                categoryId = categoryId,
                categoryName = item.category_name,
                free = item.displayFree(),
                hasSource = item.has_source ?: false,
                lindaBando = item.linda_bando,
                sortIndex = index,
            )
        }

    suspend fun toggleFavourite(
        channel: ChannelDto,
    ) {
        // Takes the first value emitted by the favourite flow as the current state.
        val currentFavourite =
            favouriteChannelDao.isFavourite(channel.id).first() as Boolean

        if (currentFavourite) {
            favouriteChannelDao.deleteById(channel.id)
            return
        }

        favouriteChannelDao.insert(
            FavouriteChannelEntity(
                channelId = channel.id,
                title = channel.displayTitle(),
                logo = channel.logo,
                categoryName = channel.category_name,
                lindaBando = channel.linda_bando,
            ),
        )
    }

    suspend fun insertMissingChannels(
        channels: List<ChannelDto>,
    ) {
        val existing =
            channelDao.getByIds(
                channels.map { it.id },
            ).map { it.id }.toSet()

        val missing =
            channels.filterNot { it.id in existing }

        if (missing.isEmpty()) return

        channelDao.upsertAll(
            missing.mapIndexed { index, channel ->
                val item = channel.normalized()
                ChannelCacheEntity(
                    id = item.id,
                    title = item.displayTitle(),
                    logo = item.logo,
                    categoryId = item.category_id ?: 0,
                    categoryName = item.category_name,
                    free = item.displayFree(),
                    hasSource = item.has_source ?: false,
                    lindaBando = item.linda_bando,
                    sortIndex = index,
                )
            },
        )
    }

    /**
     * The background cache refresh: the category list is replaced from the server, and the home
     * channel list fills in channels the cache lacks. A missing body leaves that part as it was.
     */
    suspend fun refreshCachedList() {
        // Categories are replaced before channels are added; with no try here, an exception from
        // either call reaches the caller.
        apiService.getCategories(Agw.a()).body()?.data?.let { replaceCategories(ArrayList(it)) }
        val channels = apiService.getChannels(Agw.b()).body()?.data
        if (!channels.isNullOrEmpty()) insertMissingChannels(channels)
    }
}
