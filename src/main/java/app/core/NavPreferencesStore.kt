// The nav DataStore as Kotlin callers reach it, and the tab reordering that SettingsViewModel's tab actions run.
@file:JvmName("NavPreferencesStore")

package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** The nav preferences DataStore ("orizon_nav_preferences"). */
val Context.navDataStore: DataStore<Preferences>
    get() = NavPreferences.getNavPreferencesDataStore(this)

/**
 * Moves [tab] one place in the stored tab order: [direction] 1 towards the end, -1 towards the start.
 * SEARCH stays last, so it never moves and no tab passes it.
 */
suspend fun NavPreferences.insertTab(tab: NavItemType, direction: Int) {
    context.navDataStore.edit { prefs ->
        val stored = prefs[NavPreferences.NAV_ORDER_KEY]
        val parsed = stored?.split(",")?.mapNotNull { NavPreferences.parseNavItem(it.trim()) } ?: emptyList()
        val order = NavPreferences.resolveNavOrder(parsed).toMutableList()
        val from = order.indexOf(tab)
        val to = from + direction
        if (tab == NavItemType.SEARCH || from < 0 || to < 0 || to >= order.size || order[to] == NavItemType.SEARCH) return@edit
        order.removeAt(from)
        order.add(to, tab)
        prefs[NavPreferences.NAV_ORDER_KEY] = order.joinToString(",") { it.name }
    }
}
