/*
 * Packs one of several actions into a single no-argument function, chosen by kind and run against
 * captured objects and Compose state holders. Kind 0 checks and normalizes a phone number, 1 opens
 * a player, 2 clears a payment selection, 3 to 5 launch settings coroutines, 6 steps between
 * settings sections, and any other kind handles family mode. The five slots hold different types
 * per kind, so each constructor and each case must agree on which slot carries what.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction implements Func0 {
    /**
     * Picks the branch in invoke; 0 to 6 have their own case, and every other value runs the
     * family-mode branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Only fifth is typed as MutableState; the other slots are cast in each case to whatever that
     * kind stores there.
     */
    public final MutableState fifth;

    /**
     * The two states arrive as fifth then fourth, so callers must pass them in that swapped order.
     */
    public DeferredAction(Object first, Object second, Object third, MutableState fifth, MutableState fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String emptyError = (String) this.first;
                String invalidError = (String) this.second;
                Func1 onValid = (Func1) this.third;
                MutableState errorState = (MutableState) this.fourth;
                MutableState phoneState = this.fifth;
                // An empty raw entry reports the empty error. Text with no digits, such as "abc",
                // passes this check and then fails below as invalid, because its digit string has
                // length 0.
                if (((String) phoneState.getValue()).length() == 0) {
                    errorState.setValue(emptyError);
                } else {
                    CharSequence phone = (String) phoneState.getValue();
                    // Keeps only digit characters, so spaces, dashes and a leading plus are
                    // dropped: "+255 712-345-678" becomes "255712345678".
                    StringBuilder digits = new StringBuilder();
                    int length = phone.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = phone.charAt(i);
                        if (Character.isDigit(charAt)) {
                            digits.append(charAt);
                        }
                    }
                    String number = digits.toString();
                    // Accepted forms: 0 + 9 digits, 9 digits, or 255 + 9 digits; the 9 digits start with 6 or 7
                    if (number.length() == 10 && TextMatching.startsWith(number, "0", false) ? !(number.charAt(1) == '6' || number.charAt(1) == '7') : !(number.length() == 9 && (number.charAt(0) == '6' || number.charAt(0) == '7'))) {
                        // Only a 12-digit number starting with 255 gets a second chance here; a
                        // 10-digit number that starts with 0 but has a wrong second digit always
                        // ends as invalid.
                        if (number.length() != 12 || !TextMatching.startsWith(number, "255", false)) {
                            errorState.setValue(invalidError);
                            return UnitValue.INSTANCE;
                        } else {
                            // Strips the country prefix so the remaining 9 digits are checked the
                            // same way; "255612345678" leaves "612345678".
                            String localPart = TextEditing.removePrefix(number, "255");
                            if (localPart.length() != 9 || (localPart.charAt(0) != '6' && localPart.charAt(0) != '7')) {
                                errorState.setValue(invalidError);
                                return UnitValue.INSTANCE;
                            }
                        }
                    }
                    // The digits are extracted again from the current state value to build the
                    // normalized form.
                    String rawPhone = (String) phoneState.getValue();
                    StringBuilder normalizedDigits = new StringBuilder();
                    int rawLength = rawPhone.length();
                    for (int i = 0; i < rawLength; i++) {
                        char charAt = rawPhone.charAt(i);
                        if (Character.isDigit(charAt)) {
                            normalizedDigits.append(charAt);
                        }
                    }
                    String normalized = normalizedDigits.toString();
                    // Normalize to the 255 prefix
                    if (!TextMatching.startsWith(normalized, "255", false) || normalized.length() != 12) {
                        if (TextMatching.startsWith(normalized, "0", false) && normalized.length() == 10) {
                            normalized = "255".concat(TextEditing.drop(1, normalized));
                        } else if (normalized.length() == 9) {
                            normalized = "255".concat(normalized);
                        }
                    }
                    // onValid is reached only after validation and always receives the 12-digit
                    // 255 form; on either error it is not called.
                    onValid.invoke(normalized);
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                // The view model comes from third, while first and second carry the two strings,
                // matching the kind 1 constructor.
                AppUiUtils.openPlayer((MovieDetailViewModel) this.third, (String) this.first, (String) this.second, (Func0) this.fourth, this.fifth);
                return UnitValue.INSTANCE;
            case 2: {
                PasscodeViewModel passcodeViewModel = (PasscodeViewModel) this.first;
                MutableState paymentState = (MutableState) this.fourth;
                MutableState selectedState = (MutableState) this.second;
                MutableState pendingState = (MutableState) this.third;
                // Clears the payment message and both selection states only when the fifth flag is
                // false and no payment is in progress; otherwise nothing changes.
                if (!((Boolean) this.fifth.getValue()).booleanValue() && !((PaymentUiState) paymentState.getValue()).inProgress) {
                    passcodeViewModel.showPaymentMessage(null);
                    selectedState.setValue(null);
                    pendingState.setValue(null);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                MutableState primaryState = (MutableState) this.fourth;
                MutableState secondaryState = (MutableState) this.third;
                // Kinds 3, 4 and 5 do no work here; each launches a TaskRunner3 in the captured
                // scope, with the final argument 13, 14 or 12 and the captured values passed in a
                // branch-specific order.
                CoroutineBuilders.launch(scope, null, null, new TaskRunner3(settingsViewModel, this.fifth, primaryState, secondaryState, null, 13), 3);
                return UnitValue.INSTANCE;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SettingsInput settingsInput = (SettingsInput) this.second;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.third;
                MutableState primaryState = (MutableState) this.fourth;
                CoroutineBuilders.launch(scope, null, null, new TaskRunner3(settingsInput, settingsViewModel, this.fifth, primaryState, null, 14), 3);
                return UnitValue.INSTANCE;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                CoroutineBuilders.launch(scope, null, null, new TaskRunner3(settingsViewModel, (Func0) this.third, (SettingsTarget) this.fourth, this.fifth, null, 12), 3);
                return UnitValue.INSTANCE;
            }
            case 6: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                Func0 onDefault = (Func0) this.second;
                MutableState primaryState = (MutableState) this.fourth;
                MutableState secondaryState = (MutableState) this.third;
                MutableState modeState = this.fifth;
                // Branches on the current section's ordinal: 0 calls onDefault, 13 dismisses the
                // TV payment controller and returns to Subscription, and the other listed ordinals
                // go through applySelection.
                switch (((SettingsSection) modeState.getValue()).ordinal()) {
                    case 0:
                        onDefault.invoke();
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                        SettingsScreenHelpers.applySelection(primaryState, secondaryState, modeState, (SettingsSection) modeState.getValue());
                        break;
                    case 13:
                        settingsViewModel.tvPaymentController.dismiss();
                        modeState.setValue(SettingsSection.Subscription);
                        break;
                    // Any ordinal not listed, such as 16 or higher, raises
                    // NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return UnitValue.INSTANCE;
            }
            // Reached for every kind outside 0 to 6; here fourth is the dialog flag and fifth
            // receives the new family-mode value.
            default: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                SettingsUiState settingsUiState = (SettingsUiState) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                MutableState dialogState = (MutableState) this.fourth;
                // clearError runs before any of the three paths.
                settingsViewModel.clearError();
                boolean familyMode = settingsUiState.familyMode;
                boolean passwordIsCustom = settingsUiState.passwordIsCustom;
                // With neither family mode nor a custom password it launches FlowCollectionTask 2;
                // with family mode on and no custom password it launches task 3. Whenever a custom
                // password is set, it stores the flipped family mode in fifth and sets dialogState
                // to true: familyMode true gives fifth false.
                if (!familyMode && !passwordIsCustom) {
                    CoroutineBuilders.launch(scope, null, null, new FlowCollectionTask(settingsViewModel, null, 2), 3);
                } else if (!familyMode || passwordIsCustom) {
                    boolean newFamilyMode = !familyMode;
                    this.fifth.setValue(Boolean.valueOf(newFamilyMode));
                    dialogState.setValue(Boolean.TRUE);
                } else {
                    CoroutineBuilders.launch(scope, null, null, new FlowCollectionTask(settingsViewModel, null, 3), 3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Same slots as the other generic constructor, except that the three states arrive as fifth,
     * fourth, third; kind comes from the caller.
     */
    public DeferredAction(Object first, Object second, MutableState fifth, MutableState fourth, MutableState third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes kind to 5; third is the callback and fourth the SettingsTarget passed to the launched
     * task.
     */
    public DeferredAction(CoroutineScope first, SettingsViewModel second, Func0 third, SettingsTarget fourth, MutableState fifth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind to 1; the view model goes into third, not first.
     */
    public DeferredAction(MovieDetailViewModel third, String first, String second, Func0 fourth, MutableState fifth) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind to 2; the states are stored as fifth, fourth, second, third, matching the casts
     * in case 2.
     */
    public DeferredAction(PasscodeViewModel first, MutableState fifth, MutableState fourth, MutableState second, MutableState third) {
        this.kind = 2;
        this.first = first;
        this.fifth = fifth;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }
}
