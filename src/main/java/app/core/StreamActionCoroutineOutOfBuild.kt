// Kinds 0 and 1 of StreamActionCoroutine left out of the build, moved here unchanged with kind 0's constructor. Both name
// owners that exist nowhere, and nothing in the first commit constructs these kinds or says what they drive:
// - kind 0 (a list scrolled to an index with an animation): ScrollController (its `settings`, a state whose value is a
//   ScrollSettings with `speed` and `easing`), ScrollStep(ScrollingScope, ScrollController, Int) and
//   ScrollAnimator.animate(step, index, offset, duration, easing). No file builds a ScrollController or names which list it
//   scrolls, what ScrollStep's third value selects, or how animate turns an index into a distance.
// - kind 1 (a chip row scrolled to its active chip): ChipRowState (its `listState.position.index()` and
//   ChipRowState.scrollToChip) and the Category it names by `name`. No chip row of the first commit holds a ChipRowState,
//   and no class Category exists, so which row and which categories these are is named nowhere.
package app.core

// Kind 0's constructor (a member of StreamActionCoroutine).
    /**
     * Kind 0 keeps the scroll controller in item and the target index in activeCatIndex.
     */
    constructor(fx: ScrollController, index: Int) : this(index, null, fx, 0)

    // The cases of invoke's when (kind).
            0 -> {
                val fx = item as ScrollController
                val e = fx.settings
                val scope = p1 as ScrollingScope
                val step = ScrollStep(scope, fx, 0)
                val c = activeCatIndex
                // Duration is speed times 100; for example, speed 3 gives 300.
                val duration = (e.value as ScrollSettings).speed * 100
                val easing = (e.value as ScrollSettings).easing
                ScrollAnimator.animate(step, c, 0, duration, easing)
            }
            1 -> {
                val kz = item as ChipRowState
                val c = activeCatIndex
                val category = (value as List<*>).getOrNull(c) as Category?
                DebugLog.event(
                    "ChipRow",
                    "animateScrollToItem for active chip",
                    mapOf(
                        Pair("activeCatIndex", c),
                        Pair("categoryName", category?.name),
                        Pair("chipScrollBefore", kz.listState.position.index()),
                    ),
                )
                // A failed chip scroll is logged and not rethrown, so the caller carries on.
                try {
                    ChipRowState.scrollToChip(kz, c)
                    DebugLog.event(
                        "ChipRow",
                        "chip scroll DONE",
                        mapOf(Pair("chipScrollAfter", kz.listState.position.index())),
                    )
                } catch (e: Exception) {
                    DebugLog.event("ChipRow", "chip scroll FAILED", mapOf(Pair("error", e.message)))
                }
            }
