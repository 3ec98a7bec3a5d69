// The settings screen's back from a page (DeferredAction kind 6 for every section but the overview and the payment
// page): written from that caller, which is all the first commit has of it. Like a page's own back action
// (DismissActionLambda kinds 2..14): the extra-page and payment flags drop and the overview (ordinal 0) is shown.
package app.core;

import androidx.compose.runtime.MutableState;

public final class SettingsScreenHelpers {
    private SettingsScreenHelpers() {
    }

    public static void applySelection(MutableState showExtra, MutableState showPayment, MutableState modeState, SettingsSection section) {
        showExtra.setValue(Boolean.FALSE);
        showPayment.setValue(Boolean.FALSE);
        modeState.setValue(SettingsSection.values()[0]);
    }
}
