// Shrunk name of Kotlin's one-argument function type as the settings' PIN dialog hands its field's change action on
// (PinDialogSlot to Logger3.pinInput): the lambdas it is given (StateUpdateLambda) implement it.
package app.core;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
