// R8-outlined "when" fall-through of the settings rows (SettingsScreen): opens and closes the branch's replace group and gives the NoWhenBranchMatchedException to throw.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

public final class ThrowOutlines {
    private ThrowOutlines() {
    }

    public static NoWhenBranchMatchedException noWhenBranch(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
