/*
 * Composes the scrollable body of a series detail screen from a SeriesDetailData and the
 * MovieDetailsUiState held in uiState. A padded inner column shows the header: a label, the title,
 * a dot-separated meta line, the plot, the Play and My Stuff buttons, and hints. The outer column
 * then adds optional seasons, episodes, categories and cast sections. The has* flags and
 * FocusRequesters set each section's up and down focus neighbours to the nearest section present,
 * falling back to the play button above and to null below. Click and focus handlers are remembered
 * in the composer and rebuilt only when their captured inputs change.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import com.velranix.app.data.dto.MovieCover;
import com.velranix.app.data.dto.SeriesDetailData;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Used as a composable lambda: the composer calls invoke with itself and its changed flags, and
 * every value it uses arrives through the constructor.
 */
public final class SeriesDetailContent implements Function2 {
    public final ScrollState scrollState;
    /**
     * hasSeasons, hasCategories and hasCast each gate their own section and also feed focus
     * routing; hasEpisodes is read only for focus routing.
     */
    public final boolean hasSeasons;
    public final FocusRequester seasonsFocus;
    public final FocusRequester playFocus;
    public final boolean hasEpisodes;
    public final FocusRequester episodesFocus;
    public final boolean hasCategories;
    public final FocusRequester categoriesFocus;
    public final boolean hasCast;
    public final FocusRequester castFocus;
    /**
     * Captured by the My Stuff action, the season selection reference and the episode click
     * handler.
     */
    public final DetailViewModel viewModel;
    /**
     * Gates whether the episodes section is composed; focus routing reads hasEpisodes, not this
     * flag.
     */
    public final boolean showEpisodes;
    public final SeriesDetailData series;
    public final Function2 onPlay;
    /**
     * Its value is cast to MovieDetailsUiState on each use; reading it during composition lets the
     * composer recompose this block when it changes.
     */
    public final MutableState uiState;
    public final String seriesId;
    /**
     * Handed unchanged to the cast row.
     */
    public final Function1 onCastClick;
    /**
     * Captured by the play button focus handler and by the cast focus action, both of which also
     * hold scrollState.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Focus requester of the My Stuff button.
     */
    public final FocusRequester myStuffFocus;
    /**
     * Only passed on to the play click handler.
     */
    public final MutableState playRequestState;

    public SeriesDetailContent(ScrollState scrollState, boolean hasSeasons, FocusRequester seasonsFocus,
            FocusRequester playFocus, boolean hasEpisodes, FocusRequester episodesFocus,
            boolean hasCategories, FocusRequester categoriesFocus, boolean hasCast,
            FocusRequester castFocus, DetailViewModel viewModel, boolean showEpisodes, SeriesDetailData series,
            Function2 onPlay, MutableState uiState, String seriesId, Function1 onCastClick,
            CoroutineScope coroutineScope, FocusRequester myStuffFocus, MutableState playRequestState) {
        this.scrollState = scrollState;
        this.hasSeasons = hasSeasons;
        this.seasonsFocus = seasonsFocus;
        this.playFocus = playFocus;
        this.hasEpisodes = hasEpisodes;
        this.episodesFocus = episodesFocus;
        this.hasCategories = hasCategories;
        this.categoriesFocus = categoriesFocus;
        this.hasCast = hasCast;
        this.castFocus = castFocus;
        this.viewModel = viewModel;
        this.showEpisodes = showEpisodes;
        this.series = series;
        this.onPlay = onPlay;
        this.uiState = uiState;
        this.seriesId = seriesId;
        this.onCastClick = onCastClick;
        this.coroutineScope = coroutineScope;
        this.myStuffFocus = myStuffFocus;
        this.playRequestState = playRequestState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Alignment values shared by the columns, rows and loading boxes below.
        Alignment centerAlignment = AudioSinkModule.CenterStart;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Alignment.Vertical centerVertically = AudioSinkModule.BiasCenter;
        Alignment.Horizontal startAlignment = AudioSinkModule.LinearStart;
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = BaseModifier.INSTANCE;
            // Outer column: it fills the screen, is padded, is made scrollable through the shared
            // scrollState, and is then padded again. Padding placed after verticalScroll lies
            // inside the scrolled content, so it scrolls along with it.
            Modifier paddedModifier = PaddingModifiers.padding(SizeComposables.fillMaxSize(modifier, 1.0F), 0.0F, 64,
                    0.0F, 0.0F, 13);
            ScrollState scrollState = this.scrollState;
            Modifier scrollModifier = PaddingModifiers.padding(
                    DetailWidgets.verticalScroll(paddedModifier, scrollState, true), 0.0F, 0.0F, 0.0F, 180, 7);
            // Remember pattern used throughout: rememberedValue returns the EMPTY sentinel on
            // first composition, so the ModifierBlock is created once and the same instance is
            // reused afterwards. This keeps the column modifier stable across recompositions.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object empty = RememberSlots.EMPTY;
            if (remembered == empty) {
                remembered = new ModifierBlock(9);
                composer.updateRememberedValue(remembered);
            }
            Function1 columnBlock = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier columnModifier = LayoutModifiers.withBlock(scrollModifier, columnBlock);
            Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy columnPolicy = SegmentsExtractor.columnMeasurePolicy(top, startAlignment,
                    composer, 0);
            // The key hash and composition locals are read before startReusableNode, so they
            // belong to the parent's position; they are then written onto the new or reused node.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeKey.materialize(composer, columnModifier);
            UiNodeSupport.Companion.getClass();
            // The same node constructor and setters serve every column, row and box emitted in
            // this block.
            Function0 nodeFactory = UiNodeOps.constructor;
            composer.startReusableNode();
            // createNode runs only when inserting for the first time; on recomposition useNode
            // reuses the existing layout node, and the Updater calls only apply values that
            // changed.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            // Each Updater call writes its value onto the current node through the matching
            // UiNodeOps setter. The order is measure policy, locals, key hash, attach callback,
            // then modifier.
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = UiNodeOps.setLocalMap;
            Updater.set(locals, composer, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            Function1 applyOnAttach = UiNodeOps.applyOnAttach;
            Updater.init(composer, applyOnAttach);
            Function2 setModifier = UiNodeOps.setModifier;
            Updater.set(materialized, composer, setModifier);
            // Inner column: full width with 56 horizontal padding. It holds the label, title, meta
            // line, plot and buttons, and is closed before the sections start.
            Modifier fullWidth = SizeComposables.fillMaxWidth(modifier, 1.0F);
            float horizontalPadding = 56;
            Modifier innerModifier = PaddingModifiers.paddingSymmetric(fullWidth, horizontalPadding, 0.0F, 2);
            MeasurePolicy innerPolicy = SegmentsExtractor.columnMeasurePolicy(top, startAlignment,
                    composer, 0);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposeKey.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(innerPolicy, composer, setMeasurePolicy);
            Updater.set(innerLocals, composer, setLocalMap);
            NodeHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, applyOnAttach);
            Updater.set(innerMaterialized, composer, setModifier);
            // Small 12sp label above the title, in the label colour and weight.
            String aboutLabel = StringResources.getString(R.string.details_about, composer);
            long aboutSize = TextUnits.sp(12);
            FontWeight labelWeight = AnimatedValue.LABEL;
            TextComposables.text(aboutLabel, null, ColorTokens.labelColor(composer), aboutSize, labelWeight, null,
                    TextUnits.spFromDouble(1.6), null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
            float spacing = 10;
            // A 10 gap after the label; the same gap comes before the meta row.
            SpacerComposable.spacer(composer, SizeComposables.height(modifier, spacing));
            SeriesDetailData series = this.series;
            String title = series.getTitle();
            String plot = "";
            // A null title becomes empty text rather than hiding the title element.
            String titleText = title == null ? "" : title;
            long titleSize = TextUnits.sp(36);
            FontWeight titleWeight = AnimatedValue.TITLE;
            long titleColor = Palette.primaryText;
            long titleLineHeight = TextUnits.sp(44);
            // The title takes 72% of the width at 36sp with a 44sp line height.
            TextComposables.text(titleText,
                    PaddingModifiers.padding(SizeComposables.fillMaxWidth(modifier, 0.72F), 0.0F, 2, 0.0F, 0.0F, 13),
                    titleColor, titleSize, titleWeight, null, 0L, null, titleLineHeight, 2, false, 2, 0, null, null,
                    composer, 200112, 3126, 119760);
            // Each meta value below becomes null when missing or blank, so filterNotNull can drop
            // it later.
            String contentRating = series.getContentRating();
            String ratingText = contentRating != null && !StringHelpers.isBlank(contentRating) ? contentRating : null;
            String releaseDate = series.getReleaseDate();
            String releaseYear;
            // The year is the first four characters of the date, e.g. "2019-05-01" gives "2019"; a
            // null date or a blank prefix leaves it out.
            if (releaseDate == null || StringHelpers.isBlank(releaseYear = StringHelpers.take(4, releaseDate))) {
                releaseYear = null;
            }
            Long durationSeconds = series.getDurationSeconds();
            String durationText;
            // Null, zero or negative durations are left out. For 5400 s: 5400/3600 = 1 hour and
            // 5400%3600/60 = 30 minutes, giving "1h 30m". 3600 s gives "1h", 1500 s gives "25m",
            // and 30 s gives "0m".
            if (durationSeconds != null && durationSeconds > 0L) {
                long totalSeconds = durationSeconds;
                long secondsPerHour = 3600;
                long hours = totalSeconds / secondsPerHour;
                long minutes = durationSeconds % secondsPerHour / 60;
                durationText = hours > 0L && minutes > 0L ? hours + "h " + minutes + "m"
                        : hours > 0L ? hours + "h" : minutes + "m";
            } else {
                durationText = null;
            }
            String genre = series.getGenre();
            // Kept as a State object; each getValue below reads the current MovieDetailsUiState.
            State state = uiState;
            // The genre is left out of the meta line when categories are shown.
            if (genre == null || StringHelpers.isBlank(genre)
                    || !((MovieDetailsUiState) state.getValue()).categories.isEmpty()) {
                genre = null;
            }
            String imdbRatingValue = series.getImdbRatingValue();
            String imdbText;
            // A blank rating counts as missing; "7.8" becomes "IMDb 7.8".
            if (imdbRatingValue != null) {
                if (StringHelpers.isBlank(imdbRatingValue)) {
                    imdbRatingValue = null;
                }
                if (imdbRatingValue != null) {
                    imdbText = "IMDb ".concat(imdbRatingValue);
                } else {
                    imdbText = null;
                }
            } else {
                imdbText = null;
            }
            String countryName = series.getCountryName();
            if (countryName == null || StringHelpers.isBlank(countryName)) {
                countryName = null;
            }
            // Order is rating, year, duration, genre, IMDb, country, with missing entries dropped.
            // A series with only a year and a duration shows two items and one dot.
            ArrayList metaItems = ArrayHelpers.filterNotNull(
                    new String[]{ratingText, releaseYear, durationText, genre, imdbText, countryName});
            // Conditional content sits in its own replace group, so the slot table lines up
            // whether or not the meta row is emitted. Each startReplaceGroup is closed by its
            // matching endReplaceGroup.
            composer.startReplaceGroup(1545921243);
            if (!metaItems.isEmpty()) {
                SpacerComposable.spacer(composer, SizeComposables.height(modifier, spacing));
                Arrangement.HorizontalOrVertical metaArrangement = Arrangements.spacedBy(8);
                Modifier metaModifier = SizeComposables.fillMaxWidth(modifier, 0.85F);
                // Items are spaced 8 apart, vertically centred, in a row filling 85% of the width.
                MeasurePolicy metaPolicy = RowPolicies.rowMeasurePolicy(metaArrangement, centerVertically, composer,
                        54);
                int metaKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap metaLocals = composer.getCurrentCompositionLocalMap();
                Modifier metaMaterialized = ComposeKey.materialize(composer, metaModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(metaPolicy, composer, setMeasurePolicy);
                Updater.set(metaLocals, composer, setLocalMap);
                NodeHelpers.updateKeyHash(metaKeyHash, composer, setKeyHash, composer, applyOnAttach);
                Updater.set(metaMaterialized, composer, setModifier);
                composer.startReplaceGroup(-1247355459);
                // The index goes negative only if the counter overflows; then the helper is called
                // and throw null ends the branch.
                int index = 0;
                for (Object item : metaItems) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }
                    String metaText = (String) item;
                    // A per-item group keeps the optional dot from shifting slots between items.
                    composer.startReplaceGroup(-1247353811);
                    // Dot separator between meta items.
                    if (index > 0) {
                        // A size-3 circle in the muted colour, drawn before every item except the
                        // first, so three items get two dots.
                        BoxComposables.box(StyleHelpers.background(
                                ClipModifiers.clip(SizeComposables.size(modifier, 3), Shapes.circle),
                                Palette.mutedText, InboxUtils.defaultShape), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Each meta item is drawn as 14sp secondary text.
                    long metaSize = TextUnits.sp(14);
                    TextComposables.text(metaText, null, Palette.secondaryText, metaSize, AnimatedValue.META, null, 0L,
                            null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // A null plot leaves plot as the empty string set earlier, and the blank check then
            // skips the paragraph and its spacer.
            String plotDescription = series.getPlotDescription();
            if (plotDescription != null) {
                plot = plotDescription;
            }
            composer.startReplaceGroup(1545969493);
            if (!StringHelpers.isBlank(plot)) {
                SpacerComposable.spacer(composer, SizeComposables.height(modifier, 16));
                long plotSize = TextUnits.sp(15);
                // Secondary text colour at 0.95 alpha, 15sp with a 22sp line height, at 68% width.
                long plotColor = ColorHelpers.withAlpha(Palette.secondaryText, 0.95F, 0.0F, 0.0F, 0.0F, 14);
                long plotLineHeight = TextUnits.sp(22);
                Modifier plotModifier = SizeComposables.fillMaxWidth(modifier, 0.68F);
                // Same remember pattern as the outer column; ModifierBlock(10) is created once for
                // the plot text.
                composer.startReplaceGroup(1849434622);
                Object plotRemembered = composer.rememberedValue();
                if (plotRemembered == empty) {
                    plotRemembered = new ModifierBlock(10);
                    composer.updateRememberedValue(plotRemembered);
                }
                Function1 plotBlock = (Function1) plotRemembered;
                composer.endReplaceGroup();
                TextComposables.text(plot, TextModifiers.withBlock(plotModifier, plotBlock), plotColor, plotSize, null,
                        null, 0L, null, plotLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130032);
            }
            composer.endReplaceGroup();
            // A fixed 20 gap separates the text block from the buttons.
            SpacerComposable.spacer(composer, SizeComposables.height(modifier, 20));
            // Ordinal 0 reads the play string, 1 reads resume and 2 reads watch again; any other
            // ordinal throws. Each string is fetched inside its own keyed group, so switching mode
            // does not reuse another branch's slots.
            int ordinal = ((MovieDetailsUiState) state.getValue()).playLabel.ordinal();
            String playLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeHelpers.unexpectedBranch(1545991417, composer, false);
                    }
                    playLabel = ComposeGroups.groupedString(composer, 1545996942, R.string.details_watch_again,
                            composer, false);
                } else {
                    playLabel = ComposeGroups.groupedString(composer, 1545993737, R.string.details_resume, composer,
                            false);
                }
            } else {
                playLabel = ComposeGroups.groupedString(composer, 1546000071, R.string.details_play, composer, false);
            }
            PlaybackMode playAction = ((MovieDetailsUiState) state.getValue()).playLabel;
            ImageVector playIcon;
            // Only mapping case 2 uses the secondary play icon; every other mode uses the default
            // play icon.
            switch (PlayActionMappings.$SwitchMap$app$core$PlayAction[playAction.ordinal()]) {
                case 2:
                    playIcon = StyleHelpers.secondaryPlayIcon();
                    break;
                default:
                    playIcon = SeriesDetailSections.playIcon();
                    break;
            }
            String timeLeft;
            // Time left appears only in RESUME mode when the duration exceeds the resume position.
            // Minutes are floored and clamped to at least 1. For example, 5,400,000 − 1,200,000 ms
            // = 70 min gives "1h 10m", while 30,000 ms left floors to 0 and is raised to "1m".
            if (((MovieDetailsUiState) state.getValue()).playLabel == PlaybackMode.RESUME
                    && ((MovieDetailsUiState) state.getValue()).durationMs > ((MovieDetailsUiState) state.getValue()).resumePositionMs) {
                long minutesLeft = (((MovieDetailsUiState) state.getValue()).durationMs
                        - ((MovieDetailsUiState) state.getValue()).resumePositionMs) / 60000L;
                if (minutesLeft < 1L) {
                    minutesLeft = 1L;
                }
                long minutesPerHour = 60;
                long hoursLeft = minutesLeft / minutesPerHour;
                long restMinutes = minutesLeft % minutesPerHour;
                timeLeft = hoursLeft > 0L && restMinutes > 0L ? hoursLeft + "h " + restMinutes + "m"
                        : hoursLeft > 0L ? hoursLeft + "h" : restMinutes + "m";
            } else {
                timeLeft = null;
            }
            boolean hasSeasons = this.hasSeasons;
            FocusRequester seasonsFocus = this.seasonsFocus;
            boolean hasEpisodes = this.hasEpisodes;
            FocusRequester episodesFocus = this.episodesFocus;
            boolean hasCategories = this.hasCategories;
            FocusRequester categoriesFocus = this.categoriesFocus;
            boolean hasCast = this.hasCast;
            FocusRequester castFocus = this.castFocus;
            // Focus target below the action buttons: the first section shown.
            FocusRequester belowButtons;
            // Priority is seasons, then episodes, categories and cast; with none present the
            // buttons get a null target.
            if (hasSeasons) {
                belowButtons = seasonsFocus;
            } else if (hasEpisodes) {
                belowButtons = episodesFocus;
            } else if (hasCategories) {
                belowButtons = categoriesFocus;
            } else if (hasCast) {
                belowButtons = castFocus;
            } else {
                belowButtons = null;
            }
            float buttonSpacing = 14;
            // Button row: items 14 apart, vertically centred, with the plain modifier so the row
            // takes its content's size.
            MeasurePolicy buttonsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(buttonSpacing),
                    centerVertically, composer, 54);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposeKey.materialize(composer, modifier);
            UiNodeSupport.Companion.getClass();
            Function0 rowFactory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Function2 rowSetMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updater.set(buttonsPolicy, composer, rowSetMeasurePolicy);
            Function2 rowSetLocalMap = UiNodeOps.setLocalMap;
            Updater.set(buttonsLocals, composer, rowSetLocalMap);
            Integer buttonsKeyHashValue = buttonsKeyHash;
            Function2 rowSetKeyHash = UiNodeOps.setKeyHash;
            Updater.setKeyHash(composer, buttonsKeyHashValue, rowSetKeyHash);
            Function1 rowApplyOnAttach = UiNodeOps.applyOnAttach;
            Updater.init(composer, rowApplyOnAttach);
            Function2 rowSetModifier = UiNodeOps.setModifier;
            Updater.set(buttonsMaterialized, composer, rowSetModifier);
            composer.startReplaceGroup(-1224400529);
            Function2 onPlay = this.onPlay;
            // The non-short-circuit | makes every composer.changed call run each time, so each one
            // reads and updates its own slot in order. The play handler is rebuilt when onPlay,
            // the state object or seriesId changes.
            boolean playChanged = composer.changed(onPlay) | composer.changed(state);
            String seriesId = this.seriesId;
            boolean playInputsChanged = playChanged | composer.changed(seriesId);
            Object playRemembered = composer.rememberedValue();
            if (playInputsChanged || playRemembered == empty) {
                playRemembered = new PlayClickHandler(onPlay, seriesId, playRequestState, state, 5);
                composer.updateRememberedValue(playRemembered);
            }
            Function0 onPlayClick = (Function0) playRemembered;
            composer.endReplaceGroup();
            // The play button is 200 wide in WATCH_AGAIN mode, otherwise 160.
            Modifier playWidth = SizeComposables.width(modifier,
                    ((MovieDetailsUiState) state.getValue()).playLabel == PlaybackMode.WATCH_AGAIN ? 200 : 160);
            composer.startReplaceGroup(-1746271574);
            CoroutineScope coroutineScope = this.coroutineScope;
            // The focus handler is rebuilt when the coroutine scope instance, scrollState or
            // belowButtons changes; ScrollOnFocus receives all three.
            boolean focusChanged = composer.changedInstance(coroutineScope) | composer.changed(scrollState)
                    | composer.changed(belowButtons);
            Object focusRemembered = composer.rememberedValue();
            if (focusChanged || focusRemembered == empty) {
                focusRemembered = new ScrollOnFocus(coroutineScope, belowButtons, scrollState, 1);
                composer.updateRememberedValue(focusRemembered);
            }
            Function1 onFocus = (Function1) focusRemembered;
            composer.endReplaceGroup();
            // The focus handler is attached to the play button only.
            Modifier playModifier = FocusModifiers.onFocusChanged(playWidth, onFocus);
            FocusRequester playFocus = this.playFocus;
            // The play button receives playFocus, belowButtons, the remembered click handler and
            // the focus-aware modifier.
            DetailWidgets.actionButton(playLabel, playIcon, true, false, playFocus, null, belowButtons, onPlayClick,
                    playModifier, composer, 24960, 40);
            // When the series is already in My Stuff, the button shows the in-list string and a
            // check icon, gets myStuffEnabled false, and is fixed at 140 wide. Otherwise it shows
            // the add string and icon at its natural width.
            String myStuffLabel = ((MovieDetailsUiState) state.getValue()).inMyStuff
                    ? ComposeGroups.groupedString(composer, 1959478448, R.string.details_in_my_stuff, composer, false)
                    : ComposeGroups.groupedString(composer, 1959599503, R.string.details_add_my_stuff, composer, false);
            ImageVector myStuffIcon = ((MovieDetailsUiState) state.getValue()).inMyStuff ? CheckIcons.check()
                    : AddIcons.add();
            boolean myStuffEnabled = !((MovieDetailsUiState) state.getValue()).inMyStuff;
            composer.startReplaceGroup(5004770);
            DetailViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object myStuffRemembered = composer.rememberedValue();
            if (viewModelChanged || myStuffRemembered == empty) {
                // The action captures only the view model, so it is rebuilt only when that
                // instance changes.
                myStuffRemembered = new ViewModelAction(29, viewModel);
                composer.updateRememberedValue(myStuffRemembered);
            }
            Function0 onMyStuffClick = (Function0) myStuffRemembered;
            composer.endReplaceGroup();
            Modifier myStuffModifier = ((MovieDetailsUiState) state.getValue()).inMyStuff
                    ? SizeComposables.width(modifier, 140) : modifier;
            // Uses the myStuffFocus field directly and passes the same belowButtons value as the
            // play button.
            DetailWidgets.actionButton(myStuffLabel, myStuffIcon, false, myStuffEnabled, myStuffFocus, null,
                    belowButtons, onMyStuffClick, myStuffModifier, composer, 24960, 32);
            // Hint column placed in the button row after the two buttons.
            MeasurePolicy hintPolicy = SegmentsExtractor.columnMeasurePolicy(Arrangements.top,
                    startAlignment, composer, 0);
            int hintKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
            Modifier hintMaterialized = ComposeKey.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Updater.set(hintPolicy, composer, rowSetMeasurePolicy);
            Updater.set(hintLocals, composer, rowSetLocalMap);
            NodeHelpers.updateKeyHash(hintKeyHash, composer, rowSetKeyHash, composer, rowApplyOnAttach);
            Updater.set(hintMaterialized, composer, rowSetModifier);
            composer.startReplaceGroup(-1808221211);
            // The time-left line appears only when it was computed above, e.g. "1h 10m" filled
            // into the time-left format string, and is followed by a 4 gap.
            if (timeLeft != null) {
                String timeLeftText = StringResources.getFormattedString(R.string.details_time_left,
                        new Object[]{timeLeft}, composer);
                long timeLeftSize = TextUnits.sp(13);
                TextComposables.text(timeLeftText, null, ColorTokens.labelColor(composer), timeLeftSize,
                        AnimatedValue.HINT, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                        131026);
                SpacerComposable.spacer(composer, SizeComposables.height(modifier, 4));
            }
            composer.endReplaceGroup();
            // The cast hint is shown on every composition, under the optional time-left line.
            String castHint = StringResources.getString(R.string.details_cast_hint, composer);
            long castHintSize = TextUnits.sp(13);
            TextComposables.text(castHint, null, Palette.mutedText, castHintSize, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composer, 3456, 0, 131058);
            // Closes the hint column, the button row and the inner column, in that order. The
            // sections below are children of the outer column, which is why each applies the 56
            // horizontal padding itself.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(-1680272743);
            if (hasSeasons) {
                String seasonsTitle = ComposeHelpers.spacedString(modifier, 22, composer, R.string.details_seasons,
                        composer);
                long sectionTitleSize = TextUnits.sp(18);
                FontWeight sectionWeight = AnimatedValue.LABEL;
                long sectionColor = Palette.primaryText;
                TextComposables.text(seasonsTitle,
                        PaddingModifiers.padding(modifier, horizontalPadding, 0.0F, 0.0F, 12, 6), sectionColor,
                        sectionTitleSize, sectionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        200112, 0, 131024);
                // The spinner shows only while loading with no seasons yet; once any seasons
                // exist, the tabs render even if loading continues.
                if (((MovieDetailsUiState) state.getValue()).isSeasonsLoading
                        && ((MovieDetailsUiState) state.getValue()).seasons.isEmpty()) {
                    composer.startReplaceGroup(-548362391);
                    Modifier loadingModifier = PaddingModifiers.padding(
                            SizeComposables.height(SizeComposables.fillMaxWidth(modifier, 1.0F), 48),
                            horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(centerAlignment, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposeKey.materialize(composer, loadingModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(boxPolicy, composer, rowSetMeasurePolicy);
                    Updater.set(boxLocals, composer, rowSetLocalMap);
                    NodeHelpers.updateKeyHash(boxKeyHash, composer, rowSetKeyHash, composer, rowApplyOnAttach);
                    Updater.set(boxMaterialized, composer, rowSetModifier);
                    LoadingIndicators.spinner(32, 48, 1, composer, null);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-547867941);
                    List seasons = ((MovieDetailsUiState) state.getValue()).seasons;
                    int selectedSeason = ((MovieDetailsUiState) state.getValue()).selectedSeason;
                    // The down target from the tabs is the next present section: episodes, then
                    // categories, then cast, or none.
                    FocusRequester belowSeasons = hasEpisodes ? episodesFocus
                            : hasCategories ? categoriesFocus : hasCast ? castFocus : null;
                    composer.startReplaceGroup(5004770);
                    boolean seasonViewModelChanged = composer.changedInstance(viewModel);
                    Object seasonRemembered = composer.rememberedValue();
                    if (seasonViewModelChanged || seasonRemembered == empty) {
                        // Function reference to DetailViewModel.selectSeason(int), remembered per
                        // viewModel instance and passed as the tab selection callback.
                        seasonRemembered = new BoundFunctionRef(1, viewModel, DetailViewModel.class, "selectSeason",
                                "selectSeason(I)V", 0, 5);
                        composer.updateRememberedValue(seasonRemembered);
                    }
                    FunctionRef selectSeason = (FunctionRef) seasonRemembered;
                    composer.endReplaceGroup();
                    // The tabs receive seasonsFocus, playFocus as the section above, and
                    // belowSeasons.
                    SeriesDetailSections.seasonTabs(seasons, selectedSeason, seasonsFocus, playFocus, belowSeasons,
                            (Function1) selectSeason, composer, 3456);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1680210601);
            // The title gap shrinks from 22 to 18 when a seasons section sits above.
            if (showEpisodes) {
                String episodesTitle = ComposeHelpers.spacedString(modifier, hasSeasons ? (float) 18 : 22, composer,
                        R.string.details_episodes, composer);
                long sectionTitleSize = TextUnits.sp(18);
                FontWeight sectionWeight = AnimatedValue.LABEL;
                long sectionColor = Palette.primaryText;
                TextComposables.text(episodesTitle,
                        PaddingModifiers.padding(modifier, horizontalPadding, 0.0F, 0.0F, 12, 6), sectionColor,
                        sectionTitleSize, sectionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        200112, 0, 131024);
                // Three outcomes: an empty raw episode list while loading shows a 120-high
                // spinner, an empty visible list shows the empty message, and anything else shows
                // the episode row. The spinner test reads episodes, while the other two read
                // getVisibleEpisodes.
                if (((MovieDetailsUiState) state.getValue()).isEpisodesLoading
                        && ((MovieDetailsUiState) state.getValue()).episodes.isEmpty()) {
                    composer.startReplaceGroup(-546400928);
                    Modifier loadingModifier = PaddingModifiers.padding(
                            SizeComposables.height(SizeComposables.fillMaxWidth(modifier, 1.0F), 120),
                            horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(centerAlignment, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposeKey.materialize(composer, loadingModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeGroups.finishNode(composer,
                            ComposeGroups.applyPolicyAndLocals(composer, boxPolicy, composer, boxLocals, boxKeyHash),
                            composer, composer, boxMaterialized);
                    LoadingIndicators.spinner(40, 48, 1, composer, null);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (SeriesDetailSections.stateOf(state).getVisibleEpisodes().isEmpty()) {
                    composer.startReplaceGroup(-545828792);
                    String emptyText = StringResources.getString(R.string.details_episodes_empty, composer);
                    long emptySize = TextUnits.sp(14);
                    long emptyColor = Palette.emptyTextColor();
                    TextComposables.text(emptyText,
                            PaddingModifiers.padding(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), emptyColor,
                            emptySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                            131056);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-545383043);
                    List episodes = SeriesDetailSections.stateOf(state).getVisibleEpisodes();
                    MovieCover cover = series.getCover();
                    // A series without a cover passes a null URL to the row.
                    String coverUrl = cover != null ? cover.getDisplayUrl() : null;
                    // Up from episodes goes to seasons if present, else to the play button; down
                    // goes to categories, then cast, else none.
                    FocusRequester aboveEpisodes = hasSeasons ? seasonsFocus : playFocus;
                    FocusRequester belowEpisodes = hasCategories ? categoriesFocus : hasCast ? castFocus : null;
                    composer.startReplaceGroup(-1224400529);
                    // All four changed checks run every time; the click handler is rebuilt when
                    // the view model instance, onPlay, the state object or seriesId changes.
                    boolean episodeInputsChanged = composer.changedInstance(viewModel) | composer.changed(onPlay)
                            | composer.changed(state) | composer.changed(seriesId);
                    Object episodeRemembered = composer.rememberedValue();
                    if (episodeInputsChanged || episodeRemembered == empty) {
                        episodeRemembered = new EpisodeClickHandler(viewModel, onPlay, seriesId, state, 10);
                        composer.updateRememberedValue(episodeRemembered);
                    }
                    Function1 onEpisodeClick = (Function1) episodeRemembered;
                    composer.endReplaceGroup();
                    SeriesDetailSections.episodeRow(episodes, coverUrl, episodesFocus, aboveEpisodes, belowEpisodes,
                            onEpisodeClick, composer, 384);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1680119566);
            if (hasCategories) {
                String categoriesTitle = ComposeHelpers.spacedString(modifier, 22, composer,
                        R.string.details_categories, composer);
                long sectionTitleSize = TextUnits.sp(18);
                AnimatedValue weightCompanion = AnimatedValue.Companion;
                FontWeight headerWeight = StyleHelpers.headerWeight();
                long headerColor = Palette.headerColor();
                TextComposables.text(categoriesTitle,
                        PaddingModifiers.padding(modifier, horizontalPadding, 0.0F, 0.0F, 12, 6), headerColor,
                        sectionTitleSize, headerWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        200112, 0, 131024);
                // The category row's up target is episodes, then seasons, then play; its down
                // target is cast or none.
                SeriesDetailSections.categoryRow(SeriesDetailSections.stateOf(state).getCategoryItems(),
                        categoriesFocus, hasEpisodes ? episodesFocus : hasSeasons ? seasonsFocus : playFocus,
                        hasCast ? castFocus : null, composer, 48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1680083630);
            if (hasCast) {
                String castTitle = ComposeHelpers.spacedString(modifier, 28, composer, R.string.details_cast,
                        composer);
                long sectionTitleSize = TextUnits.sp(18);
                AnimatedValue weightCompanion = AnimatedValue.Companion;
                FontWeight headerWeight = StyleHelpers.headerWeight();
                long headerColor = Palette.headerColor();
                // Passes buttonSpacing (14) in the position where the other section titles pass
                // 12.
                TextComposables.text(castTitle,
                        PaddingModifiers.padding(modifier, horizontalPadding, 0.0F, 0.0F, buttonSpacing, 6),
                        headerColor, sectionTitleSize, headerWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200112, 0, 131024);
                List castMembers = SeriesDetailSections.stateOf(state).cast;
                // Up from cast walks back through categories, episodes and seasons, and finally
                // reaches play.
                FocusRequester aboveCast = hasCategories ? categoriesFocus
                        : hasEpisodes ? episodesFocus : hasSeasons ? seasonsFocus : playFocus;
                composer.startReplaceGroup(-1633490746);
                // The scroll action is rebuilt when the scope instance or scrollState changes, and
                // is handed to the cast row as its focus callback.
                boolean scrollInputsChanged = composer.changedInstance(coroutineScope) | composer.changed(scrollState);
                Object scrollRemembered = composer.rememberedValue();
                if (scrollInputsChanged || scrollRemembered == empty) {
                    scrollRemembered = new ScrollAction(coroutineScope, 11, scrollState);
                    composer.updateRememberedValue(scrollRemembered);
                }
                Function0 onCastFocus = (Function0) scrollRemembered;
                composer.endReplaceGroup();
                SeriesDetailSections.castRow(castMembers, castFocus, aboveCast, onCastClick, onCastFocus, composer, 48);
                // A 24 spacer ends the cast section.
                SpacerComposable.spacer(composer, SizeComposables.height(modifier, 24));
            }
            composer.endReplaceGroup();
            // Closes the outer scrolling column; every group opened in this branch has been closed
            // by this point.
            composer.endNode();
        }
        // The lambda always returns Unit; all output goes through the composer.
        return Unit.INSTANCE;
    }
}
