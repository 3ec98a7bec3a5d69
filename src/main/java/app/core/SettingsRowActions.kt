// The settings rows' click and focus handlers (SettingsScreen's SectionLambda, SectionLambdaFactory, StatelessLambda, DetailLambda) and the section opening they share with PrivacyModeTask (SettingsRouter.navigate).
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens [section]'s page: it becomes the selected section, the page side is marked active
 * ([pageActive] = true) and focus moves to the page's own focus target (one per SettingsSection,
 * in ordinal order). The move runs in [scope] after the click; a page that is not shown has no
 * attached target, and then focus stays on the row.
 */
fun openSettingsSection(
    selectedSection: MutableState<Any?>,
    scope: CoroutineScope,
    pageTargets: List<FocusRequester>,
    pageActive: MutableState<Any?>,
    section: SettingsSection,
) {
    selectedSection.value = section
    pageActive.value = true
    val target = pageTargets.getOrNull(section.ordinal) ?: return
    scope.launch {
        runCatching { target.requestFocus() }
    }
}

/**
 * A settings row's click: opens the row's section. kind tells the rows apart (0..11, not in screen
 * order); uiState is the screen's SettingsUiState, kept for the row like the other captures.
 */
class SectionLambda(
    private val selectedSection: MutableState<Any?>,
    private val scope: CoroutineScope,
    t0: FocusRequester, t1: FocusRequester, t2: FocusRequester, t3: FocusRequester,
    t4: FocusRequester, t5: FocusRequester, t6: FocusRequester, t7: FocusRequester,
    t8: FocusRequester, t9: FocusRequester, t10: FocusRequester, t11: FocusRequester,
    t12: FocusRequester, t13: FocusRequester, t14: FocusRequester, t15: FocusRequester,
    private val uiState: MutableState<Any?>,
    private val navigation: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    private val pageTargets = listOf(t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15)

    override fun invoke() {
        val section = when (kind) {
            0 -> SettingsSection.ChannelsMode
            1 -> SettingsSection.Subscription
            2 -> SettingsSection.ClearData
            3 -> SettingsSection.About
            4 -> SettingsSection.PlaybackPerformance
            5 -> SettingsSection.AccentColor
            6 -> SettingsSection.QualityPreference
            7 -> SettingsSection.Subtitles
            8 -> SettingsSection.MovieOpen
            9 -> SettingsSection.StartupTab
            10 -> SettingsSection.TabOrder
            11 -> SettingsSection.LiveTvChannelLayout
            else -> throw IllegalArgumentException("SectionLambda kind $kind")
        }
        openSettingsSection(selectedSection, scope, pageTargets, navigation, section)
    }
}

/**
 * A settings row's focus handler (kinds 0..12, one per row): focus is back on the rows, so the
 * page side is no longer active.
 */
class SectionLambdaFactory(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            in 0..12 -> state.value = false
            // The main frame's navigation bar: its settings entry took focus, so the bar's entries count as focused.
            15 -> state.value = true
            // The TV player's channel panel's close (ChannelListContent): the panel's list is no longer shown.
            28 -> state.value = false
            else -> throw IllegalArgumentException("SectionLambdaFactory kind $kind")
        }
    }
}

/** The movie-open row's focus handler (kind 29): as the other rows', the page side is no longer active. */
class DetailLambda(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> state.value = false
            else -> throw IllegalArgumentException("DetailLambda kind $kind")
        }
    }
}

/** A handler without captures; kind 5 is the notifications row's focus handler, which has nothing to do. */
class StatelessLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> Unit
            else -> throw IllegalArgumentException("StatelessLambda kind $kind")
        }
    }
}
