/*
 * Animates the controller toward the value in its floatState, read once when invoke starts. Scope,
 * options, lifecycleOwner and spec go to UiHelpers.animateToTarget unchanged.
 */
package app.core

class LayoutScopeSuspend(
    private val controller: PlayerController,
    private val spec: AnimationConfig
) : CoroutineScopeLauncher {
    override suspend fun invoke(scope: CoroutineScopeProvider, options: LayoutId, lifecycleOwner: Any?) {
        val targetValue = controller.floatState.get()
        UiHelpers.animateToTarget(
            controller = controller,
            target = targetValue,
            scope = scope,
            options = options,
            lifecycleOwner = lifecycleOwner,
            spec = spec
        )
    }
}
