// The live TV screen (the "livetv" route's content, ComposeRouteContent case 5 and FocusCategoryAction's restart): categories and their channels from ChannelsViewModel.
package app.core

import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusChanged
import coil3.compose.AsyncImage
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velranix.app.data.dto.ChannelDto

object LiveTvComposables {
    /** Writes a category index state (the requested player category; TaskCoroutine kind 4 and KeysetTask). */
    @JvmStatic
    fun setCategoryCounter(state: ParcelableIntState, value: Int) {
        state.intValue = value
    }

    /**
     * The live TV screen. [onChannel] gets the chosen [ChannelDto]; [onSectionTrigger] receives the
     * function that moves focus into this screen (the rail calls it for the LIVE_TV tab); [onBack]
     * runs on Back. [layout] picks a category sidebar beside the channel list, or one row of
     * channels per category. [onNavigate] and [hintsViewModel] are the screen's links to other
     * screens and its onboarding hints. Without a [channelsViewModel] the app graph's one is used.
     */
    @JvmStatic
    @Composable
    fun liveTvScreen(
        onNavigate: Function1<Any?, Any?>,
        onChannel: Function1<Any?, Any?>,
        layout: LiveTvChannelLayout,
        hintsViewModel: LiveTvHintsViewModel?,
        onBack: Function0<Any?>,
        onSectionTrigger: Function1<Any?, Any?>,
        channelsViewModel: ChannelsViewModel?,
    ) {
        val context = LocalContext.current
        val model = channelsViewModel
            ?: viewModel<ChannelsViewModel>(factory = GraphViewModelFactory.of(context.applicationContext as Application))
        val state by model.state.collectAsState()
        val firstFocus = remember { FocusRequester() }
        LaunchedEffect(onSectionTrigger) {
            onSectionTrigger.invoke({ runCatching { firstFocus.requestFocus() }; Unit })
        }
        BackHandler { onBack.invoke() }
        val categories = state.categories
        val active = state.activeCategoryIndex
        LaunchedEffect(active, categories.size) {
            val category = categories.getOrNull(active)
            if (category != null && !category.loaded && !category.loading) model.loadCategoryChannels(active)
        }
        when {
            categories.isEmpty() -> Text(
                text = state.error ?: if (state.isLoading) "…" else "",
                color = Color.White,
                modifier = Modifier.padding(24.dp),
            )
            layout == LiveTvChannelLayout.ROW -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                itemsIndexed(categories) { index, category ->
                    Column(Modifier.fillMaxWidth()) {
                        Text(category.name, color = Color.White, modifier = Modifier.padding(horizontal = 16.dp))
                        LaunchedEffect(category.id) {
                            if (!category.loaded && !category.loading) model.loadCategoryChannels(index)
                        }
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            itemsIndexed(category.channels) { channelIndex, channel ->
                                ChannelCell(
                                    channel,
                                    if (index == 0 && channelIndex == 0) Modifier.focusRequester(firstFocus) else Modifier,
                                    channel.id in state.favouriteIds, { model.toggleFavourite(channel) },
                                ) { onChannel.invoke(channel) }
                            }
                        }
                    }
                }
            }
            else -> Row(Modifier.fillMaxSize()) {
                LazyColumn(Modifier.width(220.dp).fillMaxHeight()) {
                    itemsIndexed(categories) { index, category ->
                        Text(
                            text = category.name,
                            color = if (index == active) Color.Black else Color.White,
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(if (index == 0) Modifier.focusRequester(firstFocus) else Modifier)
                                .onFocusChanged { if (it.isFocused && index != active) model.selectCategory(index) }
                                .background(if (index == active) Color.White else Color.Transparent)
                                .clickable { model.selectCategory(index) }
                                .padding(12.dp),
                        )
                    }
                }
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    itemsIndexed(categories.getOrNull(active)?.channels.orEmpty()) { _, channel ->
                        ChannelCell(channel, Modifier.fillMaxWidth(), channel.id in state.favouriteIds, { model.toggleFavourite(channel) }) {
                            onChannel.invoke(channel)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ChannelCell(channel: ChannelDto, modifier: Modifier, favourite: Boolean, onFavourite: () -> Unit, onClick: () -> Unit) {
        var focused by remember { mutableStateOf(false) }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .onFocusChanged { focused = it.isFocused }
                .background(if (focused) Color.White else Color(0xFF1E1E1E), RoundedCornerShape(8.dp))
                // A long press marks or unmarks the channel a favourite (ChannelsViewModel.toggleFavourite).
                .combinedClickable(onLongClick = onFavourite, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            if (channel.logo != null) {
                AsyncImage(
                    model = channel.logo,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                )
            }
            Text(
                text = (if (favourite) "★ " else "") + (channel.title ?: channel.id.toString()),
                color = if (focused) Color.Black else Color.White,
                modifier = Modifier.padding(start = 12.dp),
            )
        }
    }
}
