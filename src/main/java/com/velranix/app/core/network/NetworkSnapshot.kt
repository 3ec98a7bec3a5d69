/*
 * Immutable view of the active network; defaults describe having no usable network.
 */
package com.velranix.app.core.network

import app.core.NetworkType

data class NetworkSnapshot(
    val isOnline: Boolean = false,
    val networkClass: NetworkType = NetworkType.UNKNOWN,
    val metered: Boolean = false,
    val roaming: Boolean = false
)
