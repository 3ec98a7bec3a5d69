// The movies tab's focused card, kept as the pending return from the player: the section (index, id,
// title) and the subject to focus again (MoviesViewModel.onItemFocused stores it).
package app.core

data class RestoreState(
    @JvmField val sectionIndex: Int,
    @JvmField val sectionId: String?,
    @JvmField val sectionTitle: String?,
    @JvmField val subjectId: String,
) {
    /** The section index under the name the subtitle restore reads. */
    @JvmField val subjectIndex: Int = sectionIndex

    /** The tab of the card (PendingRestoreTask switches to it first): onItemFocused records none, so no tab switch. */
    @JvmField val tabId: String? = null
}
