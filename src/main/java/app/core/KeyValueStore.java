// Shrunk name of the app's merged preference flows (Flow.map over a settings DataStore): the id picks the mapping.
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One preference read of the player settings store as a flow: collecting it collects the store's
 * data and maps each Preferences through PreferenceFlowCollector. The merged ids keep the order of
 * the collector's modes: PlayerPreferences' ids 12..22 are its player-setting modes 16, 17 and
 * 19..27 (mode 18 maps an already mapped open-mode flow: FlowCollectAdapter case 2).
 */
public final class KeyValueStore implements Flow<Object> {
    public final Flow upstream;
    public final int id;

    public KeyValueStore(Flow upstream, int id) {
        this.upstream = upstream;
        this.id = id;
    }

    /** The collector mode for this flow's id. */
    public int mode() {
        if (this.id < 12 || this.id > 22) {
            throw new IllegalStateException("No preference mapping for id " + this.id);
        }
        return this.id <= 13 ? this.id + 4 : this.id + 5;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return this.upstream.collect(new PreferenceFlowCollector((FlowCollector) collector, mode()), continuation);
    }
}
