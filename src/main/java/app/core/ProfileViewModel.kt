// View model of the active viewer profile: family mode (on while unset) and whether a custom family PIN is set.
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

data class ActiveProfile(
    val familyMode: Boolean = true,
    val customPin: Boolean = false,
)

class ProfileViewModel(
    private val pinManager: PinManager,
) : BaseViewModel() {

    @JvmField
    val activeProfile: StateFlow<ActiveProfile> =
        combine(pinManager.familyMode, pinManager.pinStore) { family, custom -> ActiveProfile(family, custom) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ActiveProfile())
}
