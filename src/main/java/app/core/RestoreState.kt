// The movies tab's pending return from the player: the section and the item to focus again.
package app.core

data class RestoreState(
    @JvmField val sectionTitle: String?,
    @JvmField val subjectIndex: Int,
    @JvmField val subjectId: String,
)
