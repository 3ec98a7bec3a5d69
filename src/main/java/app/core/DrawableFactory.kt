package app.core

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SmartDisplay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import coil3.Image
import coil3.asImage

/**
 * Readable merged holder (R8 put key-event getters, AnimatedVisibility, coil's asImage, addSuppressed and an app
 * static into one class): each member hands on to the library. Open, because app classes extend it.
 */
open class DrawableFactory {
    companion object {
        /**
         * A slider drag's value reaches its second listener (SliderLambda kind 0, written from that call): [value] is the
         * dragged fraction of [length], handed on as that part of it; [dragging] stays set while the drag runs.
         */
        @JvmStatic fun notifyValueChange(listener: Function1<Any?, Any?>, length: Long, dragging: androidx.compose.runtime.MutableState<*>, value: Float) {
            listener((value * length).toLong())
        }

        /** Server clock minus device clock, in seconds (kept by ServerTimeInterceptor). */
        @JvmField var serverTimeOffset: Long = 0L

        /** KeyEvent.type (KeyEventType value: KeyDown = 2, KeyUp = 1). */
        @JvmStatic fun eventType(event: android.view.KeyEvent): Int = typeOf(event)
        @JvmStatic fun keyEventType(event: android.view.KeyEvent): Int = typeOf(event)
        @JvmStatic fun actionOf(event: android.view.KeyEvent): Int = typeOf(event)
        @JvmStatic fun getAction(event: android.view.KeyEvent): Int = typeOf(event)

        private fun typeOf(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
            KeyEventType.KeyDown -> 2
            KeyEventType.KeyUp -> 1
            else -> 0
        }

        /** KeyEvent.key as its packed Long. */
        @JvmStatic fun keyOf(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode

        /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
        @JvmStatic @Composable
        fun animatedVisibility(
            visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String? = null,
            content: @Composable AnimatedVisibilityScope.() -> Unit,
        ) = AnimatedVisibility(visible, modifier ?: Modifier, enter ?: EnterTransition.None, exit ?: ExitTransition.None,
            label ?: "AnimatedVisibility", content)

        /** The same with a Java-built composable lambda as content (ThemedContentLambda: rememberLambda's result). */
        @JvmStatic @Composable
        fun animatedVisibility(
            visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String? = null,
            content: androidx.compose.runtime.internal.ComposableLambda,
        ) = AnimatedVisibility(visible, modifier ?: Modifier, enter ?: EnterTransition.None, exit ?: ExitTransition.None,
            label ?: "AnimatedVisibility") { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

        /** coil3 Drawable.asImage(). */
        @JvmStatic fun toRenderable(drawable: Drawable): Image = drawable.asImage()

        /** Icons.Filled.SmartDisplay (the "Show player" button). */
        @JvmStatic fun getIcon(): IconVector = IconVector(Icons.Filled.SmartDisplay)

        /** Throwable.addSuppressed. */
        @JvmStatic fun addSuppressedInfo(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)

        /** The player route's playback gate (playbackGate): true when the title may play now. */
        @JvmStatic @Composable
        fun shouldShowContent(contentId: String, contentType: String, navController: androidx.navigation.NavController,
            starter: PlaybackSessionStarter, delayMs: Long): Boolean = playbackGate(contentId, contentType, navController, starter)
    }
}
