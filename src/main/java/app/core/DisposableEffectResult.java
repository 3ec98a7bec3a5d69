// Merged onDispose actions of the app's DisposableEffects (Compose's DisposableEffectResult).
package app.core;

import java.util.Map;

public final class DisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object target;

    /** 11: the nav graph's section triggers, dropped when the graph leaves composition. */
    public DisposableEffectResult(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 11:
                ((Map) this.target).clear();
                return;
            default:
                throw new IllegalStateException("DisposableEffectResult has no dispose form " + this.kind);
        }
    }
}
