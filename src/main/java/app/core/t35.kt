/*
 * Gives Java callers plain static forms of Kotlin extension and companion calls: reading a
 * composition local from a modifier node, making a modifier selectable, copying a Compose matrix
 * into an Android graphics matrix, rebuilding a media session token from a bundle, and writing an
 * error log line. Each call goes straight to its library, and the object keeps no state between
 * calls. The matrix copy overwrites the Android matrix passed in rather than returning a new one.
 */
package app.core

import android.util.Log
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.semantics.Role

/**
 * Shrunk name for CompositionLocalConsumerModifierNodeKt (R8 merged SelectableKt, the android Matrix
 * conversion and a log call in): hands on to them.
 */
object t35 {
    /** currentValueOf(local). */
    @JvmStatic
    fun <T> S(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick). */
    @JvmStatic
    @JvmName("U")
    fun U(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit,
    ): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role, onClick)

    /** android.graphics.Matrix.setFrom(Matrix(values)). */
    @JvmStatic
    fun V(matrix: android.graphics.Matrix, values: FloatArray) = matrix.setFrom(Matrix(values))

    /** SessionToken.fromBundle(bundle). */
    @JvmStatic
    fun B(bundle: android.os.Bundle): androidx.media3.session.SessionToken = androidx.media3.session.SessionToken.fromBundle(bundle)

    /** Log.e(tag, message, error). */
    @JvmStatic
    fun k(tag: String, message: String, error: Throwable?) {
        // Logs at error priority; a null error still logs the message.
        Log.e(tag, message, error)
    }
}
