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
    // The other kind (a copy of Compose's nested-scroll dispatch step) is in DurationMeasureLambdaOutOfBuild.kt.
    else -> throw IllegalStateException("DurationMeasureLambda: unknown kind $kind")
  }
}
