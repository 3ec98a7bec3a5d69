// Readable alias of the Compose Composer used by the Kotlin files of app.core, with its members
// under the names those files call: each hands on to the real androidx.compose.runtime.Composer API.
@file:OptIn(InternalComposeApi::class)

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

typealias UiComposer = Composer

fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.isInserting(): Boolean = inserting
fun Composer.isSkipping(): Boolean = skipping
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.currentLocals() = currentCompositionLocalMap
fun Composer.currentLocalMap() = currentCompositionLocalMap
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
