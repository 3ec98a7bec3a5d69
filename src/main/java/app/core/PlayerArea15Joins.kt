// What the player's settings rows (SettingsItemContent) name that existed nowhere.
package app.core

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
