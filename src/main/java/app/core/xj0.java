// Shrunk R8 outline holder: composer slot and layout-node emit sequences moved out of the composables, and two concatenations.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class xj0 {
    private xj0() {
    }

    /** Sets the node's measure policy and composition locals; gives back the key hash for the next step. */
    public static int c(Composer composer, MeasurePolicy policy, Composer sameComposer, CompositionLocalMap locals, int hash) {
        ep6.n(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ep6.n(locals, sameComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        return hash;
    }

    /** Starts two nested replace groups (outer, inner) and reads the inner one's remembered value. */
    public static Object d(int outerKey, int innerKey, Composer composer) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        return composer.rememberedValue();
    }

    /** Ends the open replace group, starts the next one under key and reads its remembered value. */
    public static Object f(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The same step as f (the flag is the compiler's unused changed value). */
    public static Object g(int key, Composer composer, boolean unused) {
        return f(key, composer);
    }

    /** prefix + text. */
    public static String j(String prefix, String text) {
        return prefix + text;
    }

    /** Opens a reusable layout node and gives the node factory (ComposeUiNode.Constructor) for createNode. */
    public static Function0<ComposeUiNode> n(ComposeUiNode.Companion companion, Composer composer) {
        composer.startReusableNode();
        return companion.getConstructor();
    }

    /** remember { FocusRequester() } for an empty slot: a new requester, stored in the slot. */
    public static FocusRequester o(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** Sets the node's composite key hash, then runs the node check (ep6.i, then ep6.k). */
    public static void u(int hash, Composer composer, Function2 setHash, Composer sameComposer, Object check) {
        ep6.i(composer, hash, setHash);
        ep6.k(sameComposer, check);
    }

    /** value + suffix, e.g. 42 and "%" give "42%". */
    public static String h(int value, String suffix) {
        return value + suffix;
    }
}
