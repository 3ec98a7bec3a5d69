package app.core

import androidx.datastore.preferences.core.edit

class TabActionCollector(
    private val tabKind: Int,
    private val collector: SettingsViewModel,
    private val tab: NavItemType,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form SettingAdapter's tab setters launch (16 start tab: kind 2; 17 move up: 1; 18 move down: 0). */
    constructor(collector: SettingsViewModel, tab: NavItemType, completion: kotlin.coroutines.Continuation<*>?, tabKind: Int) :
        this(tabKind, collector, tab)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // tabKind 0 inserts with 1, and 1 inserts with -1. Any other value stores the tab name as
        // the startup tab.
        when (tabKind) {
            0 -> collector.navPreferences.insertTab(tab, 1)
            1 -> collector.navPreferences.insertTab(tab, -1)
            else -> {
                val preferences = collector.navPreferences
                // Only tabs from the startup list may be stored as the startup tab
                if (!NavPreferences.startupTabs.contains(tab)) {
                    // Throwing before the edit leaves the stored startup tab unchanged.
                    throw IllegalArgumentException("Search cannot be a startup tab")
                }
                preferences.context.navDataStore.edit { it[NavPreferences.STARTUP_TAB_KEY] = tab.name }
            }
        }
    }
}
