// The LAN receiver hub's parts that ReceiverHubKt names and the first commit lacks, written from its calls: the activity
// bars' draw block (ActivityBarsDrawer: five bars, each scaled by its own pulsing value while the receiver is active) and the
// restart lambdas of its composables (RestartGroupLambda kind 2 the activity bars, its five-argument form the status chip;
// StatRowRestartLambda; ReceiverHubRestartLambda). The bars' spacing and corner radius are inferred.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.velranix.app.core.receiver.ReceiverStreamState

/** Draws the activity bars: while [active] each bar's height follows its scale in [onColor], otherwise low bars in [offColor]. */
class ActivityBarsDrawer(
    private val barScales: List<*>,
    private val active: Boolean,
    private val onColor: Long,
    private val offColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val count = barScales.size
        if (count == 0) return
        val gap = scope.size.width / (count * 3f)
        val barWidth = (scope.size.width - gap * (count - 1)) / count
        val color = Color((if (active) onColor else offColor).toULong())
        barScales.forEachIndexed { index, scale ->
            val fraction = if (active) ((scale as State<*>).value as Number).toFloat() else 0.25f
            val height = scope.size.height * fraction
            scope.drawRoundRect(
                color, Offset(index * (barWidth + gap), scope.size.height - height), Size(barWidth, height),
                CornerRadius(barWidth / 2f, barWidth / 2f),
            )
        }
    }
}

/**
 * Restarts ReceiverHubKt.showActivityBars (kind 2), OffsetUtil.actionButton (kind 4: the TV inbox detail's button, its
 * text, action and focus target; its second flags word kept in [firstColor]) or, in its five-argument form, showStatusChip.
 */
class RestartGroupLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val firstColor: Long,
    private val secondColor: Long,
    private val last: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    constructor(active: Boolean, onColor: Long, offColor: Long, modifier: Modifier, changed: Int, kind: Int) :
        this(kind, active, onColor, offColor, modifier, changed)

    constructor(text: String, statusColor: Long, textColor: Long, active: Boolean, changed: Int) :
        this(0, text, statusColor, textColor, active, changed)

    constructor(text: String, onClick: Function0<*>, target: app.core.compose.FocusRequesterTarget?, changed: Int, changed1: Int, kind: Int) :
        this(kind, text, changed1.toLong(), 0L, Pair(onClick, target), changed)

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = Intrinsics.updateChangedFlags(changed or 1)
        when (kind) {
            2 -> ReceiverHubKt.showActivityBars(first as Boolean, firstColor, secondColor, last as Modifier, composer, flags)
            4 -> {
                val (onClick, target) = last as Pair<*, *>
                OffsetUtil.actionButton(first as String, onClick as Function0<*>, target as app.core.compose.FocusRequesterTarget?, composer, flags, firstColor.toInt())
            }
            else -> ReceiverHubKt.showStatusChip(first as String, firstColor, secondColor, last as Boolean, composer, flags)
        }
    }
}

/** Restarts ReceiverHubKt.showStatRow. */
class StatRowRestartLambda(
    private val label: String,
    private val value: String,
    private val valueColor: Long,
    private val labelColor: Long,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ReceiverHubKt.showStatRow(label, value, valueColor, labelColor, modifier, composer, Intrinsics.updateChangedFlags(changed or 1))
}

/** Restarts ReceiverHubKt.showReceiverHub. */
class ReceiverHubRestartLambda(
    private val hasReceiver: Boolean,
    private val standby: Boolean,
    private val wasPaired: Boolean,
    private val isUnlocked: Boolean,
    private val isPremium: Boolean,
    private val streamState: ReceiverStreamState,
    private val channelName: String?,
    private val receiverConnectedAtMillis: Long,
    private val glassTextColor: Long,
    private val glassAccent: Long,
    private val glassSurface: Long,
    private val isHighContrast: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ReceiverHubKt.showReceiverHub(hasReceiver, standby, wasPaired, isUnlocked, isPremium, streamState, channelName,
            receiverConnectedAtMillis, glassTextColor, glassAccent, glassSurface, isHighContrast, composer,
            Intrinsics.updateChangedFlags(changed or 1))
}
