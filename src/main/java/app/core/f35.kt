package app.core

/** Shrunk name for kotlin.Pair, as the Kotlin files use it (the Java files use kotlin.Pair itself). */
typealias f35 = Pair<Any?, Any?>
