/*
 * Holds values saved across a suspension of SeriesEpisodeSource.load. invokeSuspend stores the
 * result, sets the top bit of label, and calls load again with this continuation and a null first
 * argument.
 */
package app.core;

public final class SuspendContinuation8 extends ContinuationImpl {
    public String L$0;
    public EpisodeQuery L$1;
    public EpisodeCache L$2;
    public Object result;
    public int label;
    public final SeriesEpisodeSource this$0;

    public SuspendContinuation8(SeriesEpisodeSource seriesEpisodeSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = seriesEpisodeSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
