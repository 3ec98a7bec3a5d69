// The category icons CategoryMatcher names on holders the first commit lacks (R8-merged icon getters), and the
// icon overrides it takes; each hands on to a Material icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Animation
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Landscape
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.material.icons.filled.TempleBuddhist
import androidx.compose.material.icons.filled.Tv
import androidx.compose.ui.graphics.vector.ImageVector

/** seriesIcon (series, shows, drama) and sportIcon (sport, games). */
object BitMixer {
    @JvmStatic fun seriesIcon(): ImageVector = Icons.Filled.Tv
    @JvmStatic fun sportIcon(): ImageVector = Icons.Filled.SportsSoccer
}

/** The anime and cartoon category icon. */
object AnimationIcons {
    @JvmStatic fun animationIcon(): ImageVector = Icons.Filled.Animation
}

/** The western category icon. */
object WesternIcons {
    @JvmStatic fun westernIcon(): ImageVector = Icons.Filled.Landscape
}

/** The Asian category icon. */
object AsianIcons {
    @JvmStatic fun asianIcon(): ImageVector = Icons.Filled.TempleBuddhist
}

/** The favourites category icon. */
object FavoriteIcons {
    @JvmStatic fun favoriteIcon(): ImageVector = Icons.Filled.Favorite
}

/** Icons a caller gives CategoryMatcher in place of its own for anime and cartoon categories (null keeps its own). */
class CategoryIconOverrides(
    @JvmField val animeIcon: ImageVector?,
    @JvmField val cartoonIcon: ImageVector?,
)
