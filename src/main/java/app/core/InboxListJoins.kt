// Names that the TV inbox list's first-commit body (SliderLambda kind 1) calls and that exist nowhere, written from that
// call: the rows' key and content type, and a row's content.
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.velranix.app.data.dto.OrizonInboxNotificationDto

/** LazyList key of row [index]: [selector]'s key of the row's item. */
class ListKeyLambda(private val selector: Function1<Any?, Any>, private val kind: Int, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(list[index])
}

/** LazyList content type of row [index]: none (all rows alike). */
class ListContentTypeLambda(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * Row [index] of the TV inbox list: the first row takes the list's focus requester. A click opens the notification
 * (or toggles it in selection mode): onOpenNotification gets the notification itself, as NavigationAction2's inbox case
 * reads it; a long press starts selection with it.
 */
class InboxItemContent(
    private val list: List<*>,
    private val listFocus: FocusRequester,
    private val accent: Long,
    private val state: MutableState<*>,
    private val viewModel: InboxViewModel,
    private val onOpenNotification: Function1<Any?, Any?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val ui = state.value as InboxUiState
        val notification = list[index] as OrizonInboxNotificationDto
        InboxUtils.NotificationItem(
            notification,
            notification.id in ui.selectedIds,
            ui.selectionMode,
            if (index == 0) listFocus else null,
            accent,
            {
                viewModel.showNotificationDetail(notification)
                onOpenNotification(notification)
            },
            { viewModel.toggleSelection(notification.id) },
            { viewModel.startSelection(notification.id) },
            composer,
            0,
        )
    }
}
