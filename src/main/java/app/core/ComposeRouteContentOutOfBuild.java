// Cases of ComposeRouteContent left out of the build: cases 0, 4 and 6 (the default branch, with their constructors) name list-item composables that exist nowhere (TextListComposables, SeriesEpisodeCard, StreamCardStyle, StreamfreeComposablesKt); nothing in the build constructs them. (Cases 1-3, AppNavHost's routes, are in ComposeRouteContent.)
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.BaseBundle;
import com.velranix.app.R;
import com.velranix.app.data.dto.SeriesEpisode;
import com.velranix.app.data.dto.StreamfreeStreamDto;
import java.util.List;
import java.util.Set;
import androidx.activity.ComponentActivity;
import kotlin.Unit;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;

// --- ComposeRouteContent.invoke: switch (caseId) cases 0 and 4 (before case 1) ---
			case 0: {
				// Item of a plain text list
				int changedFlag = 4;
				LazyItemScope itemScope = (LazyItemScope) first;
				int index = ((Number) second).intValue();
				Composer composer = (Composer) third;
				int changed = ((Number) fourth).intValue();
				Function1 onClick = (Function1) callback;
				int dirty;
				// Mask 6 holds the scope's change state. When the caller left it unset, ask the
				// composer: 4 means changed, 2 means unchanged. The negated test here gives the
				// same result as in case 4.
				if ((changed & 6) == 0) {
					dirty = changed | (!composer.changed(itemScope) ? 2 : changedFlag);
				} else {
					dirty = changed;
				}
				// Mask 0x30 holds the index's change state: 32 means changed, 16 means unchanged.
				if ((changed & 0x30) == 0) {
					dirty |= composer.changed(index) ? 32 : 16;
				}
				// The masked value equals 146 (0x92 = 0x80 | 0x10 | 0x02) only when scope and
				// index both report unchanged, the 0x80 bit is set and bit 0 is clear. Only then
				// may the body be skipped.
				if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
					// index must lie within items, otherwise List.get throws.
					String text = (String) ((List) items).get(index);
					// Each startReplaceGroup is closed by exactly one end(false) in the same
					// order. Remembered slots are matched by position, so adding or reordering
					// groups breaks reuse.
					composer.startReplaceGroup(1471614956);
					// Only the first row gets the focus target and the state3 callback. Every
					// other row receives null for both.
					FocusRequester focusTarget = index == 0 ? (FocusRequester) navHost : null;
					composer.startReplaceGroup(-1633490746);
					boolean invalid = composer.changed(onClick) | composer.changed(text);
					Object remembered = composer.rememberedValue();
					// The click action is rebuilt when onClick or the row text changes. Otherwise
					// the stored instance is reused across recompositions.
					if (invalid || remembered == empty) {
						remembered = new TextItemClickAction(text, 1, onClick);
						composer.updateRememberedValue(remembered);
					}
					Function0 onItemClick = (Function0) remembered;
					composer.endReplaceGroup();
					TextListComposables.TextListItem(text, focusTarget, onItemClick, (Function0) state1, (Function0) state2,
							index == 0 ? (Function0) state3 : null, composer, 0);
					composer.endReplaceGroup();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 4: {
				// Series episode item
				LazyItemScope itemScope = (LazyItemScope) first;
				int index = ((Number) second).intValue();
				Composer composer = (Composer) third;
				int changed = ((Number) fourth).intValue();
				Function1 onEpisodeClick = (Function1) callback;
				int dirty;
				if ((changed & 6) == 0) {
					dirty = changed | (composer.changed(itemScope) ? 4 : 2);
				} else {
					dirty = changed;
				}
				if ((changed & 0x30) == 0) {
					dirty |= composer.changed(index) ? 32 : 16;
				}
				if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
					// The first episode also gets the navHost focus target. The state2 and state3
					// focus targets go to every episode.
					SeriesEpisode episode = (SeriesEpisode) ((List) items).get(index);
					composer.startReplaceGroup(-432136157);
					String text = (String) state1;
					composer.startReplaceGroup(-1633490746);
					// The click action is rebuilt when the click handler or the episode instance
					// changes.
					boolean invalid = composer.changed(onEpisodeClick) | composer.changedInstance(episode);
					Object remembered = composer.rememberedValue();
					if (invalid || remembered == empty) {
						remembered = new EpisodeClickFactory(onEpisodeClick, episode, 2);
						composer.updateRememberedValue(remembered);
					}
					Function0 onClick = (Function0) remembered;
					composer.endReplaceGroup();
					SeriesEpisodeCard.SeriesEpisodeItem(episode, text, false, onClick,
							index == 0 ? (FocusRequester) navHost : null, (FocusRequester) state2,
							(FocusRequester) state3, null, false, composer, SeriesEpisode.$stable | 0x180, 384);
					composer.endReplaceGroup();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

// --- ComposeRouteContent.invoke: the default branch (case 6, after case 5) ---
			// Handles caseId 6, set by the stream-list constructor, and any id not matched above.
			default: {
				// Streamfree stream item
				LazyItemScope itemScope = (LazyItemScope) first;
				int index = ((Number) second).intValue();
				Composer composer = (Composer) third;
				int changed = ((Number) fourth).intValue();
				Function1 onStreamClick = (Function1) callback;
				int dirty;
				if ((changed & 6) == 0) {
					dirty = changed | (composer.changed(itemScope) ? 4 : 2);
				} else {
					dirty = changed;
				}
				if ((changed & 0x30) == 0) {
					dirty |= composer.changed(index) ? 32 : 16;
				}
				if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
					StreamfreeStreamDto dto = (StreamfreeStreamDto) ((List) items).get(index);
					composer.startReplaceGroup(-562621638);
					StreamCardStyle style = StreamCardStyle.Compact;
					String selectedKey = (String) state1;
					Long selectedTimestamp = (Long) state2;
					// A row is selected when its stream key matches. The timestamp must also match
					// only when one is given. Example: key "a" with a null timestamp selects every
					// "a" row whatever its match time.
					boolean selected = RuntimeChecks.areEqual(dto.getStreamKey(), selectedKey)
							&& (selectedTimestamp == null || RuntimeChecks.areEqual(dto.getMatchTimestamp(), selectedTimestamp));
					// state3 is unwrapped to a primitive long before being passed to the card.
					long value = ((Long) state3).longValue();
					FocusRequester focusTarget = index == 0 ? (FocusRequester) navHost : null;
					composer.startReplaceGroup(-1633490746);
					boolean invalid = composer.changed(onStreamClick) | composer.changed(dto);
					Object remembered = composer.rememberedValue();
					if (invalid || remembered == empty) {
						remembered = new StreamClickFactory(onStreamClick, dto, 2);
						composer.updateRememberedValue(remembered);
					}
					Function0 onClick = (Function0) remembered;
					composer.endReplaceGroup();
					StreamfreeComposablesKt.streamCard(dto, style, onClick, null, focusTarget, selected, value, null, composer, 48, 136);
					composer.endReplaceGroup();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

// --- ComposeRouteContent: constructors of cases 6 and 4 ---

	/**
	 * Builds the stream item variant (caseId 6), which renderContent handles in its default
	 * branch.
	 */
	public ComposeRouteContent(List items, String state1, Long state2, FocusRequester navHost, Function1 callback, Long state3) {
		this.caseId = 6;
		this.items = items;
		this.state1 = state1;
		this.state2 = state2;
		this.navHost = navHost;
		this.callback = callback;
		this.state3 = state3;
	}

	/**
	 * Builds the series episode item variant (caseId 4). state2 and state3 are focus targets for
	 * every item.
	 */
	public ComposeRouteContent(List items, String state1, Function1 callback, FocusRequester navHost, FocusRequester state2, FocusRequester state3) {
		this.caseId = 4;
		this.items = items;
		this.state1 = state1;
		this.callback = callback;
		this.navHost = navHost;
		this.state2 = state2;
		this.state3 = state3;
	}
