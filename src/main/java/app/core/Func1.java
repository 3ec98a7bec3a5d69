// Kotlin's Function1 under the app's shrunk name: app lambdas implement it, so they are Function1 values for Compose.
package app.core;

import kotlin.jvm.functions.Function1;

public interface Func1 extends Function1 {
}
