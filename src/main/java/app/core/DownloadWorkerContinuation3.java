/*
 * Suspension state for DownloadWorker.markStopped, with slots for a String and a WorkInfo. On
 * resume it stores the result, sets the sign bit of label, and calls markStopped on the owning
 * worker with a null argument and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.velranix.app.service.DownloadWorker;

public final class DownloadWorkerContinuation3 extends ContinuationImpl {
    public String L$0;
    public androidx.work.WorkInfo L$1;
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public DownloadWorkerContinuation3(DownloadWorker downloadWorker, ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.worker = downloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        DownloadWorker downloadWorker = this.worker;
        Object stable = DownloadWorker.$stable;
        return downloadWorker.markStopped(null, this);
    }
}
