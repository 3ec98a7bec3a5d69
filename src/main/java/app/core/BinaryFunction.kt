package app.core

/** Shrunk name for kotlin Function2 (two-argument lambdas, composable content blocks). */
typealias BinaryFunction = Function2<Any?, Any?, Any?>
