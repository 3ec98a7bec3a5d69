// The search start page's recent card (SearchScreenKt2.RecentlyPlayedCard): the recent-entry types it takes, its
// badge triple, its key handlers, its card content and its restart lambda, which the first commit lacks; written from
// the card's body and from the start page's recent grid (RecentRowContent), which builds the entries.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.data.dto.RadioDto

/** One entry of the start page's recent grid, as RecentlyPlayedCard reads it: a continue-watching title, a channel or a station. */
sealed class RecentEntry

class MovieSubjectHolder(@JvmField val movie: ContinueWatchingEntity) : RecentEntry()

class LiveSubjectHolder(@JvmField val channel: Channel) : RecentEntry()

class RadioSubjectHolder(@JvmField val radio: RadioDto) : RecentEntry()

/** A recent channel as the card reads it (its logo and name), from the app's ChannelEntity. */
class Channel(@JvmField val logo: String?, @JvmField val name: String) {
    constructor(entity: ChannelEntity) : this(entity.logo, entity.title)
}

/** The card's image URL, title and badge label. */
class BadgeInfo(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/** The recent entry for a row of the start page's mixed recent list (continue-watching rows, channels, radios). */
fun recentEntryOf(entry: Any?): RecentEntry? = when (entry) {
    is ContinueWatchingEntity -> MovieSubjectHolder(entry)
    is ChannelEntity -> LiveSubjectHolder(Channel(entry))
    is RadioDto -> RadioSubjectHolder(entry)
    else -> null
}

private fun KeyEvent.down(keys: List<Key>) = type == KeyEventType.KeyDown && key in keys

/**
 * The card's preview key filter (kind 3): in edit mode OK/Enter does not click the card (it would play the entry while
 * the user is removing entries); while a hover preview plays, Back is left to the key handler below. Inferred.
 */
class PlayedKeyFilter(private val kind: Int, private val editMode: Boolean, private val hoverPlaying: Boolean) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = when (kind) {
        3 -> editMode && event.down(listOf(Key.DirectionCenter, Key.Enter, Key.NumPadEnter))
        else -> throw IllegalArgumentException("PlayedKeyFilter kind $kind")
    }
}

/**
 * The card's key handler (kind 2): in edit mode Delete, Back-space or Menu asks to remove the entry (onRequestDelete);
 * while a hover preview plays, Back leaves the preview mode (onHoverPlayingModeChanged). Inferred.
 */
class PlayedKeyHandler(
    private val kind: Int,
    private val onRequestDelete: Function0<*>,
    private val onHoverPlayingModeChanged: Function0<*>,
    private val editMode: Boolean,
    private val hoverPlaying: Boolean,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (kind != 2) throw IllegalArgumentException("PlayedKeyHandler kind $kind")
        if (editMode && event.down(listOf(Key.Delete, Key.Backspace, Key.Menu))) {
            onRequestDelete.invoke()
            return true
        }
        if (hoverPlaying && event.down(listOf(Key.Back))) {
            onHoverPlayingModeChanged.invoke()
            return true
        }
        return false
    }
}

/** The card's content: the artwork at the entry's scale and corner radius (the title's first letter without one), and the badge at the top left. */
class PlayedCardContent(
    private val imageUrl: String?,
    private val imageRadius: Float,
    private val title: String?,
    private val imageScale: ContentScale,
    private val badge: RecentEntry,
    private val badgeColor: Long,
    private val badgeLabel: String?,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = call(composer) { Content() }

    @Composable
    private fun Content() {
        Box(Modifier.fillMaxSize().background(AppColors.Surface)) {
            // A movie's cover fills the card; a logo sits inset.
            val inset = if (badge is MovieSubjectHolder) 0.dp else 8.dp
            if (!imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize().padding(inset).clip(RoundedCornerShape(imageRadius.dp)),
                    contentScale = imageScale,
                )
            } else {
                Text(title.orEmpty().take(1).uppercase(), Modifier.align(Alignment.Center), color = AppColors.TextPrimary, fontSize = 28.sp)
            }
            if (!badgeLabel.isNullOrEmpty()) {
                Text(
                    badgeLabel,
                    Modifier.align(Alignment.TopStart).padding(6.dp)
                        .background(Color(badgeColor.toULong()), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White, fontSize = 11.sp, maxLines = 1,
                )
            }
        }
    }
}

/** Restart lambda of SearchScreenKt2.RecentlyPlayedCard: recomposes it with the same arguments. */
class PlayedCardRestart(
    private val badge: RecentEntry,
    private val onClick: Function0<*>,
    private val onPlay: Function0<*>,
    private val focusRequester: FocusRequester?,
    private val editMode: Boolean,
    private val hoverPlaying: Boolean,
    private val onRequestDelete: Function0<*>,
    private val onHoverPlayingModeChanged: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchScreenKt2.RecentlyPlayedCard(badge, onClick, onPlay, focusRequester, editMode, hoverPlaying, onRequestDelete,
            onHoverPlayingModeChanged, composer, Intrinsics.updateChangedFlags(changed or 1))
    }
}

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

/** aspectRatio(ratio) under the recent card's name. */
object AspectModifiers {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
