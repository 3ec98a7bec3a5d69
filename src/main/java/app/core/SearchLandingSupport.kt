// The search landing's (SearchScreenKt2) library steps whose arguments are Compose inline classes (Dp, Color): hand on to Compose.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Radio
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border

/** BorderStroke(width.dp, color) and tv-material's Border(stroke, inset, shape) (mask bit 2: inset 0.dp). */
object Borders {
    @JvmStatic fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
    @JvmStatic fun stroke(width: Int, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
    @JvmStatic fun spec(stroke: BorderStroke, shape: Shape, @Suppress("UNUSED_PARAMETER") mask: Int): Border = Border(stroke, 0.dp, shape)
}

/** The landing's category icons. */
object ComposedIcons {
    @JvmStatic fun radio(@Suppress("UNUSED_PARAMETER") composer: Composer): ImageVector = Icons.Filled.Radio
}

object StaticIcons {
    @JvmStatic fun liveTv(): ImageVector = Icons.Filled.LiveTv
}

/** Icons.Filled.Movie (the landing's movies card). */
object LandingIcons {
    @JvmStatic fun movies(): ImageVector = Icons.Filled.Movie
}
