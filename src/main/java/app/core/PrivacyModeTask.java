/*
 * No-argument action that opens one settings section through SettingsRouter.navigate. It passes
 * along a SettingsViewModel, a CoroutineScope, sixteen FocusRequesters and nine MutableStates
 * captured at construction. Mode 0 opens FamilyMode and any other mode opens Privacy; the rest of
 * the call is the same in both cases. Every field is final and nothing is changed, so invoke can
 * run any number of times with identical arguments.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import app.core.mj7;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class PrivacyModeTask implements Function0 {

    /**
     * Passed first to navigate, unchanged.
     */
    public final SettingsViewModel repository;
    public final MutableState stateFlow;
    public final MutableState sessionFlow;
    public final CoroutineScope taskRunner;
    /**
     * The sixteen FocusRequesters, onStart through onClose, keep constructor order and reach
     * navigate in that same order. Only their position decides what navigate receives; their names
     * do not.
     */
    public final FocusRequester onStart;
    public final FocusRequester onStop;
    public final FocusRequester onPause;
    public final FocusRequester onResume;
    public final FocusRequester onBack;
    public final FocusRequester onSelect;
    public final FocusRequester onConfirm;
    public final FocusRequester onCancel;
    public final FocusRequester onRetry;
    public final FocusRequester onDismiss;
    public final FocusRequester onError;
    public final FocusRequester onLoad;
    public final FocusRequester onSave;
    public final FocusRequester onClear;
    public final FocusRequester onReset;
    public final FocusRequester onClose;
    /**
     * primaryFlow through septenaryFlow are the last seven MutableStates. They are passed after
     * the requesters and just before the SettingsSection.
     */
    public final MutableState primaryFlow;
    public final MutableState secondaryFlow;
    public final MutableState tertiaryFlow;
    public final MutableState quaternaryFlow;
    public final MutableState quinaryFlow;
    public final MutableState senaryFlow;
    public final MutableState septenaryFlow;
    /**
     * Chooses the section: 0 for FamilyMode, any other value for Privacy.
     */
    public final int mode;

    /**
     * Parameters map one to one, in order, onto the fields. Many share a type, so swapping two of
     * them still compiles but hands navigate the wrong requester or state.
     */
    public PrivacyModeTask(SettingsViewModel settingsViewModel, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, FocusRequester focusRequesterTarget, FocusRequester focusRequesterTarget2, FocusRequester focusRequesterTarget3, FocusRequester focusRequesterTarget4, FocusRequester focusRequesterTarget5, FocusRequester focusRequesterTarget6, FocusRequester focusRequesterTarget7, FocusRequester focusRequesterTarget8, FocusRequester focusRequesterTarget9, FocusRequester focusRequesterTarget10, FocusRequester focusRequesterTarget11, FocusRequester focusRequesterTarget12, FocusRequester focusRequesterTarget13, FocusRequester focusRequesterTarget14, FocusRequester focusRequesterTarget15, FocusRequester focusRequesterTarget16, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, int i) {
        this.mode = i;
        this.repository = settingsViewModel;
        this.stateFlow = mutableState;
        this.sessionFlow = mutableState2;
        this.taskRunner = coroutineScope;
        this.onStart = focusRequesterTarget;
        this.onStop = focusRequesterTarget2;
        this.onPause = focusRequesterTarget3;
        this.onResume = focusRequesterTarget4;
        this.onBack = focusRequesterTarget5;
        this.onSelect = focusRequesterTarget6;
        this.onConfirm = focusRequesterTarget7;
        this.onCancel = focusRequesterTarget8;
        this.onRetry = focusRequesterTarget9;
        this.onDismiss = focusRequesterTarget10;
        this.onError = focusRequesterTarget11;
        this.onLoad = focusRequesterTarget12;
        this.onSave = focusRequesterTarget13;
        this.onClear = focusRequesterTarget14;
        this.onReset = focusRequesterTarget15;
        this.onClose = focusRequesterTarget16;
        this.primaryFlow = mutableState3;
        this.secondaryFlow = mutableState4;
        this.tertiaryFlow = mutableState5;
        this.quaternaryFlow = mutableState6;
        this.quinaryFlow = mutableState7;
        this.senaryFlow = mutableState8;
        this.septenaryFlow = mutableState9;
    }

    @Override
    public final Object invoke() {
        // Both branches build the same 28-argument call and differ only in the final
        // SettingsSection.
        switch (this.mode) {
            case 0:
                // The local only renames septenaryFlow, which is still passed as the 27th
                // argument.
                MutableState stateFlow = this.septenaryFlow;
                SettingsRouter.navigate(this.repository, this.stateFlow, this.sessionFlow, this.taskRunner, this.onStart, this.onStop, this.onPause, this.onResume, this.onBack, this.onSelect, this.onConfirm, this.onCancel, this.onRetry, this.onDismiss, this.onError, this.onLoad, this.onSave, this.onClear, this.onReset, this.onClose, this.primaryFlow, this.secondaryFlow, this.tertiaryFlow, this.quaternaryFlow, this.quinaryFlow, this.senaryFlow, stateFlow, SettingsSection.FamilyMode);
                // Returns mj7.a as the Function0 result; whatever navigate returns is not used.
                return mj7.a;
            default:
                MutableState stateFlow2 = this.septenaryFlow;
                SettingsRouter.navigate(this.repository, this.stateFlow, this.sessionFlow, this.taskRunner, this.onStart, this.onStop, this.onPause, this.onResume, this.onBack, this.onSelect, this.onConfirm, this.onCancel, this.onRetry, this.onDismiss, this.onError, this.onLoad, this.onSave, this.onClear, this.onReset, this.onClose, this.primaryFlow, this.secondaryFlow, this.tertiaryFlow, this.quaternaryFlow, this.quinaryFlow, this.senaryFlow, stateFlow2, SettingsSection.Privacy);
                return mj7.a;
        }
    }
}
