// The main navigation's tab settings in the nav preferences DataStore (NavPreferences'): the tab order as read, and the hidden tabs.
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object TabSettings {
    /** Tab order: NavItemType names joined with "," (NavPreferences' key). */
    @JvmField val navOrderKey = NavPreferences.NAV_ORDER_KEY
    /** Hidden tabs: NavItemType names joined with ",". */
    @JvmField val hiddenTabsKey = stringPreferencesKey("hidden_tabs")

    private fun parse(names: String?): List<NavItemType> =
        names.orEmpty().split(",").mapNotNull { NavPreferences.parseNavItem(it.trim()) }

    /** The stored order made complete (SEARCH last); the default order when none is stored. */
    @JvmStatic
    fun resolveOrder(stored: String?): List<NavItemType> =
        if (stored.isNullOrBlank()) NavItemRegistry.defaultItems else NavPreferences.resolveNavOrder(parse(stored))

    @JvmStatic
    fun tabOrder(context: Context): Flow<List<NavItemType>> = context.navDataStore.data.map { resolveOrder(it[navOrderKey]) }

    @JvmStatic
    fun hiddenTabs(context: Context): Flow<Set<NavItemType>> = context.navDataStore.data.map { parse(it[hiddenTabsKey]).toSet() }

    suspend fun saveHidden(context: Context, hidden: Set<NavItemType>) {
        // MediaTaskContinuation kind 1 stores the tabs' names joined with ",".
        context.navDataStore.edit { MediaTaskContinuation(1, it, hidden).run() }
    }
}
