/*
 * Back-invoked callback that dispatches on kind: kind 0 treats target as a BackPressHost and calls
 * handleBack, and any other kind runs target as a Runnable.
 */
package app.core;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((BackPressHost) this.target).handleBack();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
