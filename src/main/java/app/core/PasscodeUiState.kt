package app.core

/**
 * State of the passcode screen (PasscodeViewModel): the typed code, the request in flight, the
 * error shown, and the offline / device-conflict / maintenance / forced-update notices.
 */
data class PasscodeUiState(
    val code: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isOffline: Boolean = false,
    val isDeviceConflict: Boolean = false,
    val isVerified: Boolean? = null,
    val offlineMessage: String? = null,
    val deviceConflictMessage: String? = null,
    val isMaintenanceMode: Boolean = false,
    val maintenanceMessage: String? = null,
    // The status poll's required-update entry (status.update).
    val externalUpdateInfo: Any? = null,
) {
    // The keypad screens and adapters read the same values under these names.
    @JvmField val input: String = code
    @JvmField val passcode: String = code
    @JvmField val pin: String = code
    @JvmField val loading: Boolean = isLoading
    @JvmField val busy: Boolean = isLoading
    @JvmField val error: String? = errorMessage
    @JvmField val verified: Boolean? = isVerified

    companion object {
        /**
         * Positional copy as the keypad callers make it: code, isLoading, errorMessage, isOffline,
         * isDeviceConflict, isVerified; a set bit i in mask keeps field i of state.
         */
        @JvmStatic
        fun copyWith(
            state: PasscodeUiState, code: String?, isLoading: Boolean, errorMessage: String?,
            isOffline: Boolean, isDeviceConflict: Boolean, isVerified: Boolean?, mask: Int,
        ): PasscodeUiState = state.copy(
            code = if (mask and 1 != 0) state.code else code ?: "",
            isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
            errorMessage = if (mask and 4 != 0) state.errorMessage else errorMessage,
            isOffline = if (mask and 8 != 0) state.isOffline else isOffline,
            isDeviceConflict = if (mask and 16 != 0) state.isDeviceConflict else isDeviceConflict,
            isVerified = if (mask and 32 != 0) state.isVerified else isVerified,
        )

        @JvmStatic
        fun copy(
            state: PasscodeUiState, code: String?, isLoading: Boolean, errorMessage: String?,
            isOffline: Boolean, isDeviceConflict: Boolean, isVerified: Boolean?, mask: Int,
        ): PasscodeUiState = copyWith(state, code, isLoading, errorMessage, isOffline, isDeviceConflict, isVerified, mask)

        @JvmStatic
        fun `copy$default`(
            state: PasscodeUiState, code: String?, isLoading: Boolean, errorMessage: String?,
            isOffline: Boolean, isDeviceConflict: Boolean, isVerified: Boolean?, mask: Int,
        ): PasscodeUiState = copyWith(state, code, isLoading, errorMessage, isOffline, isDeviceConflict, isVerified, mask)
    }
}
