// Shrunk R8 outline holder: layout-node emit sequences and a string concatenation moved out of the composables.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class ob3 {
    private ob3() {
    }

    /** Sets the node's measure policy and composition locals; gives back the key hash for y. */
    public static int c(Composer composer, MeasurePolicy policy, Composer sameComposer, CompositionLocalMap locals, int hash) {
        return xj0.c(composer, policy, sameComposer, locals, hash);
    }

    /** first + a + second + b + rest (an "S2 E5 • Pilot" line). */
    public static String h(String first, int a, String second, int b, String rest) {
        return first + a + second + b + rest;
    }

    /** first + a + second + b + third, left open for more (the channel row log's "focusChannelId=7 -> index=2 (" start). */
    public static StringBuilder p(String first, int a, String second, int b, String third) {
        return new StringBuilder().append(first).append(a).append(second).append(b).append(third);
    }

    /** Sets the node's composite key hash, then runs the node check. */
    public static void v(int hash, Composer composer, Function2 setHash, Composer sameComposer, Object check) {
        xj0.u(hash, composer, setHash, sameComposer, check);
    }

    /** Ends a node's setup: composite key hash, the node check, then the materialized modifier. */
    public static void y(Composer composer, int hash, Composer sameComposer, Composer thirdComposer, Modifier modifier) {
        ep6.i(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        ep6.k(sameComposer, rq0.g);
        ep6.n(modifier, thirdComposer, ComposeUiNode.Companion.getSetModifier());
    }

    /** A string resource read in its own replace group [key]. */
    public static String m(Composer composer, int key, int resId, Composer sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, sameComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
