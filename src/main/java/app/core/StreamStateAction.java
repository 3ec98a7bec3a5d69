// A StreamFree stream card's DisposableEffect (keyed on its stream key): registers the card's focus requester under the key in
// the screen's registry, and removes it when the card leaves.
package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

public final class StreamStateAction implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final SnapshotStateMap registry;
    private final String streamKey;
    private final FocusRequester requester;
    private final int kind;

    public StreamStateAction(SnapshotStateMap registry, String streamKey, FocusRequester requester, int kind) {
        this.registry = registry;
        this.streamKey = streamKey;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        registry.put(streamKey, requester);
        return () -> {
            if (registry.get(streamKey) == requester) {
                registry.remove(streamKey);
            }
        };
    }
}
