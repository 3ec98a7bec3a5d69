// Names the first commit's shared parts call that exist nowhere, written from those calls: the movies sidebar
// CheckUtils.dispatch hands to (ScopedDispatcher, its restart lambda, calls it); RouteContent case 2's staff subject item
// (SubjectItemAction, SelectionToggleAction and the row PaddingModifier.subjectItem draws).
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velranix.app.data.dto.MovieTab
import com.velranix.app.data.dto.MovieSubjectType
import com.velranix.app.data.dto.StaffSubjectItem
import com.velranix.app.core.cache.MyStuffEntity
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The movies sidebar as ScopedDispatcher calls CheckUtils.dispatch: the list of tabs ([items]) beside the content
 * ([innerContent]); a tab's click calls [onItemClick] with the tab. Plainest form: the other values are taken and not read.
 */
@Suppress("UNUSED_PARAMETER")
fun moviesSidebar(
    title: String?, selectedIndex: Int, items: List<*>, start: Int, end: String?, version: Int,
    titleContent: () -> Unit, onItemClick: (Any?) -> Unit, innerContent: (Composer, Int) -> Unit,
    onNavigateBack: (Any?) -> Unit, onItemHover: (Any?) -> Unit, hoverContent: () -> Unit, enabled: Boolean,
    extraContent: () -> Unit, trailingContent: () -> Unit, composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = { MoviesSidebarContent(selectedIndex, items, onItemClick, innerContent) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun MoviesSidebarContent(selectedIndex: Int, items: List<*>, onItemClick: (Any?) -> Unit, innerContent: (Composer, Int) -> Unit) {
    Row {
        Column(Modifier.width(collapsedWidth.dp)) {
            items.forEachIndexed { index, item ->
                Text(
                    (item as? MovieTab)?.name ?: item.toString(),
                    Modifier.clickable { onItemClick(item) }.padding(8.dp),
                    color = if (index == selectedIndex) Color.White else Color.Gray,
                )
            }
        }
        Box(Modifier.weight(1f)) {
            innerContent(currentComposer, 0)
        }
    }
}

/**
 * A staff subject item's open action (RouteContent case 2): the callback it is given (kind 0 the primary, kind 1 the
 * secondary) runs with the subject's id and player content type, as StaffScreenKt.dispatchSubjectSelect hands them.
 */
class SubjectItemAction(private val item: StaffSubjectItem, private val callback: Function2<Any?, Any?, Any?>,
                        @Suppress("unused") private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val subjectId = item.subjectId ?: return
        callback(subjectId, MovieSubjectType.INSTANCE.toPlayerContentType(if (item.subjectType > 0) item.subjectType else 1))
    }
}

/** A staff subject item's toggle (RouteContent case 2, kind 9): the title is added to My Stuff, or removed. */
class SelectionToggleAction(private val viewModel: StaffViewModel, @Suppress("unused") private val kind: Int,
                            private val item: StaffSubjectItem) : Function0<Unit> {
    override fun invoke() {
        val subjectId = item.subjectId ?: return
        viewModel.viewModelScope.launch {
            viewModel.myStuffRepository.toggle(MyStuffEntity(subjectId, item.title.orEmpty(), item.cover?.displayUrl.orEmpty(),
                item.genre, if (item.subjectType > 0) item.subjectType else 1))
        }
    }
}

/** The staff subject item PaddingModifier.subjectItem draws: its title (opens it), a details button and the My Stuff toggle. */
@Composable
fun StaffSubjectRow(item: StaffSubjectItem, selected: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit, onToggle: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(item.title.orEmpty(), Modifier.weight(1f).clickable { onPrimary() }.padding(8.dp), color = Color.White)
        TextButton(onClick = onSecondary) { Text("Details") }
        TextButton(onClick = onToggle) { Text(if (selected) "Remove from My Stuff" else "Add to My Stuff") }
    }
}
