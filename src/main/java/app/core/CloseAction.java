/*
 * Wraps a focus request as a no-argument callback. When invoked with the flag set, it passes the
 * stored FocusRequester to n02.a, discards any Exception that call throws, then returns mj7.a. The
 * kind value selects one of three switch branches, but every branch runs the same steps, so the
 * result does not depend on kind.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;
import app.core.mj7;
import app.core.n02;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0 {
    public final FocusRequester $requester;
    public final boolean $shouldRequestFocus;
    public final int kind;

    public CloseAction(boolean shouldRequestFocus, FocusRequester requester, int kind) {
        this.kind = kind;
        this.$shouldRequestFocus = shouldRequestFocus;
        this.$requester = requester;
    }

    @Override
    public final Object invoke() {
        boolean shouldRequestFocus = this.$shouldRequestFocus;
        FocusRequester requester = this.$requester;
        // Kind 0, kind 1 and any other value all reach identical code, so passing an unknown kind
        // changes nothing.
        switch (this.kind) {
            case 0:
                if (shouldRequestFocus) {
                    try {
                        n02.a(requester);
                    } catch (Exception ignored) {
                    }
                }
                return mj7.a;
            case 1:
                if (shouldRequestFocus) {
                    try {
                        n02.a(requester);
                    } catch (Exception ignored) {
                    }
                }
                return mj7.a;
            default:
                if (shouldRequestFocus) {
                    try {
                        n02.a(requester);
                    } catch (Exception ignored) {
                    }
                }
                return mj7.a;
        }
    }
}
