// Merged lambda (Function1) of the join transforms; the case is chosen by kind.
package app.core;

import kotlin.jvm.functions.Function1;

public final class JoinTransform implements Function1 {
    public final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 29:
                // One byte as two lower-case hex digits (DeviceIds' DRM id).
                return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
            default:
                throw new IllegalStateException("JoinTransform case " + kind);
        }
    }
}
