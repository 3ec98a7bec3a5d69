/*
 * Keeps onboarding and hint flags in two places: a private SharedPreferences file and the
 * DataStore returned by HolderProvider. For onboarding, the SharedPreferences file acts as a fast
 * local copy. shouldShowOnboarding checks it first and falls back to the DataStore, and
 * markOnboardingDone writes both keys locally. readBoolean and setFlag go straight to the
 * DataStore. The four SwitchedFlow fields each wrap the DataStore data flow with a different int,
 * and only onboardingState is public.
 */
package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.first

// SharedPreferences-backed local store for onboarding / hint flags
class UiHintsStore(val context: Context) {

  /**
   * The SharedPreferences entries reuse the names of the DataStore keys below, so both stores use
   * the same names.
   */
  private val preferences =
    context.getSharedPreferences("orizon_ui_hints_sync", Context.MODE_PRIVATE)
  private val searchHintState = SwitchedFlow(
    HolderProvider.get(context).value.data, 9
  )
  private val recentDeleteHintState = SwitchedFlow(
    HolderProvider.get(context).value.data, 10
  )
  val onboardingState = SwitchedFlow(
    HolderProvider.get(context).value.data, 11
  )
  private val liveTvHintState = SwitchedFlow(
    HolderProvider.get(context).value.data, 12
  )

  init {
    // Reads the store's data flow; the results are not kept.
    HolderProvider.get(context).data
    HolderProvider.get(context).data
  }

  // Returns true once onboarding was completed, either locally or in the data store.
  suspend fun shouldShowOnboarding(): Boolean {
    // Either key alone counts as done locally.
    val localCompleted =
      preferences.getBoolean(onboardingCompletedKey.name, false) ||
        preferences.getBoolean(onboardingLanguageDoneKey.name, false)
    if (localCompleted) return true
    // first() suspends until the DataStore delivers its current snapshot.
    val prefs = HolderProvider.get(context).value.data.first()
    val resolved =
      prefs.get(onboardingCompletedKey) == true ||
        prefs.get(onboardingLanguageDoneKey) == true
    // Copies the completion into SharedPreferences so later calls return without reading the
    // DataStore.
    if (resolved) markOnboardingDone()
    return resolved
  }

  fun markOnboardingDone() {
    // commit writes synchronously and sets both keys, so either check passes on the next call.
    preferences.edit()
      .putBoolean(onboardingCompletedKey.name, true)
      .putBoolean(onboardingLanguageDoneKey.name, true)
      .commit()
  }

  /**
   * Some of these keys are not read by the shown code.
   */
  private companion object {
    val searchRemoteHintSeenKey = booleanPreferencesKey("search_remote_hint_seen")
    val recentDeleteHintSeenKey = booleanPreferencesKey("recent_delete_hint_seen")
    val onboardingCompletedKey = booleanPreferencesKey("onboarding_completed")
    val onboardingLanguageDoneKey = booleanPreferencesKey("onboarding_language_done")
    val liveTvChannelWatchedKey = booleanPreferencesKey("live_tv_channel_watched")
    val liveTvLayoutTutorialDoneKey = booleanPreferencesKey("live_tv_layout_tutorial_done")
  }

  /** A flag of the hints store; [defaultValue] when it was never written. */
  suspend fun readBoolean(key: Preferences.Key<Boolean>, defaultValue: Boolean): Boolean =
    HolderProvider.get(context).data.first()[key] ?: defaultValue

  /** Marks a hint flag as done. */
  suspend fun setFlag(key: Preferences.Key<Boolean>) {
    // Writes only true; no path here clears a flag back to false.
    HolderProvider.get(context).edit { prefs -> prefs[key] = true }
  }
}
