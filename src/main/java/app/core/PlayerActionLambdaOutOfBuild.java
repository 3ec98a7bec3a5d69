// The case of PlayerActionLambda left out of the build: 1, the player's quality sheet's pick, which nothing in the build
// constructs; it names the sheet's item types (QualityAction, AutoQuality, ManualQuality), which exist nowhere, and reaches
// Media3's track selection through the shrunk ExoPlayerImpl and TrackSelectionParameters(builder), which Java can't call.
// Moved unchanged from PlayerActionLambda.invoke()'s switch (caseIndex). Case 2 (the subtitle pick) is back in PlayerActionLambda.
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
