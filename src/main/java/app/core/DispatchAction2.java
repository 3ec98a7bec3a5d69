/*
 * Zero-argument function that runs one InboxViewModel action chosen by a fixed id, so it can be
 * passed wherever a Kotlin Function0 callback is expected.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import app.core.mj7;

public final class DispatchAction2 implements Function0 {
    public final int id;
    public final InboxViewModel target;

    public DispatchAction2(InboxViewModel target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Ids 1 and 4 both delete, 2 and 5 both select all, 3 refreshes, and 0 or any other id
        // clears the selection; for example, id 7 clears.
        switch (this.id) {
            case 0:
                this.target.clearSelection();
                break;
            case 1:
                this.target.deleteSelected();
                break;
            case 2:
                this.target.selectAll();
                break;
            case 3:
                this.target.refreshFromServer();
                break;
            case 4:
                this.target.deleteSelected();
                break;
            case 5:
                this.target.selectAll();
                break;
            default:
                this.target.clearSelection();
        }
        return mj7.a;
    }
}
