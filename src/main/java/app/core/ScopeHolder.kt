package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velranix.app.data.dto.InAppDialogButtonDto
import com.velranix.app.data.dto.InAppDialogDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * R8-merged name: the in-app dialog view model (MainNavigation, PasscodeKeypad) and, in its
 * companion, the process-wide scope that the application launches its push setup in.
 *
 * The dialogs are the server's pending ones (InAppDialogRepository); one is shown at a time
 * ([currentDialog]) and the rest wait in [dialogQueue].
 */
class ScopeHolder(@JvmField val repository: InAppDialogRepository) : ViewModel() {

    /** The dialog on screen, or null. */
    @JvmField
    val dialogState: MutableStateFlow<InAppDialogDto?> = MutableStateFlow(null)

    /** The dialog on screen, as MainNavigation collects it. */
    @JvmField
    val currentDialog: StateFlow<InAppDialogDto?> = dialogState

    /** The same state under the name the passcode keypad observes. */
    @JvmField
    val inAppDialog: StateFlow<InAppDialogDto?> = dialogState

    /** Dialogs waiting for the one on screen to close, in the order they are shown. */
    @JvmField
    val dialogQueue: ArrayDeque<InAppDialogDto> = ArrayDeque()

    init {
        // The first sync of the server's pending dialogs runs when the view model is created.
        viewModelScope.launch { refresh() }
    }

    /**
     * Fetches the pending dialogs and puts the ones not yet shown or queued at the head of the
     * queue, in the fetched order (as InAppDialogSyncCoroutine.syncDialogs does); then shows the
     * first one if nothing is on screen.
     */
    suspend fun refresh() {
        val pending = repository.fetchPendingDialogs()
        val known = buildSet {
            dialogState.value?.let { add(it.dialogId) }
            dialogQueue.forEach { add(it.dialogId) }
        }
        for (dialog in pending.asReversed()) {
            if (dialog.dialogId !in known) dialogQueue.addFirst(dialog)
        }
        ensureDialogShown(this)
    }

    /** Records the pressed button with the server and moves on to the next dialog. */
    fun onButtonClick(button: InAppDialogButtonDto) {
        val dialog = dialogState.value ?: return
        viewModelScope.launch {
            repository.respondToDialog(dialog.dialogId, button.value ?: button.label, button.action)
        }
        closeCurrent()
    }

    /** Dismisses the dialog on screen (server told "dismissed") and moves on to the next one. */
    fun dismiss() {
        val dialog = dialogState.value ?: return
        viewModelScope.launch { repository.dismissDialog(dialog.dialogId, "dismissed") }
        closeCurrent()
    }

    /**
     * The passcode screen's payment flow (ConditionalCloseLambda): takes the dialog off the screen so
     * nothing covers the payment panel; the queued ones wait for the next ensureDialogShown.
     */
    fun perform() {
        dialogState.value = null
    }

    private fun closeCurrent() {
        dialogState.value = null
        ensureDialogShown(this)
    }

    companion object {
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        @JvmField
        val scope: CoroutineScope = GlobalScope

        /** Shows the next queued dialog when none is on screen. */
        @JvmStatic
        fun ensureDialogShown(holder: ScopeHolder) {
            if (holder.dialogState.value == null) {
                holder.dialogQueue.removeFirstOrNull()?.let { holder.dialogState.value = it }
            }
        }
    }

    /** Records the pressed button with the server, then runs its action through [onAction] (LambdaDispatcher kind 4). */
    fun onButtonClick(button: InAppDialogButtonDto, onAction: (InAppDialogButtonDto) -> Unit) {
        onButtonClick(button)
        onAction(button)
    }
}
