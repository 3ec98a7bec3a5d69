/*
 * Packs several UI click actions into one Function0. caseIndex chooses the action, and its inputs
 * come from three generic argument fields and one MutableState. Each case casts those fields to
 * the types it needs, so a caller must supply arguments in the layout that case expects. The
 * actions toggle an episode in a selection, apply a quality or subtitle choice to an ExoPlayer, or
 * store a string and then pass a ContinueWatchingEntity or ChannelEntity to a callback.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.velranix.app.core.cache.ContinueWatchingEntity;
import com.velranix.app.data.dto.MovieSubjectType;
import com.velranix.app.data.dto.SeriesEpisode;

import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class PlayerActionLambda implements Function0 {
    public final int caseIndex;
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final MutableState stateHolder;

    /**
     * Always builds case 0. selectedKeys goes to stateHolder and selectAllState to tertiaryArg.
     */
    public PlayerActionLambda(SeriesEpisode episode, List episodes, MutableState selectedKeys, MutableState selectAllState) {
        this.caseIndex = 0;
        this.primaryArg = episode;
        this.secondaryArg = episodes;
        this.stateHolder = selectedKeys;
        this.tertiaryArg = selectAllState;
    }

    /**
     * The general form. caseIndex picks the branch in invoke, and any value other than 0 to 3 runs
     * the default branch.
     */
    public PlayerActionLambda(Object primaryArg, MutableState stateHolder, Object secondaryArg, Object tertiaryArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                List list = (List) this.secondaryArg;
                MutableState selectAllState = (MutableState) this.tertiaryArg;
                String key = BottomBar.episodeKey(false, (SeriesEpisode) this.primaryArg);
                MutableState selectedKeys = this.stateHolder;
                Set selectedKeys2 = (Set) selectedKeys.getValue();
                // Toggles the key: a present key goes through dropThrough, an absent key through
                // plusElement, and the result becomes the new state.
                Set newSet = selectedKeys2.contains(key) ? EpisodeComposables.dropThrough(selectedKeys2, key) : EpisodeComposables.plusElement(selectedKeys2, key);
                selectedKeys.setValue(newSet);
                // Select-all is true exactly when the selection size equals the list size. With 3
                // episodes, adding c to {a, b} gives true, and removing a afterwards gives false.
                selectAllState.setValue(((Set) selectedKeys.getValue()).size() == list.size());
                return Unit.INSTANCE;
            case 1:
                ExoPlayer player = (ExoPlayer) this.secondaryArg;
                QualityAction action = (QualityAction) this.primaryArg;
                if (action instanceof ResolutionKey) {
                    Intrinsics.checkNotNullParameter(player, "player");
                    TrackSelectionParameters preferred = player.getTrackSelectionParameters();
                    preferred.getClass();
                    RenderersConfigBuilder builder = new RenderersConfigBuilder(preferred);
                    // A resolution choice clears the player's overrides of type 2, then reports
                    // the chosen value through the callback held in tertiaryArg.
                    builder.clearOverridesOfType(2);
                    player.setTrackSelectionParameters(builder.build());
                    ((Function1) this.tertiaryArg).invoke(((ResolutionKey) action).value);
                } else if (action instanceof AutoQuality) {
                    Intrinsics.checkNotNullParameter(player, "player");
                    TrackSelectionParameters preferred2 = player.getTrackSelectionParameters();
                    preferred2.getClass();
                    RenderersConfigBuilder builder2 = new RenderersConfigBuilder(preferred2);
                    // Auto quality clears the same overrides but calls no callback.
                    builder2.clearOverridesOfType(2);
                    player.setTrackSelectionParameters(builder2.build());
                } else {
                    if (!(action instanceof ManualQuality)) {
                        // Any other action type fails with NoWhenBranchMatchedException instead of
                        // being ignored.
                        throw new NoWhenBranchMatchedException();
                    }
                    ManualQuality clicked = (ManualQuality) action;
                    PlaybackUtils.overrideTrack(player, clicked.groupInfo, clicked.trackIndex, clicked.option);
                }
                // Each handled quality action returns the screen state to ScreenMode.Main.
                this.stateHolder.setValue(ScreenMode.Main);
                return Unit.INSTANCE;
            case 2:
                Function1 onUrlSelected = (Function1) this.secondaryArg;
                SubtitleAction action2 = (SubtitleAction) this.primaryArg;
                if (action2 instanceof NoSubtitle) {
                    // Choosing no subtitle sends null to the URL callback and leaves the player's
                    // track settings unchanged.
                    onUrlSelected.invoke(null);
                } else {
                    if (action2 instanceof ExternalSubtitle) {
                        ExternalSubtitle clicked2 = (ExternalSubtitle) action2;
                        onUrlSelected.invoke(clicked2.subtitle.getPlaybackUrl());
                    } else {
                        if (!(action2 instanceof EmbeddedSubtitle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // An embedded track first clears any external URL. It then enables type 3
                        // in the player, drops that type's previous overrides and overrides it
                        // with the chosen group and track index.
                        onUrlSelected.invoke(null);
                        ExoPlayer player2 = (ExoPlayer) this.tertiaryArg;
                        EmbeddedSubtitle clicked3 = (EmbeddedSubtitle) action2;
                        TrackGroupInfo selectedTextTracks = clicked3.trackGroup;
                        int selectionIndex = clicked3.trackIndex;
                        Intrinsics.checkNotNullParameter(player2, "player");
                        TrackSelectionParameters preferred3 = player2.getTrackSelectionParameters();
                        preferred3.getClass();
                        RenderersConfigBuilder builder3 = new RenderersConfigBuilder(preferred3);
                        builder3.setTrackTypeDisabled(3, false);
                        builder3.clearOverridesOfType(3);
                        builder3.setOverrideForType(new TrackSelectionOverride(selectedTextTracks.group, selectionIndex));
                        player2.setTrackSelectionParameters(builder3.build());
                    }
                }
                this.stateHolder.setValue(ScreenMode.Main);
                return Unit.INSTANCE;
            case 3:
                String it = (String) this.primaryArg;
                // The string is stored in the state before the callback runs.
                this.stateHolder.setValue(it);
                MovieSubjectType movieSubjectType = MovieSubjectType.INSTANCE;
                ContinueWatchingEntity continueWatchingEntity = (ContinueWatchingEntity) this.secondaryArg;
                // The entity's subject type is converted by MovieSubjectType before it is passed
                // along with the subject id.
                String playerContentType = movieSubjectType.toPlayerContentType(continueWatchingEntity.getSubjectType());
                ((Function2) this.tertiaryArg).invoke(continueWatchingEntity.getSubjectId(), playerContentType);
                return Unit.INSTANCE;
            default:
                String it2 = (String) this.primaryArg;
                this.stateHolder.setValue(it2);
                ((Function2) this.secondaryArg).invoke(String.valueOf(((ChannelEntity) this.tertiaryArg).id), "channel");
                return Unit.INSTANCE;
        }
    }
}
