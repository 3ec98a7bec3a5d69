// What MainScreenContent's root kind names and the first commit lacks: LanguageProvider.ProvideLanguage and the themed
// content ContentLambda5, written from that kind's call and from the theme locals the build has (e77).
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.velranix.app.presentation.MainActivity

/** The language around the app's content: English is the only Language (MainActivity's base context is "en"). */
object LanguageProvider {
    @JvmStatic
    fun ProvideLanguage(@Suppress("UNUSED_PARAMETER") language: Language, content: Function2<Composer, Int, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        content.invoke(composer, 0)
    }
}

/**
 * The themed main content: the accent chosen in the settings (theme) is provided as e77.accent, around MainScreenContent
 * kind 0 (TV) or 1 (phone). The theme mode, text scale, font and high-contrast settings are carried as the root kind
 * hands them on; no part of the build draws with them.
 */
class ContentLambda5(
    private val isTv: Boolean,
    private val theme: State<*>,
    private val activity: MainActivity,
    @Suppress("unused") private val contrast: State<*>,
    @Suppress("unused") private val textScale: State<*>,
    @Suppress("unused") private val fontFamily: State<*>,
    @Suppress("unused") private val highContrast: State<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(e77.accent provides e77.accentOf((theme.value as? AccentColor)?.name)) {
                MainScreenContent(activity, if (isTv) 0 else 1).invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
