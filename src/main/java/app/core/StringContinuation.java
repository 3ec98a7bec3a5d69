/*
 * Saved state for a suspended DownloadRepository.refreshDownloadUrl call; invokeSuspend records
 * the resumed result and re-enters refreshDownloadUrl with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public String key;
    public Object value;
    public int label;
    public Object result;
    public final DownloadRepository this$0;

    public StringContinuation(DownloadRepository downloadRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = downloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshDownloadUrl(null, this);
    }
}
