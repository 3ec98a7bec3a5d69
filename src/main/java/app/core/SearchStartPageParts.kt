// The search start page's (SearchScreenKt2.SearchCategoryContent / CategoryCard) parts that the first commit lacks, written from their calls.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import com.velranix.app.R
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.data.dto.RadioDto

/** A category card's preview key filter (kind 19): on key-down, Up/Down/Right run onMoveUp/onMoveDown/onMoveRight (a null action lets the key pass). */
class CategoryKeyFilter(
    private val onMoveUp: Function0<Any?>?,
    private val onMoveDown: Function0<Any?>?,
    private val onMoveRight: Function0<Any?>?,
    private val kind: Int,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        if (kind != 19) throw IllegalArgumentException("CategoryKeyFilter kind $kind")
        if (event.type != KeyEventType.KeyDown) return false
        val action = CategoryKeys.actionFor(event, onMoveUp, onMoveDown, onMoveRight) ?: return false
        action()
        return true
    }
}

/** A category card's key handler (kind 3): swallows the key-up of a direction that CategoryKeyFilter already acted on. */
class CategoryKeyHandler(
    private val onMoveUp: Function0<Any?>?,
    private val onMoveDown: Function0<Any?>?,
    private val onMoveRight: Function0<Any?>?,
    private val kind: Int,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        if (kind != 3) throw IllegalArgumentException("CategoryKeyHandler kind $kind")
        return event.type == KeyEventType.KeyUp && CategoryKeys.actionFor(event, onMoveUp, onMoveDown, onMoveRight) != null
    }
}

/** The move action a category card has for the event's direction key, or null. */
private object CategoryKeys {
    fun actionFor(event: KeyEvent, up: Function0<Any?>?, down: Function0<Any?>?, right: Function0<Any?>?): Function0<Any?>? =
        when (event.key) {
            Key.DirectionUp -> up
            Key.DirectionDown -> down
            Key.DirectionRight -> right
            else -> null
        }
}

/**
 * A category card's face: the animated fill and stroke on the card's shape, the icon in an accent circle, then the
 * title (bold, white while focused) above the subtitle.
 */
class CategoryCardContent(
    private val shape: Shape,
    private val strokeWidth: Float,
    private val fillColor: State<*>,
    private val strokeColor: State<*>,
    private val accentColor: Long,
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String,
    private val focused: MutableState<*>,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        val accent = Color(accentColor.toULong())
        val isFocused = focused.value == true
        Row(
            modifier = Modifier.fillMaxSize()
                .background(fillColor.value as Color, shape)
                .border(BorderStroke(strokeWidth.dp, strokeColor.value as Color), shape)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(48.dp).background(accent.copy(alpha = 0.18f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon, contentDescription = title, tint = accent, modifier = Modifier.size(26.dp))
            }
            Spacer(Modifier.size(14.dp))
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(title, color = if (isFocused) AppColors.TextPrimary else AppColors.TextSecondary, fontSize = 17.sp,
                    fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(subtitle, color = AppColors.TextHint, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** The recent grid's cells: GridCells.Fixed(count) columns. */
class RowState(count: Int) : GridCells by GridCells.Fixed(count)

/** PaddingValues(start.dp, top.dp, end.dp, bottom.dp) for the recent grid's content. */
class EdgePadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The start page's empty-state text; message(...) centers it in its modifier (RadioEmptyMessage), the mask's defaults (icon, sizes, colours, action) unused. */
object EmptyStates {
    @JvmStatic
    fun message(text: String, modifier: Modifier, icon: Any?, iconSize: Float, textColor: Long, iconColor: Long, action: Any?,
        composer: Composer, changed: Int, mask: Int) = composeIn(composer) { RadioEmptyMessage(text, modifier) }
}

/**
 * The recent grid's content: the first commit's card (SearchScreenKt2.RecentlyPlayedCard) per mixed recent entry (continue-watching rows, channels, radios). Click plays
 * it (onPlayMovie(id, "movie"/"series"), onPlayChannel, onPlayRadio); long-click on a movie/series opens its details
 * (onMore) when given; in edit mode Delete/Back-space/Menu asks to remove it (onRequestDelete with its SelectionTarget).
 * The first card takes recentFocus; Up from the top row runs onRemoteHintShown (the caller's onBack), Left from the
 * first column goes back to the live TV card.
 */
class RecentRowContent(
    private val mixedRecent: List<*>,
    private val recentFocus: FocusRequester,
    private val editMode: Boolean,
    private val onMore: Function2<Any?, Any?, Any?>?,
    private val onPlayMovie: Function2<Any?, Any?, Any?>,
    private val onPlayChannel: Function1<Any?, Any?>,
    private val onPlayRadio: Function1<Any?, Any?>,
    private val onRequestDelete: Function1<Any?, Any?>,
    private val liveTvFocusRequester: FocusRequester,
    private val onRemoteHintShown: Function0<Any?>,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(mixedRecent.size) { index ->
            val entry = mixedRecent[index]
            // The first commit's card (SearchScreenKt2.RecentlyPlayedCard) takes the entry as a RecentEntry: it draws the
            // artwork, the badge and the title; anything else in the list has no card.
            val recent = recentEntryOf(entry) ?: return@items
            val play: () -> Unit
            var more: () -> Unit = {}
            val target: SelectionTarget
            when (entry) {
                is ContinueWatchingEntity -> {
                    val type = if (entry.subjectType == 1) "movie" else "series"
                    play = { onPlayMovie(entry.subjectId, type) }
                    onMore?.let { details -> more = { details(entry.subjectId, type) } }
                    target = SelectionTarget.Watching(entry)
                }
                is ChannelEntity -> {
                    play = { onPlayChannel(entry) }
                    target = SelectionTarget.Channel(entry)
                }
                else -> {
                    play = { onPlayRadio(entry) }
                    target = SelectionTarget.Radio(entry as RadioDto)
                }
            }
            val onDelete: () -> Unit = { if (editMode) onRequestDelete(target) }
            val moves = Modifier.onPreviewKeyEvent { event ->
                when {
                    event.type != KeyEventType.KeyDown -> false
                    event.key == Key.DirectionUp && index < 3 -> {
                        onRemoteHintShown()
                        true
                    }
                    event.key == Key.DirectionLeft && index % 3 == 0 ->
                        runCatching { liveTvFocusRequester.requestFocus() }.getOrDefault(false)
                    else -> false
                }
            }
            // Click plays the entry, long click opens a title's details; no hover preview plays on this page.
            Box(moves) {
                SearchScreenKt2.RecentlyPlayedCard(recent, play, more, if (index == 0) recentFocus else null, editMode, false,
                    onDelete, {}, currentComposer, 0)
            }
        }
    }
}

