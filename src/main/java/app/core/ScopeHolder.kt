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

    /** The first commit's background jobs that keep the queue up to date (first sync, 90-second poll). */
    private val sync = InAppDialogSyncCoroutine(this)

    init {
        // The first sync of the server's pending dialogs runs when the view model is created; then the poll.
        viewModelScope.launch { refresh() }
        viewModelScope.launch { sync.pollLoop() }
    }

    /**
     * Fetches the pending dialogs and puts the ones not yet shown or queued at the head of the
     * queue, in the fetched order (InAppDialogSyncCoroutine.syncDialogs); then shows the
     * first one if nothing is on screen.
     */
    suspend fun refresh() = sync.syncDialogs()

    /**
     * Records the pressed button with the server, then takes the dialog off the screen (the first commit's
     * SuspendAction case 21), and moves on to the next dialog.
     */
    fun onButtonClick(button: InAppDialogButtonDto) {
        val dialog = dialogState.value ?: return
        viewModelScope.launch {
            SuspendAction(this@ScopeHolder, dialog, button, 21).invoke(Unit)
            ensureDialogShown(this@ScopeHolder)
        }
    }

    /**
     * Sends the poll answer of the dialog on screen (a chosen option's id, or a text-input poll's text: the respond
     * request's option_id and answer_text) and moves on to the next dialog, as a button click does.
     */
    fun onPollAnswer(optionId: String?, answerText: String?) {
        val dialog = dialogState.value ?: return
        viewModelScope.launch { repository.respondToDialog(dialog.dialogId, optionId, answerText) }
        closeCurrent()
    }

    /**
     * Dismisses the dialog on screen: the server is told "dismissed" first, then the next one is shown
     * (DialogDismissAction case 0, [onDismissed]).
     */
    fun dismiss() {
        val dialog = dialogState.value ?: return
        // A second Back while the dismissal is on its way dismisses nothing more (onDismissed would close the next dialog).
        if (dialog === dismissing) return
        dismissing = dialog
        viewModelScope.launch { DialogDismissAction(this@ScopeHolder, dialog, 0).run() }
    }

    /** The dialog whose dismissal is being sent. */
    private var dismissing: InAppDialogDto? = null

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

        /** After a recorded dismissal (DialogDismissAction case 0): the dialog leaves the screen and the next queued one shows. */
        @JvmStatic
        fun onDismissed(holder: ScopeHolder) {
            holder.closeCurrent()
        }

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

    /**
     * A button of the dialog on the main screen (ContentLambda kind 13): recorded with the server like any button,
     * then its own action runs (ButtonActionCallback kind 10: the server-action table).
     */
    fun handleButton(button: InAppDialogButtonDto, onAction: (InAppDialogButtonDto) -> Unit) = onButtonClick(button, onAction)
}
