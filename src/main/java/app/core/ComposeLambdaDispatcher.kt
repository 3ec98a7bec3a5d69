package app.core

import kotlin.math.roundToLong
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.sqlite.SQLiteStatement

// Shared function body; [caseId] selects which lambda it stands for.
class ComposeLambdaDispatcher(val caseId: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // caseId picks the lambda, and value must have that case's type or the cast throws.
        return when (caseId) {
            // 0 to 4 (the text field's delete-surrounding-text key commands on its prepared selection) and 5 (a
            // saved orientation/position restore) were copies of Compose foundation internals that the app doesn't
            // build: they stay out.
            6 -> {
                // The main frame's navigation bar brand text (its only caller) applies it as a semantics block
                // (th7.Q): the brand is marked disabled.
                val w = value as SemanticsPropertyReceiver
                w.disabled()
                Unit
            }
            7 -> {
                val layer = value as LayerScope
                layer.setClip(false)
                Unit
            }
            8 -> {
                (value as SQLiteStatement).step()
            }
            // 9 (an animation transition's seek-position observer) was a Compose animation internal: it stays out.
            10 -> {
                (value as () -> Any?).invoke()
                Unit
            }
            11 -> {
                val v = value as SQLiteStatement
                val idxs = ArrayList<Int>()
                // Reads rows until readStringAt returns false, collecting column 0 of each row
                // truncated to Int. No rows give an empty list.
                while (v.step()) {
                    val idx = v.getLong(0).toInt()
                    idxs.add(idx)
                }
                idxs
            }
            12 -> {
                val w = value as FocusProperties
                // Installs case 13, which marks every focus change as cancelled.
                // (FocusProperties.onExit: focus can't leave the group, as the staff screen's focusGroup keeps it.)
                w.onExit = ComposeLambdaDispatcher(13) as FocusEnterExitScope.() -> Unit
                Unit
            }
            13 -> {
                val scope = value as FocusEnterExitScope
                scope.cancelFocusChange()
                Unit
            }
            14 -> {
                val w = value as FocusProperties
                w.onExit = ComposeLambdaDispatcher(15) as FocusEnterExitScope.() -> Unit
                Unit
            }
            15 -> {
                val scope = value as FocusEnterExitScope
                scope.cancelFocusChange()
                Unit
            }
            16 -> {
                val layer = value as LayerScope
                layer.setClip(false)
                Unit
            }
            17 -> {
                (value as Int).unaryMinus()
            }
            18 -> {
                (value as Int).unaryMinus() / 3
            }
            19 -> {
                (value as Int).unaryMinus()
            }
            20 -> {
                (value as Int) / 3
            }
            21 -> {
                (value as Int) / 3
            }
            22 -> (value as Int) / 2
            23 -> {
                value as AnimatedContentTransitionScope<*>
                ContentTransform(
                    NavAnimations.fadeIn(AnimationSpecs.high(200, 0, null, 6), 2),
                    NavAnimations.fadeOut(
                        AnimationSpecs.high(
                            150,
                            0,
                            null,
                            6
                        ), 2
                    )
                )
            }
            // Origin placement enters with case 18 and exits with case 20. Any other placement
            // uses the mirrored 25 and 26.
            // 24 (the same slide-and-fade chosen by a placement no app class holds) is built by no caller: it stays out.
            25 -> (value as Int) / 3
            26 -> (value as Int).unaryMinus() / 3
            27 -> {
                val layer = value as LayerScope
                layer.setClip(false)
                Unit
            }
            // 28 and the default (a Float-wrapping value from the library's side) are built by no caller: they stay out.
            else -> throw IllegalStateException("ComposeLambdaDispatcher case " + caseId)
        }
    }
}
