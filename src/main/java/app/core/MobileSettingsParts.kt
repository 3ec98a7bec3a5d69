// The mobile settings cards' parts (SettingsContent) that the first commit names but has no body for, written from those
// calls: the cards' click actions (IndexedAction, AccentAction), the grouped string reads (GroupStrings, StringStuff) and
// the overview card's receiver block. The rows themselves are Logger3's.
@file:JvmName("MobileSettingsParts")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velranix.app.R
import com.velranix.app.core.receiver.ReceiverStreamState

/**
 * A card row's click with the card's setter ([onAction]): kinds 5 and 6 are the reduce-motion rows (on, off); 10, 11 and
 * 12 are the overview card's account row, receiver block and appearance row, which open their group.
 */
class IndexedAction(private val kind: Int, private val onAction: (Any?) -> Any?) : Func0 {
    override fun invoke(): Any? {
        when (kind) {
            5 -> onAction(true)
            6 -> onAction(false)
            10 -> onAction(MobileSettingsGroup.ACCOUNT)
            11 -> onAction(MobileSettingsGroup.RECEIVER)
            12 -> onAction(MobileSettingsGroup.APPEARANCE)
            else -> throw IllegalArgumentException("IndexedAction kind $kind")
        }
        return Unit
    }
}

/** The accent card's row click (kind 0): the row's accent colour goes to the card's setter. */
class AccentAction(private val onAction: (Any?) -> Any?, private val accent: AccentColor, private val kind: Int) : Func0 {
    override fun invoke(): Any? {
        onAction(accent)
        return Unit
    }
}

/** A string resource read inside its own replace group ([key]): ComposeHelpers' grouped read, under the cards' names. */
object GroupStrings {
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, resId: Int, reader: Composer, unused: Boolean): String =
        ComposeHelpers.groupedStringResource(composer, key, resId, reader, unused)

    @JvmStatic
    fun stringInKeyedGroup(composer: Composer, key: Int, resId: Int, reader: Composer, unused: Boolean): String =
        ComposeHelpers.groupedStringResource(composer, key, resId, reader, unused)
}

/** A tab's label (its title), as the start screen card names the tabs it has no string of its own for: SettingsLabels'. */
object StringStuff {
    @JvmStatic
    fun navLabel(tab: NavItemType, composer: Composer): String = SettingsLabels.startupTabLabel(tab, composer)
}

/**
 * The overview card's receiver block: the receiver's headline and its state (not available, starting, on air with
 * the channel, standby while its switch is on, off); a click runs [onAction] (the card opens the receiver's group).
 * [streamState] and [startedAt] are the hub's live details, which this plain block does not show.
 */
@Composable
fun ReceiverHub(
    enabled: Boolean, available: Boolean, active: Boolean, autoStart: Boolean, loading: Boolean,
    @Suppress("UNUSED_PARAMETER") streamState: ReceiverStreamState?, channelName: String?,
    @Suppress("UNUSED_PARAMETER") startedAt: Long, onAction: () -> Unit, modifier: Modifier?,
) {
    val status = when {
        !available -> stringResource(R.string.receiver_hub_status_locked)
        loading -> stringResource(R.string.receiver_hub_status_starting)
        active -> channelName ?: stringResource(R.string.receiver_hub_status_on_air)
        enabled || autoStart -> stringResource(R.string.receiver_hub_status_standby)
        else -> stringResource(R.string.receiver_hub_status_off)
    }
    Column((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onAction).padding(horizontal = 18.dp, vertical = 12.dp)) {
        Text(stringResource(R.string.receiver_hub_headline), fontSize = 15.sp)
        Text(status, fontSize = 12.sp, color = Color(0xB3FFFFFF))
    }
}
