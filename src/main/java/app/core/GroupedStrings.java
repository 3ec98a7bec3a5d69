// Shrunk holder of a string resource read inside its own replace group (the inbox screen's status and empty texts).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class GroupedStrings {
    private GroupedStrings() {
    }

    /** startReplaceGroup(key); stringResource(id); then the group is closed (a node group when node is true). */
    public static String string(Composer composer, int key, int id, Composer sameComposer, boolean node) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, sameComposer, 0);
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        return text;
    }
}
