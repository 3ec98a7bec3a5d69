/*
 * Renders one row of a track-choice lazy list: it takes the TrackItemSource at the given index,
 * decides whether it is selected, derives its label and draws it with
 * EpisodeComposables.TitleWithSubtitle together with a remembered click action. An OffItem is
 * selected when selectedUrl is null, a UrlItem when tp2.g holds for its playback URL and
 * selectedUrl, and a GroupItem only through a scan of the player's current track groups. Only a
 * selected row gets selectedMarker as its focus requester.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.Composer;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import app.core.tp2;
import app.core.vq0;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.media3.common.Tracks;

public final class TrackItemContent implements ComposableContent {
    public final List tracks;
    public final String selectedUrl;
    public final boolean disableAuto;
    public final Tracks trackGroups;
    public final FocusRequester selectedMarker;
    public final Function1 onSelect;
    public final ExoPlayer player;
    public final MutableState selectedState;

    public TrackItemContent(List tracks, String selectedUrl, boolean disableAuto, Tracks trackGroups, FocusRequester selectedMarker, Function1 onSelect, ExoPlayer player, MutableState selectedState) {
        this.tracks = tracks;
        this.selectedUrl = selectedUrl;
        this.disableAuto = disableAuto;
        this.trackGroups = trackGroups;
        this.selectedMarker = selectedMarker;
        this.onSelect = onSelect;
        this.player = player;
        this.selectedState = selectedState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // Bits 1-2 of the flags describe lazyItemScope: when the caller leaves them 0, 4 is set if
        // composer.changed reports a change and 2 otherwise. Bits 4-5 do the same for index with
        // 32 and 16.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        boolean selected = true;
        // 147 masks bits 1, 2, 16 and 128; the first argument is false only when that mask gives
        // 146, meaning both inputs reported unchanged, bit 128 is set and bit 0 is clear.
        // shouldExecute also receives bit 0.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            TrackItemSource trackItemSource = (TrackItemSource) this.tracks.get(index);
            // Group 1409578481 closes at the last endReplaceGroup; the nested group -1224400529
            // around the click action must close first.
            composer.startReplaceGroup(1409578481);
            boolean isOff = trackItemSource instanceof OffItem;
            String str = this.selectedUrl;
            if (isOff) {
                selected = str == null;
            } else if (trackItemSource instanceof UrlItem) {
                selected = tp2.g(((UrlItem) trackItemSource).track.getPlaybackUrl(), str);
            } else {
                if (!(trackItemSource instanceof GroupItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                selected = false;
                Tracks groups = this.trackGroups;
                // A GroupItem can be selected only when no URL is chosen, disableAuto is false and
                // trackGroups is non-null; in every other case it stays unselected without any
                // scan.
                if (str == null && !this.disableAuto && groups != null) {
                    Iterable iterable = groups.getGroups();
                    if (iterable != null) {
                        // Text track groups only
                        ArrayList arrayList = new ArrayList();
                        for (Object element : iterable) {
                            if (((Tracks.Group) element).getMediaTrackGroup().type == 3) {
                                arrayList.add(element);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            Iterator it = arrayList.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Tracks.Group group = (Tracks.Group) it.next();
                                GroupItem groupItem = (GroupItem) trackItemSource;
                                int trackIndex = groupItem.trackIndex;
                                // equals is tested before isTrackSelected(trackIndex), and the first matching
                                // group ends the scan.
                                if (group.equals(groupItem.trackGroup) && group.isTrackSelected(trackIndex)) {
                                    selected = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            String label;
            // The label follows the same three-way split: "Off" for an OffItem, otherwise the
            // item's own label field.
            if (isOff) {
                label = "Off";
            } else if (trackItemSource instanceof UrlItem) {
                label = ((UrlItem) trackItemSource).label;
            } else {
                if (!(trackItemSource instanceof GroupItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                label = ((GroupItem) trackItemSource).label;
            }
            FocusRequester marker = selected ? this.selectedMarker : null;
            composer.startReplaceGroup(-1224400529);
            // trackItemSource and player are checked with changedInstance, onSelect and
            // selectedState with changed; any change, or vq0.a from rememberedValue, rebuilds the
            // PlayerActionLambda from the item, state, onSelect, player and 2, otherwise the
            // stored one is reused.
            boolean changed = composer.changedInstance(trackItemSource);
            Function1 function1 = this.onSelect;
            boolean changed2 = changed | composer.changed(function1);
            ExoPlayer exoPlayer = this.player;
            boolean changed3 = changed2 | composer.changedInstance(exoPlayer);
            MutableState mutableState = this.selectedState;
            boolean changed4 = changed3 | composer.changed(mutableState);
            Object onClick = composer.rememberedValue();
            if (changed4 || onClick == vq0.a) {
                onClick = new PlayerActionLambda(trackItemSource, mutableState, function1, exoPlayer, 2);
                composer.updateRememberedValue(onClick);
            }
            Function0 clickAction = (Function0) onClick;
            composer.endReplaceGroup();
            EpisodeComposables.TitleWithSubtitle(label, null, null, selected, marker, clickAction, composer, 48, 4);
            composer.endReplaceGroup();
        } else {
            // When skipped, the row group is left as it was, so neither selection nor label is
            // recomputed.
            composer.skipToGroupEnd();
        }
        return mj7.a;
    }
}
