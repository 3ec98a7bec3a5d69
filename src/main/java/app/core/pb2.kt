package app.core

import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineExceptionHandler

/** Shrunk name for Alignment.Companion's constants (R8 merged other statics in): hands on to them. */
object pb2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.TopCenter
    @JvmField val u: Alignment = Alignment.TopStart
    @JvmField val v: Alignment = Alignment.TopCenter
    @JvmField val w: Alignment = Alignment.TopEnd
    @JvmField val x: Alignment = Alignment.CenterStart
    @JvmField val y: Alignment = Alignment.Center
    @JvmField val z: Alignment = Alignment.CenterEnd
    @JvmField val A: Alignment = Alignment.BottomStart
    @JvmField val B: Alignment = Alignment.BottomCenter
    @JvmField val C: Alignment = Alignment.BottomEnd
    @JvmField val D: Alignment.Vertical = Alignment.Top
    @JvmField val E: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val F: Alignment.Vertical = Alignment.Bottom
    @JvmField val G: Alignment.Horizontal = Alignment.Start
    @JvmField val H: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val I: Alignment.Horizontal = Alignment.End

    /** CoroutineExceptionHandler.Key. */
    @JvmField val R: CoroutineExceptionHandler.Key = CoroutineExceptionHandler.Key
}
