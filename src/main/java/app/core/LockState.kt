package app.core

/** PinManager's lockout state after too many wrong PIN entries (shown by the settings screen). */
data class LockState(val isLocked: Boolean)
