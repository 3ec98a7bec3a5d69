// Cases of DeferredAction left out of the build: kind 1 calls AppUiUtils.openPlayer, and kinds 4 and 5 (settings PIN
// actions) name classes that exist nowhere (SettingsInput, SettingsTarget) and TaskRunner3 cases 12 and 14, whose
// bodies nothing in the first commit shows; nothing in the first commit constructs these kinds. Moved unchanged from
// DeferredAction.java: the cases of invoke()'s switch (kind), then the constructors of kinds 5 and 1.
package app.core;

final class DeferredActionOutOfBuild {
    Object invoke() {
        switch (this.kind) {
            case 1:
                AppUiUtils.openPlayer((MovieDetailViewModel) this.third, (String) this.first, (String) this.second, (Func0) this.fourth, this.fifth);
                return UnitValue.INSTANCE;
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
