// The receiver console's missing parts (ReceiverConsoleKt): its palette, its draw blocks, its content and the restart lambdas of its composables.
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.velranix.app.core.receiver.ReceiverStreamState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Palette values hold the packed bits of a Compose Color. toULong reinterprets them unchanged, so
 * a plain ARGB number stored here would not give the intended colour.
 */
private fun asColor(value: Long): Color = Color(value.toULong())

/** The console's colours (ReceiverConsoleKt.receiverPalette in the dark, else built from the colour scheme). */
class ReceiverPalette(
    @JvmField val backdrop: Long,
    @JvmField val panel: Long,
    @JvmField val surface: Long,
    @JvmField val primaryText: Long,
    @JvmField val secondary: Long,
    @JvmField val track: Long,
    @JvmField val fan: Long,
    @JvmField val border: Long,
    @JvmField val buttonStart: Long,
    @JvmField val buttonEnd: Long,
    @JvmField val divider: Long,
)

/** Animation specs the console's Java form builds (its em2: an infinite repeat started at an offset). */
object ConsoleSpecs {
    /** infiniteRepeatable([animation], [repeatMode]) started [offsetMillis] into the cycle (negative: ahead). */
    @JvmStatic
    fun offsetRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, offsetMillis: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, repeatMode, StartOffset(offsetMillis))
}

/** drawBackdrop's canvas: the backdrop colour, with a faint scan line moving down while enabled. */
class BackdropLambda(
    private val backdropColor: Long,
    private val enabled: Boolean,
    private val color: Long,
    private val scan: State<Float>,
) : (DrawScope) -> Unit {
    /**
     * The plain fill is painted first, and the scan band and line go on top of it.
     */
    override fun invoke(scope: DrawScope) {
        scope.drawRect(asColor(backdropColor))
        if (enabled) {
            // The scan value scales the height. On a 400 px canvas, a value of 0.5 gives y = 200,
            // and the band runs from 188 to 212.
            val y = scan.value * scope.size.height
            // This is a 24 px band centred on the scan line at 8% alpha.
            scope.drawRect(
                asColor(color).copy(alpha = 0.08f),
                topLeft = Offset(0f, y - 12f),
                size = Size(scope.size.width, 24f),
            )
            // The line itself is drawn at 25% alpha, brighter than the band around it.
            scope.drawLine(asColor(color).copy(alpha = 0.25f), Offset(0f, y), Offset(scope.size.width, y), strokeWidth = 1.5f)
        }
    }
}

/** drawFan's canvas: a disc in the palette's fan colour with three blades in [color] (the modifier rotates it). */
class FanRotation(private val color: Long, private val fanColor: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Half the shorter side keeps the disc inside a non-square canvas.
        val radius = scope.size.minDimension / 2f
        scope.drawCircle(asColor(fanColor), radius)
        for (blade in 0 until 3) {
            // Each blade is a 60° filled wedge starting at 0°, 120° or 240°, leaving 60° gaps. The
            // arc spans the whole canvas size, so on a non-square canvas the wedges are
            // elliptical.
            scope.drawArc(asColor(color), blade * 120f, 60f, true, size = scope.size)
        }
        // A small circle at 22% of the radius covers the point where the three wedges meet.
        scope.drawCircle(asColor(fanColor), radius * 0.22f)
    }
}

/** drawRadar's canvas: range rings, three pulses spreading out and the sweep, while enabled. */
class RadarRingLambda(
    private val palette: ReceiverPalette,
    private val enabled: Boolean,
    private val color: Long,
    private val sweep: State<Float>,
    private val ring1: State<Float>,
    private val ring2: State<Float>,
    private val ring3: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The radius comes from the shorter side, so rings and pulses fit either way round.
        val radius = scope.size.minDimension / 2f
        val tint = asColor(color)
        // Range rings sit at one, two and three thirds of the radius. They are drawn whether or
        // not the radar is enabled.
        for (step in 1..3) {
            scope.drawCircle(asColor(palette.border), radius * step / 3f, style = Stroke(1f))
        }
        // When disabled, only the static rings are shown.
        if (!enabled) return
        for (ring in listOf(ring1, ring2, ring3)) {
            val progress = ring.value
            // A pulse grows as it fades. Progress 0.5 gives half the radius at alpha 0.25, and
            // progress 1 gives full radius at alpha 0, which is invisible.
            scope.drawCircle(tint.copy(alpha = (1f - progress) * 0.5f), radius * progress, style = Stroke(2f))
        }
        // The sweep is a 40° wedge trailing the sweep angle. A value of 90 fills 50° to 90°.
        scope.drawArc(tint.copy(alpha = 0.22f), sweep.value - 40f, 40f, true)
    }
}

/** drawReceiverConsole's body: the card, the radar, the stream line, the metrics and the power button on the backdrop. */
class BroadcastStatusContent(
    private val palette: ReceiverPalette,
    private val statusColor: Long,
    private val glow: State<Float>,
    private val breathe: State<Float>,
    private val enabled: Boolean,
    private val state: ReceiverState,
    private val title: String?,
    private val startedAt: Long,
    private val onToggle: Function1<*, *>,
    private val progress: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the group is
        // skipped and the previous content stays.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Body is composed inside the composer passed to invoke.
        composeIn(composer) { Body() }
    }

    @Composable
    private fun Body() {
        val composer = currentComposer
        val tint = asColor(statusColor)
        // The border alpha follows glow: 0 gives 0.12, and 1 gives 0.42. The clip and the border
        // share one shape so they line up.
        Box(
            Modifier
                .fillMaxWidth()
                .clip(ReceiverConsoleKt.radius)
                .border(1.dp, tint.copy(alpha = 0.12f + 0.3f * glow.value), ReceiverConsoleKt.radius),
        ) {
            // matchParentSize makes the backdrop take the Box's size from the column without
            // enlarging it.
            ReceiverConsoleKt.drawBackdrop(0, statusColor, composer, Modifier.matchParentSize(), enabled)
            Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Reading breathe.value here recomposes the card each time the breathing value
                // changes.
                ReceiverConsoleKt.drawConsoleCard(state, statusColor, breathe.value, composer, 0)
                Spacer(Modifier.height(16.dp))
                // The radar's second flag is true only while the state is ON_AIR.
                ReceiverConsoleKt.drawRadar(enabled, state == ReceiverState.ON_AIR, statusColor, composer, 0)
                // The stream line appears only for a non-blank title while ON_AIR or LINKING. For
                // any other state it is left out, even when a title is set.
                if (!title.isNullOrBlank() && (state == ReceiverState.ON_AIR || state == ReceiverState.LINKING)) {
                    ReceiverConsoleKt.drawStatusLine(title, state, statusColor, progress, composer, 0)
                }
                Spacer(Modifier.height(14.dp))
                // The metrics get startedAt so they can derive uptime from it.
                ReceiverConsoleKt.drawMetrics(state, statusColor, startedAt, composer, 0)
                Spacer(Modifier.height(18.dp))
                // The button receives the same onToggle and breathe pulse used elsewhere in the
                // card.
                ReceiverConsoleKt.drawPowerButton(enabled, statusColor, breathe.value, onToggle, composer, 0)
            }
        }
    }
}

/** A metric row's icon: the cooling fan, spinning fast while on air (kinds of the other rows: ColorSwitchContent). */
class CoolingLambda(
    private val color: Long,
    private val secondary: Long,
    private val active: Boolean,
    private val onAir: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This uses the same skip test as the console body: when unchanged and skipping is
        // allowed, nothing is recomposed.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An active fan is drawn in the status colour, otherwise in the secondary colour. onAir is
        // forwarded as the fast flag.
        ReceiverConsoleKt.drawFan(active, onAir, if (active) color else secondary, composer, 0)
    }
}

/** The stream line's link progress, shown (AnimatedVisibility content) while linking. */
class StatusLineLambda(private val progress: Int, private val kind: Int, private val color: Long) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The percentage is clamped and turned into a fraction: 150 gives 1.0, −5 gives 0 and 42
        // gives 0.42.
        ReceiverConsoleKt.drawLinkProgress(
            progress.coerceIn(0, 100) / 100f, 0, color, composer, Modifier.padding(top = 10.dp),
        )
    }
}

/** The power button's click: asks for the opposite of [enabled]. */
class PowerButtonUpdate(private val onToggle: Function1<Any?, *>, private val enabled: Boolean, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        // Each click sends the negation of the enabled value captured when this lambda was built.
        // A newer state only arrives once the lambda is rebuilt.
        onToggle.invoke(!enabled)
    }
}

/**
 * Keeps the console's uptime clock current: while [active], [clock] is set to the wall time once a
 * second (kind 0: the console's metrics; kind 1: the receiver hub's connection time).
 */
class UptimeTicker(
    private val active: Boolean,
    private val startedAt: Long,
    private val clock: MutableLongState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without the active flag or a positive start time, the ticker returns at once and never
        // writes the clock.
        if (!active || startedAt <= 0L) return
        // The loop ends when the scope is cancelled. delay also throws on cancellation, so the
        // loop stops within a second at most.
        while (scope.isActive) {
            // Each write to the clock state causes its readers to recompose, which moves the
            // uptime along once a second.
            clock.longValue = System.currentTimeMillis()
            delay(1000L)
        }
    }
}

// Restart lambdas: each composes its function again with the stored arguments when its scope is invalidated.

/** drawConsoleCard's (state, color, pulse) and drawLinkProgress's (progress, color, modifier) restart. */
class ConsoleBlock private constructor(
    private val kind: Int,
    private val state: ReceiverState?,
    private val value: Float,
    private val color: Long,
    private val modifier: Modifier?,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Kind 0, the card form, stores no modifier.
     */
    constructor(state: ReceiverState, color: Long, pulse: Float, flags: Int) : this(0, state, pulse, color, null, flags)
    /**
     * Kind 1, the link-progress form, stores no state.
     */
    constructor(progress: Float, color: Long, modifier: Modifier, flags: Int) : this(1, null, progress, color, modifier, flags)

    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get bit 1 set before going through updateChangedFlags. The changed
        // argument passed to invoke is not used.
        val updated = Intrinsics.updateChangedFlags(flags or 1)
        // The !! operators rely on each constructor filling the field its kind needs: state for
        // kind 0 and the modifier for kind 1.
        if (kind == 0) ReceiverConsoleKt.drawConsoleCard(state!!, color, value, composer, updated)
        else ReceiverConsoleKt.drawLinkProgress(value, updated, color, composer, modifier!!)
    }
}

/** drawFan's (kind 0) and drawRadar's (kind 1) restart. */
class ReceiverUpdate(
    private val enabled: Boolean,
    private val fast: Boolean,
    private val color: Long,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The same stored-flags update is used as in ConsoleBlock.
        val updated = Intrinsics.updateChangedFlags(flags or 1)
        // Kind 0 calls drawFan and any other kind calls drawRadar. Both receive enabled and fast
        // in the same positions.
        if (kind == 0) ReceiverConsoleKt.drawFan(enabled, fast, color, composer, updated)
        else ReceiverConsoleKt.drawRadar(enabled, fast, color, composer, updated)
    }
}

/** drawStatusLine's restart. */
class StatusLineUpdate(
    private val title: String,
    private val state: ReceiverState,
    private val color: Long,
    private val progress: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The status line is recomposed with its stored title, state, colour and progress.
        ReceiverConsoleKt.drawStatusLine(title, state, color, progress, composer, Intrinsics.updateChangedFlags(flags or 1))
    }
}

/** drawPowerButton's restart. */
class PowerButtonScope(
    private val enabled: Boolean,
    private val color: Long,
    private val pulse: Float,
    private val onToggle: Function1<*, *>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The button is recomposed with the stored pulse value, not the current breathe value.
        ReceiverConsoleKt.drawPowerButton(enabled, color, pulse, onToggle, composer, Intrinsics.updateChangedFlags(flags or 1))
    }
}

/** drawMetrics's restart. */
class MetricsUpdate(
    private val state: ReceiverState,
    private val color: Long,
    private val startedAt: Long,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The metrics are recomposed with the stored state and start time.
        ReceiverConsoleKt.drawMetrics(state, color, startedAt, composer, Intrinsics.updateChangedFlags(flags or 1))
    }
}

/** drawReceiverConsole's restart. */
class ReceiverConsoleUpdate(
    private val enabled: Boolean,
    private val starting: Boolean,
    private val running: Boolean,
    private val streamState: ReceiverStreamState,
    private val title: String?,
    private val progress: Int,
    private val startedAt: Long,
    private val onToggle: Function1<*, *>,
    private val modifier: Modifier,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The whole console is recomposed from its stored arguments, with the modifier passed
        // through unchanged.
        ReceiverConsoleKt.drawReceiverConsole(
            enabled, starting, running, streamState, title, progress, startedAt, onToggle, modifier, composer,
            Intrinsics.updateChangedFlags(flags or 1),
        )
    }
}
