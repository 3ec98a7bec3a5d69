package app.core;

/**
 * State of the in-app update shown by MainActivity: IdleUpdateState, UpdateAvailableState,
 * DownloadingState, ReadyToInstallState or UnknownSourcesState.
 */
public abstract class UpdateState {
}
