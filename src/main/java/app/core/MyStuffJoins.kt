// What NavItemContent (a My Stuff list item with its open and remove actions) names that the first commit lacks,
// written from its body: the item's actions (ItemAction) and the item itself (AtomicUpdaterBase.showItem hands on to
// MyStuffNavItem). The layout, colours and which gesture runs which action are inferred.
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * A My Stuff item's action (NavItemContent: kind 0 its open action, kind 1 its remove action): hands the item on.
 * It is also the base of the item actions ActionHandler tells apart (PrimaryItemAction, SecondaryItemAction).
 */
open class ItemAction protected constructor() : Function0<Unit> {
    private var action: Function1<Any?, Any?>? = null
    private var item: MyStuffItem? = null

    constructor(action: Function1<Any?, Any?>, item: MyStuffItem, kind: Int) : this() {
        this.action = action
        this.item = item
    }

    override fun invoke() {
        action?.invoke(item)
    }
}

/**
 * One My Stuff list item: its cover, title and progress. A click runs [onOpen], a long click [onRemove], and the
 * up key [onUp] (the first item's way out of the list) when there is one; a disabled item takes no click.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyStuffNavItem(
    item: MyStuffItem,
    isEnabled: Boolean,
    focusRequester: FocusRequester,
    onOpen: () -> Unit,
    onRemove: () -> Unit,
    onUp: (() -> Unit)?,
) {
    Row(
        Modifier.fillMaxWidth()
            .focusRequester(focusRequester)
            .onPreviewKeyEvent {
                if (onUp != null && it.type == KeyEventType.KeyDown && it.key == Key.DirectionUp) { onUp(); true } else false
            }
            .combinedClickable(enabled = isEnabled, onLongClick = onRemove, onClick = onOpen)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(item.coverUrl, item.title, Modifier.width(80.dp).aspectRatio(2f / 3f), contentScale = ContentScale.Crop)
        Column(Modifier.padding(start = 12.dp)) {
            Text(item.title, color = Color.White, maxLines = 2)
            val progress = item.progressFraction
            if (progress > 0f) {
                Box(Modifier.padding(top = 6.dp).fillMaxWidth(progress).height(3.dp).background(Color.White))
            }
        }
    }
}
