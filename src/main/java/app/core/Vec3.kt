// Shrunk name for androidx.compose.animation.core.AnimationVector (values of a VectorizedAnimationSpec).
package app.core

typealias Vec3 = androidx.compose.animation.core.AnimationVector
