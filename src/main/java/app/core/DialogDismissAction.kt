/*
 * Records the dismissal in the repository first. Case 0 then runs the holder's dismiss handler;
 * any other case clears the dialog state.
 */
package app.core

import com.velranix.app.data.dto.InAppDialogDto

class DialogDismissAction(private val viewModel: ScopeHolder, private val dialog: InAppDialogDto, private val caseId: Int) {
    suspend fun run() {
        viewModel.repository.dismissDialog(dialog.dialogId, "dismissed")
        when (caseId) { 0 -> ScopeHolder.onDismissed(viewModel); else -> viewModel.dialogState.value = null }
    }
}
