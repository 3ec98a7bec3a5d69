/*
 * Single-argument callback that passes input to an OffsetReceiver according to a fixed kind. Kind
 * 0 forwards a packed offset with the default offset mode. Every other kind measures a pointer
 * change's position delta, hands it over and consumes the change. It always returns the unit
 * result.
 */
package app.core;

public final class DispatchAction implements Func1 {
    public final int kind;
    public final OffsetReceiver target;

    public DispatchAction(OffsetReceiver target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    // For kind 0 the argument must be a PackedOffset, or the cast throws.
                    long offset = ((PackedOffset) arg).packedValue;
                    OffsetMode mode = Defaults.OFFSET_MODE;
                    target.onOffset(offset, mode);
                    break;
                }
            case 1:
                {
                    PointerChange change = (PointerChange) arg;
                    long delta = PointerMath.positionChange(change, false);
                    target.onDelta(delta);
                    // The change is consumed only after the delta has been delivered.
                    change.consume();
                    break;
                }
            // Any kind other than 0 or 1 behaves exactly like kind 1.
            default:
                {
                    PointerChange change = (PointerChange) arg;
                    long delta = PointerMath.positionChange(change, false);
                    target.onDelta(delta);
                    change.consume();
                    break;
                }
        }
        return VoidResult.INSTANCE;
    }
}
