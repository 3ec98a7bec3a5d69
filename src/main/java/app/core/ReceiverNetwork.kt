// The device's LAN address as the receiver code asks for it (Context extension handing on to UiHelpers).
package app.core

import android.content.Context

/** The device's IPv4 address on the local network, or null without one (UiHelpers.getLocalIpAddress). */
fun Context.getLocalIpAddress(): String? = UiHelpers.getLocalIpAddress(this)
