// Names the first commit's list page items (ListPageContent: channel rows and cards, a channel page, movie cards and grid items,
// radio rows and StreamFree event items) call and that exist nowhere, written from those calls: the click actions hand the item to
// the page's callback; the item composables show the item's picture and name and run the click. Their look is inferred.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.StreamfreeStreamDto
import com.velranix.app.data.dto.displayTitle

/** A channel item's click (kinds 8-10: row, card, list item): the page's callback gets the channel. */
class ChannelClickAction(private val callback: Function1<Any?, Any?>, private val channel: ChannelDto, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(channel)
    }
}

/** A movie card's or grid item's click: the page's callback gets the title. */
class MovieClickAction(private val callback: Function1<Any?, Any?>, private val subject: MovieSubject, private val kind: Int) : () -> Unit {
    constructor(subject: MovieSubject, callback: Function1<Any?, Any?>) : this(callback, subject, 0)

    /** A movie grid card's click (ItemsContentLambda, kind 1): the grid's callback gets the movie. */
    constructor(subject: MovieSubject, callback: Function1<Any?, Any?>, viewModel: MoviesViewModel?, uiState: androidx.compose.runtime.MutableState<*>?, kind: Int) :
        this(callback, subject, kind)

    override fun invoke() {
        callback(subject)
    }
}

/** A radio row's click (kind 1): the page's callback gets the station. */
class RadioClickAction(private val callback: Function1<Any?, Any?>, private val radio: RadioDto, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(radio)
    }
}

/** The kind of picture an artwork shows (the list page names only channel logos). */
enum class ArtworkType { CHANNEL }

/** An item's picture: Coil's AsyncImage of [url] over [modifier] (the other arguments, size hints and flags, are kept for the call). */
object ArtworkImages {
    @JvmStatic
    fun artworkImage(
        url: String?, placeholder: Any?, contentDescription: String?, modifier: Modifier, fallback: Any?, crossfade: Boolean,
        tint: Long, width: Int?, height: Int?, type: ArtworkType?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) { AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier) }
}

/** The list page's item composables (a movie grid item, a channel list item, a radio row) and its background step. */
object FeedUIKt {
    /** Modifier.background(color, shape). */
    @JvmStatic
    fun o(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun movieGridItem(subject: MovieSubject, onClick: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(6.dp)) {
            AsyncImage(model = subject.cover?.displayUrl, contentDescription = subject.title,
                modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f))
            Text(subject.title.orEmpty(), color = Color.White, maxLines = 1)
        }
    }

    @JvmStatic
    fun channelItem(channel: ChannelDto, onClick: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = channel.logo, contentDescription = null, modifier = Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            Text(channel.displayTitle(), color = Color.White)
        }
    }

    @JvmStatic
    fun radioItem(radio: RadioDto, onClick: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = radio.logo, contentDescription = null, modifier = Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            Text(radio.name, color = Color.White)
        }
    }
}

/** The list page's clickable step and its StreamFree event item. */
object StreamItemsKt {
    /** Modifier.clickable(enabled, onClickLabel, onClick) with the defaults mask (bit 1: enabled by default). */
    @JvmStatic
    fun s(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        ClickableModifiers.clickable(modifier, enabled, onClickLabel, { onClick.invoke() }, defaults)

    @JvmStatic
    fun streamItem(stream: StreamfreeStreamDto, onClick: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            if (stream.thumbnailUrl != null) {
                AsyncImage(model = stream.thumbnailUrl, contentDescription = null, modifier = Modifier.size(64.dp, 36.dp))
                Spacer(Modifier.width(12.dp))
            }
            Text(stream.name.ifBlank { stream.streamKey }, color = Color.White)
        }
    }
}

/** PlayerSheetsKt's channel page and movie card (ListPageContent's kinds 2 and 3), called through PlayerSheetsKt. */
internal object ListPageParts {
    /** A category page's channels in a column; a loading page shows the progress. A channel's click goes to [onItemClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showChannelList(channels: List<*>, isLoading: Boolean, onItemClick: Function1<*, *>, composer: Composer, changed: Int) =
        composeIn(composer) {
            val click = onItemClick as (Any?) -> Any?
            if (isLoading && channels.isEmpty()) {
                CircularProgressIndicator(Modifier.padding(24.dp), color = Color.White)
            } else {
                LazyColumn(Modifier.fillMaxWidth()) {
                    itemsIndexed(channels) { _, item ->
                        val channel = item as? ChannelDto
                        Text(channel?.displayTitle() ?: item.toString(), color = Color.White,
                            modifier = Modifier.fillMaxWidth().clickable { click(item) }.padding(horizontal = 16.dp, vertical = 10.dp))
                    }
                }
            }
        }

    /** A movie's card: its cover and title; a click runs [onClick]. */
    @JvmStatic
    fun movieCard(subject: MovieSubject, onClick: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        Column(Modifier.width(140.dp).clickable { onClick.invoke() }.padding(6.dp)) {
            AsyncImage(model = subject.cover?.displayUrl, contentDescription = subject.title,
                modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f))
            Text(subject.title.orEmpty(), color = Color.White, maxLines = 1)
        }
    }
}
