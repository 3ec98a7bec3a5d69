// The missing-file dialog's confirm (kind 20): removes the download whose file is gone, then closes the dialog. Kinds 16
// and 17 (the update offer's downloading card's "Continue in background" and the install-permission card's "Later",
// UpdateStateContent) run the card's callback unless the offered update is forced. Kind 26 (the phone inbox overflow
// menu's "Mark all read", ComposeContentLambda case 2) marks all read and closes the menu.
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnActionClicked implements Function0<Unit> {
    public final DownloadsViewModel viewModel;
    public final int kind;
    public final MutableState missingDownload;
    public final UpdateState updateState;
    public final Function0 action;
    public final InboxViewModel inbox;

    public OnActionClicked(DownloadsViewModel viewModel, int kind, MutableState missingDownload) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.missingDownload = missingDownload;
        this.updateState = null;
        this.action = null;
        this.inbox = null;
    }

    public OnActionClicked(InboxViewModel inbox, int kind, MutableState menuExpanded) {
        this.viewModel = null;
        this.kind = kind;
        this.missingDownload = menuExpanded;
        this.updateState = null;
        this.action = null;
        this.inbox = inbox;
    }

    public OnActionClicked(UpdateState updateState, int kind, Function0 action) {
        this.viewModel = null;
        this.kind = kind;
        this.missingDownload = null;
        this.updateState = updateState;
        this.action = action;
        this.inbox = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        switch (kind) {
            case 16:
                if (!((DownloadingState) updateState).update.isForced()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 17:
                if (!((UnknownSourcesState) updateState).update.isForced()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                inbox.markAllAsRead();
                missingDownload.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                String downloadId = (String) missingDownload.getValue();
                if (downloadId != null) {
                    viewModel.delete(downloadId);
                }
                missingDownload.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
