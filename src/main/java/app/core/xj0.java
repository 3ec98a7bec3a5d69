// Shrunk name for an R8 outline holder of Compose-compiled sequences (not a library API): only the members the code calls.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class xj0 {
    private xj0() {
    }

    /** The node's compositeKeyHash update (Updater.set), then the node check: as the inline ep6.i / ep6.k pair. */
    public static void u(int hash, Composer composer, Function2 setHash, Composer composer2, Object check) {
        ep6.i(composer, hash, setHash);
        ep6.k(composer2, check);
    }

    /** value + suffix, e.g. 42 and "%" give "42%". */
    public static String h(int value, String suffix) {
        return value + suffix;
    }

    /** Two nested replace groups (key1, then key2), then the remembered value of the inner one. */
    public static Object d(int key1, int key2, Composer composer) {
        composer.startReplaceGroup(key1);
        composer.startReplaceGroup(key2);
        return composer.rememberedValue();
    }
}
