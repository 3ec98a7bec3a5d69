package app.core

/**
 * The server dialog's poll answer (the dialog's onPollSubmit: InAppMessageContent calls it with a chosen option's id, or
 * with no option and the typed text of a text-input poll), as the first commit's main screen hands it to the dialog
 * (InAppDialogScreen mode 0: `new DialogEventHandler(dialogScope, 1)`). The answer goes to [ScopeHolder.onPollAnswer];
 * kind 1 is the only kind the first commit names.
 */
class DialogEventHandler(private val dialogs: ScopeHolder, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(optionId: Any?, answerText: Any?) {
        dialogs.onPollAnswer(optionId as String?, answerText as String?)
    }
}
