package app.core

/** A custom tab name kept by PinManager: the tab key and the name shown for it. */
data class CategoryEntry(val key: String, val name: String)
