// The navigation tabs' registry (graph binding 100): the default tab order the nav preferences fall back to.
package app.core

import com.velranix.app.core.network.ApiService

class NavItemRegistry(val apiService: ApiService) {
    companion object {
        /** Every tab in its default order, SEARCH last (the order when none is stored). */
        @JvmField
        val defaultItems: List<NavItemType> = NavItemType.values().toList()
    }
}
