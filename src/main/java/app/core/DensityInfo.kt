package app.core

import androidx.compose.ui.unit.Density

/** Shrunk name for androidx.compose.ui.unit.Density. */
typealias DensityInfo = Density
