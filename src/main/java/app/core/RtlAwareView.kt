/*
 * A view that holds a FlingHandler built from the current density and the PlayerController. It
 * rebuilds the handler when the view is attached, and again on measure when the density has
 * changed. Scroll deltas go to a launched coroutine only while the view is attached. Scale
 * computation and layout collection run while holding the controller's mutex.
 */
package app.core

class RtlAwareView(filter: GestureFilter, enabled: Boolean, interactions: InteractionTracker, axis: Axis) :
    ViewBase(filter, enabled, interactions, axis) {
    lateinit var viewModel: PlayerController
    var orientation: Axis? = null
    lateinit var layoutFlow: FlingHandler
    /**
     * Stays null until the first refresh, then lets onMeasureUpdate detect density changes.
     */
    var lastDensity: DensityInfo? = null

    override fun onAttachedToWindow() {
        refreshLayoutState()
    }

    override fun onMeasureUpdate() {
        invalidateState()
        if (isAttachedFlag) {
            val density: DensityInfo = this.scopeOf().density
            // The handler is rebuilt only while attached and only when the density differs from
            // the one used before.
            if (lastDensity == null || lastDensity != density) {
                lastDensity = density
                refreshLayoutState()
            }
        }
    }

    override fun onFrameTime(time: Long) {
    }

    override fun dispatchEvent(delta: ScrollDelta) {
        // Deltas that arrive while the view is detached are dropped.
        if (!isAttachedFlag) return
        TaskLauncher.launch(nodeScope(), block = NodeEventBlock(this, delta, null, 2))
    }

    override fun hasPendingValue(): Boolean {
        return viewModel.pending.value != null
    }

    fun isRtlHorizontal(): Boolean {
        // False when orientation is null, even under a right-to-left layout.
        return this.scopeOf().layoutDirection == Direction.Rtl && orientation == Axis.Horizontal
    }

    fun refreshLayoutState() {
        val decaySpec = InstrumentationPool.DEFAULT
        val positionalSpec = InstrumentationPool.FALLBACK
        val density: DensityInfo = this.scopeOf().density
        lastDensity = density
        val controller = viewModel
        val fallbackSpec = UiHelpers.defaultSpec
        val densityHolder = DensityHolder(density, 0)
        val lookup = DrmProviderLookup(controller, positionalSpec, densityHolder)
        val threshold = FlingDefaults.threshold
        // Each call replaces layoutFlow with a new handler for the current density.
        layoutFlow = FloatAnimator(lookup, fallbackSpec, decaySpec)
    }

    suspend fun awaitScaleFactor(node: RtlAwareView, target: Float): Float {
        // A ready controller scales directly, without taking the mutex.
        if (node.viewModel.isReady()) return node.viewModel.scaleTo(target)
        val holder = PositionHolder()
        holder.value = target
        val controller = node.viewModel
        // Runs the computation while holding the controller's mutex
        ScopeRunner.runScoped(
            MutateBlock(DragPriority.Default, controller.mutex, DragBlock(controller, null, ScaleComputation(node, holder, target, null)), null)
        )
        // The holder starts at target, so target is returned if the computation leaves it
        // unchanged.
        return holder.value
    }

    override suspend fun collectLayout(block: ViewCollectionBlockFlowCollector) {
        val controller = viewModel
        val collection = ViewCollectionBlock(block, this, null)
        // Runs the collection while holding the controller's mutex
        ScopeRunner.runScoped(
            MutateBlock(DragPriority.Default, controller.mutex, DragBlock(controller, null, collection), null)
        )
    }
}
