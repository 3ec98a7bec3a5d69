// Cases of DeferredAction left out of the build: kind 1 calls AppUiUtils.openPlayer, and kinds 3, 4, 5 and 7 (the
// settings' family-mode and PIN actions) name classes and members that exist nowhere (TaskScope's TaskRunner3 forms,
// SettingsInput, SettingsTarget, FlowCollectionTask, SettingsViewModel.clearError); nothing in the first commit
// constructs them. Moved unchanged from DeferredAction.java: the cases of invoke()'s switch (kind), then the
// constructors of kinds 5 and 1.
package app.core;

final class DeferredActionOutOfBuild {
    Object invoke() {
        switch (this.kind) {
            case 1:
                AppUiUtils.openPlayer((MovieDetailViewModel) this.third, (String) this.first, (String) this.second, (Func0) this.fourth, this.fifth);
                return UnitValue.INSTANCE;
            case 3: {
                TaskScope scope = (TaskScope) this.first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                StateHolder primaryState = (StateHolder) this.fourth;
                StateHolder secondaryState = (StateHolder) this.third;
                CoroutineBuilders.launch(scope, null, null, new TaskRunner3(settingsViewModel, this.fifth, primaryState, secondaryState, null, 13), 3);
                return UnitValue.INSTANCE;
            }
            case 4: {
                TaskScope scope = (TaskScope) this.first;
                SettingsInput settingsInput = (SettingsInput) this.second;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.third;
                StateHolder primaryState = (StateHolder) this.fourth;
                CoroutineBuilders.launch(scope, null, null, new TaskRunner3(settingsInput, settingsViewModel, this.fifth, primaryState, null, 14), 3);
                return UnitValue.INSTANCE;
            }
            case 5: {
                TaskScope scope = (TaskScope) this.first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                CoroutineBuilders.launch(scope, null, null, new TaskRunner3(settingsViewModel, (Func0) this.third, (SettingsTarget) this.fourth, this.fifth, null, 12), 3);
                return UnitValue.INSTANCE;
            }
            default: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                SettingsUiState settingsUiState = (SettingsUiState) this.second;
                TaskScope scope = (TaskScope) this.third;
                StateHolder dialogState = (StateHolder) this.fourth;
                settingsViewModel.clearError();
                boolean familyMode = settingsUiState.familyMode;
                boolean passwordIsCustom = settingsUiState.passwordIsCustom;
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
    }

    public DeferredAction(TaskScope first, SettingsViewModel second, Func0 third, SettingsTarget fourth, StateHolder fifth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public DeferredAction(MovieDetailViewModel third, String first, String second, Func0 fourth, StateHolder fifth) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
