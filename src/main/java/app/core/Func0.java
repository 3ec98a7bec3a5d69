// Kotlin's Function0 under the app's shrunk name: app lambdas implement it, so they are Function0 values for Compose.
package app.core;

import kotlin.jvm.functions.Function0;

public interface Func0 extends Function0 {
    /** A plain Function0 (a Kotlin lambda, a state setter) as a Func0; null stays null. */
    static Func0 of(Function0 function) {
        if (function == null || function instanceof Func0) {
            return (Func0) function;
        }
        return function::invoke;
    }
}
