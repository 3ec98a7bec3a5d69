// Kotlin's Function2 under the app's shrunk name (as Func0 and Func1): the app's two-argument suspend lambdas implement it.
package app.core;

import kotlin.jvm.functions.Function2;

public interface Func2 extends Function2<Object, Object, Object> {
}
