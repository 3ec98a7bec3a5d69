/*
 * Resumption object that lets a suspended DownloadWorker.processDownload call continue from the
 * point where it stopped.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.velranix.app.service.DownloadWorker;

public final class DownloadWorkerContinuation2 extends ContinuationImpl {
    public final DownloadWorker worker;
    public DownloadTask continuation;

    public DownloadWorkerContinuation2(DownloadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Sets the sign bit of label while keeping its low state bits, then passes this object
        // back into processDownload along with the stored result.
        this.label |= Integer.MIN_VALUE;
        Object object = DownloadWorker.defaultHeaders;
        return worker.processDownload(null, this);
    }
}
