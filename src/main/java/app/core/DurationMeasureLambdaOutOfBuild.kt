// DurationMeasureLambda's other kind, left out of the build: a copy of Compose's nested-scroll dispatch step (MarkerProcessor,
// PoolMarker2 and their dispatcher exist nowhere); nothing constructs it.
package app.core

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
