/*
 * Composable body for the mobile settings PIN dialog, chosen by kind. Kinds 0 and 1 draw a PIN
 * input bound to pinState, labelled with settings_privacy_enter_pin. When uiState's
 * SettingsUiState has a privacyError, they add a line of error text; the two kinds differ only in
 * the variant passed to StateUpdateLambda. Any other kind first shows the
 * settings_privacy_unlock_hint text, then the same input and error. The three Object arguments are
 * the dialog scope, the composer and the change flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import com.velranix.app.R;

public final class PinDialogSlot implements TriFunction {

    /**
     * kind also selects the StateUpdateLambda variant; every value other than 0 and 1 takes the
     * default branch.
     */
    public final int kind;

    public final MutableStateHolder pinState;
    public final MutableStateHolder uiState;

    public PinDialogSlot(final MutableStateHolder mutableState, final MutableStateHolder mutableState2, final int n) {
        this.kind = n;
        this.pinState = mutableState;
        this.uiState = mutableState2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final DialogScope dialogScope = (DialogScope) o;
                final Composer composer = (Composer) o2;
                final int intValue = ((Number) o3).intValue();
                NullChecks.checkParameter(dialogScope, "$this$MobileSettingsPinDialog");
                // When bit 0x10 of the flags is set, bit 0x01 is clear and the composer allows
                // skipping, the whole body is skipped and the previous output stays. Otherwise
                // everything is emitted again.
                if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final MutableStateHolder pinState = this.pinState;
                    // The current PIN text is read each time the body runs and passed straight to
                    // pinInput.
                    final String pin = (String) pinState.getValue();
                    composer.startReplaceGroup(5004770);
                    Object onPinChange = composer.rememberedValue();
                    // The change handler is built only while the remembered slot is still empty.
                    // One StateUpdateLambda over pinState is then reused across recompositions
                    // instead of a new one each pass.
                    if (onPinChange == ComposerConstants.EMPTY) {
                        onPinChange = new StateUpdateLambda(0, pinState);
                        composer.updateRememberedValue(onPinChange);
                    }
                    composer.endReplaceGroup();
                    Logger3.pinInput(pin, (UnaryFunction) onPinChange, StringResources.getString(R.string.settings_privacy_enter_pin, composer), composer, 48);
                    final String privacyError = ((SettingsUiState) this.uiState.getValue()).privacyError;
                    // A null privacyError hides the error line entirely; any non-null string is
                    // drawn below the input.
                    if (privacyError != null) {
                        // The error text uses a fixed colour constant through shiftToHigh and a
                        // size packed from 12.
                        TextComposable.text(privacyError, null, UiHelpers2.shiftToHigh(4294929259L), InboxUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                final DialogScope dialogScope = (DialogScope) o;
                final Composer composer = (Composer) o2;
                final int intValue = ((Number) o3).intValue();
                NullChecks.checkParameter(dialogScope, "$this$MobileSettingsPinDialog");
                if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final MutableStateHolder pinState = this.pinState;
                    final String pin = (String) pinState.getValue();
                    composer.startReplaceGroup(5004770);
                    Object onPinChange = composer.rememberedValue();
                    if (onPinChange == ComposerConstants.EMPTY) {
                        // Kind 1 repeats the kind 0 steps one for one, with StateUpdateLambda
                        // variant 1.
                        onPinChange = new StateUpdateLambda(1, pinState);
                        composer.updateRememberedValue(onPinChange);
                    }
                    composer.endReplaceGroup();
                    Logger3.pinInput(pin, (UnaryFunction) onPinChange, StringResources.getString(R.string.settings_privacy_enter_pin, composer), composer, 48);
                    final String privacyError = ((SettingsUiState) this.uiState.getValue()).privacyError;
                    if (privacyError != null) {
                        TextComposable.text(privacyError, null, UiHelpers2.shiftToHigh(4294929259L), InboxUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                }
                return UnitResult.INSTANCE;
            }
            default: {
                final DialogScope dialogScope = (DialogScope) o;
                final Composer composer = (Composer) o2;
                final int intValue = ((Number) o3).intValue();
                NullChecks.checkParameter(dialogScope, "$this$MobileSettingsPinDialog");
                if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The hint is drawn first, above the input, in ColorUtils.LIGHT copied with
                    // 0.65, at a size packed from 13.
                    TextComposable.text(StringResources.getString(R.string.settings_privacy_unlock_hint, composer), null, ColorUtils.copy(ColorUtils.LIGHT, 0.65f, 0.0f, 0.0f, 0.0f, 14), InboxUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    final MutableStateHolder pinState = this.pinState;
                    final String pin = (String) pinState.getValue();
                    composer.startReplaceGroup(5004770);
                    Object onPinChange = composer.rememberedValue();
                    if (onPinChange == ComposerConstants.EMPTY) {
                        // Every default kind shares StateUpdateLambda variant 2.
                        onPinChange = new StateUpdateLambda(2, pinState);
                        composer.updateRememberedValue(onPinChange);
                    }
                    composer.endReplaceGroup();
                    Logger3.pinInput(pin, (UnaryFunction) onPinChange, StringResources.getString(R.string.settings_privacy_enter_pin, composer), composer, 48);
                    final String privacyError = ((SettingsUiState) this.uiState.getValue()).privacyError;
                    if (privacyError != null) {
                        TextComposable.text(privacyError, null, UiHelpers2.shiftToHigh(4294929259L), InboxUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
