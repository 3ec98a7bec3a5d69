// The cases of PlayerActionLambda left out of the build: 1 and 2, the player's quality and subtitle sheets' picks, built only by
// TrackItemContent (out with the sheets, PlayerSheetsKt); they name the sheets' item types (QualityAction, AutoQuality,
// ManualQuality, SubtitleAction, NoSubtitle, ExternalSubtitle, EmbeddedSubtitle, ScreenMode.Main), which exist nowhere, and reach
// Media3's track selection through the shrunk ExoPlayerImpl, TrackSelectionParameters(builder) and RenderersConfigBuilder,
// which Java can't cast a player to.
// Moved unchanged from PlayerActionLambda.invoke()'s switch (caseIndex).
package app.core;

            case 1:
                ExoPlayer player = (ExoPlayer) this.secondaryArg;
                QualityAction action = (QualityAction) this.primaryArg;
                if (action instanceof ResolutionKey) {
                    Intrinsics.checkNotNullParameter(player, "player");
                    TrackSelectionParameters preferred = (TrackSelectionParameters) ((ExoPlayerImpl) player).getTrackSelectionParameters();
                    preferred.getClass();
                    RenderersConfigBuilder builder = new RenderersConfigBuilder(preferred);
                    builder.clearOverridesOfType(2);
                    ((ExoPlayerImpl) player).setTrackSelectionParameters(new TrackSelectionParameters(builder));
                    ((Function1) this.tertiaryArg).invoke(((ResolutionKey) action).value);
                } else if (action instanceof AutoQuality) {
                    Intrinsics.checkNotNullParameter(player, "player");
                    TrackSelectionParameters preferred2 = (TrackSelectionParameters) ((ExoPlayerImpl) player).getTrackSelectionParameters();
                    preferred2.getClass();
                    RenderersConfigBuilder builder2 = new RenderersConfigBuilder(preferred2);
                    builder2.clearOverridesOfType(2);
                    ((ExoPlayerImpl) player).setTrackSelectionParameters(new TrackSelectionParameters(builder2));
                } else {
                    if (!(action instanceof ManualQuality)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ManualQuality clicked = (ManualQuality) action;
                    PlaybackUtils.overrideTrack(player, clicked.groupInfo, clicked.trackIndex, clicked.option);
                }
                this.stateHolder.setValue(ScreenMode.Main);
                return Unit.INSTANCE;
            case 2:
                Function1 onUrlSelected = (Function1) this.secondaryArg;
                SubtitleAction action2 = (SubtitleAction) this.primaryArg;
                if (action2 instanceof NoSubtitle) {
                    onUrlSelected.invoke(null);
                } else {
                    if (action2 instanceof ExternalSubtitle) {
                        ExternalSubtitle clicked2 = (ExternalSubtitle) action2;
                        onUrlSelected.invoke(clicked2.subtitle.getPlaybackUrl());
                    } else {
                        if (!(action2 instanceof EmbeddedSubtitle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        onUrlSelected.invoke(null);
                        ExoPlayer player2 = (ExoPlayer) this.tertiaryArg;
                        EmbeddedSubtitle clicked3 = (EmbeddedSubtitle) action2;
                        TrackGroupInfo selectedTextTracks = clicked3.trackGroup;
                        int selectionIndex = clicked3.trackIndex;
                        Intrinsics.checkNotNullParameter(player2, "player");
                        TrackSelectionParameters preferred3 = (TrackSelectionParameters) ((ExoPlayerImpl) player2).getTrackSelectionParameters();
                        preferred3.getClass();
                        RenderersConfigBuilder builder3 = new RenderersConfigBuilder(preferred3);
                        builder3.setTrackTypeDisabled(3, false);
                        builder3.clearOverridesOfType(3);
                        builder3.setOverrideForType(new TrackSelectionOverride(selectedTextTracks.group, selectionIndex));
                        ((ExoPlayerImpl) player2).setTrackSelectionParameters(new TrackSelectionParameters(builder3));
                    }
                }
                this.stateHolder.setValue(ScreenMode.Main);
                return Unit.INSTANCE;
