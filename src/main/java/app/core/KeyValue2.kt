package app.core

/** Renamed kotlin.Pair, as the Kotlin files use it (the Java files use kotlin.Pair itself). */
typealias KeyValue2 = Pair<Any?, Any?>
