/*
 * Recomposition callback that calls Recomposer.recompose with the stored hash and key and the
 * given composer. The mask is passed through updateChangedFlags with bit 0 set.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class UpdateRecomposeLambda implements Function2 {
    public final int mask;
    public final long key;
    public final int compositeKeyHash;
    public final int kind;

    public UpdateRecomposeLambda(int compositeKeyHash, int mask, int kind, long key) {
        this.kind = kind;
        this.mask = mask;
        this.key = key;
        this.compositeKeyHash = compositeKeyHash;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        // Both kinds run the same code, so kind does not affect the result. For example, mask 6 is
        // sent as 7.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) a1;
                int i = Intrinsics.updateChangedFlags(this.mask | 1);
                Recomposer.recompose(this.compositeKeyHash, this.key, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composerImpl = (Composer) a1;
                int i = Intrinsics.updateChangedFlags(this.mask | 1);
                Recomposer.recompose(this.compositeKeyHash, this.key, composerImpl, i);
                return Unit.INSTANCE;
            }
        }
    }
}
