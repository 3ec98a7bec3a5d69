/*
 * Composable body that, when the composer runs it, dispatches on variant. Variant 0 calls
 * FrameComposables.frame and every other value calls ContainerComposables.container. Each call
 * gets the stored content, both stored arguments and the composable lambda.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ComposeWrapperLambda extends LambdaBase implements Function2 {
    public final int variant;
    public final Function0 content;
    public final Object firstArg;
    public final Object secondArg;
    public final ComposableLambdaImpl layoutNode;
    public final int changedFlags;

    public ComposeWrapperLambda(Function0 content, Object obj, Object obj2, ComposableLambdaImpl composableLambda, int i, int i2) {
        super(2);
        this.variant = i2;
        this.content = content;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.layoutNode = composableLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is unboxed but not used. Both calls instead pass the stored
        // changedFlags, with its lowest bit set, through Intrinsics.updateChangedFlags.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // firstArg and secondArg must match the casts of the chosen variant, or a
                // ClassCastException follows.
                FrameComposables.frame(this.content, (Modifier2) this.firstArg, (AdParams) this.secondArg, this.layoutNode, composer, Intrinsics.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ContainerComposables.container(this.content, (LayoutElement) this.firstArg, (Mapper) this.secondArg, this.layoutNode, composer2, Intrinsics.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
