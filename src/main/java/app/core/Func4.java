// Kotlin's Function4 under the app's shrunk name: app content lambdas (a lazy item's scope, index, composer and
// changed flags) implement it, so they are Function4 values for Compose.
package app.core;

import kotlin.jvm.functions.Function4;

public interface Func4 extends Function4 {
}
