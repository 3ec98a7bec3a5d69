// Cases of RouteContent left out of the build: they name screens and actions that exist nowhere (StartPlaybackAction, VodDetailsKt, ChannelDetailsKt, StreamClickAction, ...); nothing on the app's start path constructs them.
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

// The cases of RouteContent.invoke (switch (this.caseIndex)), moved here unchanged.
            case 0: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                LivePlaybackController livePlaybackController = (LivePlaybackController) this.quinary;
                PlaybackSessionStarter playbackSessionStarter = (PlaybackSessionStarter) this.primary;
                ChannelRepository3 channelRepository = (ChannelRepository3) this.quaternary;
                NavController navController = (NavController) this.secondary;
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                // A missing argument bundle or a missing contentId both become an empty id rather
                // than null.
                BaseBundle arguments = navBackStackEntry.getArguments();
                String contentIdArgument;
                if (arguments != null) {
                    contentIdArgument = arguments.getString("contentId");
                } else {
                    contentIdArgument = null;
                }
                String contentId = contentIdArgument == null ? "" : contentIdArgument;
                BaseBundle typeArguments = navBackStackEntry.getArguments();
                String contentType;
                // A missing contentType defaults to "channel", which later routes to the channel
                // details screen.
                if (typeArguments == null || (contentType = typeArguments.getString("contentType")) == null) {
                    contentType = "channel";
                }
                composer.startReplaceGroup(-1224400529);
                // Every changed() call runs because of the non-short-circuit |, so each key is
                // recorded every time. The play action is rebuilt when the starter, id, type or
                // navController changes.
                boolean playChanged = composer.changed(playbackSessionStarter) | composer.changedInstance(contentId)
                        | composer.changedInstance(contentType) | composer.changed(navController);
                Object playSlot = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (playChanged || playSlot == empty) {
                    StartPlaybackAction startPlaybackAction = new StartPlaybackAction(playbackSessionStarter, contentId, contentType, navController, 0);
                    composer.updateRememberedValue(startPlaybackAction);
                    playSlot = startPlaybackAction;
                }
                Function0 onPlay = (Function0) playSlot;
                composer.endReplaceGroup();
                // The play action is remembered before this check, so its slot is used whether or
                // not the details screen is shown.
                if (StreamfreeScreenKt.shouldShowContent(contentId, contentType, (NavController) this.secondary, (PlaybackSessionStarter) this.primary, DefaultSlots.CONTENT, composer, 0)) {
                    // Only these three types open VOD details. Any other type, including the
                    // "channel" default, opens channel details.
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
                            // Unlike the channel branch, the VOD open action is also keyed on and
                            // built with the live playback controller.
                            openSlot = new ContentOpenAction(2, channelRepository, navController, livePlaybackController);
                            composer.updateRememberedValue(openSlot);
                        }
                        Function2 onOpen = (Function2) openSlot;
                        composer.endReplaceGroup();
                        VodDetailsKt.vodDetails(contentId, contentType, onBack, sessionManager, onPlay, onOpen, null, composer, 4096);
                        composer.endReplaceGroup();
                    } else {
                        // The two branches use different group keys, so switching content type
                        // does not reuse the other branch's slots.
                        composer.startReplaceGroup(-910408256);
                        composer.startReplaceGroup(5004770);
                        boolean backChanged = composer.changed(navController);
                        Object backSlot = composer.rememberedValue();
                        if (backChanged || backSlot == empty) {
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
                // This is remembered with no key, so it keeps the navController from the first
                // composition even if a later one is passed.
                Object navigateSlot = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (navigateSlot == empty) {
                    navigateSlot = new NavigateCallback(navController, 3);
                    composer.updateRememberedValue(navigateSlot);
                }
                CallableRef navigateRef = (CallableRef) navigateSlot;
                composer.endReplaceGroup();
                Function1 onNavigate = (Function1) navigateRef;
                composer.startReplaceGroup(5004770);
                boolean firstChanged = composer.changed(navController);
                Object firstSlot = composer.rememberedValue();
                if (firstChanged || firstSlot == empty) {
                    firstSlot = new NavigateAction(navController, 24);
                    composer.updateRememberedValue(firstSlot);
                }
                Function0 navigateFirst = (Function0) firstSlot;
                // The next two navigate actions are keyed on navController in the same way. The
                // group opened for the first one closes only after the third.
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
                // The selected index is read from quaternary through a helper. The current index
                // below is read directly from quinary.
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
                int currentIndex = ((SelectionState) ((MutableState) this.quinary).getValue()).index;
                composer.startReplaceGroup(5004770);
                boolean fifthChanged = composer.changed(navController);
                Object fifthSlot = composer.rememberedValue();
                if (fifthChanged || fifthSlot == empty) {
                    fifthSlot = new NavigateAction(navController, 28);
                    composer.updateRememberedValue(fifthSlot);
                }
                Function0 navigateFifth = (Function0) fifthSlot;
                composer.endReplaceGroup();
                MainNavGraph.mainScreen(contentConfig, items, radioViewModel, onNavigate, navigateFirst, navigateSecond, navigateThird, selectedIndex, navigateFourth, currentIndex, navigateFifth, false, null,
                        AtomicHelper.rememberLambda(67338630, new RadioTitleContent(1, (RadioViewModel) this.tertiary), composer), composer, 3590, 6144);
                return Unit.INSTANCE;
            }
