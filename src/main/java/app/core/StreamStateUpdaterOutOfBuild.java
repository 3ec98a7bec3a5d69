// Cases of StreamStateUpdater.emit left out of the build: case 24 (SettingsViewModel.mergeItems) and case 28
// (SettingsViewModel.startSession) call view-model members the first commit has nowhere; nothing on the start path
// collects into these kinds.
package app.core;

final class StreamStateUpdaterOutOfBuild {
    Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        switch (kind) {
            case 24: {
                final List liveGroups =
                        (List) value;
                // This case skips the compareAndSet loop. Any change to uiState is left to
                // mergeItems, which gets null as its second argument and the list as its third.
                SettingsViewModel.mergeItems(this.viewModel, null, liveGroups);
                return Unit.INSTANCE;
            }
            case 28: {
                // The emitted Unit is never read; each emission only triggers another session
                // start.
                final Unit sessionStart =
                        (Unit) value;
                Object sessionStartResult = SettingsViewModel.startSession(
                        this.viewModel,
                        $completion
                );

                // COROUTINE_SUSPENDED is passed back unchanged, so this emit suspends until
                // startSession resumes $completion. Any other result completes the emit with Unit.
                return sessionStartResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? sessionStartResult
                        : Unit.INSTANCE;
            }
        }
    }
}
