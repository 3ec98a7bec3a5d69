// Shrunk name for kotlin.jvm.functions.Function3 as the composable lambdas with a scope implement it.
package app.core;

import kotlin.jvm.functions.Function3;

/** A three-argument function (scope, composer, changed flags for composable content). */
@SuppressWarnings("rawtypes")
public interface TriFunction extends Function3 {
}
