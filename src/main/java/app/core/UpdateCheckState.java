package app.core;

import com.velranix.app.data.dto.NativeToolCheckDto;

/**
 * Holds the pending update info and dialog visibility as mutable flows, each with a read-only
 * view.
 */
public final class UpdateCheckState {

    public final MutableStateFlow updateInfo;

    public final StateFlow updateInfoFlow;

    public final MutableStateFlow visible;

    public final StateFlow visibleFlow;

    public int dismissedVersionCode;

    public UpdateCheckState() {
        MutableStateFlow updateInfoState = AppUtils2.wrapNullable(null);
        this.updateInfo = updateInfoState;
        this.updateInfoFlow = new StateFlow(updateInfoState);
        MutableStateFlow visibleState = AppUtils2.wrapNullable(Boolean.FALSE);
        this.visible = visibleState;
        this.visibleFlow = new StateFlow(visibleState);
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
        mutableStateFlow.updateState(null, value);
    }
}
