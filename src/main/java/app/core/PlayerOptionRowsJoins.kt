// What the player's subtitle style rows (SubtitleOptionContent) name that exists nowhere, written from their calls: the
// language composition local they read, the pick each row remembers (SelectOptionCallback) and the row they draw
// (SettingsRouter.settingOption: the settings row in the row's modifier); and the decoder-mode and tunneling choice lists'
// (SettingsChoiceContent) pick and clicks (OneArgFunction, ModeSelectAction, BooleanSelectAction).
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/** The app's language as a composition local (LocaleCompositionKt.LocalLanguage): the language tag, empty for the system's. */
object LocaleCompositionKt {
    @JvmField
    val LocalLanguage: ProvidableCompositionLocal<String> = staticCompositionLocalOf { "" }
}

/** A style row's click: hands its item to the row list's pick; [tag] tells the list apart (20 colour, 21 size, 22 background). */
class SelectOptionCallback(
    private val onSelect: Function1<Any?, Any?>,
    @JvmField val tag: Int,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() {
        onSelect(item)
    }
}

/** One choice of a settings option list: its label and note as a settings row, selected or not, in [modifier]. */
@Composable
fun SettingOption(
    text: String, note: String?, selected: Boolean, focusRequester: FocusRequester?,
    onClick: () -> Unit, onBack: (() -> Unit)?, modifier: Modifier,
) {
    Box(modifier) {
        SettingsItem(text, note, null, selected, focusRequester, onClick, onBack, null)
    }
}

/** Kotlin's one-argument function under the name the player settings' choice lists take their pick by. */
interface OneArgFunction : (Any?) -> Any?

/** A choice's click (SettingsChoiceContent kind 0, a decoder mode): hands the value to the pick and keeps it as the selected one. */
open class ModeSelectAction(
    private val onSelect: OneArgFunction,
    private val value: Any?,
    private val selectedMode: MutableState<Any?>,
    @JvmField val kind: Int,
) : NoArgFunction {
    override fun invoke(): Any? {
        onSelect(value)
        selectedMode.value = value
        return Unit
    }
}

/** An on/off choice's click (SettingsChoiceContent kind 1): the same pick with a Boolean. */
class BooleanSelectAction(onSelect: OneArgFunction, value: Boolean, selectedMode: MutableState<Any?>, kind: Int) :
    ModeSelectAction(onSelect, value, selectedMode, kind)
