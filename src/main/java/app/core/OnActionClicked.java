// The missing-file dialog's confirm (kind 20): removes the download whose file is gone, then closes the dialog. Kinds 16
// and 17 (the update offer's downloading card's "Continue in background" and the install-permission card's "Later",
// UpdateStateContent) run the card's callback unless the offered update is forced. Kind 26 (the phone inbox overflow
// menu's "Mark all read", ComposeContentLambda case 2) marks all read and closes the menu. Kind 25 (a movies section's
// "More", ScreenContentLambda3) hands the section's title, link and category to the title action.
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
    public final MovieSection section;
    public final kotlin.jvm.functions.Function3 onMoreClick;

    public OnActionClicked(DownloadsViewModel viewModel, int kind, MutableState missingDownload) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.missingDownload = missingDownload;
        this.updateState = null;
        this.action = null;
        this.inbox = null;
        this.section = null;
        this.onMoreClick = null;
    }

    public OnActionClicked(InboxViewModel inbox, int kind, MutableState menuExpanded) {
        this.viewModel = null;
        this.kind = kind;
        this.missingDownload = menuExpanded;
        this.updateState = null;
        this.action = null;
        this.inbox = inbox;
        this.section = null;
        this.onMoreClick = null;
    }

    /** A movies section's "More" (kind 25, ScreenContentLambda3's section title). */
    public OnActionClicked(MovieSection section, int kind, kotlin.jvm.functions.Function3 onMoreClick) {
        this.viewModel = null;
        this.kind = kind;
        this.missingDownload = null;
        this.updateState = null;
        this.action = null;
        this.inbox = null;
        this.section = section;
        this.onMoreClick = onMoreClick;
    }

    public OnActionClicked(UpdateState updateState, int kind, Function0 action) {
        this.viewModel = null;
        this.kind = kind;
        this.missingDownload = null;
        this.updateState = updateState;
        this.action = action;
        this.inbox = null;
        this.section = null;
        this.onMoreClick = null;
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
            case 25:
                // The section's title, link and the category its link names (the movie-category route's arguments).
                onMoreClick.invoke(section.title, section.path, ComposeUiHelpers.categoryKey(section.path));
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
