@file:JvmName("CategoryDtoExt")

package com.velranix.app.core.network

/** Kotlin entry point to ApiServiceKt.displayName (Java) as an extension. */
fun CategoryDto.displayName(): String = ApiServiceKt.displayName(this)
