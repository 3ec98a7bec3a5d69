// The inbox list screen's lambdas (InboxUtils.NotificationsScreen and its rows, buttons and dialogs): labels, row content, click and key handlers, effects and restart blocks.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velranix.app.data.dto.OrizonInboxNotificationDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Suppress("UNCHECKED_CAST")
private fun runComposable(body: @Composable () -> Unit, composer: Composer) = (body as (Composer, Int) -> Unit)(composer, 0)

@Suppress("UNCHECKED_CAST")
private fun runSuspend(body: suspend CoroutineScope.() -> Unit, scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
    (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)

/** An action button's label: the text, dimmed while disabled; compact buttons take less padding. */
class LabelContent(private val kind: Int, private val text: String, private val enabled: Boolean, private val compact: Boolean) :
    (BoxScope, Composer, Int) -> Unit {
    /** The live search's key (kind 0, unpadded to fit the key) and action-bar label (SearchScreenKt.keyboardKey, actionBar). */
    constructor(text: String, focused: androidx.compose.runtime.State<*>, kind: Int) : this(kind, text, true, true)

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runBoxComposable({
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = if (kind == 0) 0.dp else if (compact) 16.dp else 24.dp, vertical = if (compact) 8.dp else 12.dp),
            color = if (enabled) Color.White else Color.White.copy(alpha = 0.4f),
            fontSize = if (compact) 14.sp else 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }, scope, composer)
}

/** An action button's click: runs onClick only while the button is enabled. */
class EnabledClickAction(private val enabled: Boolean, private val onClick: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (enabled) onClick()
    }
}

/** A row's click: toggles its selection in selection mode, otherwise opens it. */
class ItemClickAction(
    private val selectionMode: Boolean,
    private val onToggleSelection: () -> Any?,
    private val onOpen: () -> Any?,
    private val kind: Int,
) : () -> Unit {
    /** The TV player's category item (ItemsLazyLambda): a click selects the category at [index]; [onLongPress] is kept for it. */
    constructor(index: Int, onSelect: Function1<Any?, Any?>, onLongPress: Function1<Any?, Any?>) :
        this(false, { onLongPress(index) }, { onSelect(index) }, 0)

    override fun invoke() {
        if (selectionMode) onToggleSelection() else onOpen()
    }
}

/** Back leaves selection mode first; otherwise it leaves the screen. */
class BackAction(private val viewModel: InboxViewModel, private val onBack: () -> Any?, private val state: State<*>, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        if ((state.value as InboxUiState).selectionMode) viewModel.clearSelection() else onBack()
    }
}

/** The back key (and Escape) does what system back does (BackAction); other keys pass. */
class KeyHandler(private val onBack: () -> Any?, private val state: State<*>, private val viewModel: InboxViewModel) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.key != Key.Back && event.key != Key.Escape) return false
        if (event.type == KeyEventType.KeyUp) {
            BackAction(viewModel, onBack, state, 0)()
        }
        return true
    }
}

/** The screen's first composition fetches the inbox from the server. */
class InboxLoadEffect(private val viewModel: InboxViewModel, private val continuation: Continuation<*>?, private val kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.syncInbox()
        return Unit
    }
}

/** A failed removal's message stays for three seconds, then the error is cleared. */
class DeleteFailedEffect(
    private val viewModel: InboxViewModel,
    private val state: State<*>,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = runSuspend({
        if ((state.value as InboxUiState).deleteFailed) {
            delay(3000L)
            viewModel.clearError()
        }
    }, scope, completion)
}

/**
 * Focus effects. The inbox's (kind 0) moves focus to the list when it has rows, otherwise to the back button (once the
 * layout has settled). The main frame's (kind 1, InAppDialogScreen mode 1, keyed on whether the server dialog shows;
 * written from that caller): while the dialog shows it is remembered as shown, and when it goes the frame takes focus back.
 */
class FocusEffect private constructor(
    private val kind: Int,
    private val focusList: Boolean,
    private val backFocus: FocusRequester?,
    private val listFocus: FocusRequester?,
    private val state: State<*>?,
    private val focusManager: FocusManager?,
    private val shown: MutableState<Boolean>?,
    private val dialogShown: Boolean,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    constructor(focusList: Boolean, backFocus: FocusRequester, listFocus: FocusRequester, state: State<*>, continuation: Continuation<*>?) :
        this(0, focusList, backFocus, listFocus, state, null, null, false)

    constructor(kind: Int, focusManager: FocusManager, shown: MutableState<Boolean>, continuation: Continuation<*>?, dialogShown: Boolean) :
        this(kind, false, null, null, null, focusManager, shown, dialogShown)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = runSuspend({
        if (kind == 1) {
            if (dialogShown) {
                shown!!.value = true
            } else if (shown!!.value) {
                shown.value = false
                runCatching { focusManager!!.moveFocus(FocusDirection.Enter) }
            }
            return@runSuspend
        }
        delay(100L)
        val target = if (focusList && (state!!.value as InboxUiState).notifications.isNotEmpty()) listFocus!! else backFocus!!
        // A requester not yet attached to a node throws; focus then stays where it is.
        runCatching { target.requestFocus() }
    }, scope, completion)
}

/**
 * The action row's buttons: 3 mark all read, 4 mark the selection read (reading removes a notification from the
 * inbox, as markAllAsRead does: deleteSelected), 5 select all, 6 leave selection mode.
 */
class InboxAction(private val viewModel: InboxViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel.markAllAsRead()
            4 -> viewModel.deleteSelected()
            5 -> viewModel.selectAll()
            else -> viewModel.clearSelection()
        }
    }
}

/** Opens (kinds 18, 19) or closes (16, 17) a confirmation dialog. */
class StateToggle(private val kind: Int, private val dialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialog.value = kind >= 18
    }
}

/** A confirmation dialog's confirm: 2 removes every notification, 3 the selected ones; the dialog closes. */
class ConfirmAction(private val kind: Int, private val state: State<*>, private val dialog: MutableState<Boolean>, private val viewModel: InboxViewModel) :
    () -> Unit {
    override fun invoke() {
        if (kind == 2) viewModel.markAllAsRead() else viewModel.deleteSelected()
        dialog.value = false
    }
}

/**
 * The TV inbox list's content, as InboxUtils.NotificationsScreen builds it: the first commit's body, SliderLambda kind 1
 * (the rows, InboxItemContent, and the closing back button, ComposeContentLambda kind 5). The state is
 * collectAsState's, a MutableState underneath, as that body reads it.
 */
class NotificationListContent(
    private val state: State<*>,
    private val listFocus: FocusRequester,
    private val accent: Long,
    private val viewModel: InboxViewModel,
    private val onOpenNotification: (Any?) -> Any?,
    private val onBack: () -> Any?,
    private val backFocus: FocusRequester,
) : (LazyListScope) -> Unit {
    private val body = SliderLambda(state as MutableState<*>, listFocus, accent, viewModel, onOpenNotification, onBack, backFocus)

    override fun invoke(scope: LazyListScope) {
        body.invoke(scope)
    }
}

/** One row's face: the highlight brush, a selection mark in selection mode, an unread dot, title, body and date. */
class NotificationItemContent(
    private val brush: Brush,
    private val selectionMode: Boolean,
    private val selected: Boolean,
    private val accent: Long,
    private val notification: OrizonInboxNotificationDto,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runBoxComposable({
        val accentColor = colorOf(accent)
        Row(
            Modifier.fillMaxWidth().background(brush).padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (selectionMode) {
                Box(
                    Modifier.size(18.dp).background(if (selected) accentColor else Color.White.copy(alpha = 0.2f), CircleShape),
                )
            }
            Box(Modifier.size(8.dp).background(if (notification.isRead) Color.Transparent else accentColor, CircleShape))
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    notification.title,
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (notification.body.isNotBlank()) {
                    Text(notification.body, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
            notification.createdAt?.takeIf { it.isNotBlank() }?.let {
                Text(it.take(10), color = Color.White.copy(alpha = 0.5f), fontSize = 12.sp, maxLines = 1)
            }
        }
    }, scope, composer)
}

/** Restart block of InboxUtils.ConfirmDialog. */
class ConfirmDialogRestarter(
    private val title: String,
    private val message: String,
    private val confirmLabel: String,
    private val onConfirm: () -> Any?,
    private val onDismiss: () -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        InboxUtils.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, composer, ChangedFlags.update(changed or 1))
}

/** Restart block of InboxUtils.NotificationItem. */
class NotificationItemRestarter(
    private val notification: OrizonInboxNotificationDto,
    private val selected: Boolean,
    private val selectionMode: Boolean,
    private val requester: FocusRequester?,
    private val accent: Long,
    private val onOpen: () -> Any?,
    private val onToggleSelection: () -> Any?,
    private val onLongPress: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = InboxUtils.NotificationItem(
        notification, selected, selectionMode, requester, accent, onOpen, onToggleSelection, onLongPress, composer,
        ChangedFlags.update(changed or 1),
    )
}

/** Restart block of InboxUtils.SelectionActions. */
class SelectionActionsRestarter(
    private val selectionMode: Boolean,
    private val unreadCount: Int,
    private val hasSelection: Boolean,
    private val busy: Boolean,
    private val onMarkAllRead: () -> Any?,
    private val onDeleteAll: () -> Any?,
    private val onMarkSelectedRead: () -> Any?,
    private val onDeleteSelected: () -> Any?,
    private val onSelectAll: () -> Any?,
    private val onCancelSelection: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = InboxUtils.SelectionActions(
        selectionMode, unreadCount, hasSelection, busy, onMarkAllRead, onDeleteAll, onMarkSelectedRead, onDeleteSelected,
        onSelectAll, onCancelSelection, composer, ChangedFlags.update(changed or 1),
    )
}

/** Restart block of InboxUtils.NotificationsScreen. */
class NotificationsScreenRestarter(
    private val onBack: () -> Any?,
    private val onOpenNotification: (Any?) -> Any?,
    private val viewModel: InboxViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        InboxUtils.NotificationsScreen(onBack, onOpenNotification, viewModel, composer, ChangedFlags.update(changed or 1))
}
