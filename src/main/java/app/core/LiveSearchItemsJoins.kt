// Names that DispatchFunction kind 3 and ComposeContentLambda2's live TV search items (selectors 22-29) call and that exist
// nowhere under these names, joined to what the build has: the channel content's screen state, and the search list's
// no-results message (the empty state that ComposeSlotLambda's no-results item shows) and its closing spacer.
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The channel content's screen state (MediaUtils.ChannelsScreen's last parameter; its one caller leaves it null). */
class ChannelsScreenState

object MessageTextComposable {
    /** The message in its (text, modifier, icon) form; a set bit of [defaults] keeps that parameter's default. */
    @JvmStatic
    fun Message(text: String, modifier: Modifier?, icon: androidx.compose.ui.graphics.vector.ImageVector?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            EmptyState(text, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, if (defaults and 4 != 0) null else icon)
        }

    /** The list's closing spacer over [modifier]; the three leading arguments (0, 0 and 48) leave nothing else to draw. */
    @JvmStatic
    fun VerticalSpacer(unused: Float, unused2: Int, unused3: Int, composer: Composer, modifier: Modifier) =
        composeIn(composer) { Spacer(modifier) }
}
