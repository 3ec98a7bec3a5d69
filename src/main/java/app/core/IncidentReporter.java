/*
 * Launches a background submission whenever the root detector's summary is non-blank and differs
 * from lastFingerprint, and separately serializes an incident request into a preferences-backed
 * queue. onRootAllowed is the entry point and simply calls submitIfChanged. The submission runs as
 * an IncidentSubmitTask on the class's own scope. storePendingReport is a static suspend-style
 * helper that uses the reporter only for its Context.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

import com.velranix.app.core.network.IncidentApiService;
import com.velranix.app.data.dto.IncidentReportRequest;

/**
 * Submits incident reports for the detector's current fingerprint, skipping blank
 * fingerprints and the one handled last; pending payloads go to a preferences store.
 */
public final class IncidentReporter {
    public final Context context;
    public final IncidentApiService apiService;
    public final SessionManager2 sessionManager;
    public final RootDetector deviceInfo;
    /**
     * A SupervisorJob keeps one failed submission from cancelling the scope, so later launches
     * still run on the IO dispatcher.
     */
    public final CoroutineScope scope = CoroutineUtils2.createScope(
            SupervisorKt.SupervisorJob(null).plus(CoroutineDispatchers.IO)
    );
    public String lastFingerprint = "";

    public IncidentReporter(
            Context context,
            IncidentApiService incidentApiService,
            SessionManager2 sessionManager,
            RootDetector deviceInfo
    ) {
        this.context = context;
        this.apiService = incidentApiService;
        this.sessionManager = sessionManager;
        this.deviceInfo = deviceInfo;
    }

    /**
     * The protection reported root on TV firmware, recorded as a non-blocking signal: the
     * detector's summary changed, so it is submitted.
     */
    public final void onRootAllowed() {
        submitIfChanged();
    }

    public final void submitIfChanged() {
        String summary = this.deviceInfo.getSummary();
        if (!TextChecks.isBlank(summary)) {
            // A blank summary, or one equal to lastFingerprint, launches nothing; only a new
            // non-blank summary starts a task.
            if (!summary.equals(this.lastFingerprint)) {
                IncidentSubmitTask task = new IncidentSubmitTask(this, summary, null);
                CoroutineBuilders.launch(this.scope, null, null, task, 3);
            }
        }
    }

    public static final Object storePendingReport(IncidentReporter incidentReporter, IncidentReportRequest request, Continuation continuation) {
        // Payload format: fingerprint|mask|comma-joined threat codes
        String oneShotScope = request.getFingerprint_hash() + "|" + request.getThreat_mask() + "|"
                + CollectionsKt2.joinToString(request.getThreat_codes(), ",", null, null, null, 62);

        // Example: fingerprint "ab", mask 5 and codes [1, 2] give "ab|5|1,2", which
        // StorePendingAction writes through an edit of the incident queue store.
        Object result = MathUtils.edit(
                IncidentQueueStore.incidentQueue.getValue(incidentReporter.context, IncidentQueueStore.$$delegatedProperties[0]), new StorePendingAction(1, oneShotScope, null), continuation
        );
        // This follows Kotlin's suspend convention: COROUTINE_SUSPENDED is handed back so the
        // caller suspends; otherwise the edit has finished and Unit is returned.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public static final Preferences.Key pendingPayloadKey = new Preferences.Key("pending_payload");
}
