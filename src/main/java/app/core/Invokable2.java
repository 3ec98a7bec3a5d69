// A composable restart lambda taking (composer, changed) (MaybeVisibleContent).
package app.core;

import kotlin.jvm.functions.Function2;

public interface Invokable2 extends Function2 {
}
