// Shrunk name for androidx.compose.animation.core.AnimationEndReason (BoundReached / Finished).
package app.core

typealias RetryOutcome = androidx.compose.animation.core.AnimationEndReason
