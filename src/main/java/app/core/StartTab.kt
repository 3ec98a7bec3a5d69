// The start tab as HomeViewModel's start route job (StartRouteJob) reads it: the main tabs (NavItemType, the rail's enum,
// named HomeTab there: HomeTab.kt), the stored start tab, tab order and hidden tabs from the nav preferences store (NavPreferences,
// the store the settings screen writes), and the fallback when the preferred tab can't be the start.
package app.core

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Whether this device is a TV (the start route job asks for the preferred tab of a phone or a TV). */
fun isTelevision(context: Context): Boolean = MathUtils.isTvDevice(context)

/**
 * The stored start tab (the settings screen's "Start tab"); Live TV when none or no valid one is stored. The
 * settings screen stores one start tab for phones and TVs alike, so [isPhone] doesn't change it.
 */
suspend fun NavPreferences.preferredTab(isPhone: Boolean): NavItemType {
    val stored = NavPreferences.parseNavItemType(context.navDataStore.data.first()[NavPreferences.STARTUP_TAB_KEY])
    return if (stored != null && NavPreferences.startupTabs.contains(stored)) stored else NavItemType.LIVE_TV
}

/** The stored tab order, made complete (TabSettings). */
val NavPreferences.tabOrder: Flow<List<NavItemType>>
    get() = TabSettings.tabOrder(context)

/** The hidden tabs (TabSettings). */
val NavPreferences.hiddenTabs: Flow<Set<NavItemType>>
    get() = TabSettings.hiddenTabs(context)

/** The tab settings are ready once the nav store has read its file. */
suspend fun NavPreferences.awaitReady() {
    context.navDataStore.data.first()
}

/** A main tab's route (MainNavigation.tabForRoute the other way). */
fun tabRoute(tab: NavItemType): String = when (tab) {
    NavItemType.LIVE_TV -> "livetv"
    NavItemType.MOVIES -> "movies"
    NavItemType.RADIO -> "radio"
    NavItemType.RECENT -> "recent"
    NavItemType.MY_STUFF -> "mystuff"
    NavItemType.STREAMFREE -> "streamfree"
    NavItemType.SEARCH -> "search"
}

/**
 * The start tab when the preferred one may not be shown directly: the preferred tab if the rail shows it (not hidden,
 * and Recent only with something to list, StreamFree only when the server's config shows it; Search is never a start
 * tab), else the first tab of [order] the rail shows, else Live TV.
 */
fun resolveStartTab(
    preferred: NavItemType, order: List<NavItemType>, recentAvailable: Boolean, streamfreeAvailable: Boolean,
    hiddenTabs: Set<NavItemType>,
): NavItemType {
    fun shown(tab: NavItemType) = tab != NavItemType.SEARCH && tab !in hiddenTabs && when (tab) {
        NavItemType.RECENT -> recentAvailable
        NavItemType.STREAMFREE -> streamfreeAvailable
        else -> true
    }
    return preferred.takeIf(::shown) ?: order.firstOrNull(::shown) ?: NavItemType.LIVE_TV
}
