// The update offer's restart lambdas (AppUpdateScreenKt's composables recomposed with their own arguments), written from
// their calls: AppUpdateDialogRestart, DownloadProgressRestart, PromptRestart (kind 0 the ready-to-install card, 1 the
// install-permission card, 2 the offer), UpdateCardRestart (kind 4) and CallbackRestart (kind 12, the snooze choices).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.velranix.app.data.dto.AppUpdateDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart entry for AppUpdateDialog. It keeps every argument of the first call so invoke can call
 * the dialog again with the same state and callbacks.
 */
final class AppUpdateDialogRestart implements Function2 {
    private final UpdateState state;
    private final Function0 onUpdateNow;
    private final Function0 onLater;
    private final Function1 onSnooze;
    private final Function0 onInstall;
    private final Function0 onOpenUnknownSourcesSettings;
    private final Function0 onDismiss;
    private final int changed;

    AppUpdateDialogRestart(UpdateState state, Function0 onUpdateNow, Function0 onLater, Function1 onSnooze, Function0 onInstall,
            Function0 onOpenUnknownSourcesSettings, Function0 onDismiss, int changed) {
        this.state = state;
        this.onUpdateNow = onUpdateNow;
        this.onLater = onLater;
        this.onSnooze = onSnooze;
        this.onInstall = onInstall;
        this.onOpenUnknownSourcesSettings = onOpenUnknownSourcesSettings;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as Object and is cast, so anything but a Composer fails with
        // ClassCastException. The saved flags get their lowest bit set and pass through
        // Intrinsics.updateChangedFlags first. The second argument of invoke is never read.
        AppUpdateScreenKt.AppUpdateDialog(state, onUpdateNow, onLater, onSnooze, onInstall, onOpenUnknownSourcesSettings, onDismiss,
                (Composer) composer, Intrinsics.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Same pattern for DownloadProgress. progress, downloadedBytes and totalBytes are fixed at
 * construction, so a restart redraws those captured numbers, not later ones.
 */
final class DownloadProgressRestart implements Function2 {
    private final AppUpdateDto dto;
    private final int progress;
    private final long downloadedBytes;
    private final long totalBytes;
    private final Function0 action;
    private final int changed;

    DownloadProgressRestart(AppUpdateDto dto, int progress, long downloadedBytes, long totalBytes, Function0 action, int changed) {
        this.dto = dto;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUpdateScreenKt.DownloadProgress(dto, progress, downloadedBytes, totalBytes, action, (Composer) composer,
                Intrinsics.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * One restart class serves three composables that share one shape, a dto and two callbacks; kind
 * picks which one invoke calls again.
 */
final class PromptRestart implements Function2 {
    private final AppUpdateDto dto;
    private final Function0 firstAction;
    private final Function0 secondAction;
    private final int changed;
    private final int kind;

    PromptRestart(AppUpdateDto dto, Function0 firstAction, Function0 secondAction, int changed, int kind) {
        this.dto = dto;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags are worked out once, before the switch, so each branch passes the same value.
        int flags = Intrinsics.updateChangedFlags(changed | 1);
        // Kind 0 calls UpdateActions and kind 1 calls UnknownSourcesPrompt. Any other value, such
        // as 2 or 7, falls to UpdateOptions, so an unexpected kind never throws.
        switch (kind) {
            case 0:
                AppUpdateScreenKt.UpdateActions(dto, firstAction, secondAction, (Composer) composer, flags);
                break;
            case 1:
                AppUpdateScreenKt.UnknownSourcesPrompt(dto, firstAction, secondAction, (Composer) composer, flags);
                break;
            default:
                AppUpdateScreenKt.UpdateOptions(dto, firstAction, secondAction, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}

final class UpdateCardRestart implements Function2 {
    private final ComposableLambdaImpl content;
    private final int changed;

    /**
     * kind is taken but not stored, so every instance restarts UpdateCard with only its content
     * lambda and flags.
     */
    UpdateCardRestart(ComposableLambdaImpl content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUpdateScreenKt.UpdateCard(content, (Composer) composer, Intrinsics.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class CallbackRestart implements Function2 {
    private final Function1 onSnooze;
    private final Function0 action;
    private final int changed;

    /**
     * kind is dropped here as well; onSnooze and action go back to SnoozeOptions in that order.
     */
    CallbackRestart(Function1 onSnooze, Function0 action, int changed, int kind) {
        this.onSnooze = onSnooze;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUpdateScreenKt.SnoozeOptions(onSnooze, action, (Composer) composer, Intrinsics.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
