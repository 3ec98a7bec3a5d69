package app.core;

import com.velranix.app.data.dto.NativeToolCheckDto;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the pending update info and dialog visibility as mutable flows, each with a read-only
 * view.
 */
public final class UpdateCheckState implements TpgService {

    public final MutableStateFlow updateInfo;

    public final StateFlow updateInfoFlow;

    public final MutableStateFlow visible;

    public final StateFlow visibleFlow;

    public int dismissedVersionCode;

    public UpdateCheckState() {
        MutableStateFlow updateInfoState = StateFlowKt.MutableStateFlow(null);
        this.updateInfo = updateInfoState;
        this.checkResult = updateInfoState;
        this.updateInfoFlow = FlowKt.asStateFlow(updateInfoState);
        MutableStateFlow visibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.visible = visibleState;
        this.visibleFlow = FlowKt.asStateFlow(visibleState);
        this.applying = this.visibleFlow;
    }

    // Remembers the shown version code (if any) and clears the pending update info.
    public final void dismiss() {
        MutableStateFlow mutableStateFlow = this.updateInfo;
        NativeToolCheckDto nativeToolCheckDto = (NativeToolCheckDto) mutableStateFlow.getValue();
        Integer versionCode;
        // With no info or no version code, the earlier dismissed code is kept, so a later dismiss
        // never resets it.
        this.dismissedVersionCode = (nativeToolCheckDto == null || (versionCode = nativeToolCheckDto.getVersionCode()) == null) ? this.dismissedVersionCode : versionCode.intValue();
        mutableStateFlow.setValue(null);
    }

    public final void setVisible(boolean isVisible) {
        Boolean value = Boolean.valueOf(isVisible);
        MutableStateFlow mutableStateFlow = this.visible;
        mutableStateFlow.setValue(value);
    }

    /** The pending tool update (FfmpegInstaller's and the update dialog's name for updateInfo). */
    public final MutableStateFlow<NativeToolCheckDto> checkResult;

    /**
     * Shows the update dialog again when an update is pending whose version was not dismissed, and
     * hides it otherwise.
     */
    public final void refresh() {
        NativeToolCheckDto pending = (NativeToolCheckDto) this.updateInfo.getValue();
        Integer versionCode = pending == null ? null : pending.getVersionCode();
        setVisible(pending != null && (versionCode == null || versionCode.intValue() != this.dismissedVersionCode));
    }

    /** Whether the components-update dialog is up (the dialog's name for visibleFlow). */
    public final StateFlow<Boolean> applying;
}
