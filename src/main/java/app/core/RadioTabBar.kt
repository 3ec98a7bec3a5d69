// The radio screen's top bar (RadioScreenKt calls RadioTabBarKt.RadioTabBar): All / Favorites / Recent tabs, the search toggle and the player button.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp

/** The tab labels by index: 0 all stations (or search results), 1 favorites, 2 recents. */
private val radioTabLabels = listOf("All", "Favorites", "Recent")

/**
 * Tab selection, the search toggle and the player action all leave through callbacks, and the bar
 * keeps no selection of its own. The caller's focusRequester is attached only to the chip at
 * selectedTab, so requesting focus on it lands on the current tab.
 */
@Composable
fun RadioTabBar(
    selectedTab: Int,
    searchVisible: Boolean,
    onToggleSearch: (Boolean) -> Unit,
    onTabSelected: (Int) -> Unit,
    onFocusGrid: () -> Unit,
    onPlayerAction: () -> Unit,
    focusRequester: FocusRequester,
    focusedColumn: Int,
    modifier: Modifier?,
) {
    // A null modifier falls back to a plain Modifier, so the width, padding and key handling below
    // always apply.
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 12.dp)
            .onPreviewKeyEvent { event ->
                val down = event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown
                // The preview handler runs before the focused chip sees the key, so a Down press
                // hands focus to the grid through onFocusGrid.
                if (down) onFocusGrid()
                // The handler returns true only for a key-down of Direction Down, which consumes
                // that press. Key-up events and every other key pass on to the chips.
                down
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // With selectedTab 1, only Favorites is drawn selected and holds the focus requester. A
        // value outside 0..2 marks no chip, and the requester is attached to none.
        radioTabLabels.forEachIndexed { index, label ->
            RadioTabChip(
                label = label,
                selected = index == selectedTab,
                modifier = if (index == selectedTab) Modifier.focusRequester(focusRequester) else Modifier,
                onClick = { onTabSelected(index) },
            )
        }
        // The callback gets the negated flag, so each click asks for the opposite of the current
        // search visibility.
        RadioTabChip(label = "Search", selected = searchVisible, modifier = Modifier, onClick = { onToggleSearch(!searchVisible) })
        // The Player chip is never drawn selected; its click only forwards onPlayerAction.
        RadioTabChip(label = "Player", selected = false, modifier = Modifier, onClick = onPlayerAction)
    }
}

@Composable
private fun RadioTabChip(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // Each chip remembers its own focus flag and uses it only for colouring.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(20.dp)
    // Focus outranks selection: a focused chip gets the TextPrimary fill and FocusBorder, a
    // selected one TextSecondary, and any other ButtonIdle. The text turns black in the first two
    // cases. onFocusChanged sits ahead of clickable so it observes the focus that clickable's
    // target takes. The padding comes last, so the fill and border surround it.
    Text(
        label,
        color = if (selected || focused) Color.Black else AppColors.TextPrimary,
        modifier = modifier
            .onFocusChanged { focused = it.isFocused }
            .background(if (focused) AppColors.TextPrimary else if (selected) AppColors.TextSecondary else AppColors.ButtonIdle, shape)
            .border(1.dp, if (focused) AppColors.FocusBorder else AppColors.Border, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
