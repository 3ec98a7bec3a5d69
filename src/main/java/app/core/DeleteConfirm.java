// The delete dialog's confirm (kind 7): deletes the shown task's download, then closes the dialog.
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteConfirm implements Function0<Unit> {
    public final DownloadsViewModel viewModel;
    public final DownloadTask task;
    /**
     * invoke writes null to this state and never reads it.
     */
    public final MutableState deleteTarget;
    public final int kind;

    public DeleteConfirm(DownloadsViewModel viewModel, DownloadTask task, MutableState deleteTarget, int kind) {
        this.viewModel = viewModel;
        this.task = task;
        this.deleteTarget = deleteTarget;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // The deletion is requested by the task's id before the target is cleared.
        viewModel.delete(task.downloadId);
        deleteTarget.setValue(null);
        return Unit.INSTANCE;
    }
}
