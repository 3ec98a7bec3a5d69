// Shrunk holder of the remember-group step R8 outlined (InAppDialogScreen's ComposerOps.endAndStartGroup): closes the
// current group and opens the next under key, giving its remembered value (ComposeHelpers.nextRemembered).
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerOps {
    private ComposerOps() {
    }

    public static Object endAndStartGroup(int key, Composer composer, boolean node) {
        return ComposeHelpers.nextRemembered(key, composer, node);
    }
}
