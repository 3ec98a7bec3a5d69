/*
 * Implements Function0 to run one of two actions on a HomeViewModel, chosen by the integer fixed
 * at construction. Ids 0 and 3 call reloadSelected. Ids 1 and 2, and any other value, set
 * selectedTarget to null. Every branch returns mj7.a.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import app.core.mj7;

public final class DeferredAction4 implements Function0 {
    public final int actionId;
    public final HomeViewModel target;

    public DeferredAction4(HomeViewModel homeViewModel, int i) {
        this.actionId = i;
        this.target = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // Unknown ids reach the default branch, so they clear the selection instead of failing.
        switch (this.actionId) {
            case 0:
                this.target.reloadSelected();
                return mj7.a;
            case 1:
                this.target.selectedTarget.setValue(null);
                return mj7.a;
            case 2:
                this.target.selectedTarget.setValue(null);
                return mj7.a;
            case 3:
                this.target.reloadSelected();
                return mj7.a;
            default:
                this.target.selectedTarget.setValue(null);
                return mj7.a;
        }
    }
}
