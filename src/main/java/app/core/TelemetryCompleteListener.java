/*
 * Turns a finished API call into a telemetry record. onComplete checks that the manager is active
 * and telemetry is enabled, then finds the endpoint's TelemetryClient and merges root and
 * per-method settings. It maps the task outcome to codes, adds timing when allowed, and posts the
 * record to the manager's handler. findTelemetryConfiguration decides whether a method may be
 * logged.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.core.g27;
import com.google.android.gms.common.ConnectionResult;

public final class TelemetryCompleteListener implements Dispatchable {
    public final ApiManager client;
    public final int clientId;
    public final ClientKey apiKey;
    /**
     * Reported only when positive and timing is enabled; startTimeMillis must be a
     * SystemClock.elapsedRealtime reading, since elapsed time is measured against that clock.
     */
    public final long delayMillis;
    public final long startTimeMillis;

    public static TelemetryConfiguration findTelemetryConfiguration(TaskInput apiEndpointProvider, TelemetryClient telemetryClient, int methodKey) {
        TelemetryConfiguration telemetryConfiguration = telemetryClient.getTelemetryConfiguration();
        // Returns null, which drops the report, when the client has no configuration or that
        // configuration is disabled.
        if (telemetryConfiguration == null || !telemetryConfiguration.enabled) {
            return null;
        }
        int[] includedMethods = telemetryConfiguration.includedMethods;
        // An include list, when present, takes priority and the exclude list is never checked;
        // with includedMethods {3, 7}, methodKey 7 passes and 5 returns null.
        if (includedMethods != null) {
            int index = 0;
            while (true) {
                if (index >= includedMethods.length) {
                    return null;
                }
                if (includedMethods[index] == methodKey) {
                    break;
                }
                index++;
            }
        } else {
            int[] excludedMethods = telemetryConfiguration.excludedMethods;
            // A method in the exclude list returns null; when neither list exists, every method
            // passes.
            if (excludedMethods != null) {
                int index = 0;
                while (true) {
                    if (index >= excludedMethods.length) {
                        break;
                    }
                    if (excludedMethods[index] == methodKey) {
                        return null;
                    }
                    index++;
                }
            }
        }
        // Caps logging: with loggedCount 100 and maxLogged 100, nothing more is logged.
        if (apiEndpointProvider.loggedCount >= telemetryConfiguration.maxLogged) {
            return null;
        }
        return telemetryConfiguration;
    }

    // Reports the outcome and timing of a finished call to the manager's handler
    @Override
    public final void onComplete(g27 task) {
        ApiManager apiManager = this.client;
        if (apiManager.isActive()) {
            ParcelableLayoutSize rootConfig = (ParcelableLayoutSize) ConfigManager.getInstance().config;
            if (rootConfig == null || rootConfig.enabled) {
                TaskInput apiEndpointProvider = (TaskInput) apiManager.clients.get(this.apiKey);
                if (apiEndpointProvider == null) {
                    return;
                }
                ApiClient apiClient = apiEndpointProvider.client;
                if (!(apiClient instanceof TelemetryClient)) {
                    return;
                }
                TelemetryClient telemetryClient = (TelemetryClient) apiClient;
                long delay = this.delayMillis;
                boolean timed = delay > 0;
                int gCoreServiceId = telemetryClient.getGCoreServiceId();
                int version;
                int batchPeriod;
                int maxLogged;
                if (rootConfig != null) {
                    // With a root configuration, timing needs both a positive delay and root
                    // timing enabled, and the root supplies version, batch period and limit.
                    timed &= rootConfig.timingEnabled;
                    batchPeriod = rootConfig.batchPeriod;
                    maxLogged = rootConfig.maxLogged;
                    version = rootConfig.version;
                    // Per-method settings apply only when the client has connection info and is
                    // not connecting; they replace the root timing flag and limit.
                    if (telemetryClient.hasConnectionInfo() && !telemetryClient.isConnecting()) {
                        TelemetryConfiguration telemetryConfiguration = findTelemetryConfiguration(apiEndpointProvider, telemetryClient, this.clientId);
                        if (telemetryConfiguration == null) {
                            return;
                        }
                        timed = telemetryConfiguration.timingEnabled && delay > 0;
                        maxLogged = telemetryConfiguration.maxLogged;
                    }
                } else {
                    // Without a root configuration, fixed defaults apply: version 0, limit 100 and
                    // batch period 5000.
                    version = 0;
                    maxLogged = 100;
                    batchPeriod = 5000;
                }
                int statusCode;
                int errorCode;
                // When task.i() holds, both codes are 0; otherwise the task is cast to
                // TaskCancelResult, so it must be one.
                if (task.i()) {
                    statusCode = 0;
                    errorCode = 0;
                } else if (((TaskCancelResult) task).canceled) {
                    errorCode = -1;
                    statusCode = 100;
                } else {
                    Exception exception = task.f();
                    // An ApiException supplies the status code from its Status and the error code
                    // from that Status's ConnectionResult, or -1 when there is none; any other
                    // exception reports 101 with -1.
                    if (exception instanceof ApiException) {
                        Status status = ((ApiException) exception).a;
                        statusCode = status.a;
                        ConnectionResult connectionResult = status.w;
                        if (connectionResult != null) {
                            errorCode = connectionResult.b;
                        } else {
                            errorCode = -1;
                        }
                    } else {
                        statusCode = 101;
                        errorCode = -1;
                    }
                }
                int elapsedRealtime;
                long currentTimeMillis;
                if (timed) {
                    long start = this.startTimeMillis;
                    currentTimeMillis = System.currentTimeMillis();
                    // A start of 10000 and a current reading of 10250 give 250; the int cast wraps
                    // if the gap passes Integer.MAX_VALUE milliseconds.
                    elapsedRealtime = (int) (SystemClock.elapsedRealtime() - start);
                } else {
                    // An untimed report sends zero delay and time, and -1 elapsed marks it as
                    // having no timing.
                    delay = 0L;
                    currentTimeMillis = 0L;
                    elapsedRealtime = -1;
                }
                ParcelableConfig data = new ParcelableConfig(this.clientId, statusCode, errorCode, delay, currentTimeMillis, null, null, gCoreServiceId, elapsedRealtime);
                TelemetryUpdate update = new TelemetryUpdate(data, version, batchPeriod, maxLogged);
                Handler handler = apiManager.handler;
                // The handler processes the record on its own thread, not inside this callback.
                handler.sendMessage(handler.obtainMessage(18, update));
            }
        }
    }

    public TelemetryCompleteListener(ApiManager apiManager, int clientId, ClientKey clientKey, long delayMillis, long startTimeMillis) {
        this.client = apiManager;
        this.clientId = clientId;
        this.apiKey = clientKey;
        this.delayMillis = delayMillis;
        this.startTimeMillis = startTimeMillis;
    }
}
