/*
 * Fills a lazy list for a player settings panel, choosing its rows by the placement held in state.
 * The header placement adds fixed title, subtitle, description and selection rows; the groups,
 * tracks, audio, decoder-mode and toggle placements each add one item per list entry together with
 * the index of the currently chosen entry. The constructor captures all data and callbacks, and
 * invoke runs with the list scope as its argument each time the list is built.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import app.core.compose.VideoDecoderMode;
import app.core.compose.ComposableContent;
import app.core.compose.FocusRequesterTarget;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TrackSelectionContent implements UnaryFunction {
	public final Placement state;
	public final List tracks;
	public final List items;
	public final List audioTracks;
	public final PlayerConfig selection;
	public final String title;
	public final FocusRequesterTarget listener;
	public final ObservableState theme;
	public final String subtitle;
	public final String description;
	public final boolean isLive;
	public final ExoPlayer player;
	public final boolean showAll;
	public final UnaryFunction onAudioChanged;
	public final UnaryFunction onSubtitleChanged;

	public TrackSelectionContent(Placement state, List tracks, List items, List audioTracks, PlayerConfig selection, String title, FocusRequesterTarget listener, ObservableState theme, String subtitle, String description, boolean isLive, ExoPlayer player, boolean showAll, UnaryFunction onAudioChanged, UnaryFunction onSubtitleChanged) {
		this.state = state;
		this.tracks = tracks;
		this.items = items;
		this.audioTracks = audioTracks;
		this.selection = selection;
		this.title = title;
		this.listener = listener;
		this.theme = theme;
		this.subtitle = subtitle;
		this.description = description;
		this.isLive = isLive;
		this.player = player;
		this.showAll = showAll;
		this.onAudioChanged = onAudioChanged;
		this.onSubtitleChanged = onSubtitleChanged;
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument must be the list scope; a null receiver fails the parameter check.
		final ListContentScope lazyListScope = (ListContentScope) obj;
		RuntimeChecks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
		// i holds 1 and is used only as the enabled index in the toggle branch.
		int i = 1;
		Placements headerPlacement = Placements.HEADER;
		Placement currentPlacement = this.state;
		final List list = this.tracks;
		final PlayerConfig playerConfig = this.selection;
		final FocusRequesterTarget focusRequesterTarget = this.listener;
		final ObservableState themeState = this.theme;
		if (RuntimeChecks.areEqual(currentPlacement, headerPlacement)) {
			// Header rows are added in fixed order: title, optional subtitle, description, then
			// two selection rows.
			HeaderTitleContent titleContent = new HeaderTitleContent(this.title, focusRequesterTarget, themeState, 1);
			ListContentScope.item$default(lazyListScope, null, new ComposableContent(1916583555, titleContent, true), 3);
			// The subtitle row appears only when the track list has entries.
			if (!list.isEmpty()) {
				SettingsItemContent subtitleContent = new SettingsItemContent(this.subtitle, themeState, 6);
				ListContentScope.item$default(lazyListScope, null, new ComposableContent(1835531294, subtitleContent, true), 3);
			}
			SettingsItemContent descriptionContent = new SettingsItemContent(this.description, themeState, 7);
			ListContentScope.item$default(lazyListScope, null, new ComposableContent(-290896134, descriptionContent, true), 3);
			// The two SelectionContent rows share the same config and theme and differ only in the
			// mode argument, 2 and 3.
			SelectionContent primarySelection = new SelectionContent(playerConfig, themeState, 2);
			ListContentScope.item$default(lazyListScope, null, new ComposableContent(1089987515, primarySelection, true), 3);
			SelectionContent secondarySelection = new SelectionContent(playerConfig, themeState, 3);
			ListContentScope.item$default(lazyListScope, null, new ComposableContent(-1824096132, secondarySelection, true), 3);
		} else {
			boolean isGroups = RuntimeChecks.areEqual(currentPlacement, Placements.GROUPS);
			boolean live = this.isLive;
			ExoPlayer exoPlayer = this.player;
			if (isGroups) {
				List entries = this.items;
				// The loop stops at the first HeaderEntry when not live, or at the first
				// GroupEntry whose track is selected when live; every other entry only advances
				// the counter. For [Header, Group(unselected), Group(selected)] it gives 2 when
				// live and 0 when not.
				Iterator it = entries.iterator();
				int selectedIndex = 0;
				while (true) {
					if (!it.hasNext()) {
						selectedIndex = -1;
						break;
					}
					TrackEntry trackEntry = (TrackEntry) it.next();
					if (trackEntry instanceof HeaderEntry) {
						if (!live) {
                            break;
                        }
					} else if (trackEntry instanceof GroupEntry) {
                        if (live) {
                            GroupEntry groupEntry = (GroupEntry) trackEntry;
                            TrackGroupInfo trackGroupInfo = groupEntry.group;
                            int trackIndex = groupEntry.index;
                            if (trackGroupInfo.selected[trackIndex]) {
                                break;
                            }
                        }
                    } else { throw new NoWhenBranchMatchedException(); }
					selectedIndex++;
				}
				// No match leaves -1, which is clamped to 0 so the first row is used.
				if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
				int size = entries.size();
				ItemKeyFactory keyFactory = new ItemKeyFactory(entries, 6);
				// TrackSelectionItems is shared with the audio branch and told apart only by its
				// last argument, 0 here and 1 there.
				TrackSelectionItems itemsContent = new TrackSelectionItems(entries, live, selectedIndex, focusRequesterTarget, exoPlayer, themeState, 0);
				lazyListScope.items(size, null, keyFactory, new ComposableContent(2039820996, itemsContent, true));
			} else if (RuntimeChecks.areEqual(currentPlacement, Placements.TRACKS)) {
				// Picks the position of the first track whose group marks it selected; with [a,
				// b(selected), c] that is 1, and with none selected it becomes 0 after clamping.
				Iterator it = list.iterator();
				int selectedIndex = 0;
				int position = 0;
				while (true) {
					if (it.hasNext()) {
						TrackRef trackRef = (TrackRef) it.next();
						TrackGroupInfo trackGroupInfo = trackRef.group;
						int trackIndex = trackRef.index;
						if (trackGroupInfo.selected[trackIndex]) {
							selectedIndex = position;
							break;
						}
						position++;
					} else {
						selectedIndex = -1;
						break;
					}
				}
				if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
				// Size comes from the same list the search walked, so the chosen index lies within
				// it unless the list is empty.
				int size = list.size();
				ItemKeyFactory keyFactory = new ItemKeyFactory(list, 7);
				TrackItemsContent itemsContent = new TrackItemsContent(list, selectedIndex, focusRequesterTarget, exoPlayer, themeState);
				lazyListScope.items(size, null, keyFactory, new ComposableContent(2039820996, itemsContent, true));
			} else if (RuntimeChecks.areEqual(currentPlacement, Placements.AUDIO)) {
				List audioEntries = this.audioTracks;
				// Mirrors the groups search with the flag reversed: with showAll set it stops at
				// the first AudioHeaderEntry, otherwise at the first AudioGroupEntry whose track
				// is selected.
				Iterator it = audioEntries.iterator();
				int selectedIndex = 0;
				while (true) {
					if (!it.hasNext()) {
						selectedIndex = -1;
						break;
					}
					AudioEntry audioEntry = (AudioEntry) it.next();
					// showAll is re-read each pass but is final, so every entry is tested against
					// the same value.
					boolean showAll = this.showAll;
					if (audioEntry instanceof AudioHeaderEntry) {
						if (showAll) {
                            break;
                        }
					} else if (audioEntry instanceof AudioGroupEntry) {
                        if (!showAll) {
                            AudioGroupEntry audioGroupEntry = (AudioGroupEntry) audioEntry;
                            TrackGroupInfo trackGroupInfo = audioGroupEntry.group;
                            int trackIndex = audioGroupEntry.index;
                            // The selected flag is read at the entry's own index inside its
                            // group's selected array.
                            if (trackGroupInfo.selected[trackIndex]) {
                                break;
                            }
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
					selectedIndex++;
				}
				if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
				boolean showAllAudio = this.showAll;
				int size = audioEntries.size();
				ItemKeyFactory keyFactory = new ItemKeyFactory(audioEntries, 8);
				TrackSelectionItems itemsContent = new TrackSelectionItems(audioEntries, showAllAudio, selectedIndex, focusRequesterTarget, exoPlayer, themeState, 1);
				lazyListScope.items(size, null, keyFactory, new ComposableContent(2039820996, itemsContent, true));
			} else if (RuntimeChecks.areEqual(currentPlacement, Placements.VIDEO_DECODER_MODE)) {
				VideoDecoderModeList videoDecoderModeList = VideoDecoderMode.ENTRIES;
				// A decoder mode missing from ENTRIES falls back to the first entry.
				int indexOf = videoDecoderModeList.indexOf(playerConfig.videoDecoderMode);
				if (indexOf < 0) {
                    indexOf = 0;
                }
				int size = videoDecoderModeList.size();
				ItemKeyFactory keyFactory = new ItemKeyFactory(videoDecoderModeList, 4);
				// This list reports changes through onAudioChanged, while the toggle list below
				// uses onSubtitleChanged.
				SettingsChoiceContent choiceContent = new SettingsChoiceContent(videoDecoderModeList, playerConfig, indexOf, focusRequesterTarget, this.onAudioChanged, themeState, 0);
				lazyListScope.items(size, null, keyFactory, new ComposableContent(2039820996, choiceContent, true));
			} else {
				// Any placement other than the six handled ones throws.
				if (!RuntimeChecks.areEqual(currentPlacement, Placements.TOGGLE)) {
                    throw new NoWhenBranchMatchedException();
                }
				// The toggle offers false then true, so the selected index is 1 when enabled and 0
				// otherwise.
				List options = ListFactory.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
				int selectedIndex = playerConfig.enabled ? i : 0;
				int size = options.size();
				ItemKeyFactory keyFactory = new ItemKeyFactory(options, 5);
				SettingsChoiceContent choiceContent = new SettingsChoiceContent(options, playerConfig, selectedIndex, focusRequesterTarget, this.onSubtitleChanged, themeState, 1);
				lazyListScope.items(size, null, keyFactory, new ComposableContent(2039820996, choiceContent, true));
			}
		}
		// Returns the unit singleton, since the list building has no useful result.
		return UnitValue.INSTANCE;
	}
}
