/*
 * Bound function reference that takes a Number, narrows it to int and calls one of two methods on
 * a PlayerViewModel receiver, then returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverIntAction extends FunctionReferenceImpl implements Function1 {
    /**
     * 0 sends the index to the view model's playbackPrefetchService.prefetch. Any other value
     * calls selectIndex.
     */
    public final int kind;

    public ReceiverIntAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                ((PlayerViewModel) this.receiver).playbackPrefetchService.prefetch(intValue);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                ((PlayerViewModel) this.receiver).selectIndex(intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
