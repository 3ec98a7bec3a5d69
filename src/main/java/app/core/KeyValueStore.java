// Shrunk name of the app's merged preference flows (Flow.map over a settings DataStore): the id picks the mapping.
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One preference read of the player settings store as a flow: collecting it collects the store's
 * data and maps each Preferences through PreferenceFlowCollector, whose mode the id picks. For
 * PlayerPreferences' ids 12..22 the modes are its player-setting ones (16, 17, 19..27; mode 18 maps
 * an already mapped open-mode flow, FlowCollectAdapter case 2). Two ids are fixed by their readers:
 * 16 (trackState) is the movie open mode, since retryPolicy maps it through mode 18, and 21
 * (errorState) is the download limit DownloadManager reads; the others keep the modes' order.
 * T is the type the mode emits (e.g. Integer for the download limit).
 */
public final class KeyValueStore<T> implements Flow<T> {
    public final Flow upstream;
    public final int id;

    public KeyValueStore(Flow upstream, int id) {
        this.upstream = upstream;
        this.id = id;
    }

    /** PreferenceFlowCollector's mode for each id from 12 on. */
    private static final int[] MODES = {16, 19, 20, 22, 21, 23, 24, 25, 26, 17, 27};

    /** The collector mode for this flow's id. */
    public int mode() {
        if (this.id < 12 || this.id > 22) {
            throw new IllegalStateException("No preference mapping for id " + this.id);
        }
        return MODES[this.id - 12];
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return this.upstream.collect(new PreferenceFlowCollector((FlowCollector) collector, mode()), continuation);
    }
}
