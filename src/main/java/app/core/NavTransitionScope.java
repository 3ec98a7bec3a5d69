// The transition lambdas' receiver marker (NavTransitions.scope): the Companion the compiled lambdas load before EnterTransition/ExitTransition builders.
package app.core;

public final class NavTransitionScope {
    public static final NavTransitionScope INSTANCE = new NavTransitionScope();

    private NavTransitionScope() {
    }
}
