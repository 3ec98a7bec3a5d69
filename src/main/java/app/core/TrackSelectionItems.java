/*
 * Renders one row of a lazy settings list of track choices, in one of three row kinds chosen by
 * classId. Kind 0 draws options as ActionButtons: Auto or a track group entry. Kind 1 draws Off or
 * an audio track. Any other kind draws header, Auto and track rows through
 * PlayerSheetsKt.showToggleRow. Each kind reads the item at the given index from $sections and
 * works out the row's label and on-state. It builds the click action inside a remembered group, so
 * the action is rebuilt only when its inputs change.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackSelectionItems implements ComposableContent {
    /**
     * The callback constructors set this to 2, and the others take it from the caller.
     * $currentRequester and $showDialog$delegate change type with it: they hold a focus requester
     * and a state for kinds 0 and 1, and an ActionCallback and a ClickAction otherwise.
     */
    public final int classId;
    public final boolean $adaptiveSupported;
    public final Object $currentRequester;
    public final ExoPlayer $player;
    public final int $playingTrackIndex;
    public final Object $showDialog$delegate;
    public final List $sections;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch unboxes the index and flags the same way; the row kind is chosen in the
        // typed invoke.
        switch (this.classId) {
            case 0:
                invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            default:
                invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
        }
    }

    public TrackSelectionItems(List list, int i, ActionCallback actionCallback, boolean z, ExoPlayer exoPlayer, ClickAction clickAction) {
        this.classId = 2;
        this.$sections = list;
        this.$playingTrackIndex = i;
        this.$currentRequester = actionCallback;
        this.$adaptiveSupported = z;
        this.$player = exoPlayer;
        this.$showDialog$delegate = clickAction;
    }

    /** The settings list's placements' form (TrackSelectionContent): kind 0 video, 1 audio rows. */
    public TrackSelectionItems(List list, boolean z, int i, app.core.compose.FocusRequesterTarget target, ExoPlayer exoPlayer, ObservableState state, int kind) {
        this.classId = kind;
        this.$sections = list;
        this.$adaptiveSupported = z;
        this.$playingTrackIndex = i;
        // A null target leaves the requester null, so no row receives a focus target.
        this.$currentRequester = target == null ? null : target.requester;
        this.$player = exoPlayer;
        this.$showDialog$delegate = state;
    }

    /** The settings list's form with its pick handler and close action as plain functions (PlayerListContent's rows). */
    public TrackSelectionItems(List list, int i, kotlin.jvm.functions.Function1 onSelect, boolean z, ExoPlayer exoPlayer, Function0 onClose) {
        // Adapts the plain functions: the method reference turns onSelect into an ActionCallback,
        // and onClose is wrapped in a ClickAction. It then delegates to the callback form, which
        // sets classId to 2.
        this(list, i, (ActionCallback) onSelect::invoke, z, exoPlayer, new ClickAction(onClose));
    }

    public void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int i3;
        switch (this.classId) {
            case 0: {
                // Builds the row's change flags. When bits 6 of i2 are clear, the scope slot
                // becomes 4 if the composer saw the scope change, else 2; likewise, when bits 48
                // are clear, the index slot becomes 32 or 16.
                if ((i2 & 6) == 0) {
                    i3 = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
                } else {
                    i3 = i2;
                }
                if ((i2 & 48) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                // With bit 128 set and both the scope and the index unchanged, the flags are
                // 2|16|128 = 146, so the first argument is false and the row may be skipped. A
                // changed index puts 32 in place of 16, which masks to 130, not 146, so the row
                // runs.
                if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    TrackOption option = (TrackOption) this.$sections.get(i);
                    composer.startReplaceableGroup(1714983955);
                    boolean z = true;
                    // Computes the ActionButton flag. An Auto option gives true only when
                    // $adaptiveSupported is false, and a track group option gives true only when
                    // $adaptiveSupported is true and its group marks that index supported. Any
                    // other option type throws NoWhenBranchMatchedException.
                    boolean z2 = option instanceof AutoTrackOption;
                    if (z2) {
                        z = !this.$adaptiveSupported;
                    } else if (!(option instanceof TrackGroupOption)) {
                        throw new NoWhenBranchMatchedException();
                    } else if (!this.$adaptiveSupported || !((TrackGroupOption) option).group.supported[((TrackGroupOption) option).index]) {
                        z = false;
                    }
                    String str = z2 ? "Auto (Adaptive)" : option instanceof TrackGroupOption ? ((TrackGroupOption) option).label : "";
                    FocusRequester focusTarget = null;
                    // Only the row whose index equals $playingTrackIndex gets the focus requester;
                    // with $playingTrackIndex 2, rows 0, 1 and 3 get null.
                    if (i == this.$playingTrackIndex) {
                        focusTarget = (FocusRequester) this.$currentRequester;
                    }
                    composer.startReplaceableGroup(-1746271574);
                    // The action is rebuilt only when the option or the player instance changed or
                    // nothing has been remembered yet, so recompositions otherwise hand
                    // ActionButton the same onClick.
                    boolean changed = composer.changedInstance(option) | composer.changedInstance(this.$player);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new TrackOptionAction(option, this.$player, (MutableState) this.$showDialog$delegate, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    SettingsComponentsKt.ActionButton(str, null, null, z, focusTarget, onClick, composer, 48, 4);
                    composer.endReplaceGroup();
                } else {
                    // When the composer reports nothing to run, the row's whole group is skipped
                    // and its previous output kept.
                    composer.skipToGroupEnd();
                }
                return;
            }
            case 1: {
                if ((i2 & 6) == 0) {
                    i3 = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
                } else {
                    i3 = i2;
                }
                if ((i2 & 48) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    AudioOption audioOption = (AudioOption) this.$sections.get(i);
                    composer.startReplaceableGroup(1129893101);
                    // Unlike kind 0, an Off option takes $adaptiveSupported as it is. An audio
                    // track is on only when $adaptiveSupported is false and its group reports that
                    // index selected, and other types throw.
                    boolean z3 = audioOption instanceof OffOption;
                    boolean z4 = this.$adaptiveSupported;
                    if (!z3) {
                        if (!(audioOption instanceof AudioTrackOption)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        z4 = !this.$adaptiveSupported && ((AudioTrackOption) audioOption).group.isTrackSelected(((AudioTrackOption) audioOption).index);
                    }
                    String str2 = z3 ? "Off (Disabled)" : audioOption instanceof AudioTrackOption ? ((AudioTrackOption) audioOption).label : "";
                    FocusRequester focusTarget2 = null;
                    if (i == this.$playingTrackIndex) {
                        focusTarget2 = (FocusRequester) this.$currentRequester;
                    }
                    composer.startReplaceableGroup(-1746271574);
                    // Uses the same remembering as kind 0, keyed on the audio option and the
                    // player.
                    boolean changed = composer.changedInstance(audioOption) | composer.changedInstance(this.$player);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new TrackOptionAction(audioOption, this.$player, (MutableState) this.$showDialog$delegate, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick2 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    SettingsComponentsKt.ActionButton(str2, null, null, z4, focusTarget2, onClick2, composer, 48, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            }
            default: {
                // This branch needs the field types the callback constructors store: an
                // ActionCallback in $currentRequester and a ClickAction in $showDialog$delegate.
                ActionCallback actionCallback = (ActionCallback) this.$currentRequester;
                ClickAction clickAction = (ClickAction) this.$showDialog$delegate;
                boolean z5 = false;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // Only the index slot is tracked here; the composer is never asked about the
                // scope.
                if ((i2 & 48) == 0) {
                    i2 |= composer.changed(i) ? 32 : 16;
                }
                // Runs unless the masked flags equal 144 and the composer is skipping. Flags
                // 16|128 = 144 with skipping on reuse the previous row, while a changed index
                // (32|128, masked to 128) forces it to run.
                if ((i2 & 145) != 144 || !composer.getSkipping()) {
                    TrackSelectionRowItem item = (TrackSelectionRowItem) this.$sections.get(i);
                    if (item instanceof TrackHeaderItem) {
                        composer.startReplaceableGroup(-1885846271);
                        TrackHeaderItem header = (TrackHeaderItem) item;
                        String str3 = header.title;
                        // A header is on when $playingTrackIndex equals the header's
                        // audioTrackIndex, so in this form the index is compared against audio
                        // track positions, not list rows.
                        if (this.$playingTrackIndex == header.audioTrackIndex) {
                            z5 = true;
                        }
                        composer.startReplaceableGroup(-1633490746);
                        // The header's action, built from the callback and the header, is
                        // remembered and keyed on both.
                        boolean changed = composer.changed(actionCallback) | composer.changed(item);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerConstants.EMPTY) {
                            rememberedValue = new LambdaAction(actionCallback, 4, header);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ClickAction onClick = (ClickAction) rememberedValue;
                        composer.endReplaceGroup();
                        PlayerSheetsKt.showToggleRow(str3, z5, false, onClick, composer, 0, 4);
                        composer.endReplaceGroup();
                    } else if (item instanceof AutoTrackItem) {
                        composer.startReplaceableGroup(-1885531807);
                        // The Auto row is on only when $adaptiveSupported is false; its action is
                        // keyed on the player and the close action.
                        boolean z6 = !this.$adaptiveSupported;
                        composer.startReplaceableGroup(-1633490746);
                        boolean changed2 = composer.changedInstance(this.$player) | composer.changed(clickAction);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposerConstants.EMPTY) {
                            rememberedValue2 = new LambdaAction(this.$player, 5, clickAction);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ClickAction onClick2 = (ClickAction) rememberedValue2;
                        composer.endReplaceGroup();
                        PlayerSheetsKt.showToggleRow("Auto", z6, false, onClick2, composer, 6, 4);
                        composer.endReplaceGroup();
                    } else if (item instanceof TrackKey) {
                        composer.startReplaceableGroup(-1885113431);
                        TrackKey trackItem = (TrackKey) item;
                        String str4 = trackItem.label;
                        // A track row is on only when $adaptiveSupported is true and the group
                        // marks its trackIndex supported.
                        if (this.$adaptiveSupported && trackItem.group.supported[trackItem.trackIndex]) {
                            z5 = true;
                        }
                        composer.startReplaceableGroup(-1746271574);
                        // Keyed on the player, the item and the close action, so a change in any
                        // of them rebuilds the TrackSelectAction.
                        boolean changed3 = composer.changedInstance(this.$player) | composer.changed(item) | composer.changed(clickAction);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == ComposerConstants.EMPTY) {
                            rememberedValue3 = new TrackSelectAction(this.$player, clickAction, trackItem, 13);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        ClickAction onClick3 = (ClickAction) rememberedValue3;
                        composer.endReplaceGroup();
                        PlayerSheetsKt.showToggleRow(str4, z5, false, onClick3, composer, 0, 4);
                        composer.endReplaceGroup();
                    } else {
                        // Any other item type ends in the error built by
                        // StringBuilderUtils.createNoWhenBranchError.
                        throw StringBuilderUtils.createNoWhenBranchError(-337930026, composer, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            }
        }
    }

    /**
     * Works like the focus-target form but takes the FocusRequester and the MutableState directly;
     * i2 becomes classId.
     */
    public TrackSelectionItems(List list, boolean z, int i, FocusRequester focusRequesterTarget, ExoPlayer exoPlayer, MutableState mutableState, int i2) {
        this.classId = i2;
        this.$sections = list;
        this.$adaptiveSupported = z;
        this.$playingTrackIndex = i;
        this.$currentRequester = focusRequesterTarget;
        this.$player = exoPlayer;
        this.$showDialog$delegate = mutableState;
    }
}
