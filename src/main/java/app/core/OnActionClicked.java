// The missing-file dialog's confirm (kind 20): removes the download whose file is gone, then closes the dialog.
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnActionClicked implements Function0<Unit> {
    public final DownloadsViewModel viewModel;
    public final int kind;
    public final MutableState missingDownload;

    public OnActionClicked(DownloadsViewModel viewModel, int kind, MutableState missingDownload) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.missingDownload = missingDownload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        String downloadId = (String) missingDownload.getValue();
        if (downloadId != null) {
            viewModel.delete(downloadId);
        }
        missingDownload.setValue(null);
        return Unit.INSTANCE;
    }
}
