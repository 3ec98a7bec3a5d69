// The main navigation's tab settings (tab order and hidden tabs) in the nav preferences DataStore.
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.navSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_nav_preferences")

object TabSettings {
    /** Tab order: NavItemType names joined with ",". */
    @JvmField val navOrderKey = stringPreferencesKey("nav_order")
    /** Hidden tabs: NavItemType names joined with ",". */
    @JvmField val hiddenTabsKey = stringPreferencesKey("hidden_tabs")

    @JvmStatic
    fun store(context: Context): DataStore<Preferences> = context.applicationContext.navSettingsDataStore

    private fun parse(names: String?): List<NavItemType> =
        names.orEmpty().split(",").mapNotNull { name ->
            name.trim().takeIf { it.isNotEmpty() }?.let { runCatching { NavItemType.valueOf(it) }.getOrNull() }
        }

    /**
     * The stored order keeps its valid entries once each; tabs it lacks follow in their default
     * order, and SEARCH always comes last.
     */
    @JvmStatic
    fun resolveOrder(stored: String?): List<NavItemType> {
        val kept = parse(stored).filter { it != NavItemType.SEARCH }.distinct()
        val missing = NavItemType.values().filter { it != NavItemType.SEARCH && it !in kept }
        return kept + missing + NavItemType.SEARCH
    }

    @JvmStatic
    fun tabOrder(context: Context): Flow<List<NavItemType>> = store(context).data.map { resolveOrder(it[navOrderKey]) }

    @JvmStatic
    fun hiddenTabs(context: Context): Flow<Set<NavItemType>> = store(context).data.map { parse(it[hiddenTabsKey]).toSet() }

    suspend fun saveOrder(context: Context, order: List<NavItemType>) {
        store(context).edit { it[navOrderKey] = resolveOrder(order.joinToString(",") { tab -> tab.name }).joinToString(",") { tab -> tab.name } }
    }

    suspend fun saveHidden(context: Context, hidden: Set<NavItemType>) {
        store(context).edit { it[hiddenTabsKey] = hidden.joinToString(",") { tab -> tab.name } }
    }
}
