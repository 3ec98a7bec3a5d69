// View model of the navigation bar's state: the tabs' custom names and the tabs locked behind the family PIN.
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

data class NavigationUiState(
    /** Custom tab names by tab key (NavItemType name). */
    val customTabNames: Map<String, String> = emptyMap(),
    val lockedTabs: Set<NavItemType> = emptySet(),
) {
    fun labelFor(tab: NavItemType): String? = customTabNames[tab.name]?.takeIf { it.isNotBlank() }

    fun isLocked(tab: NavItemType): Boolean = tab in lockedTabs
}

class NavigationViewModel(
    private val pinManager: PinManager,
) : BaseViewModel() {

    @JvmField
    val uiState: StateFlow<NavigationUiState> =
        combine(pinManager.attemptLimiter, pinManager.tabLockStore) { names, locked -> NavigationUiState(names, locked) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, NavigationUiState())
}
