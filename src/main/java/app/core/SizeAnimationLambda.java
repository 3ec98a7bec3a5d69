/*
 * Lambda with three behaviours chosen by branch, all sharing one MutableState. Branch 0 composes
 * pf3.s over hc6.a(hb4.b, false, ShapeSpec.NONE) with the state's Function2 as content. Branch 1
 * takes two IntRects, finds the centre of their overlap on each axis relative to the second rect
 * and stores the packed pair in the state. Any other branch emits a layout node by hand and
 * invokes the state's content inside it.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import app.core.cr3;
import app.core.d60;
import app.core.ep6;
import app.core.hb4;
import app.core.hc6;
import androidx.compose.ui.Modifier;
import app.core.kp6;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.pb2;
import app.core.pf3;
import app.core.rq0;
import app.core.sp2;
import app.core.tp2;
import app.core.ub7;
import app.core.vq0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SizeAnimationLambda extends Lambda implements Function2 {
    public final int branch;
    public final MutableState content;

    public SizeAnimationLambda(int branch, MutableState content) {
        super(2);
        this.branch = branch;
        this.content = content;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int branch = this.branch;
        Modifier modifier = hb4.b;
        Unit unit = mj7.a;
        final MutableState mutableState = this.content;
        switch (branch) {
            case 0: {
                Composer composer = (Composer) param1;
                int changed = ((Number) param2).intValue();
                // The first argument is false only when the two low bits of changed equal 2; if
                // shouldExecute declines, the whole group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object properties = composer.rememberedValue();
                    // When rememberedValue() returns vq0.a, ShapeSpec.NONE is stored, so later
                    // compositions read the same object back.
                    if (properties == vq0.a) {
                        properties = ShapeSpec.NONE;
                        composer.updateRememberedValue(properties);
                    }
                    pf3.s(hc6.a(modifier, false, (Function1) properties), (Function2) mutableState.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                IntRect bounds = (IntRect) param1;
                IntRect container = (IntRect) param2;
                float baseFraction = cr3.a;
                int containerLeft = container.a;
                int containerBottom = container.d;
                int containerRight = container.c;
                int containerTop = container.b;
                int boundsRight = bounds.c;
                int boundsTop = bounds.b;
                int boundsBottom = bounds.d;
                int boundsLeft = bounds.a;
                // Centre of the overlap of both rects, as a fraction of the second rect's size
                float fractionY = 1.0F;
                float fractionX;
                // A container starting at or past boundsRight gives 0, one ending at or before
                // boundsLeft gives 1, and a zero container.c() gives 0 instead of dividing.
                // Example: bounds 0 to 100, container 50 to 150: (100 + 50) / 2 - 50 = 25, then
                // divided by container.c(), so 0.25 if that is 100; the halving is integer
                // division, so a sum of 151 also gives 75.
                if (containerLeft < boundsRight) {
                    if (containerRight <= boundsLeft) {
                        fractionX = 1.0F;
                    } else if (container.c() != 0) {
                        int max = Math.max(boundsLeft, containerLeft);
                        fractionX = (float) ((Math.min(bounds.c, containerRight) + max) / 2 - containerLeft) / container.c();
                    } else {
                        fractionX = 0.0F;
                    }
                } else {
                    fractionX = 0.0F;
                }
                // Same cases as the x axis: containerTop at or past boundsBottom gives 0,
                // containerBottom at or before boundsTop keeps 1, and a zero container.b() gives
                // 0.
                if (containerTop < boundsBottom) {
                    if (containerBottom > boundsTop) {
                        if (container.b() != 0) {
                            int max = Math.max(boundsTop, containerTop);
                            fractionY = (float) ((Math.min(boundsBottom, containerBottom) + max) / 2 - containerTop) / container.b();
                        } else {
                            fractionY = 0.0F;
                        }
                    }
                } else {
                    fractionY = 0.0F;
                }
                // kp6.a yields one long from both fractions, which is boxed through ub7.box before
                // being stored in the shared state.
                long packed = kp6.a(fractionX, fractionY);
                mutableState.setValue(ub7.box(packed));
                return unit;
            }
            default: {
                Composer composer = (Composer) param1;
                // Skips only when the two low bits of the flags equal 2 and the composer reports
                // it is skipping.
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Layout node hosting the current content
                    Modifier boxModifier = hc6.a(modifier, false, SemanticsBlocks.BOX);
                    MeasurePolicy measurePolicy = d60.d(pb2.b, false);
                    int compositeKeyHash = sp2.M(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = pf3.i0(composer, boxModifier);
                    Function0 factory = rq0.b;
                    // startReusableNode must be matched by the endNode below; a node is created
                    // with rq0.b only while inserting and reused otherwise, then the measure
                    // policy, composition locals, key hash and modifier go through their rq0
                    // setters before the content composes inside the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ep6.n(measurePolicy, composer, rq0.e);
                    ep6.n(localMap, composer, rq0.d);
                    Function2 setCompositeKeyHash = rq0.f;
                    // The key hash setter runs when inserting or when the remembered value differs
                    // from compositeKeyHash.
                    if (composer.getInserting() || !tp2.g(composer.rememberedValue(), compositeKeyHash)) {
                        BuilderAppendHelper.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ep6.n(materialized, composer, rq0.c);
                    ((Function2) mutableState.getValue()).invoke(composer, 0);
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
