// Shrunk holder of an outlined run of group ends (R8): for each flag in order, true ends a node, false a replace group.
package app.core;

import androidx.compose.runtime.Composer;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** Closes the current remember group and opens the next under key: its remembered value (ComposeHelpers.nextRemembered). */
    public static Object nextGroupValue(int key, Composer composer, boolean node) {
        return ComposeHelpers.nextRemembered(key, composer, node);
    }
}
