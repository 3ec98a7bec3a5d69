// The stand-ins' press outcomes (beside TimeMarkValue, the press): a cancelled and a released press, as the key-press
// collectors (StateCollectorLambda) emit them.
package app.core

import androidx.compose.foundation.interaction.PressInteraction

/** A press that was cancelled (PressInteraction.Cancel of a TimeMarkValue press). */
class CollectInput(@JvmField val press: TimeMarkValue) : PressInteraction

/** A press that was released (PressInteraction.Release of a TimeMarkValue press). */
class CollectStage(@JvmField val press: TimeMarkValue) : PressInteraction
