package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Pinning-failure monitor (graph binding 66) that Apn's interceptor reports to: the first
 * SSL peer failure on a pinned host records "T03" on the detector (reported guards it once) and
 * launches the report in scope.
 */
public final class TrustMonitor {
    public final RootDetector detector;
    public final AtomicBoolean reported = new AtomicBoolean(false);
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public TrustMonitor(RootDetector detector) {
        this.detector = detector;
    }
}
