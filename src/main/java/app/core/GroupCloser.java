// Shrunk holder of the closing of nested groups at the end of a layout (each true closes a node group, false a replace group).
package app.core;

import androidx.compose.runtime.Composer;

public final class GroupCloser {
    private GroupCloser() {
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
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
}
