// A two-argument callback under the name the live-TV tutorial chooser (StaffScreenKt.ChoiceTutorial) declares its
// LaunchedEffect block: kotlin's Function2.
package app.core;

import kotlin.jvm.functions.Function2;

public interface Callback2 extends Function2<Object, Object, Object> {
}
