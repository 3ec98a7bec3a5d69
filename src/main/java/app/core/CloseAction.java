package app.core;

import kotlin.jvm.functions.Function0;
import app.core.mj7;
import app.core.n02;

/**
 * Runs an optional focus request. kind is stored, but all three branches behave the same.
 */
public final class CloseAction implements Function0 {
    public final n02 $requester;
    public final boolean $shouldRequestFocus;
    public final int kind;

    public CloseAction(boolean shouldRequestFocus, n02 requester, int kind) {
        this.kind = kind;
        this.$shouldRequestFocus = shouldRequestFocus;
        this.$requester = requester;
    }

    @Override
    public final Object invoke() {
        boolean shouldRequestFocus = this.$shouldRequestFocus;
        n02 requester = this.$requester;
        switch (this.kind) {
            case 0:
                if (shouldRequestFocus) {
                    // Any Exception from the request is dropped, so invoke still returns mj7.a.
                    // Errors are not caught.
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
