/*
 * Handles the choice of a mobile settings group. It is bound as a reference to an openGroup
 * function and holds the view model plus the screen states it changes. Choosing SECURITY while
 * result is true sets pinEnabled to SECURITY. While result is false, it clears the view model's
 * error and then follows one of two reset paths, depending on whether the current settings state
 * has a custom password. Any other group is stored in pinEnabled at once, and ACCOUNT or RECEIVER
 * also starts a background load.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MobileSettingsGroupHandler extends FunctionReferenceBase implements Function1 {
    public final MutableState<Boolean> clearPending;
    public final MutableState<String> emailText;
    public final MutableState<String> errorText;
    public final MutableState<Boolean> key;
    public final MutableState<Boolean> line;
    public final MutableState<String> name;
    public final MutableState<Boolean> result;
    public final MutableState<MobileSettingsGroup> pinEnabled;
    public final MutableState<String> securityEnabled;
    public final MutableState<SettingsUiState> smsGatewayEnabled;
    public final SettingsViewModel space;

    /**
     * Arguments map by position, not by field order: mutableState goes to result, 2 to pinEnabled,
     * 3 to smsGatewayEnabled, 4 to line, 5 to securityEnabled, 6 to emailText, 7 to name, 8 to
     * clearPending, 9 to errorText and 10 to key. Callers must pass the states in that order.
     */
    public MobileSettingsGroupHandler(SettingsViewModel settingsViewModel, MutableState<Boolean> mutableState, MutableState<MobileSettingsGroup> mutableState2, MutableState<SettingsUiState> mutableState3, MutableState<Boolean> mutableState4, MutableState<String> mutableState5, MutableState<String> mutableState6, MutableState<String> mutableState7, MutableState<Boolean> mutableState8, MutableState<String> mutableState9, MutableState<Boolean> mutableState10) {
        super(1, CoroutineStateMachine.class, "openGroup", "MobileSettingsScreen$openGroup(Lcom/velranix/app/presentation/settings/SettingsViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/velranix/app/presentation/mobile/settings/MobileSettingsGroup;)V", 0);
        this.space = settingsViewModel;
        this.result = mutableState;
        this.pinEnabled = mutableState2;
        this.smsGatewayEnabled = mutableState3;
        this.line = mutableState4;
        this.securityEnabled = mutableState5;
        this.emailText = mutableState6;
        this.name = mutableState7;
        this.clearPending = mutableState8;
        this.errorText = mutableState9;
        this.key = mutableState10;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        MobileSettingsGroup mobileSettingsGroup = (MobileSettingsGroup) obj;
        // A null group throws here before any state changes.
        NullChecks.checkParameter(mobileSettingsGroup, "p0");
        if (mobileSettingsGroup == MobileSettingsGroup.SECURITY) {
            // When result is true, pinEnabled takes SECURITY and no other state is touched.
            if (((Boolean) this.result.getValue()).booleanValue()) {
                this.pinEnabled.setValue(MobileSettingsGroup.SECURITY);
                unit = Unit.INSTANCE;
            } else {
                // The error is cleared before either reset path runs.
                this.space.clearError();
                // Without a custom password, line becomes true, three text states are emptied and
                // clearPending is set through StateUpdates. With one, only errorText is emptied
                // and key becomes true.
                if (!((SettingsUiState) this.smsGatewayEnabled.getValue()).passwordIsCustom) {
                    this.line.setValue(Boolean.TRUE);
                    this.securityEnabled.setValue("");
                    this.emailText.setValue("");
                    this.name.setValue("");
                    StateUpdates.setBoolean(this.clearPending, true);
                    unit = Unit.INSTANCE;
                } else {
                    this.errorText.setValue("");
                    this.key.setValue(Boolean.TRUE);
                    unit = Unit.INSTANCE;
                }
            }
        } else {
            // Example: ACCOUNT sets pinEnabled to ACCOUNT and then calls startBackgroundLoad.
            // Groups other than ACCOUNT, RECEIVER and SECURITY only set pinEnabled.
            this.pinEnabled.setValue(mobileSettingsGroup);
            if (mobileSettingsGroup == MobileSettingsGroup.ACCOUNT || mobileSettingsGroup == MobileSettingsGroup.RECEIVER) {
                this.space.startBackgroundLoad();
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
