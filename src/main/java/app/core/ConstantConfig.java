/*
 * ConfigProvider that reports version 0, flags 0 and the empty LogAttributes map whatever its
 * kind. reset only reads the kind into a local, and the private start, stop and destroy hooks have
 * empty bodies.
 */
package app.core;

import java.util.Map;

public final class ConstantConfig implements ConfigProvider {
    public final int kind;

    public ConstantConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getVersion() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getFlags() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Map getOptions() {
        switch (this.kind) {
            case 0:
                return LogAttributes.EMPTY;
            case 1:
                return LogAttributes.EMPTY;
            default:
                return LogAttributes.EMPTY;
        }
    }

    @Override
    public final void reset() {
        int kind = this.kind;
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    private final void onDestroy() {
    }
}
