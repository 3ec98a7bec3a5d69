/*
 * Single Function4 used as a composable body for several screens, with caseIndex choosing the
 * branch on each invoke. Cases 0, 1, 4 and 5 are navigation destinations that receive an
 * AnimatedContentScope and a NavBackStackEntry. Cases 2 and 3 are lazy list items, and the default
 * case is a lazy grid item, each receiving a scope and an item index. Each branch casts the five
 * untyped slots to the types it expects, so the object placed in each slot at construction must
 * match the chosen case. Callbacks are kept in remembered composer slots inside replace groups and
 * are rebuilt only when their inputs change or the slot is still empty.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.os.BaseBundle;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Tracks;

import com.velranix.app.data.dto.StaffSubjectItem;
import com.velranix.app.data.dto.StreamfreeStreamDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;

public final class RouteContent implements Function4 {
    /**
     * Values 0 to 5 each select an explicit branch in invoke. Any other value falls to the default
     * grid-card branch.
     */
    public final int caseIndex;
    /**
     * Holds the PlaybackSessionStarter in case 0, the item List in cases 1, 2, 3 and default, and
     * a Function0 callback in cases 4 and 5.
     */
    public final Object primary;
    /**
     * Holds the NavController in cases 0, 1, 4 and 5, and the secondary Function2 callback in case
     * 2. In case 3 it holds a Tracks value that may be null. In the default case it holds the
     * StreamfreeCategoriesViewModel.
     */
    public final Object secondary;
    /**
     * Holds the SessionManager2 in case 0 and the RadioViewModel in case 1. Case 2 keeps the other
     * Function2 here, and case 3 keeps the FocusRequester. Case 4 keeps a second Function0, case 5
     * the StreamfreeCategoriesViewModel, and the default case the click Function1.
     */
    public final Object tertiary;
    /**
     * Holds the ChannelRepository3 in cases 0 and 5, and the selected-index MutableState in case
     * 1. Case 2 keeps the StaffViewModel here, case 3 the ExoPlayer, case 4 the RadioViewModel,
     * and the default case a SnapshotStateMap.
     */
    public final Object quaternary;
    /**
     * Holds the LivePlaybackController in case 0 and the unread MutableState in case 1. Cases 2, 3
     * and default keep a MutableState here, and cases 4 and 5 keep a SnapshotStateMap.
     */
    public final Object quinary;

    /**
     * Stores the arguments in slot order without checking them. A slot that does not match what
     * the selected case casts fails with ClassCastException only when invoke runs.
     */
    public RouteContent(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * Fixes case 1. The parameter order differs from the slot order: the NavController goes to
     * secondary and the RadioViewModel to tertiary, which is the layout case 1 reads.
     */
    public RouteContent(List list, RadioViewModel radioViewModel, NavController navController2, MutableState mutableState2, MutableState mutableState22) {
        this.caseIndex = 1;
        this.primary = list;
        this.tertiary = radioViewModel;
        this.secondary = navController2;
        this.quaternary = mutableState2;
        this.quinary = mutableState22;
    }

    /**
     * Case 1 as AppNavHost builds its radio route: the tab shell's selected-index and unread States (case 1 reads them
     * as MutableState).
     */
    public RouteContent(List list, RadioViewModel radioViewModel, NavController navController, androidx.compose.runtime.State selected,
            androidx.compose.runtime.State unread) {
        // Passes navController second and radioViewModel third so the general constructor places
        // them in secondary and tertiary. This gives the same layout as the constructor above.
        this((Object) list, navController, radioViewModel, selected, unread, 1);
    }

    /**
     * Fixes case 5. The repository goes to quaternary, the back Function0 to primary and the
     * viewmodel to tertiary, as case 5 casts them.
     */
    public RouteContent(ChannelRepository3 channelRepository3, NavController navController2, Function0 function0, StreamfreeCategoriesViewModel streamfreeViewModel, SnapshotStateMap snapshotStateMap) {
        this.caseIndex = 5;
        this.quaternary = channelRepository3;
        this.secondary = navController2;
        this.primary = function0;
        this.tertiary = streamfreeViewModel;
        this.quinary = snapshotStateMap;
    }

    /**
     * Fixes case 4, with the two Function0 callbacks in primary and tertiary and the
     * RadioViewModel in quaternary.
     */
    public RouteContent(NavController navController2, Function0 function0, Function0 function02, RadioViewModel radioViewModel, SnapshotStateMap snapshotStateMap) {
        this.caseIndex = 4;
        this.secondary = navController2;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = radioViewModel;
        this.quinary = snapshotStateMap;
    }

    /**
     * The four arguments are a receiver scope, a back stack entry or an item index, the Composer,
     * and a changed-flags int. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseIndex) {
            case 0: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                LivePlaybackController livePlaybackController = (LivePlaybackController) this.quinary;
                PlaybackSessionStarter playbackSessionStarter = (PlaybackSessionStarter) this.primary;
                ChannelRepository3 channelRepository = (ChannelRepository3) this.quaternary;
                NavController navController = (NavController) this.secondary;
                // checkNotNullParameter throws when the scope or entry is null, before any
                // argument is read.
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                BaseBundle arguments = navBackStackEntry.getArguments();
                String contentIdArgument;
                if (arguments != null) {
                    contentIdArgument = arguments.getString("contentId");
                } else {
                    contentIdArgument = null;
                }
                // A missing bundle or a missing contentId key both give an empty id, never null.
                String contentId = contentIdArgument == null ? "" : contentIdArgument;
                BaseBundle typeArguments = navBackStackEntry.getArguments();
                String contentType;
                // contentType falls back to "channel" when the bundle is absent or has no
                // contentType key, so the channel branch below is the default.
                if (typeArguments == null || (contentType = typeArguments.getString("contentType")) == null) {
                    contentType = "channel";
                }
                composer.startReplaceGroup(-1224400529);
                // The play action is rebuilt when the starter, the id string, the type string or
                // the controller changes. Otherwise the instance from the last composition is
                // reused.
                boolean playChanged = composer.changed(playbackSessionStarter) | composer.changedInstance(contentId)
                        | composer.changedInstance(contentType) | composer.changed(navController);
                Object playSlot = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                // rememberedValue returns ComposerDefaults.EMPTY on the first composition at this
                // position, which forces the first build even when nothing reports a change.
                if (playChanged || playSlot == empty) {
                    StartPlaybackAction startPlaybackAction = new StartPlaybackAction(playbackSessionStarter, contentId, contentType, navController, 0);
                    composer.updateRememberedValue(startPlaybackAction);
                    playSlot = startPlaybackAction;
                }
                Function0 onPlay = (Function0) playSlot;
                composer.endReplaceGroup();
                // onPlay is remembered before this check, so its slot is kept whether or not the
                // content is shown. When the check is false, the branch draws nothing more.
                if (StreamfreeScreenKt.shouldShowContent(contentId, contentType, (NavController) this.secondary, (PlaybackSessionStarter) this.primary, DefaultSlots.CONTENT, composer, 0)) {
                    // Only these three types open the VOD details screen. Any other type,
                    // including the "channel" default, takes the channel details branch.
                    if (ArrayUtils.asList(new String[]{"movie", "series", "shorts"}).contains(contentType)) {
                        composer.startReplaceGroup(-911089760);
                        composer.startReplaceGroup(5004770);
                        boolean backChanged = composer.changed(navController);
                        Object backSlot = composer.rememberedValue();
                        if (backChanged || backSlot == empty) {
                            backSlot = new NavigateAction(navController, 11);
                            composer.updateRememberedValue(backSlot);
                        }
                        Function0 onBack = (Function0) backSlot;
                        composer.endReplaceGroup();
                        SessionManager2 sessionManager = (SessionManager2) this.tertiary;
                        composer.startReplaceGroup(-1746271574);
                        boolean openChanged = composer.changed(channelRepository) | composer.changed(livePlaybackController) | composer.changed(navController);
                        Object openSlot = composer.rememberedValue();
                        if (openChanged || openSlot == empty) {
                            // The VOD open handler also depends on the LivePlaybackController and
                            // is a Function2. The channel branch uses a Function1 built from only
                            // the repository and the controller.
                            openSlot = new ContentOpenAction(2, channelRepository, navController, livePlaybackController);
                            composer.updateRememberedValue(openSlot);
                        }
                        Function2 onOpen = (Function2) openSlot;
                        composer.endReplaceGroup();
                        VodDetailsKt.vodDetails(contentId, contentType, onBack, sessionManager, onPlay, onOpen, null, composer, 4096);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-910408256);
                        composer.startReplaceGroup(5004770);
                        boolean backChanged = composer.changed(navController);
                        Object backSlot = composer.rememberedValue();
                        if (backChanged || backSlot == empty) {
                            // NavigateAction kind 12 is used here and kind 11 in the VOD branch.
                            // The two branches live in separate replace groups with different
                            // keys, so switching type does not reuse the other branch's slots.
                            backSlot = new NavigateAction(navController, 12);
                            composer.updateRememberedValue(backSlot);
                        }
                        Function0 onBack = (Function0) backSlot;
                        composer.endReplaceGroup();
                        SessionManager2 sessionManager = (SessionManager2) this.tertiary;
                        composer.startReplaceGroup(-1633490746);
                        boolean openChanged = composer.changed(channelRepository) | composer.changed(navController);
                        Object openSlot = composer.rememberedValue();
                        if (openChanged || openSlot == empty) {
                            openSlot = new RepositoryAction(0, channelRepository, navController);
                            composer.updateRememberedValue(openSlot);
                        }
                        Function1 onOpen = (Function1) openSlot;
                        composer.endReplaceGroup();
                        ChannelDetailsKt.channelDetails(contentId, contentType, onBack, sessionManager, onPlay, onOpen, null, composer, 4096);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ContentConfig contentConfig = ContentConfig.DEFAULT;
                List items = (List) this.primary;
                RadioViewModel radioViewModel = (RadioViewModel) this.tertiary;
                composer.startReplaceGroup(1849434622);
                NavController navController = (NavController) this.secondary;
                Object navigateSlot = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                // This slot has no changed check, so the NavigateCallback built on the first
                // composition is kept even if a different NavController arrives later.
                if (navigateSlot == empty) {
                    navigateSlot = new NavigateCallback(navController, 3);
                    composer.updateRememberedValue(navigateSlot);
                }
                CallableRef navigateRef = (CallableRef) navigateSlot;
                composer.endReplaceGroup();
                Function1 onNavigate = (Function1) navigateRef;
                composer.startReplaceGroup(5004770);
                // Five more NavigateAction kinds, 24 through 28, are each remembered and rebuilt
                // only when the controller changes. Between them, restartChanged reports the
                // change for the next slot.
                boolean firstChanged = composer.changed(navController);
                Object firstSlot = composer.rememberedValue();
                if (firstChanged || firstSlot == empty) {
                    firstSlot = new NavigateAction(navController, 24);
                    composer.updateRememberedValue(firstSlot);
                }
                Function0 navigateFirst = (Function0) firstSlot;
                boolean secondChanged = ComposeHelpers.restartChanged(composer, false, 5004770, navController);
                Object secondSlot = composer.rememberedValue();
                if (secondChanged || secondSlot == empty) {
                    secondSlot = new NavigateAction(navController, 25);
                    composer.updateRememberedValue(secondSlot);
                }
                Function0 navigateSecond = (Function0) secondSlot;
                boolean thirdChanged = ComposeHelpers.restartChanged(composer, false, 5004770, navController);
                Object thirdSlot = composer.rememberedValue();
                if (thirdChanged || thirdSlot == empty) {
                    thirdSlot = new NavigateAction(navController, 26);
                    composer.updateRememberedValue(thirdSlot);
                }
                Function0 navigateThird = (Function0) thirdSlot;
                composer.endReplaceGroup();
                // The selected index comes from the quaternary state on every composition, so a
                // change to that state is read on recomposition.
                int selectedIndex = MainNavGraph.selectedIndex((MutableState) this.quaternary);
                composer.startReplaceGroup(5004770);
                boolean fourthChanged = composer.changed(navController);
                Object fourthSlot = composer.rememberedValue();
                if (fourthChanged || fourthSlot == empty) {
                    fourthSlot = new NavigateAction(navController, 27);
                    composer.updateRememberedValue(fourthSlot);
                }
                Function0 navigateFourth = (Function0) fourthSlot;
                composer.endReplaceGroup();
                // The tab shell's unread count: the same State the movies route (ComposeRouteContent case 2) reads as InboxUiState.
                int currentIndex = ((InboxUiState) ((MutableState) this.quinary).getValue()).unreadCount;
                composer.startReplaceGroup(5004770);
                boolean fifthChanged = composer.changed(navController);
                Object fifthSlot = composer.rememberedValue();
                if (fifthChanged || fifthSlot == empty) {
                    fifthSlot = new NavigateAction(navController, 28);
                    composer.updateRememberedValue(fifthSlot);
                }
                Function0 navigateFifth = (Function0) fifthSlot;
                composer.endReplaceGroup();
                // The title slot is a remembered lambda around RadioTitleContent, built from the
                // same RadioViewModel held in tertiary.
                MainNavGraph.mainScreen(contentConfig, items, radioViewModel, onNavigate, navigateFirst, navigateSecond, navigateThird, selectedIndex, navigateFourth, currentIndex, navigateFifth, false, null,
                        AtomicHelper.rememberLambda(67338630, new RadioTitleContent(1, (RadioViewModel) this.tertiary), composer), composer, 3590, 6144);
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                StaffViewModel staffViewModel = (StaffViewModel) this.quaternary;
                Function2 onSecondary = (Function2) this.tertiary;
                Function2 onPrimary = (Function2) this.secondary;
                int flags;
                // When the caller has not set the scope bits (mask 6), they are filled in: 4 means
                // the scope instance changed and 2 means it did not. Caller-supplied bits are kept
                // as they are.
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changedInstance(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // The same applies to the index bits (mask 0x30): 32 means changed and 16 means
                // unchanged.
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                boolean selected = true;
                // The first argument is false only when flags & 0x93 equals 146. For example,
                // caller flags 0x80 with the same scope and index give 0x80|2|16 = 146, so the
                // body may be skipped. With caller flags 0, the result is at most 18 and the body
                // runs.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // The index must be within the list. An out-of-range index throws
                    // IndexOutOfBoundsException from List.get.
                    StaffSubjectItem staffSubjectItem = (StaffSubjectItem) ((List) this.primary).get(index);
                    composer.startReplaceGroup(535981754);
                    String subjectId = staffSubjectItem.getSubjectId();
                    if (subjectId == null) {
                        subjectId = "";
                    }
                    // A null or blank subject id never counts as selected. Otherwise the item is
                    // selected when the id is in the state's selectedIds.
                    if (StringsKt.isBlank(subjectId) || !((SubjectState) ((MutableState) this.quinary).getValue()).selectedIds.contains(subjectId)) {
                        selected = false;
                    }
                    composer.startReplaceGroup(-1633490746);
                    // The two SubjectItemAction closures differ only in their final kind argument,
                    // 0 or 1. Each is rebuilt when the item or its own callback instance changes.
                    boolean primaryChanged = composer.changedInstance(staffSubjectItem) | composer.changedInstance(onPrimary);
                    Object primarySlot = composer.rememberedValue();
                    Object empty = ComposerDefaults.EMPTY;
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new SubjectItemAction(staffSubjectItem, onPrimary, 0);
                        composer.updateRememberedValue(primarySlot);
                    }
                    Function0 primaryAction = (Function0) primarySlot;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    boolean secondaryChanged = composer.changedInstance(staffSubjectItem) | composer.changedInstance(onSecondary);
                    Object secondarySlot = composer.rememberedValue();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new SubjectItemAction(staffSubjectItem, onSecondary, 1);
                        composer.updateRememberedValue(secondarySlot);
                    }
                    Function0 secondaryAction = (Function0) secondarySlot;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    // The toggle is keyed on the StaffViewModel and the item, so a new item at the
                    // same index gets a fresh SelectionToggleAction.
                    boolean toggleChanged = composer.changed(staffViewModel) | composer.changedInstance(staffSubjectItem);
                    Object toggleSlot = composer.rememberedValue();
                    if (toggleChanged || toggleSlot == empty) {
                        toggleSlot = new SelectionToggleAction(staffViewModel, 9, staffSubjectItem);
                        composer.updateRememberedValue(toggleSlot);
                    }
                    Function0 toggleAction = (Function0) toggleSlot;
                    composer.endReplaceGroup();
                    PaddingModifier.subjectItem(staffSubjectItem, selected, primaryAction, secondaryAction, toggleAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // On the skip path the group is skipped whole, and the remembered callbacks
                    // from the last run stay in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                MutableState selectionState = (MutableState) this.quinary;
                ExoPlayer player = (ExoPlayer) this.quaternary;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changedInstance(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    AudioTrackOption trackOption = (AudioTrackOption) ((List) this.primary).get(index);
                    composer.startReplaceGroup(-1137992612);
                    if (!(trackOption instanceof AudioTrackOption)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Tracks tracksInfo = (Tracks) this.secondary;
                    boolean isSelected = false;
                    // A null Tracks, or a null group list, leaves isSelected false, so no option
                    // is marked and none gets the FocusRequester.
                    if (tracksInfo != null) {
                        Iterable groups = tracksInfo.getGroups();
                        if (groups != null) {
                            ArrayList audioGroups = new ArrayList<>();
                            for (Object group : groups) {
                                // track type 1 marks the groups that are listed here
                                if (((Tracks.Group) group).getType() == 1) {
                                    audioGroups.add(group);
                                }
                            }
                            if (!audioGroups.isEmpty()) {
                                Iterator iterator = audioGroups.iterator();
                                while (iterator.hasNext()) {
                                    Tracks.Group trackGroupInfo = (Tracks.Group) iterator.next();
                                    // The group comparison runs first, so selected[trackIndex] is
                                    // read only on the group the option belongs to.
                                    if (trackGroupInfo.equals(trackOption.group) && trackGroupInfo.isTrackSelected(trackOption.index)) {
                                        isSelected = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    String label = trackOption.label;
                    // Only a selected option receives the shared FocusRequester from tertiary.
                    // Every other option passes null.
                    FocusRequester focusRequester = isSelected ? (FocusRequester) this.tertiary : null;
                    composer.startReplaceGroup(-1746271574);
                    // TrackSelectAction kind 1 is rebuilt when the option, the player or the
                    // selection state instance changes.
                    boolean selectChanged = composer.changed(trackOption) | composer.changed(player) | composer.changedInstance(selectionState);
                    Object selectSlot = composer.rememberedValue();
                    if (selectChanged || selectSlot == ComposerDefaults.EMPTY) {
                        selectSlot = new TrackSelectAction(trackOption, player, selectionState, 1);
                        composer.updateRememberedValue(selectSlot);
                    }
                    Function0 onSelect = (Function0) selectSlot;
                    composer.endReplaceGroup();
                    EpisodeComposables.trackButton(label, null, null, isSelected, focusRequester, onSelect, composer, 48, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                composer.startReplaceGroup(5004770);
                NavController navController = (NavController) this.secondary;
                boolean firstChanged = composer.changed(navController);
                Object firstSlot = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                // NavigationAction2 kinds 7 and 8 are both rebuilt on a controller change. The
                // SectionTriggerHandler below has no change check and keeps its first
                // SnapshotStateMap.
                if (firstChanged || firstSlot == empty) {
                    firstSlot = new NavigationAction2(navController, 7);
                    composer.updateRememberedValue(firstSlot);
                }
                Function1 navigateFirst = (Function1) firstSlot;
                boolean secondChanged = ComposeHelpers.restartChanged(composer, false, 5004770, navController);
                Object secondSlot = composer.rememberedValue();
                if (secondChanged || secondSlot == empty) {
                    secondSlot = new NavigationAction2(navController, 8);
                    composer.updateRememberedValue(secondSlot);
                }
                Function1 navigateSecond = (Function1) secondSlot;
                composer.endReplaceGroup();
                Function0 primaryAction = (Function0) this.primary;
                Function0 secondaryAction = (Function0) this.tertiary;
                composer.startReplaceGroup(5004770);
                SnapshotStateMap snapshotStateMap = (SnapshotStateMap) this.quinary;
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == empty) {
                    stateSlot = new SectionTriggerHandler(snapshotStateMap, 1);
                    composer.updateRememberedValue(stateSlot);
                }
                Function1 onStateChange = (Function1) stateSlot;
                composer.endReplaceGroup();
                // The tab's stations load once (TaskCoroutine kind 6: loadStations unless already loaded).
                ComposeEffects.launchedEffect(this.quaternary, composer, (Function2) new TaskCoroutine((RadioViewModel) this.quaternary, null, 6));
                // RadioScreen gets the RadioViewModel from quaternary, the same object that keys
                // the effect above.
                RadioScreenKt.RadioScreen(navigateFirst, navigateSecond, primaryAction, secondaryAction, onStateChange, (RadioViewModel) this.quaternary, composer, 2124800);
                return Unit.INSTANCE;
            }
            case 5: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                composer.startReplaceGroup(-1633490746);
                ChannelRepository3 channelRepository = (ChannelRepository3) this.quaternary;
                // The open handler is rebuilt when either the repository or the controller
                // changes. Both change checks run, because they are combined with | rather than
                // ||.
                boolean repositoryChanged = composer.changed(channelRepository);
                NavController navController = (NavController) this.secondary;
                boolean openChanged = repositoryChanged | composer.changed(navController);
                Object openSlot = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (openChanged || openSlot == empty) {
                    openSlot = new CallbackFactoryFive(2, channelRepository, navController);
                    composer.updateRememberedValue(openSlot);
                }
                Function1 onOpen = (Function1) openSlot;
                composer.endReplaceGroup();
                Function0 onBack = (Function0) this.primary;
                composer.startReplaceGroup(5004770);
                SnapshotStateMap snapshotStateMap = (SnapshotStateMap) this.quinary;
                Object stateSlot = composer.rememberedValue();
                // SectionTriggerHandler kind 4 is created once for this position and captures the
                // SnapshotStateMap held in quinary at that time.
                if (stateSlot == empty) {
                    stateSlot = new SectionTriggerHandler(snapshotStateMap, 4);
                    composer.updateRememberedValue(stateSlot);
                }
                Function1 onStateChange = (Function1) stateSlot;
                composer.endReplaceGroup();
                StreamfreeUi.streamfreeScreen(onOpen, onBack, onStateChange, (StreamfreeCategoriesViewModel) this.tertiary, composer, 35840);
                return Unit.INSTANCE;
            }
            default: {
                // The stream card (StreamItems).
                // A grid item: StreamItems fills the StreamFree grid with this case.
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Function1 onStreamClick = (Function1) this.tertiary;
                StreamfreeCategoriesViewModel streamfreeViewModel = (StreamfreeCategoriesViewModel) this.secondary;
                int flags;
                // This uses the same flag encoding as case 2: scope bits 4 or 2, and index bits 32
                // or 16.
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changedInstance(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    StreamfreeStreamDto streamfreeStreamDto = (StreamfreeStreamDto) ((List) this.primary).get(index);
                    composer.startReplaceGroup(-1446392118);
                    // The stream key drives the focus requester, the keyed effect and the state
                    // action, so two streams with the same key share this state.
                    String streamKey = StreamfreeUi.streamKey(streamfreeStreamDto);
                    composer.startReplaceGroup(5004770);
                    boolean keyChanged = composer.changedInstance(streamKey);
                    Object focusSlot = composer.rememberedValue();
                    Object empty = ComposerDefaults.EMPTY;
                    // A new FocusRequester comes from HashUtils.focusRequester when the key
                    // changes or the slot is empty. Otherwise the remembered one is reused.
                    FocusRequester focusRequester = (FocusRequester) (keyChanged || focusSlot == empty ? HashUtils.focusRequester(composer) : focusSlot);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1746271574);
                    boolean stateChanged = composer.changedInstance(streamKey) | composer.changedInstance(focusRequester);
                    Object stateSlot = composer.rememberedValue();
                    // StreamStateAction kind 3 writes against the quaternary SnapshotStateMap
                    // under the current key and requester. A new key rebuilds it.
                    if (stateChanged || stateSlot == empty) {
                        stateSlot = new StreamStateAction((SnapshotStateMap) this.quaternary, streamKey, focusRequester, 3);
                        composer.updateRememberedValue(stateSlot);
                    }
                    Function1 onKeyEffect = (Function1) stateSlot;
                    composer.endReplaceGroup();
                    StreamEffects.keyedEffect(streamKey, onKeyEffect, composer);
                    CardStyle cardStyle = CardStyle.Grid;
                    composer.startReplaceGroup(-739373884);
                    Function0 onFocus;
                    // Only the first four grid items (index 0 to 3) get the StateFlagAction focus
                    // callback on the quinary state. Later items pass null.
                    if (index < 4) {
                        composer.startReplaceGroup(5004770);
                        Object flagSlot = composer.rememberedValue();
                        if (flagSlot == empty) {
                            flagSlot = new StateFlagAction(4, (MutableState) this.quinary);
                            composer.updateRememberedValue(flagSlot);
                        }
                        onFocus = (Function0) flagSlot;
                        composer.endReplaceGroup();
                    } else {
                        onFocus = null;
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1224400529);
                    // Java applies & before ^, so the index test reads ((flags & 0x70) ^ 0x30) >
                    // 32. For example, flags & 0x70 = 0x10 gives 32, which is not above 32, and
                    // flags & 0x30 = 16 is not 32, so the index adds nothing. With 0x20 the second
                    // test is true and the click action is rebuilt.
                    boolean clickChanged = composer.changed(streamfreeViewModel) | composer.changedInstance(streamfreeStreamDto)
                            | ((flags & 0x70 ^ 0x30) > 32 && composer.changed(index) || (flags & 0x30) == 32) | composer.changedInstance(onStreamClick);
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged || clickSlot == empty) {
                        clickSlot = new StreamClickAction(streamfreeViewModel, streamfreeStreamDto, index, onStreamClick);
                        composer.updateRememberedValue(clickSlot);
                    }
                    Function0 onClick = (Function0) clickSlot;
                    composer.endReplaceGroup();
                    // The card always uses the grid style and passes the remembered focus
                    // requester whether or not it is selected.
                    StreamfreeComposablesKt.streamCard(streamfreeStreamDto, cardStyle, onClick, null, focusRequester, false, 0L, onFocus, composer, 48, 104);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * An inbox notification's click (LambdaDispatcher kind 5, the mobile inbox route's item click), written from that
     * caller: the notification's action and value (its headers as the action's arguments) go through the server-action
     * table, AppUtils.navigateFromAction, as the dialog buttons' DialogActionHandler does; a channel or stream opens at once.
     */
    public static void handleClick(android.content.Context context, NavController navController, androidx.activity.ComponentActivity activity,
            MutableState state, ScopeHolder dialogs, String action, String value, java.util.Map headers, boolean fromInbox) {
        // A null action is replaced by an empty string before the lookup. Both callbacks ignore
        // their other inputs and invoke the open function they are given right away.
        AppUtils.navigateFromAction(action != null ? action : "", value, navController, activity, null, headers,
                (channelId, open) -> {
                    open.invoke();
                    return Unit.INSTANCE;
                }, open -> {
                    open.invoke();
                    return Unit.INSTANCE;
                });
    }
}
