/*
 * Wraps a composable content lambda so it can be called as a two-argument (composer, changed
 * flags) function, with kind choosing how content is placed. Kinds 0, 1 and 2 each emit one layout
 * node inline. They build a modifier, get a measure policy from d60.d, create or reuse the node,
 * hand it the policy, composition locals, composite key and modifier, then compose content inside
 * it. Kind 3 calls content with no wrapper, and any other kind passes content to e67.a along with
 * a value from w67.a. Every kind skips its body when the changed flags and the composer allow it,
 * and returns mj7.a.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import app.core.c33;
import app.core.ca;
import app.core.d60;
import app.core.e67;
import app.core.ep6;
import app.core.hb4;
import app.core.hk0;
import app.core.il6;
import androidx.compose.ui.Modifier;
import app.core.mj7;
import app.core.mm2;
import app.core.ng5;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.oi7;
import app.core.pb2;
import app.core.pf3;
import app.core.rq0;
import app.core.sp2;
import app.core.sq0;
import app.core.tp2;
import app.core.uc8;
import app.core.w67;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposableSlot extends Lambda implements Function2 {
    /**
     * Fixed at construction; every value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * Called with the same composer and changed flags 0, so its own body is composed fully each
     * time this slot runs.
     */
    public final Function2 content;

    public ComposableSlot(int kind, Function2 content) {
        // Arity 2 matches Function2's (composer, changed) parameters.
        super(2);
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) var1;
                int changed = ((Number) var2).intValue();
                // When the low two bits of changed equal 2 and the composer reports it may skip,
                // nothing is emitted and skipToGroupEnd keeps the slot table position consistent.
                // For example, changed 6 gives 6 & 3 = 2 and skips, while changed 1 gives 1 and
                // composes.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modifier order matters: the HorizontalAlignElement using pb2.G is chained
                    // after the result of uc8.N, so the alignment follows the earlier modifiers.
                    Modifier base = uc8.N(hb4.b, ca.f);
                    Alignment.Horizontal alignment = pb2.G;
                    Modifier modifier = base.then(new HorizontalAlignElement(alignment));

                    MeasurePolicy measurePolicy = d60.d(pb2.b, false);
                    int compositeKey = sp2.M(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before the node starts,
                    // but it is handed to the node last, after the policy, locals and key.
                    Modifier materialized = pf3.i0(composer, modifier);

                    sq0.e.getClass();
                    Function0 factory = rq0.b;

                    // startReusableNode must come before createNode or useNode, and endNode must
                    // close it after content. While inserting, a fresh node comes from factory;
                    // otherwise the existing node is reused, so it survives recomposition.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ep6.n(measurePolicy, composer, rq0.e);
                    ep6.n(locals, composer, rq0.d);

                    Function2 setCompositeKey = rq0.f;
                    // The composite key is written only on insertion or when the remembered value
                    // differs from the key from sp2.M, so stable recompositions skip the write.
                    if (composer.getInserting() || !tp2.g(composer.rememberedValue(), compositeKey)) {
                        hk0.u(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    ep6.n(materialized, composer, rq0.c);

                    // Content runs between node start and endNode, so anything it emits becomes
                    // this node's children.
                    content.invoke(composer, 0);

                    composer.endNode();
                }

                return mj7.a;
            }
            case 1 -> {
                Composer composer = (Composer) var1;
                int changed = ((Number) var2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (!(1.0F > 0.0)) {
                        mm2.a("invalid weight; must be greater than zero");
                    }
                    // Kind 1 differs from kind 0 only in its base modifier: a LayoutWeightElement
                    // of weight 1 with fill false, combined with ca.g, in place of hb4.b with
                    // ca.f.
                    Modifier base = uc8.N(new LayoutWeightElement(1.0F, false), ca.g);
                    Alignment.Horizontal alignment = pb2.G;
                    Modifier modifier = base.then(new HorizontalAlignElement(alignment));

                    MeasurePolicy measurePolicy = d60.d(pb2.b, false);
                    int compositeKey = sp2.M(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = pf3.i0(composer, modifier);

                    sq0.e.getClass();
                    Function0 factory = rq0.b;

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ep6.n(measurePolicy, composer, rq0.e);
                    ep6.n(locals, composer, rq0.d);

                    Function2 setCompositeKey = rq0.f;
                    if (composer.getInserting() || !tp2.g(composer.rememberedValue(), compositeKey)) {
                        hk0.u(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    ep6.n(materialized, composer, rq0.c);

                    content.invoke(composer, 0);

                    composer.endNode();
                }

                return mj7.a;
            }
            case 2 -> {
                Composer composer = (Composer) var1;
                int changed = ((Number) var2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float horizontalPadding = c33.d;
                    // Kind 2 pads hb4.b with c33.d through il6.b and adds no horizontal alignment
                    // element; node emission is otherwise the same as kind 0.
                    Modifier padded = il6.b(hb4.b, horizontalPadding, 0.0F, 2);

                    MeasurePolicy measurePolicy = d60.d(pb2.b, false);
                    int compositeKey = sp2.M(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = pf3.i0(composer, padded);

                    sq0.e.getClass();
                    Function0 factory = rq0.b;

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ep6.n(measurePolicy, composer, rq0.e);
                    ep6.n(locals, composer, rq0.d);

                    Function2 setCompositeKey = rq0.f;
                    if (composer.getInserting() || !tp2.g(composer.rememberedValue(), compositeKey)) {
                        hk0.u(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    ep6.n(materialized, composer, rq0.c);

                    content.invoke(composer, 0);

                    composer.endNode();
                }

                return mj7.a;
            }
            case 3 -> {
                Composer composer = (Composer) var1;
                int changed = ((Number) var2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 3 emits no node of its own, so whatever content emits lands in the
                    // caller's current node.
                    content.invoke(composer, 0);
                }

                return mj7.a;
            }
            default -> {
                Composer composer = (Composer) var1;
                int changed = ((Number) var2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Default kinds pass content to e67.a along with the result of w67.a built
                    // from oi7.a(ng5.c, composer).
                    e67.a(w67.a(oi7.a(ng5.c, composer), 0L, 0L, null, null, 0L, 0L, null, null, 16744447), content, composer, 0);
                }

                return mj7.a;
            }
        }
    }
}
