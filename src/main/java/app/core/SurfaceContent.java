/*
 * Composable row content showing an icon, a 6-unit gap from il6.r, and a text label, colored by
 * the Boolean in the stored MutableState. Both kinds build the row node by hand. They compute a
 * measure policy, start a reusable node, then create it or reuse it. Next they write the measure
 * policy, composition locals, compound key hash and modifier into it, emit the children, and end
 * the node. When the state is false, both use zj0.e. When it is true, kind 0 uses sj0.b and other
 * kinds use zj0.j.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import app.core.d67;
import app.core.ep6;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.h06;
import app.core.hb4;
import app.core.hp6;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.il6;
import androidx.compose.ui.Modifier;
import app.core.m22;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.pb2;
import app.core.pf3;
import app.core.rq0;
import app.core.sj0;
import app.core.uh2;
import app.core.vq6;
import app.core.wt;
import app.core.zj0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class SurfaceContent implements Function3 {
    public final int kind;
    public final ImageVector icon;
    public final String title;
    public final MutableState enabled;

    /**
     * format becomes kind. 0 selects the first branch, and any other value selects the second.
     */
    public SurfaceContent(ImageVector image, String desc, MutableState state, int format) {
        this.kind = format;
        this.icon = image;
        this.title = desc;
        this.enabled = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                // The mask 17 keeps bits 0 and 4, and skipping needs exactly bit 4. For example,
                // flags 16 or 48 may skip, while 0 or 17 always recompose.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier companion = hb4.b;
                    Modifier modifier = il6.e(companion, 1.0f);
                    Alignment.Vertical verticalAlignment = pb2.E;
                    // The measure policy combines wt.e with the vertical alignment pb2.E, and the
                    // flag value 54 is passed along with them.
                    MeasurePolicy measurePolicy = h06.a(wt.e, verticalAlignment, $composer, 54);
                    // The key hash and composition locals are read before the node starts. ep6.i
                    // and ep6.n write them into the node below.
                    int hash = $composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = pf3.i0($composer, modifier);
                    Function0 factory = rq0.b;
                    // This must be matched by the endNode at the end of the branch. Without it the
                    // composer's node nesting would be left unbalanced.
                    $composer.startReusableNode();
                    // On the first insertion the node is created from the rq0.b factory. On
                    // recomposition the existing node is reused instead.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // Each ep6 call pairs one value with an rq0 member, in order: measure policy,
                    // locals, key hash, then modifier. ep6.k with rq0.g runs just before the
                    // modifier.
                    ep6.n(measurePolicy, $composer, rq0.e);
                    ep6.n(compositionLocals, $composer, rq0.d);
                    ep6.i($composer, hash, rq0.f);
                    ep6.k($composer, rq0.g);
                    ep6.n(materialized, $composer, rq0.c);
                    MutableState mutableState = this.enabled;
                    // For example, a state of true gives sj0.b and false gives zj0.e.
                    long tint = ((Boolean) mutableState.getValue()).booleanValue() ? sj0.b : zj0.e;
                    Modifier modifier3 = il6.n(companion, 16);
                    ImageVector imageVector = this.icon;
                    String it = this.title;
                    // The title doubles as the icon's content description. The icon is sized by
                    // il6.n with 16, and 384 is the flag value passed with it.
                    uh2.a(imageVector, it, modifier3, tint, $composer, 384, 0);
                    hp6.a($composer, il6.r(companion, 6));
                    // The text is 12 units here and 13 in the other branch. Both use the weight
                    // m22.z.
                    long fontSize = vq6.k(12);
                    FontWeight fontWeight = m22.z;
                    // The text color reads the state again with the same rule as tint, so the icon
                    // and text share a color unless the state changes between the two reads.
                    d67.b(it, null, ((Boolean) mutableState.getValue()).booleanValue() ? sj0.b : zj0.e, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                    // Closes the node opened by startReusableNode, so the icon, gap and text
                    // emitted above become its children.
                    $composer.endNode();
                }
                return mj7.a;
            }

            // Any kind other than 0 draws the same row, with zj0.j for true, no content
            // description on the icon, and 13-unit text.
            default: {
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier companion = hb4.b;
                    Modifier modifier = il6.e(companion, 1.0f);
                    Alignment.Vertical verticalAlignment = pb2.E;
                    MeasurePolicy measurePolicy = h06.a(wt.e, verticalAlignment, $composer, 54);
                    int hash = $composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = pf3.i0($composer, modifier);
                    Function0 factory = rq0.b;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ep6.n(measurePolicy, $composer, rq0.e);
                    ep6.n(compositionLocals, $composer, rq0.d);
                    ep6.i($composer, hash, rq0.f);
                    ep6.k($composer, rq0.g);
                    ep6.n(materialized, $composer, rq0.c);
                    MutableState mutableState = this.enabled;
                    // For example, a state of true gives zj0.j and false gives zj0.e.
                    long tint = ((Boolean) mutableState.getValue()).booleanValue() ? zj0.j : zj0.e;
                    Modifier iconModifier = il6.n(companion, 16);
                    // The icon gets a null content description here, and the flag value 432 is
                    // passed instead of 384.
                    uh2.a(this.icon, null, iconModifier, tint, $composer, 432, 0);
                    hp6.a($composer, il6.r(companion, 6));
                    long fontSize = vq6.k(13);
                    FontWeight fontWeight = m22.z;
                    // Recomputed from the state with the same rule as tint.
                    long color = ((Boolean) mutableState.getValue()).booleanValue() ? zj0.j : zj0.e;
                    d67.b(this.title, null, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                    // Closes the node opened by startReusableNode in this branch.
                    $composer.endNode();
                }
                return mj7.a;
            }
        }
    }
}
