package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Shrunk name for CompositionLocalsKt: hands on to LocalDensity. */
object vr0 {
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
}
