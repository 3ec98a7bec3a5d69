package app.core

import android.content.pm.PackageManager
import android.os.Build
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.velranix.app.data.dto.IncidentReportRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.security.MessageDigest
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * IncidentReporter's submission (the body SuspendTask runs as kind 13): sends the detector's
 * summary as an incident report (api telemetry/incident) for the stored device id; a report the
 * server did not take is kept as pending (IncidentReporter.storePendingReport).
 */
class IncidentSubmitTask(
    private val reporter: IncidentReporter,
    private val summary: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = reporter.context
        // With no stored identity nothing is sent or stored, and the report is dropped.
        val deviceId = reporter.sessionManager.deviceIdFlow.first().orEmpty()
        if (deviceId.isBlank()) return Unit
        val passcode = reporter.sessionManager.passcode.first()
        // Empty segments are dropped, so "a||b| " yields ["a", "b"].
        val codes = summary.split('|').filter { !it.isBlank() }
        val isTv = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        val request = IncidentReportRequest(
            deviceId, fingerprintHash(summary), threatMask(codes), codes, "1.7.4", 15,
            Build.VERSION.RELEASE ?: "", Build.MODEL ?: "", "android_tv", isTv, !isTv,
            Locale.getDefault().toLanguageTag(), Locale.getDefault().country ?: "", "enforce",
            System.currentTimeMillis(),
            // A blank stored passcode is sent as null.
            passcode?.takeIf { it.isNotBlank() }
        )
        val sent = try {
            reporter.apiService.reportIncident(request).isSuccessful
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
        if (sent) {
            // A successful send records the fingerprint and drops any pending payload.
            reporter.lastFingerprint = summary
            @Suppress("UNCHECKED_CAST")
            IncidentQueueStore.incidentQueue.getValue(context, IncidentQueueStore.`$$delegatedProperties`[0]).edit {
                it.remove(IncidentReporter.pendingPayloadKey as Preferences.Key<String>)
            }
            return Unit
        }
        // Sending failed: keep the report for a later attempt.
        storePending(request)
        return Unit
    }

    private suspend fun storePending(request: IncidentReportRequest) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            IncidentReporter.storePendingReport(reporter, request, cont)
        }
    }

    companion object {
        /** SHA-256 of the summary, lowercase hex: the fingerprint the server groups reports by. */
        fun fingerprintHash(summary: String): String =
            MessageDigest.getInstance("SHA-256").digest(summary.toByteArray())
                .joinToString("") { String.format("%02x", it) }

        /** One bit per threat code: Tnn sets bit nn-1 (T01 debugger/hook ... T05 tamper). */
        fun threatMask(codes: List<String>): Int =
            codes.fold(0) { mask, code ->
                val n = code.removePrefix("T").toIntOrNull()
                if (n != null && n in 1..31) mask or (1 shl (n - 1)) else mask
            }
    }
}
