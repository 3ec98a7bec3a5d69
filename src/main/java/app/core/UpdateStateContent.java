package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.AppUpdateDto;
import com.velranix.app.data.dto.RadioDto;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * Serves two unrelated composable bodies, chosen by mode. Each constructor fills the same fields
 * with different kinds of values, so the field names fit neither mode reliably. Read each field
 * through the cast used in that branch.
 */
public final class UpdateStateContent implements kotlin.jvm.functions.Function4 {
    public final int mode;
    public final Object radioList;
    public final Object fallbackFlow;
    public final Object selectedUrls;
    public final MutableState stateFlow;
    public final Function0 onRetry;
    public final Object onInstall;
    public final Object onCancel;
    public final MutableState readyFlow;
    public final Object onDismiss;
    public final MutableState progressFlow;


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        switch (this.mode) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                String str = (String) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // In mode 0 this field holds a callback. The downloading and ready branches both
                // pass it on.
                Function0 function0 = (Function0) this.selectedUrls;
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(str, "current");
                // Unknown keys still open and close a group, so every branch leaves the composer's
                // group nesting balanced.
                switch (str) {
                    case "downloading":
                        composer.startReplaceGroup(-1056458103);
                        int i = AppUpdateScreenKt.ZERO_VALUE;
                        DownloadingState downloadingState = (DownloadingState) this.progressFlow.getValue();
                        // A null state renders nothing, but the group opened above is still ended.
                        if (downloadingState != null) {
                            AppUpdateDto appUpdateDto = downloadingState.update;
                            int i2 = downloadingState.progress;
                            long j = downloadingState.downloadedBytes;
                            long j2 = downloadingState.totalBytes;
                            composer.startReplaceGroup(-1633490746);
                            // The click handler is rebuilt only when the downloading state or the
                            // callback changes. Otherwise the remembered instance is reused across
                            // recompositions.
                            boolean zF = composer.changed(downloadingState) | composer.changed(function0);
                            Object objS = composer.rememberedValue();
                            Object composerConstants = ComposerConstants.EMPTY;
                            if (zF || objS == composerConstants) {
                                objS = new OnActionClicked(downloadingState, 16, function0);
                                composer.updateRememberedValue(objS);
                            }
                            composer.endReplaceGroup();
                            AppUpdateScreenKt.DownloadProgress(appUpdateDto, i2, j, j2, (Function0) objS, composer, 0);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    case "idle":
                        composer.startReplaceGroup(-1056471473);
                        int i3 = AppUpdateScreenKt.ZERO_VALUE;
                        UpdateAvailableState idleState = (UpdateAvailableState) ((State) this.stateFlow).getValue();
                        if (idleState != null) {
                            AppUpdateDto appUpdateDto2 = idleState.update;
                            Function0 function02 = this.onRetry;
                            composer.startReplaceGroup(5004770);
                            MutableState mutableState = this.readyFlow;
                            Object objS2 = composer.rememberedValue();
                            Object byteStrings = ComposerConstants.EMPTY;
                            // This handler is built once and never rebuilt, because no change
                            // check is combined with the empty test.
                            if (objS2 == byteStrings) {
                                objS2 = new StateAction2(13, mutableState);
                                composer.updateRememberedValue(objS2);
                            }
                            composer.endReplaceGroup();
                            AppUpdateScreenKt.UpdateOptions(appUpdateDto2, function02, (Function0) objS2, composer, 384);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    case "ready":
                        composer.startReplaceGroup(-1056440528);
                        int i4 = AppUpdateScreenKt.ZERO_VALUE;
                        // In mode 0, radioList holds a MutableState, not a list.
                        ReadyToInstallState readyToInstallState = (ReadyToInstallState) ((MutableState) this.radioList).getValue();
                        if (readyToInstallState != null) {
                            AppUpdateScreenKt.UpdateActions(readyToInstallState.update, (Function0) this.onInstall, function0, composer, 0);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    case "unknown_sources":
                        composer.startReplaceGroup(-1056428236);
                        int i5 = AppUpdateScreenKt.ZERO_VALUE;
                        UnknownSourcesState unknownSourcesState = (UnknownSourcesState) ((MutableState) this.fallbackFlow).getValue();
                        if (unknownSourcesState != null) {
                            Function0 function03 = (Function0) this.onCancel;
                            Function0 function04 = (Function0) this.onDismiss;
                            AppUpdateDto appUpdateDto3 = unknownSourcesState.update;
                            composer.startReplaceGroup(-1633490746);
                            // The handler is rebuilt when the prompt state or the dismiss callback
                            // changes.
                            boolean zF2 = composer.changed(unknownSourcesState) | composer.changed(function04);
                            Object objS3 = composer.rememberedValue();
                            Object byteStrings2 = ComposerConstants.EMPTY;
                            if (zF2 || objS3 == byteStrings2) {
                                objS3 = new OnActionClicked(unknownSourcesState, 17, function04);
                                composer.updateRememberedValue(objS3);
                            }
                            composer.endReplaceGroup();
                            AppUpdateScreenKt.UnknownSourcesPrompt(appUpdateDto3, function03, (Function0) objS3, composer, 0);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    default:
                        composer.startReplaceGroup(1610858955);
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                }
            default:
                // Mode 1 (a radio list item) is in UpdateStateContentOutOfBuild: nothing on the start path builds it.
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds mode 0, which renders the update screen for a state key. Callbacks and states are
     * stored in fields whose names describe mode 1 use.
     */
    public UpdateStateContent(MutableState mutableState, Function0 function0, MutableState mutableState2, MutableState mutableState3, Function0 function02, MutableState mutableState4, Function0 function03, MutableState mutableState5, Function0 function04, Function0 function05) {
        this.mode = 0;
        this.stateFlow = mutableState;
        this.onRetry = function0;
        this.readyFlow = mutableState2;
        this.progressFlow = mutableState3;
        this.selectedUrls = function02;
        this.radioList = mutableState4;
        this.onInstall = function03;
        this.fallbackFlow = mutableState5;
        this.onCancel = function04;
        this.onDismiss = function05;
    }
}
