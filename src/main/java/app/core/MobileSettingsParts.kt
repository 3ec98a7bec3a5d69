// The mobile settings cards' parts (SettingsContent) that the first commit names but has no body for, written from those
// calls: the cards' click actions (IndexedAction, AccentAction) and the grouped string reads (GroupStrings, StringStuff).
// The rows themselves are Logger3's; the overview card's receiver block is ReceiverHubKt's card.
package app.core

import androidx.compose.runtime.Composer

/**
 * A card row's click with the card's setter ([onAction]): kinds 5 and 6 are the reduce-motion rows (on, off); 10, 11 and
 * 12 are the overview card's account row, receiver block and appearance row, which open their group.
 */
class IndexedAction(private val kind: Int, private val onAction: (Any?) -> Any?) : Func0 {
    override fun invoke(): Any? {
        when (kind) {
            5 -> onAction(true)
            6 -> onAction(false)
            10 -> onAction(MobileSettingsGroup.ACCOUNT)
            11 -> onAction(MobileSettingsGroup.RECEIVER)
            12 -> onAction(MobileSettingsGroup.APPEARANCE)
            else -> throw IllegalArgumentException("IndexedAction kind $kind")
        }
        return Unit
    }
}

/** The accent card's row click (kind 0): the row's accent colour goes to the card's setter. */
class AccentAction(private val onAction: (Any?) -> Any?, private val accent: AccentColor, private val kind: Int) : Func0 {
    override fun invoke(): Any? {
        onAction(accent)
        return Unit
    }
}

/** A string resource read inside its own replace group ([key]): ComposeHelpers' grouped read, under the cards' names. */
object GroupStrings {
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, resId: Int, reader: Composer, unused: Boolean): String =
        ComposeHelpers.groupedStringResource(composer, key, resId, reader, unused)

    @JvmStatic
    fun stringInKeyedGroup(composer: Composer, key: Int, resId: Int, reader: Composer, unused: Boolean): String =
        ComposeHelpers.groupedStringResource(composer, key, resId, reader, unused)
}

/** A tab's label (its title), as the start screen card names the tabs it has no string of its own for: SettingsLabels'. */
object StringStuff {
    @JvmStatic
    fun navLabel(tab: NavItemType, composer: Composer): String = SettingsLabels.startupTabLabel(tab, composer)
}
