// The staff page file's live-TV tutorial chooser (StaffScreenKt.ChoiceTutorial / ChoiceItem): the names it calls that
// exist nowhere, written from its body.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.focus.FocusRequester

/** The app's accent (e77.accent) boxed as ColorValue wherever it is read (ContentColors.Local). */
fun accentAsColorValue(): ProvidableCompositionLocal<ColorValue> =
    compositionLocalWithComputedDefaultOf { ColorValue(e77.accent.currentValue.value.toLong()) }

/** One option of the tutorial chooser: its label and its value, both string resource ids. */
class ChoiceEntry(@JvmField val label: Int, @JvmField val value: Int)

/** An option row's click: hands the row's option to the chooser's onChoiceSelected. */
class ChoiceSelectAction(private val onChoiceSelected: Function1<Any?, Any?>, private val row: ChoiceEntry) : Callback0 {
    override fun invoke() {
        onChoiceSelected.invoke(row)
    }
}

/**
 * The chooser's LaunchedEffect block (kind 3), keyed on the option count and isFocused: while the chooser has the
 * focus, the first option's row takes it.
 */
class FocusFirstEffect(
    private val kind: Int, private val options: List<*>, private val focusRequesters: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?, private val isFocused: Boolean,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (isFocused && options.isNotEmpty()) {
            (focusRequesters.firstOrNull() as FocusRequester?)?.requestFocus()
        }
        return kotlin.Unit
    }
}

/** ChoiceTutorial's restart block. */
class ChoiceTutorialLambda(
    private val options: List<*>, private val isFocused: Boolean, private val onChoiceSelected: Function1<Any?, Any?>,
    private val modifier: Modifier2, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        StaffScreenKt.ChoiceTutorial(options, isFocused, onChoiceSelected, modifier, composer,
            RuntimeHelpers.updateChangedFlags(changed or 1))
    }
}

/** The index counter of a forEachIndexed loop ran past Int.MAX_VALUE. */
object IndexChecks {
    @JvmStatic fun throwOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
