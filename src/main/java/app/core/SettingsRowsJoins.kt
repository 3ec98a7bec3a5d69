// What the player's settings rows (SettingsItemContent, SettingsSurfaceContent) name that existed nowhere.
package app.core

import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Vector defaults as the settings rows' icon builders read them: the default stroke cap (StrokeCap.Butt). */
object ImageConstants {
    @JvmField val DEFAULT_STROKE: Int = 0
}

/** The settings rows' two-line track button (EpisodeComposables.TitleWithSubtitle, no focus requester) from Java's call. */
internal fun trackRowButton(
    title: String, subtitle: String?, icon: androidx.compose.ui.graphics.vector.ImageVector?, selected: Boolean,
    onClick: Function0<*>, composer: androidx.compose.runtime.Composer,
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        EpisodeComposables.TitleWithSubtitle(title, subtitle, icon, selected, null) { onClick.invoke() }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** A row's vertical alignment (SettingsSurfaceContent's centerVertically). */
class VerticalAlignment(alignment: androidx.compose.ui.Alignment.Vertical) : androidx.compose.ui.Alignment.Vertical by alignment

/** The emit check the settings row runs on each node: like ShapeSpec, Compose 1.8.2 has none, so it checks nothing. */
class StyleAction private constructor() : (Any?) -> Unit {
    override fun invoke(node: Any?) {}

    companion object {
        @JvmField val NONE = StyleAction()
    }
}

/** modifier.clip(shape). */
object Clipping {
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)
}

/** The settings row's badge: a star icon of [size] dp in the accent colour. */
object BadgeIcon {
    @JvmStatic
    fun show(
        modifier: androidx.compose.ui.Modifier?, size: Int, @Suppress("UNUSED_PARAMETER") iconSize: Int, composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = IconView.draw(
        androidx.compose.material.icons.Icons.Filled.Star, null, Sizing.size(modifier ?: androidx.compose.ui.Modifier, size),
        AccentColors.accent(composer), composer, 0, 0,
    )
}

/** RoundedCornerShape by its four corners in dp (Shapes' roundedCorners and rounded). */
object RowShapes {
    @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): androidx.compose.ui.graphics.Shape =
        androidx.compose.foundation.shape.RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
