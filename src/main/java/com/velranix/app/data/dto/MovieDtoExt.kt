@file:JvmName("MovieDtoExt")

package com.velranix.app.data.dto

/** Kotlin entry points to MovieDtoKt.sanitizedPlot (Java): as an extension and as a plain call. */
fun String?.sanitizedPlot(): String? = MovieDtoKt.sanitizedPlot(this)

@JvmName("sanitizedPlotOf")
fun sanitizedPlot(text: String?): String? = MovieDtoKt.sanitizedPlot(text)
