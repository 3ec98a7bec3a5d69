// The names TrackSelectionContent (the player settings list's placements) imports from here, shadowing app.core's
// own names of them in that file only: its rows' composable lambdas, its focus target and its decoder-mode list.
package app.core.compose

import androidx.compose.ui.focus.FocusRequester
import app.core.VideoDecoderModeList
import app.core.ContentSlot

/** A row's composable lambda ([key], [block], tracked): the ComposableLambdaImpl the lazy list's item/items run. */
class ComposableContent(key: Int, block: Any, tracked: Boolean) :
    Function3<Any?, Any?, Any?, Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    private val slot = ContentSlot(key, block, tracked)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = slot.invoke(scope, composer, changed)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = slot.invoke(scope, index, composer, changed)
}

/** The focus requester the settings list's start row takes. */
class FocusRequesterTarget(@JvmField val requester: FocusRequester)

/** The decoder modes as the aspect placement lists them. */
object VideoDecoderMode {
    @JvmField
    val ENTRIES: VideoDecoderModeList = VideoDecoderModeList(app.core.VideoDecoderMode.ENTRIES)
}
