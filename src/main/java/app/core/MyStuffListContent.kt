// One My Stuff page's list (ComposableBlock's page content): a card per title, the first commit's card body (CardContent)
// above its title; a click remembers the index and opens the title.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class MyStuffListContent(
    @JvmField val items: List<*>,
    @JvmField val page: Int,
    @JvmField val onItemClick: Function2<Any?, Any?, Any?>,
    @JvmField val holder: MutableIntState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            val item = items[index] as MyStuffItem
            val focused = remember { mutableStateOf(false) }
            Column(
                Modifier.width(160.dp).clip(RoundedCornerShape(8.dp)).onFocusChanged { focused.value = it.isFocused }.clickable {
                    holder.intValue = index
                    onItemClick(item, page)
                }
            ) {
                Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(Color.White.copy(alpha = 0.08f))) {
                    // The first commit's card body (CardContent kind 1): cover, shade, status label, progress track and,
                    // while focused, the play badge.
                    CardContent(item, false, focused).invoke(MyStuffCardScope, currentComposer, 0)
                }
                Text(item.title, Modifier.padding(top = 6.dp), color = Color.White, fontSize = 13.sp, maxLines = 2,
                    overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** The scope the My Stuff card body (CardContent) is drawn in. */
private object MyStuffCardScope : SurfaceScope
