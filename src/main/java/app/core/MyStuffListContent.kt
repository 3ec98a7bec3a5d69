// One My Stuff page's list (ComposableBlock's page content): a card per title with its cover, title and progress; a click remembers the index and opens the title.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

class MyStuffListContent(
    @JvmField val items: List<*>,
    @JvmField val page: Int,
    @JvmField val onItemClick: Function2<Any?, Any?, Any?>,
    @JvmField val holder: MutableIntState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            val item = items[index] as MyStuffItem
            Column(
                Modifier.width(160.dp).clip(RoundedCornerShape(8.dp)).clickable {
                    holder.intValue = index
                    onItemClick(item, page)
                }
            ) {
                Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(Color.White.copy(alpha = 0.08f))) {
                    AsyncImage(item.coverUrl, item.title, Modifier.fillMaxWidth().aspectRatio(2f / 3f), contentScale = ContentScale.Crop)
                }
                val progress = item.progressFraction
                if (progress > 0f) {
                    Box(Modifier.fillMaxWidth(progress).height(3.dp).background(Color.White))
                }
                Text(item.title, Modifier.padding(top = 6.dp), color = Color.White, fontSize = 13.sp, maxLines = 2,
                    overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
