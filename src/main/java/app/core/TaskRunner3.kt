// Merged suspend block (run by launch/withContext) whose case is chosen by kind; the cases are written from their callers.
package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaskRunner3 private constructor(
    private val receiver: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(receiver, null, null, null, kind)

    /** The settings' PIN dialog forms (DeferredAction kind 3: view model, pending value, PIN text, dialog flag). */
    constructor(receiver: Any?, second: Any?, third: Any?, fourth: Any?,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(receiver, second, third, fourth, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // The family switch's PIN dialog submitted (DeferredAction kind 3): the typed PIN (third) guards the pending
        // family mode (second); the dialog (fourth) closes once the PIN is right (SettingsSyncJob kind 0).
        13 -> SettingsSyncJob(0, receiver as SettingsViewModel, (third as MutableState<Any?>).value as String,
            second as MutableState<Any?>, fourth as MutableState<Any?>).run()
        // A locked page's PIN step (DeferredAction kind 5; nothing in the first commit constructs it): the PIN typed in
        // fourth is checked (verifyPin); once right, the page opens (second) and focus moves to its target (third).
        12 -> if ((receiver as SettingsViewModel).verifyPin((fourth as MutableState<Any?>).value as String)) {
            (second as Func0).invoke()
            (third as SettingsTarget).focus.requestFocus()
        } else Unit
        // The PIN change submitted (DeferredAction kind 4; nothing in the first commit constructs it): SettingsSyncJob
        // kind 1 hands the current and new PIN (third, "current\u0000new") and the new PIN typed again (the receiver's
        // text) to changePin; the step (fourth) closes once the change is made.
        14 -> SettingsSyncJob(1, second as SettingsViewModel, (receiver as SettingsInput).text,
            third as MutableState<Any?>, fourth as MutableState<Any?>).run()
        // Apn's pinning-failure report, launched on TrustMonitor's scope: records T03 on the
        // detector, whose change event carries it to IncidentReporter (RefreshJob). Recording is
        // idempotent, so the record Apn makes before launching and this one give one report.
        23 -> (receiver as TrustMonitor).detector.appendResult("T03", true)
        else -> throw IllegalStateException("TaskRunner3 case $kind")
    }
}
