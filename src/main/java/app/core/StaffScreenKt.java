/*
 * Builds the TV staff (person) page in Jetpack Compose, plus a reusable choice-list tutorial
 * screen. StaffScreen collects StaffViewModel's state flow and chooses between a centred spinner,
 * an error panel with a retry button, and a content row. That row holds StaffInfoCard on the left
 * and, on the right, a filmography header and a four-column grid of subject cards. The screen
 * remembers focus requesters, two maps, a pending-scroll flag and two int states, and hands them
 * to launched effects and to the grid content builder, so state shared between effects lives in
 * composition slots rather than in fields. Every composable follows the same restart-group
 * pattern: it folds per-parameter change bits, skips when nothing changed and the composer allows
 * skipping, and registers a lambda that re-invokes it with the same arguments.
 * dispatchSubjectSelect is the navigation side: it records the selected subject in the view
 * model's flow with a compare-and-set loop and then opens movie or TV details.
 */
package app.core;

import android.content.Context;
import com.velranix.app.R;
import com.velranix.app.data.dto.MovieSubjectType;
import com.velranix.app.data.dto.StaffInfoData;
import com.velranix.app.data.dto.StaffSubjectItem;
import com.velranix.app.data.dto.StaffType;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.work.Logger;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.tv.material3.ClickableSurfaceBorder;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceShape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.grid.GridCells;

/**
 * Holds the screen's composables and helpers as static methods. Nothing here is instantiated, and
 * all state lives either in the Compose slot table or in the view model passed around.
 */
public abstract class StaffScreenKt {
    public static Thread mainThread;
    public static ImageVector videocamIcon;

    /** The shorts category icon (CategoryMatcher): Material's filled Slideshow icon. */
    public static ImageVector shortsIcon() {
        return androidx.compose.material.icons.filled.SlideshowKt.getSlideshow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Renders a vertically scrollable column describing one staff member. It shows an "about"
     * label, a 120-wide circular avatar, the name, a " · "-joined role line, a title count and a
     * trimmed description. Any of these parts may be missing. A null info still lays out the
     * label, an empty avatar circle and an empty name, because each getter falls back to null or
     * "" through the info != null guards below.
     */
    public static final void StaffInfoCard(StaffInfoData info, Modifier modifier, Composer composer, int i) {
        // Passed as both pixel-size arguments of RemoteImage.load, so the avatar is requested as a
        // 264 by 264 image.
        Integer imageSize = 264;
        composer.startRestartGroup(545181014);
        int changed;
        // When the caller has not already classified the info parameter (bits 0x6 clear), the
        // composer compares it here and records 4 (different) or 2 (same). Bit 8 selects
        // comparison by identity (changedInstance) instead of by equals.
        if ((i & 6) == 0) {
            changed = i | (((i & 8) == 0 ? composer.changed(info) : composer.changedInstance(info)) ? 4 : 2);
        } else {
            changed = i;
        }
        // The modifier's slot is filled in the same way, with 32 or 16. The mask 0x13 equals 18
        // (0x2 | 0x10) only when both slots say "same" and bit 0 is clear. Only then, and only if
        // the composer is skipping, is the whole body bypassed.
        if ((((i & 0x30) == 0 ? changed | (composer.changed(modifier) ? 32 : 16) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scroll state is remembered inside this group, so the scroll position survives
            // recomposition for as long as the card stays in the composition.
            Modifier captureSnapshots = ScrollKt.verticalScroll(modifier,
                    ScrollKt.rememberScrollState(composer), true);
            Alignment.Horizontal verticalAlignment = Alignments.start;
            MeasurePolicy measure = RowLayoutKt.columnPolicy(Arrangements.Top, verticalAlignment, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposeModifierKt.materialize(composer, captureSnapshots);
            UiNodeFactory.companion.getClass();
            CompositionLocalDefaults colorScheme = ThemeDefaults.defaultScheme;
            // Each layout node is opened the same way: create a node when inserting, otherwise
            // reuse the existing one. Then the measure policy, composition locals, compound key
            // and materialized modifier are pushed into it. The order must match endNode below, or
            // the slot table goes out of step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(colorScheme);
            } else {
                composer.startNode();
            }
            ThemeStyle calendarView = ThemeDefaults.accentStyle;
            PlaybackUtils.updateAndEmit(measure, composer, calendarView);
            ThemeStyle darkMode = ThemeDefaults.darkStyle;
            PlaybackUtils.updateAndEmit(localMap, composer, darkMode);
            Integer num = compositeKey;
            ThemeStyle neutralTheme = ThemeDefaults.neutralStyle;
            PlaybackUtils.emitIfInserting(composer, num, neutralTheme);
            ShapeSpec shapes = ThemeDefaults.defaultShape;
            PlaybackUtils.runEffect(composer, shapes);
            ThemeStyle lightStyle = ThemeDefaults.lightStyle;
            PlaybackUtils.updateAndEmit(modifier2, composer, lightStyle);
            // The header text uses the muted content colour from the current composition and a
            // line height of 1.6 em relative to its 12 sp size.
            String about = StringResources.getString(R.string.staff_about, composer);
            long k = InboxUtils.sp(12);
            FontWeight bold = AnimatedValue.Bold;
            TextComposables.text(about, null, ContentColors.muted(composer), k, bold, null, InboxUtils.spDouble(1.6), null,
                    0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
            Modifier alignment = Modifier.Companion;
            SpacerComposable.spacer(composer, Size2.height(alignment, 14));
            // The avatar box is clipped to a circle before the transparent background is applied.
            // Both the image and the initial letter are therefore confined to the circular shape.
            Modifier avatarSize = Size2.size(alignment, 120);
            Shape rounded150 = CornerShapes.CIRCLE;
            Modifier avatarFillMax = BackgroundModifier.background(SizeModifier.clip(avatarSize, rounded150),
                    ColorTokens.transparent, ComposeFlowUtils.emptyBuffer);
            MeasurePolicy avatarBoxCentered = BoxLayout.boxPolicy(Alignments.BoxCenter, false);
            int avatarKey = composer.getCompoundKeyHash();
            CompositionLocalMap avatarComposition = composer.getCurrentCompositionLocalMap();
            Modifier avatarModifier = ComposeModifierKt.materialize(composer, avatarFillMax);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(colorScheme);
            } else {
                composer.startNode();
            }
            PlaybackUtils.updateAndEmit(avatarBoxCentered, composer, calendarView);
            PlaybackUtils.updateAndEmit(avatarComposition, composer, darkMode);
            EventHelpers.setHashAndEmit(avatarKey, composer, neutralTheme, composer, shapes);
            PlaybackUtils.updateAndEmit(avatarModifier, composer, lightStyle);
            // The avatar URL is read twice, here and again in RemoteImage.load. A null or blank
            // URL falls back to the initial letter, so a blank string never reaches the image
            // loader.
            String avatarUrl = info != null ? info.getAvatarUrl() : null;
            if (avatarUrl == null || StringExt.isBlank(avatarUrl)) {
                composer.startReplaceGroup(-1867319825);
                String letter = info != null ? info.getName() : null;
                // Takes the first character and upper-cases it with Locale.ROOT, so the result
                // does not depend on device language. For example, a name "ana" gives "A" and an
                // empty name gives "". A null name becomes "" on the next check.
                if (letter != null) {
                    letter = StringExt.take(1, letter).toUpperCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue(letter, "toUpperCase(...)");
                }
                if (letter == null) {
                    letter = "";
                }
                TextComposables.text(letter, null, ColorTokens.textPrimary, InboxUtils.sp(42), bold, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1867732559);
                // The image fills the circular box and is clipped with the same circle shape,
                // using crop scaling so non-square pictures are trimmed rather than letterboxed.
                // The name is passed as the third argument alongside the URL.
                RemoteImage.load(info != null ? info.getAvatarUrl() : null, null, info != null ? info.getName() : null,
                        SizeModifier.clip(Size2.fillMaxSize(alignment, 1.0F), rounded150), ImageScales.CROP, false, 0L,
                        imageSize, imageSize, null, composer, 113270784, 610);
                composer.endReplaceGroup();
            }
            composer.endNode();
            float sectionGap = 18;
            SpacerComposable.spacer(composer, Size2.height(alignment, sectionGap));
            String name = info != null ? info.getName() : null;
            if (name == null) {
                name = "";
            }
            // The name line uses 28 sp text with a 34 sp line height. A null name is rendered as
            // an empty string rather than skipping the text, so the spacing below stays the same.
            TextComposables.text(name, null, ColorTokens.textPrimary, InboxUtils.sp(28), AnimatedValue.Medium, null, 0L,
                    null, InboxUtils.sp(34), 2, false, 2, 0, null, null, composer, 200064, 3126, 119762);
            List<StaffType> staffTypes;
            String staffTypesText;
            // Only non-blank role names survive. For example, types named "Director", " " and
            // "Writer" become the list ["Director", "Writer"]. A null staffTypes list leads to an
            // empty string, which the blank check below hides.
            if (info != null && (staffTypes = info.getStaffTypes()) != null) {
                ArrayList<String> typeNames = new ArrayList<>();
                for (StaffType type : staffTypes) {
                    String typeName = type.getName();
                    if (typeName == null || StringExt.isBlank(typeName)) {
                        typeName = null;
                    }
                    if (typeName != null) {
                        typeNames.add(typeName);
                    }
                }
                // Joins the kept names with a space, middle dot and space. With the example above
                // this gives "Director · Writer". An empty list gives "".
                staffTypesText = CollectionsKt2.joinToString(typeNames, " \u00b7 ", null, null, null, 62);
            } else {
                staffTypesText = null;
            }
            if (staffTypesText == null) {
                staffTypesText = "";
            }
            // Replace groups around each optional block keep the slot positions of later content
            // stable when a block appears or disappears between recompositions.
            composer.startReplaceGroup(302229872);
            if (!StringExt.isBlank(staffTypesText)) {
                SpacerComposable.spacer(composer, Size2.height(alignment, 8));
                TextComposables.text(staffTypesText, null, ContentColors.muted(composer), InboxUtils.sp(14),
                        AnimatedValue.Normal, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(302238528);
            // A null info counts as 0, so the title-count line is shown only for a positive
            // subjectNum. This also guarantees info is non-null when getSubjectNum is called
            // inside the block.
            boolean hasSubjectCount = (info != null ? info.getSubjectNum() : 0) > 0;
            if (hasSubjectCount) {
                SpacerComposable.spacer(composer, Size2.height(alignment, 6));
                TextComposables.text(StringResources.getStringFormatted(R.string.staff_titles_count,
                        new Object[]{info.getSubjectNum()}, composer), null, ColorTokens.textTertiary, InboxUtils.sp(13),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.endReplaceGroup();
            String rawDescription;
            String description;
            // The description is trimmed before the blank test. Text made only of whitespace and
            // newlines is therefore hidden, and shown text loses its leading and trailing blank
            // lines.
            if (info != null && (rawDescription = info.getDescription()) != null) {
                description = StringExt.trim(rawDescription).toString();
            } else {
                description = null;
            }
            if (description == null) {
                description = "";
            }
            composer.startReplaceGroup(302249379);
            boolean hasDescription = StringExt.isBlank(description) ? false : true;
            if (hasDescription) {
                SpacerComposable.spacer(composer, Size2.height(alignment, sectionGap));
                TextComposables.text(description, null, ColorTokens.textSecondary, InboxUtils.sp(14), null, null, 0L, null,
                        InboxUtils.sp(22), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // The scope returned by endRestartGroup is null when nothing in this group read state.
        // Otherwise it is given a lambda that calls StaffInfoCard again with the same info,
        // modifier and flags when a read value changes.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaDispatcher2(info, modifier, i, 16));
        }
    }

    /**
     * Entry composable for the staff page. onNavigateBack is wired to the back handler and to the
     * grid items. onPlay and onOpenDetails go only to the grid's item builder. isLoggedIn is
     * forwarded to that builder as well. staffViewModel is used only when the flags say defaults
     * were already resolved.
     */
    public static final void StaffScreen(
            Function0 onNavigateBack,
            Function2 onPlay,
            Function2 onOpenDetails,
            boolean isLoggedIn,
            StaffViewModel staffViewModel,
            Composer composer,
            int i) {
        Alignment center = Alignments.BoxCenter;
        NullChecks.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        NullChecks.checkNotNullParameter(onPlay, "onPlay");
        NullChecks.checkNotNullParameter(onOpenDetails, "onOpenDetails");
        composer.startRestartGroup(960300819);
        // Each parameter gets a 3-bit slot: 4/2 for onNavigateBack, 32/16 for onPlay, 256/128 for
        // onOpenDetails and 2048/1024 for isLoggedIn, where the larger value means "different".
        // The view model's slot is always forced to 0x2000 ("same").
        int changed2 = i
                | (composer.changedInstance(onNavigateBack) ? 4 : 2)
                | (composer.changedInstance(onPlay) ? 32 : 16)
                | (composer.changedInstance(onOpenDetails) ? 256 : 128)
                | (composer.changed(isLoggedIn) ? 2048 : 1024)
                | 0x2000;
        StaffViewModel movieViewModel;
        // 0x2493 against 9362 (0x2492) checks that all five slots report "same" and bit 0 is
        // clear. Because 0x2000 is always set, only the four callback and flag parameters can
        // prevent skipping.
        if ((changed2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            movieViewModel = staffViewModel;
        } else {
            composer.startDefaults();
            int flags;
            // With bit 0 of i set and valid defaults, the default block is skipped and the passed
            // staffViewModel is kept. In every other case the view model is resolved from the
            // composition, and the parameter value is not consulted.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = changed2 & ~0xe000;
                movieViewModel = staffViewModel;
            } else {
                // Resolves StaffViewModel the way viewModel() does in Compose. It needs the
                // nearest ViewModelStoreOwner, uses that owner's default factory, and asks the
                // owner's store for the instance. Repeated compositions under the same owner
                // therefore get the same object.
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    // Fails fast when the screen is composed outside any ViewModelStoreOwner, for
                    // example in a preview or test host that does not provide
                    // LocalViewModelStoreOwner.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ComposeUiHelpers.defaultFactory(owner, composer);
                composer.startReplaceGroup(1729797275);
                // Owners that supply a default factory also supply default creation extras, such
                // as saved-state access. Other owners fall back to empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelLoader.get(StaffViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                movieViewModel = (StaffViewModel) created;
                // Clears the view model's slot bits (0xe000) so that later bit tests on flags only
                // see the four remaining parameters.
                flags = changed2 & ~0xe000;
            }
            composer.endDefaults();

            // Every read of state.getValue() below subscribes this composable to the view model's
            // flow, so a new SubjectState value recomposes the screen.
            State state = ComposeStates.collectAsState(movieViewModel.getStateFlow(), composer);
            composer.startReplaceGroup(1849434622);
            Object next = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            // Two focus requesters are remembered in consecutive slots of one group.
            // focusRequester goes to the load-more effect, the sync coroutine, the retry button
            // and the grid items. focusRequester2 is attached to a 1×1 focusable box and given to
            // the lifecycle and sync effects.
            FocusRequester focusRequester = (FocusRequester) (next == emptyValue
                    ? EventHelpers.newFocusRequester(composer) : next);
            // nextGroupSlot continues reading remembered values in the same group as the previous
            // rememberedValue call. Their order must not change, or each value would be read back
            // as the wrong type.
            Object nextSlot2 = EventHelpers.nextGroupSlot(1849434622, composer, false);
            FocusRequester focusRequester2 = (FocusRequester) (nextSlot2 == emptyValue
                    ? EventHelpers.newFocusRequester(composer) : nextSlot2);
            composer.endReplaceGroup();
            // The grid state is remembered here and shared between the derived state below, the
            // sync coroutine and the grid itself. All three therefore see the same scroll
            // position.
            LazyGridState header = PageLoaderFactory.create(composer);
            composer.startReplaceGroup(1849434622);
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == emptyValue) {
                // Two LinkedHashMaps are remembered without keys, so they last as long as the
                // screen is in the composition. Both are handed to the sync coroutine and to the
                // item builder. Insertion order is kept.
                nextSlot3 = new LinkedHashMap<>();
                composer.updateRememberedValue(nextSlot3);
            }
            Map map2 = (Map) nextSlot3;
            Object nextSlot4 = EventHelpers.nextGroupSlot(1849434622, composer, false);
            if (nextSlot4 == emptyValue) {
                nextSlot4 = new LinkedHashMap<>();
                composer.updateRememberedValue(nextSlot4);
            }
            Map map3 = (Map) nextSlot4;
            Object nextSlot5 = EventHelpers.nextGroupSlot(1849434622, composer, false);
            if (nextSlot5 == emptyValue) {
                // pendingScroll starts false. It is written through the grid's focus-change
                // handler and read by the load-more and sync effects.
                nextSlot5 = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot5);
            }
            MutableState pendingScroll = (MutableState) nextSlot5;
            Object nextSlot6 = EventHelpers.nextGroupSlot(1849434622, composer, false);
            if (nextSlot6 == emptyValue) {
                // lastStaffId and lastPage are int states created once. lastStaffId's current
                // value is also the key of the sync effect further down, so writing it restarts
                // that effect.
                nextSlot6 = IntStates.newIntState();
                composer.updateRememberedValue(nextSlot6);
            }
            ParcelableIntState lastStaffId = (ParcelableIntState) nextSlot6;
            Object nextSlot7 = EventHelpers.nextGroupSlot(1849434622, composer, false);
            if (nextSlot7 == emptyValue) {
                nextSlot7 = IntStates.newIntState();
                composer.updateRememberedValue(nextSlot7);
            }
            ParcelableIntState lastPage = (ParcelableIntState) nextSlot7;
            composer.endReplaceGroup();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.Owner);
            // Shifts onNavigateBack's change bits from the first slot (0xe) into the second slot
            // (0x70) expected by handleBack. For example, "different" 0x4 becomes 0x20.
            BottomBar.handleBack(false, onNavigateBack, composer, flags << 3 & 0x70, 1);

            composer.startReplaceGroup(1849434622);
            Object isPagingInProgressKey = composer.rememberedValue();
            if (isPagingInProgressKey == emptyValue) {
                // The derived boolean is computed from the grid state and the screen state. It is
                // remembered without keys, so one derived object exists for the lifetime of the
                // screen, and it recomputes only when the values it reads change.
                isPagingInProgressKey = StateUtils.derivedStateOf(new ScopeLambda(header, state, 2));
                composer.updateRememberedValue(isPagingInProgressKey);
            }
            State reversed = (State) isPagingInProgressKey;
            composer.endReplaceGroup();

            Boolean bool = (Boolean) reversed.getValue();
            // getClass throws a NullPointerException if the derived value is ever null, so the
            // effect key below is always a real Boolean.
            bool.getClass();

            composer.startReplaceGroup(-1633490746);
            boolean changedState = composer.changedInstance(movieViewModel);
            Object recompose = composer.rememberedValue();
            if (changedState || recompose == emptyValue) {
                // The effect body is rebuilt only when the view model instance changes. It keeps
                // the same derived-state reference, so it can read the latest value while running.
                recompose = new ViewModelEffect(movieViewModel, reversed, null, 1);
                composer.updateRememberedValue(recompose);
            }
            Function2 recompositionEffect = (Function2) recompose;
            composer.endReplaceGroup();

            // Keyed on the derived boolean. Each time it flips between true and false, the running
            // effect is cancelled and the body starts again.
            ComposeModifierKt.launchedEffect(bool, composer, recompositionEffect);
            composer.startReplaceGroup(-1224400529);
            boolean changed3 = composer.changedInstance(lifecycleOwner) | composer.changedInstance(movieViewModel);
            Object produceStateKey = composer.rememberedValue();
            if (changed3 || produceStateKey == emptyValue) {
                // Keyed on the lifecycle owner in the launch call below, and rebuilt when either
                // the owner or the view model instance changes. It receives focusRequester2 and
                // lastStaffId, so it can move focus and update the id that drives the sync effect.
                produceStateKey = new MultiTaskSuspendLambda(lifecycleOwner, movieViewModel, focusRequester2, lastStaffId,
                        null, 1);
                composer.updateRememberedValue(produceStateKey);
            }
            Function2 initPullToRefresh = (Function2) produceStateKey;
            composer.endReplaceGroup();

            ComposeModifierKt.launchedEffect(lifecycleOwner, composer, initPullToRefresh);
            // lastOrNull returns null for an empty subject list, so the load-more key is null
            // until the first subject arrives. Appending a page changes the last id and restarts
            // the effect.
            StaffSubjectItem lastItem = (StaffSubjectItem) CollectionsKt2.lastOrNull(((SubjectState) state.getValue()).subjects);
            String lastSubjectId = lastItem != null ? lastItem.getSubjectId() : null;
            Boolean loadingMore = ((SubjectState) state.getValue()).loadingMore;
            composer.startReplaceGroup(-1746271574);
            boolean changed4 = composer.changed(state);
            Object updatePullToRefreshKey = composer.rememberedValue();
            if (changed4 || updatePullToRefreshKey == emptyValue) {
                updatePullToRefreshKey = new LoadMoreEffect(null, focusRequester, state, pendingScroll);
                composer.updateRememberedValue(updatePullToRefreshKey);
            }
            Function2 loadMoreEffect = (Function2) updatePullToRefreshKey;
            composer.endReplaceGroup();

            // Restarts whenever the id of the last loaded subject or the loadingMore flag changes.
            // The body was rebuilt above only when the collected state object itself changed.
            ComposeModifierKt.launchedEffectTwoKeys(lastSubjectId, loadingMore, loadMoreEffect, composer);
            Integer resetFilterKey = lastStaffId.currentValue();
            composer.startReplaceGroup(-1224400529);
            // The sync body is rebuilt if the state, view model, grid state or either map changes.
            // It is launched keyed on lastStaffId, so it reruns when that id changes, not when
            // these captured objects change.
            boolean serverPage = composer.changed(state)
                    | composer.changedInstance(movieViewModel)
                    | composer.changed(header)
                    | composer.changedInstance(map2)
                    | composer.changedInstance(map3);
            Object clearFilterKey = composer.rememberedValue();
            if (serverPage || clearFilterKey == emptyValue) {
                clearFilterKey = new SubjectSyncCoroutine(movieViewModel, map3, focusRequester, lastStaffId, lastPage,
                        state, focusRequester2, header, map2, pendingScroll, null);
                composer.updateRememberedValue(clearFilterKey);
            }
            Function2 render2 = (Function2) clearFilterKey;
            composer.endReplaceGroup();

            ComposeModifierKt.launchedEffect(resetFilterKey, composer, render2);
            Modifier b = Modifier.Companion;
            Modifier modifier = BackgroundModifier.background(Size2.fillMaxSize(b, 1.0F), ColorTokens.background,
                    ComposeFlowUtils.emptyBuffer);
            MeasurePolicy render3 = BoxLayout.boxPolicy(Alignments.BoxTopStart, false);
            int rootKey = composer.getCompoundKeyHash();
            CompositionLocalMap items = composer.getCurrentCompositionLocalMap();
            Modifier theme = ComposeModifierKt.materialize(composer, modifier);
            UiNodeFactory.companion.getClass();
            CompositionLocalDefaults typography = ThemeDefaults.defaultScheme;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(typography);
            } else {
                composer.startNode();
            }
            ThemeStyle isDark = ThemeDefaults.accentStyle;
            PlaybackUtils.updateAndEmit(render3, composer, isDark);
            ThemeStyle skipPartiallyExpandedState = ThemeDefaults.darkStyle;
            PlaybackUtils.updateAndEmit(items, composer, skipPartiallyExpandedState);
            Integer num = rootKey;
            ThemeStyle neutralStyle = ThemeDefaults.neutralStyle;
            PlaybackUtils.emitIfInserting(composer, num, neutralStyle);
            ShapeSpec shapes = ThemeDefaults.defaultShape;
            PlaybackUtils.runEffect(composer, shapes);
            ThemeStyle lightStyle = ThemeDefaults.lightStyle;
            PlaybackUtils.updateAndEmit(theme, composer, lightStyle);
            Modifier fillMaxSize = Size2.fillMaxSize(b, 1.0F);
            // Three colour stops overlay the whole screen with black at alpha 0.55 at the top,
            // 0.88 at 45% of the height and 0.96 at the bottom. Content placed later in the same
            // box is drawn above this gradient.
            Pair[] colorStops = new Pair[3];
            Float valueOf = 0.0F;
            long black = ColorValue.BLACK;
            ColorValue colorUtils = new ColorValue(ColorValue.copy(black, 0.55F, 0.0F, 0.0F, 0.0F, 14));
            colorStops[0] = new Pair(valueOf, colorUtils);
            Float valueOf2 = 0.45F;
            ColorValue colorUtils2 = new ColorValue(ColorValue.copy(black, 0.88F, 0.0F, 0.0F, 0.0F, 14));
            colorStops[1] = new Pair(valueOf2, colorUtils2);
            Float valueOf3 = 1.0F;
            ColorValue colorUtils3 = new ColorValue(ColorValue.copy(black, 0.96F, 0.0F, 0.0F, 0.0F, 14));
            colorStops[2] = new Pair(valueOf3, colorUtils3);
            BoxLayout.box(BackgroundModifier.gradientBackground(fillMaxSize, ByteStrings.listOf(colorStops), null, 6),
                    composer, 6);
            // A 1×1 focusable box tied to focusRequester2 gives the effects a focus target that
            // exists even while the spinner or error panel is shown.
            Modifier verticalArrangement = SizeModifier.focusable(
                    ComposeUiHelpers.focusRequester(Size2.size(b, 1), focusRequester2), null, 3);

            composer.startReplaceGroup(1849434622);
            Object animationKey = composer.rememberedValue();
            if (animationKey == emptyValue) {
                animationKey = new LayerLambda(14);
                composer.updateRememberedValue(animationKey);
            }
            Function1 isVisible = (Function1) animationKey;
            composer.endReplaceGroup();

            // The graphics-layer block is remembered once without keys, so the same lambda
            // instance is reused on every recomposition.
            BoxLayout.box(CheckUtils.layer(verticalArrangement, isVisible), composer, 0);
            // Order matters. A spinner is shown only while loading with no info yet. If info is
            // already present during a reload, the content row stays visible instead.
            if (((SubjectState) state.getValue()).loading && ((SubjectState) state.getValue()).info == null) {
                composer.startReplaceGroup(-593936036);
                Modifier mod2 = Size2.fillMaxSize(b, 1.0F);
                MeasurePolicy contentLoader = BoxLayout.boxPolicy(center, false);
                int loaderKey = composer.getCompoundKeyHash();
                CompositionLocalMap animatedVisibilityScope = composer.getCurrentCompositionLocalMap();
                Modifier screen = ComposeModifierKt.materialize(composer, mod2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(typography);
                } else {
                    composer.startNode();
                }
                PlaybackUtils.updateAndEmit(contentLoader, composer, isDark);
                PlaybackUtils.updateAndEmit(animatedVisibilityScope, composer, skipPartiallyExpandedState);
                EventHelpers.setHashAndEmit(loaderKey, composer, neutralStyle, composer, shapes);
                PlaybackUtils.updateAndEmit(screen, composer, lightStyle);
                ProgressIndicator.spinner(88, 48, 1, composer, null);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((SubjectState) state.getValue()).error != null
                    && ((SubjectState) state.getValue()).info == null
                    && ((SubjectState) state.getValue()).subjects.isEmpty()) {
                // The error panel appears only when there is an error, no info and no subjects.
                // Any partially loaded data keeps the content row on screen rather than replacing
                // it with the message.
                composer.startReplaceGroup(-593648170);
                Modifier fillMaxWidth = BottomBar.padding(Size2.fillMaxSize(b, 1.0F), 48);
                Alignment.Horizontal state2 = Alignments.centerHorizontally;
                MeasurePolicy render4 = RowLayoutKt.columnPolicy(Arrangements.Center, state2, composer, 54);
                int errorKey = composer.getCompoundKeyHash();
                CompositionLocalMap items2 = composer.getCurrentCompositionLocalMap();
                Modifier neutralTheme2 = ComposeModifierKt.materialize(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(typography);
                } else {
                    composer.startNode();
                }
                PlaybackUtils.updateAndEmit(render4, composer, isDark);
                PlaybackUtils.updateAndEmit(items2, composer, skipPartiallyExpandedState);
                EventHelpers.setHashAndEmit(errorKey, composer, neutralStyle, composer, shapes);
                PlaybackUtils.updateAndEmit(neutralTheme2, composer, lightStyle);
                String error = ((SubjectState) state.getValue()).error;
                composer.startReplaceGroup(714094662);
                // Shows the view model's error text and falls back to the common error string if
                // it is null.
                String throwable = error == null ? StringResources.getString(R.string.common_error, composer) : error;
                composer.endReplaceGroup();
                TextComposables.text(throwable, null, ColorTokens.textSecondary, InboxUtils.sp(16), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                String buttonLabel = UtilityHelpers.spacerThenString(b, 16, composer, R.string.common_retry, composer);
                ImageVector e = UiHelpers3.refreshIcon();
                composer.startReplaceGroup(5004770);
                boolean v = composer.changedInstance(movieViewModel);
                Object buttonIcon = composer.rememberedValue();
                if (v || buttonIcon == emptyValue) {
                    // Wraps StaffViewModel.load() as a zero-argument action. It is remembered per
                    // view model instance, so the retry button always calls load on the current
                    // view model.
                    buttonIcon = new FunctionReferenceAction(0, movieViewModel, StaffViewModel.class, "load", "load()V", 0,
                            17);
                    composer.updateRememberedValue(buttonIcon);
                }
                Function0 onClick = (Function0) buttonIcon;
                composer.endReplaceGroup();

                LabeledButtons.labeledButton(buttonLabel, e, true, false, focusRequester, null, null,
                        (Function0) onClick, null, composer, 24960, 360);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Content row: top 36, bottom 28 and 48 on one horizontal side. The same 48 is
                // reused as horizontal padding for the header texts and the grid, so their edges
                // line up.
                composer.startReplaceGroup(-592518189);
                Modifier fillWidth = Size2.fillMaxSize(b, 1.0F);
                float horizontalPadding = 48;
                Modifier canLoadMore = BottomBar.paddingOf(fillWidth, horizontalPadding, 36, 0.0F, 28, 4);
                MeasurePolicy measurePolicy = RowLayoutKt.rowPolicy(Arrangements.Start, Alignments.RowTop, composer, 0);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap items3 = composer.getCurrentCompositionLocalMap();
                Modifier sourcePath = ComposeModifierKt.materialize(composer, canLoadMore);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(typography);
                } else {
                    composer.startNode();
                }
                PlaybackUtils.updateAndEmit(measurePolicy, composer, isDark);
                PlaybackUtils.updateAndEmit(items3, composer, skipPartiallyExpandedState);
                EventHelpers.setHashAndEmit(rowKey, composer, neutralStyle, composer, shapes);
                PlaybackUtils.updateAndEmit(sourcePath, composer, lightStyle);
                // The info card may receive a null info here, when not loading and without an
                // error. StaffInfoCard handles that by rendering empty placeholders.
                StaffInfoData effectiveSubject = ((SubjectState) state.getValue()).info;
                Modifier panelModifier = Size2.fillMaxHeight(Size2.width(b, 300), 1.0F);
                float gap = 24;
                // The card is fixed at 300 wide and full height, with a gap of 24 padding it off
                // from the filmography column.
                StaffInfoCard(effectiveSubject, BottomBar.paddingOf(panelModifier, 0.0F, 0.0F, gap, 0.0F, 11), composer,
                        StaffInfoData.$stable | 0x30);
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                Modifier fillMaxSize2 = Size2.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
                MeasurePolicy render5 = RowLayoutKt.columnPolicy(Arrangements.Top, Alignments.start,
                        composer, 0);
                int listKey = composer.getCompoundKeyHash();
                CompositionLocalMap commonModifier = composer.getCurrentCompositionLocalMap();
                Modifier enabled = ComposeModifierKt.materialize(composer, fillMaxSize2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(typography);
                } else {
                    composer.startNode();
                }
                PlaybackUtils.updateAndEmit(render5, composer, isDark);
                PlaybackUtils.updateAndEmit(commonModifier, composer, skipPartiallyExpandedState);
                EventHelpers.setHashAndEmit(listKey, composer, neutralStyle, composer, shapes);
                PlaybackUtils.updateAndEmit(enabled, composer, lightStyle);
                // The count prefers the server's subjectNum when it is positive and otherwise uses
                // the number of loaded subjects. For example, subjectNum 40 shows 40, while
                // subjectNum 0 with 12 loaded items shows 12.
                StaffInfoData subjectDetail = ((SubjectState) state.getValue()).info;
                int num2;
                if (subjectDetail != null) {
                    int subjectNum = subjectDetail.getSubjectNum();
                    Integer positiveNum = subjectNum;
                    if (subjectNum <= 0) {
                        positiveNum = null;
                    }
                    if (positiveNum != null) {
                        num2 = positiveNum;
                    } else {
                        num2 = ((SubjectState) state.getValue()).subjects.size();
                    }
                } else {
                    num2 = ((SubjectState) state.getValue()).subjects.size();
                }
                // The filmography header and the hold hint below it share the 48 horizontal
                // padding. The hint also uses hintGap as its bottom padding, the same value as one
                // of the grid spacings.
                TextComposables.text(StringResources.getStringFormatted(R.string.staff_filmography, new Object[]{num2},
                        composer), BottomBar.paddingOf(b, 0.0F, 0.0F, horizontalPadding, 6, 3), ColorTokens.textPrimary,
                        InboxUtils.sp(20), AnimatedValue.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        200064, 0, 131024);
                float hintGap = 14;
                TextComposables.text(StringResources.getString(R.string.details_hold_hint, composer),
                        BottomBar.paddingOf(b, 0.0F, 0.0F, horizontalPadding, hintGap, 3), ColorTokens.textTertiary,
                        InboxUtils.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                        131056);
                // A spinner replaces the grid only while more items are loading and none are
                // loaded yet. Once at least one subject exists, the grid shows during later page
                // loads.
                if (((SubjectState) state.getValue()).loadingMore && ((SubjectState) state.getValue()).subjects.isEmpty()) {
                    composer.startReplaceGroup(440940295);
                    Modifier modifier2 = Size2.fillMaxSize(b, 1.0F);
                    MeasurePolicy boxPolicy = BoxLayout.boxPolicy(center, false);
                    int moreKey = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier mod = ComposeModifierKt.materialize(composer, modifier2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(typography);
                    } else {
                        composer.startNode();
                    }
                    PlaybackUtils.updateAndEmit(boxPolicy, composer, isDark);
                    PlaybackUtils.updateAndEmit(compositionLocalMap, composer, skipPartiallyExpandedState);
                    EventHelpers.setHashAndEmit(moreKey, composer, neutralStyle, composer, shapes);
                    PlaybackUtils.updateAndEmit(mod, composer, lightStyle);
                    ProgressIndicator.spinner(64, 48, 1, composer, null);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (((SubjectState) state.getValue()).subjects.isEmpty()) {
                    composer.startReplaceGroup(441300887);
                    TextComposables.text(StringResources.getString(R.string.staff_no_titles, composer), null,
                            ColorTokens.textSecondary, InboxUtils.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3456, 0, 131058);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(441702957);
                    // A fixed four-column grid with spacings of 14 and 12 between cells. It shares
                    // the remembered grid state with the effects above, so scrolling and paging
                    // logic see the same position.
                    GridCells.Fixed span2 = new GridCells.Fixed(4);
                    PaddingValues rememberedKey3 = BottomBar.paddingValues(0.0F, 0.0F, horizontalPadding, gap, 3);
                    Arrangement.HorizontalOrVertical sectionHeader = Arrangements.spaced(12);
                    Arrangement.HorizontalOrVertical render6 = Arrangements.spaced(hintGap);
                    Modifier fillMaxSize3 = Size2.fillMaxSize(b, 1.0F);
                    composer.startReplaceGroup(5004770);
                    Object animationKey2 = composer.rememberedValue();
                    if (animationKey2 == emptyValue) {
                        // The grid's focus-change handler is remembered once, without keys, and
                        // writes through the pendingScroll state it captured.
                        animationKey2 = new MutableLambda(17, pendingScroll);
                        composer.updateRememberedValue(animationKey2);
                    }
                    Function1 updatePullToRefreshVisibility = (Function1) animationKey2;
                    composer.endReplaceGroup();

                    Modifier itemKey = FocusEvents.onFocusChanged(fillMaxSize3, updatePullToRefreshVisibility);
                    composer.startReplaceGroup(-1224400529);
                    // Rebuilds the item content when the state, either map or the view model
                    // changes, or when flags report "different" for onNavigateBack (0xe == 4),
                    // isLoggedIn (0x1c00 == 2048), onPlay (0x70 == 32) or onOpenDetails (0x380 ==
                    // 256).
                    boolean header2 = composer.changed(state)
                            | composer.changedInstance(map2)
                            | composer.changedInstance(map3)
                            | (flags & 0xe) == 4
                            | (flags & 0x1c00) == 2048
                            | composer.changedInstance(movieViewModel)
                            | (flags & 0x70) == 32
                            | (flags & 0x380) == 256;
                    Object itemInteraction = composer.rememberedValue();
                    if (header2 || itemInteraction == emptyValue) {
                        // The item builder receives the shared maps, focusRequester, the login
                        // flag, the view model and all three navigation callbacks. Cards created
                        // in the grid therefore act on the same state the effects manage.
                        ItemActions actions = new ItemActions(state, focusRequester, map2, map3, onNavigateBack,
                                isLoggedIn, movieViewModel, onPlay, onOpenDetails);
                        composer.updateRememberedValue(actions);
                        itemInteraction = actions;
                    }
                    Function1 itemModifier = (Function1) itemInteraction;
                    composer.endReplaceGroup();

                    BottomBar.lazyVerticalGrid(span2, itemKey, header, rememberedKey3, render6, sectionHeader, null, false,
                            null, itemModifier, composer, 1772544, 912);
                    composer.endReplaceGroup();
                }
                BuilderAppendHelper.finish(composer, true, true, false);
            }
            composer.endNode();
        }
        // The restart lambda passes the resolved movieViewModel back in as staffViewModel. Whether
        // a restart keeps that instance depends on bit 0 of the original flags i.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StaffScreenLambda(onNavigateBack, onPlay, onOpenDetails, isLoggedIn,
                    movieViewModel, i));
        }
    }

    /**
     * Returns the subject id when it is non-null and not blank, otherwise the title, otherwise "".
     * For example, id "  " with title "Heat" gives "Heat", and id null with title null gives "".
     */
    public static final String subjectKey(StaffSubjectItem item) {
        String subjectId = item.getSubjectId();
        if (subjectId != null) {
            if (StringExt.isBlank(subjectId)) {
                subjectId = null;
            }
            if (subjectId != null) {
                return subjectId;
            }
        }
        // Also reached when the id is blank, because the earlier block sets subjectId to null and
        // does not return.
        String title = item.getTitle();
        return title == null ? "" : title;
    }

    /**
     * Draws one poster card in the grid. The surface receives onHoldClick and onFocused directly,
     * while onClick is reached only through the key modifier built from isNew and isPartial. A
     * remembered focused flag is shared between the focus handler and the card content.
     */
    public static final void SubjectCard(StaffSubjectItem item, FocusRequester focusRequester,
                                         boolean isNew, boolean isPartial, Function0 onClick,
                                         Function0 onHoldClick, Function0 onFocused, Composer composer, int i) {
        composer.startRestartGroup(-64962037);
        int changed2 = i
                | (composer.changed(item) ? 4 : 2)
                | (composer.changed(focusRequester) ? 32 : 16)
                | (composer.changed(isNew) ? 256 : 128)
                | (composer.changed(isPartial) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changedInstance(onHoldClick) ? 131072 : 65536)
                | (composer.changedInstance(onFocused) ? 1048576 : 524288);
        // The seven parameter slots are all "same" only when 0x92493 masked flags equal 599186
        // (0x92492). Any changed argument forces a full recomposition of the card.
        if ((0x92493 & changed2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object nextSlot = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            if (nextSlot == emptyValue) {
                nextSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot);
            }
            MutableState focused = (MutableState) nextSlot;
            composer.endReplaceGroup();

            // Builds a short description string for the card. It is the title, followed by " · "
            // and the first four characters of the release date when those are not blank. For
            // example, "Heat" with "1995-12-15" gives "Heat · 1995", and a null title gives
            // "1995".
            StringBuilder contentDesc = new StringBuilder();
            String title = item.getTitle();
            contentDesc.append(title == null ? "" : title);
            String releaseDate = item.getReleaseDate();
            if (releaseDate != null) {
                // take(4) on a date shorter than four characters keeps the whole string. For
                // example, "19" is appended as is, and only a blank prefix is dropped.
                String year = StringExt.take(4, releaseDate);
                if (StringExt.isBlank(year)) {
                    year = null;
                }
                if (year != null) {
                    // The separator is added only after a non-empty title, so a card without a
                    // title does not start with a dot.
                    if (contentDesc.length() > 0) {
                        contentDesc.append(" \u00b7 ");
                    }
                    contentDesc.append(year);
                }
            }
            String string = contentDesc.toString();
            float f = 8;
            // One rounded-8 shape is used for every interaction state of the surface. The focus
            // border uses a matching rounded-8 shape, so the outline follows the card edge.
            Shape corner = CornerShapes.rounded(f);
            ClickableSurfaceShape shape = new ClickableSurfaceShape(corner, corner, corner, corner, corner);
            ClickableSurfaceScale scale = Alignments.cardScale(29, 1.02F);
            ClickableSurfaceBorder border = Alignments.cardBorder(null,
                    CardSupportKt.BorderSpec(UiHelpers3.border(3, ColorTokens.accent), CornerShapes.rounded(f), 2), composer, 29);
            long transparent = ColorTokens.transparent;
            ClickableSurfaceColors tonalElevation = Alignments.cardColors(transparent, transparent, 0L, 0L, composer, 390, 250);
            Modifier base = Modifier.Companion;
            // Full width with a width-to-height ratio of 0.7, so a 140-wide cell becomes 200 tall.
            // The focus requester is attached only when one is supplied, so cards without one are
            // not targets for programmatic focus.
            Modifier composed = CheckUtils.aspectRatio(Size2.fillMaxWidth(base, 1.0F), 0.7F)
                    .then(focusRequester != null ? ComposeUiHelpers.focusRequester(base, focusRequester) : base);
            composer.startReplaceGroup(-1633490746);
            int newBits = changed2 & 0x380;
            int partialBits = changed2 & 0x1c00;
            // isNew's slot 0x380 equals 256 and isPartial's slot 0x1c00 equals 2048 only when the
            // composer reported them as different. The lambda below is then rebuilt with the new
            // values.
            boolean changed3 = newBits == 256 | partialBits == 2048;
            Object nextSlot2 = composer.rememberedValue();
            if (changed3 || nextSlot2 == emptyValue) {
                nextSlot2 = new ToggleLambda(4, isNew, isPartial);
                composer.updateRememberedValue(nextSlot2);
            }
            Modifier combinedClickable = UtilityHelpers.chainModifier(-1746271574, composer, (Function1) nextSlot2,
                    composed, false);
            // Besides isNew and isPartial, this also tests onClick's slot 0xe000 against 16384, so
            // a new click callback replaces the remembered select lambda.
            boolean changed4 = newBits == 256 | partialBits == 2048 | (0xe000 & changed2) == 16384;
            Object nextSlot3 = composer.rememberedValue();
            if (changed4 || nextSlot3 == emptyValue) {
                nextSlot3 = new StaffSelectLambda(isNew, isPartial, onClick);
                composer.updateRememberedValue(nextSlot3);
            }
            Modifier then = UtilityHelpers.chainKeyModifier(5004770, composer, (Function1) nextSlot3, combinedClickable,
                    false);
            Object nextSlot4 = composer.rememberedValue();
            if (nextSlot4 == emptyValue) {
                // The focus-change handler is created once and writes into the remembered focused
                // state. SubjectCardContent reads that same state to draw the focused look.
                nextSlot4 = new MutableLambda(18, focused);
                composer.updateRememberedValue(nextSlot4);
            }
            Function1 onDpadHoldAction = (Function1) nextSlot4;
            composer.endReplaceGroup();

            // Change bits are moved into the surface's parameter slots. onHoldClick's slot
            // (0x70000) shifted right by 15 lands in 0xe, and onFocused's slot (0x380000) shifted
            // right by 12 lands in 0x380. This lets the surface skip when those callbacks are
            // unchanged.
            SurfaceContainer.render(onHoldClick, FocusEvents.onFocusChanged(then, onDpadHoldAction), onFocused, false,
                    0.0F, shape, tonalElevation, scale, border, null,
                    ComposableLambdas.rememberLambda(1535865292, new SubjectCardContent(item, focused, string, 7),
                            composer),
                    composer, changed2 >> 15 & 0xe | changed2 >> 12 & 0x380, 48, 1560);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubjectCardLambda(item, focusRequester, isNew, isPartial, onClick, onHoldClick,
                    onFocused, i));
        }
    }

    /**
     * One selectable row of a choice list. Its container is the accent colour while it holds
     * focus. When not focused, it is 10% white if isFocused is true and transparent otherwise. It
     * draws title and label through SelectedItemContent.
     */
    public static final void ChoiceItem(String title, String label, boolean isFocused,
                                        FocusRequester focusRequester, Callback0 onClick,
                                        Composer composer, int i) {
        composer.startRestartGroup(-1717982222);
        int changed = i
                | (composer.changed(title) ? 4 : 2)
                | (composer.changed(label) ? 32 : 16)
                | (composer.changed(isFocused) ? 256 : 128)
                | (composer.changed(focusRequester) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if ((changed & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object nextSlot = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            if (nextSlot == emptyValue) {
                nextSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot);
            }
            MutableState focused = (MutableState) nextSlot;
            composer.endReplaceGroup();

            long accent = ((ColorValue) composer.consume(ContentColors.Local)).value;
            // focused is this row's own focus state, updated by the handler below. isFocused is a
            // caller-supplied flag that only matters when the row itself is not focused.
            long containerColor = ((Boolean) focused.getValue()).booleanValue() ? accent
                    : isFocused ? ColorValue.copy(ColorValue.WHITE, 0.1F, 0.0F, 0.0F, 0.0F, 14)
                    : ColorTokens.transparent;
            Modifier modifier = ComposeUiHelpers.focusRequester(Size2.fillMaxWidth(ModifierRoot.EMPTY, 1.0F),
                    focusRequester);
            composer.startReplaceGroup(5004770);
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == emptyValue) {
                nextSlot3 = new StateLambda(3, focused);
                composer.updateRememberedValue(nextSlot3);
            }
            Function1 onFocusChanged = (Function1) nextSlot3;
            composer.endReplaceGroup();

            Modifier focusableComposed = FocusEvents.onFocusChanged(modifier, onFocusChanged);
            ClickableSurfaceColors containerColors = Alignments.cardColors(containerColor, containerColor, 0L, 0L, composer, 0,
                    250);
            CornerShape cornerShape = CornerShapes.rounded(14);
            // onClick's slot (0xe000) is shifted right by 12 into the surface's first slot (0xe).
            // All interaction states share a rounded-14 shape.
            SurfaceContainer.render(onClick, focusableComposed, null, false, 0.0F,
                    new ClickableSurfaceShape(cornerShape, cornerShape, cornerShape, cornerShape, cornerShape), containerColors,
                    null, null, null,
                    ComposableLambdas.rememberLambda(-1310699853,
                            new SelectedItemContent(isFocused, accent, title, label, focused), composer),
                    composer, changed >> 12 & 0xe, 48, 1948);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StaffScreenLambda(title, label, isFocused, focusRequester, onClick, i));
        }
    }

    /**
     * Two-pane tutorial screen. The left 55% shows a title and description, and the right 45%
     * lists options as ChoiceItems. Selecting an option calls onChoiceSelected with that option.
     * Every element of options must be a ChoiceEntry, or the cast in the loop fails.
     */
    public static final void ChoiceTutorial(List options, boolean isFocused, Function1 onChoiceSelected,
                                            Modifier2 modifier, Composer composer, int i) {
        NullChecks.checkNotNullParameter(onChoiceSelected, "onChoiceSelected");
        composer.startRestartGroup(201048752);
        int changed2 = i
                | (composer.changed(R.string.livetv_tutorial_choose_title) ? 4 : 2)
                | (composer.changed(R.string.livetv_tutorial_choose_desc) ? 32 : 16)
                | (composer.changedInstance(options) ? 256 : 128)
                | 0x6c00
                | (composer.changedInstance(onChoiceSelected) ? 1048576 : 524288);
        if ((changed2 & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int size = options.size();
            composer.startReplaceGroup(5004770);
            // The requester list is rebuilt only when the option count changes. This keeps
            // index-based lookups in range, and focus targets survive recompositions that only
            // change option contents.
            boolean rowIndex = composer.changed(size);
            Object localeProvider = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            if (rowIndex || localeProvider == emptyValue) {
                int size2 = options.size();
                ArrayList requesters = new ArrayList<>(size2);
                localeProvider = requesters;
                for (int index = 0; index < size2; index++) {
                    requesters.add(new FocusRequester());
                }
                composer.updateRememberedValue(localeProvider);
            }
            List focusRequesters = (List) localeProvider;
            composer.endReplaceGroup();

            // The focus effect restarts when the option count or isFocused changes; the first key
            // is a constant 0. The effect body is rebuilt when options, the requester list or
            // isFocused change.
            Integer firstIndex = 0;
            Integer optionCount = options.size();
            Boolean focusedKey = isFocused;
            composer.startReplaceGroup(-1224400529);
            boolean effectChanged = composer.changedInstance(options) | composer.changedInstance(focusRequesters)
                    | composer.changed(isFocused);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == emptyValue) {
                effectSlot = new FocusFirstEffect(3, options, focusRequesters, null, isFocused);
                composer.updateRememberedValue(effectSlot);
            }
            Callback2 focusEffect = (Callback2) effectSlot;
            composer.endReplaceGroup();
            ComposeModifierKt.launchedEffectThreeKeys(firstIndex, optionCount, focusedKey, focusEffect, composer);
            Modifier fillMaxSize = BackgroundModifier.background(Size2.fillMaxSize(modifier, 1.0F),
                    ColorTokens.background, ComposeFlowUtils.emptyBuffer);
            NullChecks.checkNotNullParameter(fillMaxSize, "<this>");
            // The whole screen is a focus group with custom focus properties. D-pad focus
            // therefore moves within it as a unit before leaving.
            Modifier durations = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(SizeModifier.focusGroup(fillMaxSize), (Function1) new ComposeLambdaDispatcher(14));
            float outerPadding = 48;
            Modifier screenPadding = BottomBar.paddingSymmetric(durations, 64, outerPadding);
            Alignment.Vertical rowCenter = Alignments.RowCenter;
            MeasurePolicy createNode = ComposeCache.rowPolicy(Arrangements.spaced(outerPadding), rowCenter, composer, 54);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap bottom2 = composer.getCurrentCompositionLocalMap();
            Modifier bottom3 = ComposeModifierKt.materialize(composer, screenPadding);
            UiNodeFactory.companion.getClass();
            CompositionLocalDefaults gradient1 = ThemeDefaults.defaultScheme;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(gradient1);
            } else {
                composer.startNode();
            }
            ThemeStyle nextButton = ThemeDefaults.accentStyle;
            PlaybackUtils.updateAndEmit(createNode, composer, nextButton);
            ThemeStyle endTime = ThemeDefaults.darkStyle;
            PlaybackUtils.updateAndEmit(bottom2, composer, endTime);
            Integer num = rowKey;
            ThemeStyle neutralTheme = ThemeDefaults.neutralStyle;
            PlaybackUtils.emitIfInserting(composer, num, neutralTheme);
            ShapeSpec shapes = ThemeDefaults.defaultShape;
            PlaybackUtils.runEffect(composer, shapes);
            ThemeStyle lightStyle = ThemeDefaults.lightStyle;
            PlaybackUtils.updateAndEmit(bottom3, composer, lightStyle);
            // The two weights, 0.55 and 0.45, add up to 1, so the text column and the option
            // column split the row after the 48 spacing between them.
            Modifier leadingSection = RowWeights.weight(0.55F);
            Arrangement.Vertical verticalArrangement = Arrangements.Center;
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getStart();
            MeasurePolicy render = RowLayoutKt.columnPolicy(verticalArrangement, verticalAlignment, composer, 6);
            int textKey = composer.getCompoundKeyHash();
            CompositionLocalMap focused2 = composer.getCurrentCompositionLocalMap();
            Modifier dpadItemIndex = ComposeModifierKt.materialize(composer, leadingSection);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(gradient1);
            } else {
                composer.startNode();
            }
            PlaybackUtils.updateAndEmit(render, composer, nextButton);
            PlaybackUtils.updateAndEmit(focused2, composer, endTime);
            EventHelpers.setHashAndEmit(textKey, composer, neutralTheme, composer, shapes);
            PlaybackUtils.updateAndEmit(dpadItemIndex, composer, lightStyle);
            TextComposables.text(StringResources.getString(R.string.livetv_tutorial_choose_title, composer), null,
                    ColorTokens.textPrimary, InboxUtils.sp(34), AnimatedValue.Bold, null, 0L, null, InboxUtils.sp(42), 0,
                    false, 0, 0, null, null, composer, 200064, 6, 130002);
            TextComposables.text(UtilityHelpers.spacerThenString(ModifierRoot.EMPTY, 16, composer,
                    R.string.livetv_tutorial_choose_desc, composer), null, ColorTokens.textSecondary, InboxUtils.sp(17),
                    null, null, 0L, null, InboxUtils.sp(26), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
            composer.endNode();
            Modifier optionStartX = RowWeights.weight(0.45F);
            MeasurePolicy pivotY2 = RowLayoutKt.columnPolicy(Arrangements.spaced(12), verticalAlignment, composer,
                    6);
            int optionsKey = composer.getCompoundKeyHash();
            CompositionLocalMap fontSize = composer.getCurrentCompositionLocalMap();
            Modifier fontLabel = ComposeModifierKt.materialize(composer, optionStartX);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(gradient1);
            } else {
                composer.startNode();
            }
            PlaybackUtils.updateAndEmit(pivotY2, composer, nextButton);
            PlaybackUtils.updateAndEmit(fontSize, composer, endTime);
            EventHelpers.setHashAndEmit(optionsKey, composer, neutralTheme, composer, shapes);
            PlaybackUtils.updateAndEmit(fontLabel, composer, lightStyle);
            composer.startReplaceGroup(-644292964);
            int groupLeft = 0;
            // Walks the options with a manual index, so each option is paired with the focus
            // requester at the same position.
            for (Object next : options) {
                int nextIndex = groupLeft + 1;
                // Guards against index overflow past Int.MAX_VALUE. It cannot trigger for a list
                // small enough to compose.
                if (groupLeft < 0) {
                    IndexChecks.throwOverflow();
                    throw null;
                }
                ChoiceEntry row = (ChoiceEntry) next;
                String topPadding = StringResources.getString(row.label, composer);
                Number valueInt = row.value;
                composer.startReplaceGroup(-644287751);
                String headerText = StringResources.getString(valueInt.intValue(), composer);
                composer.endReplaceGroup();
                // Safe indexing relies on the requester list having been rebuilt for the current
                // option count, which the size-keyed remember above ensures.
                FocusRequester focusRequester = (FocusRequester) focusRequesters.get(groupLeft);
                composer.startReplaceGroup(-1633490746);
                // True when onChoiceSelected's slot (0x380000) reports "different" (1048576).
                // Together with a changed row, this rebuilds the click action so it never calls a
                // stale callback or option.
                boolean callbackChanged = (changed2 & 0x380000) == 1048576;
                boolean isNewGroup = composer.changed(row) | callbackChanged;
                Object recompositionHandler = composer.rememberedValue();
                if (isNewGroup || recompositionHandler == emptyValue) {
                    recompositionHandler = new ChoiceSelectAction(onChoiceSelected, row);
                    composer.updateRememberedValue(recompositionHandler);
                }
                Callback0 onClick = (Callback0) recompositionHandler;
                composer.endReplaceGroup();

                // Every row is passed isFocused = false. Its colour therefore comes only from its
                // own focus state: accent when focused, transparent otherwise.
                ChoiceItem(topPadding, headerText, false, focusRequester, onClick, composer, 0);
                groupLeft = nextIndex;
            }
            BuilderAppendHelper.finish(composer, false, true, true);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChoiceTutorialLambda(options, isFocused, onChoiceSelected, modifier, i, 4));
        }
    }

    /**
     * Combines two ints as i * -4 + 1 - i2 with wrapping int arithmetic. For example, mixHash(2,
     * 3) = -8 + 1 - 3 = -10.
     */
    public static int mixHash(int i, int i2) {
        return i * -4 + 1 - i2;
    }

    /**
     * Handles a grid selection. With no id it does nothing. Otherwise it stores the trimmed id in
     * the view model's state when that id is not empty, then opens details. isNew true uses
     * onOpenMovieDetails and false uses onOpenTvDetails. Both receive the untrimmed id and a
     * player content type.
     */
    public static final void dispatchSubjectSelect(StaffViewModel viewModel, Function2 onOpenMovieDetails,
                                                   Function2 onOpenTvDetails, StaffSubjectItem item, boolean isNew) {
        String subjectId = item.getSubjectId();
        // A null id returns before any state change or navigation, so the selection is silently
        // dropped.
        if (subjectId == null) {
            return;
        }
        // A blank id trims to empty and skips the state update. Navigation below still runs with
        // the original, untrimmed id.
        String selectedId = StringExt.trim(subjectId).toString();
        if (selectedId.length() != 0) {
            MutableStateFlow uiState = viewModel.uiState;
            Object expected;
            SubjectState current;
            // Standard MutableStateFlow update loop. It reads the value, builds a copy holding the
            // selected id and a true flag, and retries compareAndSet until no concurrent writer
            // has replaced the value in between. This prevents a lost update.
            do {
                Object value;
                expected = value = uiState.getValue();
                current = (SubjectState) value;
            } while (!uiState.compareAndSet(expected, SubjectState.copy(current, null, null, null, null, false, false,
                    false, false, null, 0, selectedId, true, 1023)));
        }
        // Non-positive subject types are treated as 1 before conversion. For example, type 0 or -2
        // maps the same way as type 1, and type 2 is passed through unchanged.
        MovieSubjectType type = MovieSubjectType.INSTANCE;
        int subjectType = item.getSubjectType();
        Integer valueOf = subjectType;
        if (subjectType <= 0) {
            valueOf = null;
        }
        String contentType = type.toPlayerContentType(valueOf != null ? valueOf.intValue() : 1);
        // Only isNew chooses the callback. The computed content type is passed to whichever
        // callback is invoked.
        if (isNew) {
            onOpenMovieDetails.invoke(subjectId, contentType);
            return;
        }
        onOpenTvDetails.invoke(subjectId, contentType);
    }

}
