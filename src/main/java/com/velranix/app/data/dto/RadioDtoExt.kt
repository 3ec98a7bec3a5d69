@file:JvmName("RadioDtoExt")

package com.velranix.app.data.dto

/** Kotlin entry point to RadioDtoKt.toRadioDto (Java) as an extension. */
fun RadioApiStation.toRadioDto(): RadioDto = RadioDtoKt.toRadioDto(this)
