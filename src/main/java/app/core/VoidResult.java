// The shared Unit result the app's composable lambdas return (kotlin.Unit under the app's name).
package app.core;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
