package app.core

internal class DurationMeasureLambda(
  private val kind: Int,
  private val op: Any,
  private val param0: Long,
  private val param1: Long,
) {

  suspend operator fun invoke(): Any = when (kind) {
    // Kinds 0 and 1 both save watch progress; any other kind runs the marker step.
    0, 1 -> {
      val vm = op as MovieDetailViewModel
      vm.saveWatchProgress(param0, param1)
      Unit
    }
    else -> {
      val control = op as MarkerProcessor
      val initial = PoolMarker2(param1)

      // The dispatcher sees the value before and after the own step; the result is what was used in total.
      val preConsumed = control.dispatcher.preProcess(initial)
      val available = initial - preConsumed
      val left = control.process(available)
      val postConsumed = control.dispatcher.postProcess(available - left, left)
      // For example, initial 100, preConsumed 10, left 30, postConsumed 5 gives 100 - 25 = 75.
      initial - (left - postConsumed)
    }
  }
}
