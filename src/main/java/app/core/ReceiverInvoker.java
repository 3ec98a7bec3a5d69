/*
 * Zero-argument bound function reference whose kind decides what is done with its receiver. Kinds
 * 21 through 24 all cast the receiver to ChannelModel and call refresh(true). Any other kind
 * throws IllegalArgumentException naming the kind.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ReceiverInvoker extends BoundFunctionRef implements Func0 {
    public final int kind;

    public ReceiverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The base constructor takes the arguments in a different order from this one: flags comes
        // second, and owner comes before receiver.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The receiver must be a ChannelModel, or the cast throws.
            case 21:
                ((ChannelModel) this.receiver).refresh(true);
                return VoidResult.INSTANCE;
            case 22:
                ((ChannelModel) this.receiver).refresh(true);
                return VoidResult.INSTANCE;
            case 23:
                ((ChannelModel) this.receiver).refresh(true);
                return VoidResult.INSTANCE;
            case 24:
                ((ChannelModel) this.receiver).refresh(true);
                return VoidResult.INSTANCE;
            // Kinds 0-20, 25-28 and the default are left out of the build: ReceiverInvokerOutOfBuild.java.
            default:
                // The message carries the kind, so an unsupported value can be traced.
                throw new IllegalArgumentException("ReceiverInvoker kind " + this.kind);
        }
    }
}
