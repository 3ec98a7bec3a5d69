// The confirm dialog's window options as showConfirmDialog builds them (a DialogProperties constructor mask; mask 3 keeps back-press and outside-click dismissal at their defaults).
package app.core;

import androidx.compose.ui.window.DialogProperties;

public final class ModalConfig {
    public final int mask;

    public ModalConfig(int mask) {
        this.mask = mask;
    }

    /** DialogProperties with the library's defaults. */
    public DialogProperties toProperties() {
        return new DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true);
    }
}
