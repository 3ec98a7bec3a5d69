/*
 * Waits 80 ms, then matches `target` against the `PrivacyModeEnum` values and asks the one
 * `FocusRequesterTarget` paired with that value to request focus. `Private19` is the only value
 * with two candidates: it uses `cache11` while `settingsLazy` reports `subscriptionLoading` and
 * `cache12` otherwise. Any value without a branch makes no request. An `Exception` thrown by a
 * focus request is caught and dropped, so `run` returns normally whichever branch ran.
 */
package app.core

import kotlinx.coroutines.delay

/**
 * Waits briefly, then requests focus on the requester that matches [target].
 */
class CacheClearJob(
    private val target: PrivacyModeEnum,
    private val cache0: FocusRequesterTarget,
    private val cache1: FocusRequesterTarget,
    private val cache2: FocusRequesterTarget,
    private val cache3: FocusRequesterTarget,
    private val cache4: FocusRequesterTarget,
    private val cache5: FocusRequesterTarget,
    private val cache6: FocusRequesterTarget,
    private val cache7: FocusRequesterTarget,
    private val cache8: FocusRequesterTarget,
    private val cache9: FocusRequesterTarget,
    private val cache10: FocusRequesterTarget,
    private val cache11: FocusRequesterTarget,
    private val cache12: FocusRequesterTarget,
    private val cache13: FocusRequesterTarget,
    private val cache14: FocusRequesterTarget,
    private val cache15: FocusRequesterTarget,
    private val settingsLazy: MutableState2<SettingsUiState>,
) {
    /**
     * `run` suspends, so it must be called from a coroutine. Every call waits the full 80 ms
     * before checking `target`, including values that end up making no request.
     */
    suspend fun run() {
        // The delay sits outside the `try`, so an exception thrown while waiting, such as
        // cancellation, reaches the caller instead of being swallowed.
        delay(80)
        try {
            when (target) {
                PrivacyModeEnum.SelfHosted -> FocusRequesterTarget.requestFocus(cache0)
                PrivacyModeEnum.OnlineUrl -> FocusRequesterTarget.requestFocus(cache1)
                PrivacyModeEnum.Provider -> FocusRequesterTarget.requestFocus(cache2)
                PrivacyModeEnum.SharedString -> FocusRequesterTarget.requestFocus(cache3)
                PrivacyModeEnum.Normal -> FocusRequesterTarget.requestFocus(cache4)
                PrivacyModeEnum.GZ -> FocusRequesterTarget.requestFocus(cache5)
                PrivacyModeEnum.Auto -> FocusRequesterTarget.requestFocus(cache6)
                PrivacyModeEnum.MPV -> FocusRequesterTarget.requestFocus(cache7)
                PrivacyModeEnum.VLC -> FocusRequesterTarget.requestFocus(cache8)
                PrivacyModeEnum.ENIGMA -> FocusRequesterTarget.requestFocus(cache9)
                PrivacyModeEnum.M3U_TVG -> FocusRequesterTarget.requestFocus(cache10)
                PrivacyModeEnum.Private19 -> {
                    // The settings state is read only after the delay. A change to
                    // `subscriptionLoading` made during those 80 ms therefore decides which
                    // requester is used.
                    if (settingsLazy.value.subscriptionLoading) {
                        FocusRequesterTarget.requestFocus(cache11)
                    } else {
                        FocusRequesterTarget.requestFocus(cache12)
                    }
                }
                PrivacyModeEnum.XMLTV -> FocusRequesterTarget.requestFocus(cache13)
                PrivacyModeEnum.SHA0 -> FocusRequesterTarget.requestFocus(cache14)
                PrivacyModeEnum.Private23 -> FocusRequesterTarget.requestFocus(cache15)
                else -> { /* No target initial focus */ }
            }
        } catch (e: Exception) {
            // Focus request failures are ignored.
        }
    }
}
