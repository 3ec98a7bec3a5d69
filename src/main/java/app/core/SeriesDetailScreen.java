/*
 * Emits a detail header for a series or a movie, run with an AnimatedVisibilityScope, a Composer
 * and a changed mask. It builds a full-width box holding two gradient layers and a column; the
 * column holds the title, metadata, an optional progress bar and a row of action buttons, then,
 * when there is content, a tab row and the selected tab's list. Every value is read from state
 * holders captured at construction, and clicks reach the view model or those holders through
 * remembered lambdas. Each startReusableNode is matched by an endNode and each startReplaceGroup
 * by an endReplaceGroup, in strict nesting, so the slot table lines up on every recomposition.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.velranix.app.data.dto.SeriesDetailData;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.SeriesEpisode;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class SeriesDetailScreen implements Function3 {
    /**
     * Holds a SeriesDetailUiState; every read casts getValue(), so the current state is seen on
     * each composition.
     */
    public final MutableState uiState;
    /**
     * Holds the selected tab name, compared against "Episodes" and "More Like This" and written by
     * the tab chips' click lambdas.
     */
    public final MutableState selectedTab;
    /**
     * Passed to the seek, play, save, season, episode and similar-list lambdas, and used as a
     * remember key so they are rebuilt when a different instance arrives.
     */
    public final MovieDetailViewModel callbacks;
    public final FocusRequester progressFocusRequester;
    public final FocusRequester playFocusRequester;
    /**
     * playbackPosition and duration hold Numbers read with longValue(); a position above zero is
     * what shows the progress bar.
     */
    public final MutableState playbackPosition;
    public final MutableState duration;
    public final MutableState isPlaying;
    public final MutableState isFitMode;
    /**
     * onQualityClick and onSubsClick are both handed to each of the Quality and Subs lambdas,
     * which differ only in their tag.
     */
    public final MutableState onQualityClick;
    public final MutableState onSubsClick;
    /**
     * Declared as State although the constructor takes a MutableState, so this class only reads
     * it.
     */
    public final State isSaved;

    /**
     * Stores the holders themselves rather than their values, which lets each invoke read fresh
     * values without rebuilding this object.
     */
    public SeriesDetailScreen(MutableState uiState, MutableState selectedTab, MovieDetailViewModel callbacks, FocusRequester progressFocusRequester,
            FocusRequester playFocusRequester, MutableState playbackPosition, MutableState duration, MutableState isPlaying, MutableState isFitMode,
            MutableState onQualityClick, MutableState onSubsClick, MutableState isSaved) {
        this.uiState = uiState;
        this.selectedTab = selectedTab;
        this.callbacks = callbacks;
        this.progressFocusRequester = progressFocusRequester;
        this.playFocusRequester = playFocusRequester;
        this.playbackPosition = playbackPosition;
        this.duration = duration;
        this.isPlaying = isPlaying;
        this.isFitMode = isFitMode;
        this.onQualityClick = onQualityClick;
        this.onSubsClick = onSubsClick;
        this.isSaved = isSaved;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        tp2.p(scope, "$this$AnimatedVisibility");
        // Base modifier that every modifier chain below starts from.
        Modifier modifier = hb4.b;
        Modifier fillWidth = il6.e(modifier, 1.0F);
        // Remember pattern used throughout: vq0.a marks a slot with nothing stored, so the object
        // is built on first composition, stored, and reused afterwards; the group key must match
        // its endReplaceGroup.
        composer.startReplaceGroup(1849434622);
        Object remembered = composer.rememberedValue();
        Object empty = vq0.a;
        if (remembered == empty) {
            remembered = new FunctionDispatcher(13);
            composer.updateRememberedValue(remembered);
        }
        Function1 boxSemantics = (Function1) remembered;
        composer.endReplaceGroup();
        Modifier boxModifier = fa8.s(fillWidth, boxSemantics);
        MeasurePolicy boxPolicy = d60.d(pb2.b, false);
        // The key hash, local map and materialized modifier are taken before startReusableNode,
        // then applied to the node through the rq0 setters.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = pf3.i0(composer, boxModifier);
        sq0.e.getClass();
        Function0 nodeFactory = rq0.b;
        composer.startReusableNode();
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = rq0.e;
        ep6.n(boxPolicy, composer, setMeasurePolicy);
        Function2 setLocalMap = rq0.d;
        ep6.n(localMap, composer, setLocalMap);
        Integer keyHashBoxed = keyHash;
        Function2 setKeyHash = rq0.f;
        ep6.i(composer, keyHashBoxed, setKeyHash);
        l3 applyKeyHash = rq0.g;
        ep6.k(composer, applyKeyHash);
        Function2 setModifier = rq0.c;
        ep6.n(materialized, composer, setModifier);
        // Dark gradient overlays behind the header text
        Modifier horizontalFill = il6.e(modifier, 1.0F);
        // verticalColors is allocated here but only filled after the horizontal stops.
        Color[] verticalColors = new Color[2];
        Color[] horizontalColors = new Color[3];
        // Three stops: fadeColor, then darkColor passed through sj0.c with 0.7F and with 0.97F.
        long fadeColor = sj0.g;
        horizontalColors[0] = sj0.box(fadeColor);
        long darkColor = sj0.b;
        long dark70 = sj0.c(darkColor, 0.7F, 0.0F, 0.0F, 0.0F, 14);
        horizontalColors[1] = sj0.box(dark70);
        long dark97 = sj0.c(darkColor, 0.97F, 0.0F, 0.0F, 0.0F, 14);
        horizontalColors[2] = sj0.box(dark97);
        d60.a(pw7.n(horizontalFill, yx.w(lj0.H0(horizontalColors), 0.0F, Float.POSITIVE_INFINITY, 8), null, 6), composer, 6);
        Modifier verticalFill = il6.e(modifier, 1.0F);
        // Two stops running the other way from the horizontal list: darkColor with 0.8F first,
        // fadeColor last.
        long dark80 = sj0.c(darkColor, 0.8F, 0.0F, 0.0F, 0.0F, 14);
        verticalColors[0] = sj0.box(dark80);
        verticalColors[1] = sj0.box(fadeColor);
        d60.a(pw7.n(verticalFill, yx.n(10, lj0.H0(verticalColors)), null, 6), composer, 6);
        // contentStart is 56 + 10 = 66, the start offset for the loading box, the episode list and
        // the similar list, 10 past the header text at 56.
        float startPadding = 56;
        float endPadding = 48;
        float gap = 10;
        float contentStart = startPadding + gap;
        MutableState uiState = this.uiState;
        // A movie gets only "More Like This"; a series gets "Episodes" first, which sets the chip
        // order.
        List tabs = ((SeriesDetailUiState) uiState.getValue()).isMovie ? ke.r0("More Like This")
                : lj0.H0(new String[]{"Episodes", "More Like This"});
        int showTabs;
        // tabs is never empty here, so showTabs depends on the episode and similar lists: a movie
        // with no similar titles but some episodes still gets showTabs 1 with its single chip.
        if (!((Collection) tabs).isEmpty() && (!((Collection) ((SeriesDetailUiState) uiState.getValue()).episodes).isEmpty()
                || !((Collection) ((SeriesDetailUiState) uiState.getValue()).similar).isEmpty())) {
            showTabs = 1;
        } else {
            showTabs = 0;
        }
        // With a series on "Episodes", three seasons make compact true and one season leaves it
        // false; compact shrinks spacing, font sizes and list heights below.
        boolean isMovie = ((SeriesDetailUiState) uiState.getValue()).isMovie;
        State selectedTab = this.selectedTab;
        // Compact layout when the season selector is shown on the episodes tab
        boolean compact = !isMovie && tp2.g((String) selectedTab.getValue(), "Episodes")
                && ((SeriesDetailUiState) uiState.getValue()).seasons.size() > 1;
        // Outer column, closed by the second-to-last endNode.
        Modifier columnPadding = uc8.S(il6.e(modifier, 1.0F), 0.0F, 40, 0.0F, 28, 5);
        composer.startReplaceGroup(1849434622);
        Object columnRemembered = composer.rememberedValue();
        if (columnRemembered == empty) {
            columnRemembered = new FunctionDispatcher(18);
            composer.updateRememberedValue(columnRemembered);
        }
        Function1 columnSemantics = (Function1) columnRemembered;
        composer.endReplaceGroup();
        Modifier columnModifier = fa8.s(columnPadding, columnSemantics);
        Arrangement.Vertical outerArrangement = wt.d;
        Alignment.Horizontal startAlignment = pb2.G;
        // Same node sequence as the box; xj0.u takes the key-hash setter and applyKeyHash in one
        // call.
        MeasurePolicy columnPolicy = qk0.a(outerArrangement, startAlignment, composer, 6);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = pf3.i0(composer, columnModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ep6.n(columnPolicy, composer, setMeasurePolicy);
        ep6.n(columnLocalMap, composer, setLocalMap);
        xj0.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
        ep6.n(columnMaterialized, composer, setModifier);
        // Title, metadata and action buttons
        Modifier infoPadding = uc8.S(modifier, startPadding, 0.0F, endPadding, 0.0F, 10);
        Arrangement.Vertical innerArrangement = wt.c;
        // Info column, closed by the second of the two endNode calls after the action buttons.
        MeasurePolicy infoPolicy = qk0.a(innerArrangement, startAlignment, composer, 0);
        int infoKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier infoMaterialized = pf3.i0(composer, infoPadding);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ep6.n(infoPolicy, composer, setMeasurePolicy);
        ep6.n(infoLocalMap, composer, setLocalMap);
        xj0.u(infoKeyHash, composer, setKeyHash, composer, applyKeyHash);
        ep6.n(infoMaterialized, composer, setModifier);
        long accentColor = e77.b(composer);
        long labelSize = vq6.k(11);
        FontWeight labelWeight = m22.B;
        long letterSpacing = vq6.j(2.2);
        // Label drawn in the accent color from e77.b at size 11 with 2.2 letter spacing; its
        // bottom value is 4 when compact, 6 otherwise.
        d67.b("NOW PLAYING", uc8.S(modifier, 0.0F, 0.0F, 0.0F, compact ? (float) 4 : 6, 7), accentColor, labelSize,
                labelWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130896);
        SeriesDetailData titleDetail = ((SeriesDetailUiState) uiState.getValue()).detail;
        String title;
        // Falls back to "Loading..." while detail is null or has no title.
        if (titleDetail == null || (title = titleDetail.getTitle()) == null) {
            title = "Loading...";
        }
        long titleColor = zj0.e;
        // Title size is 32 when compact and 38 otherwise.
        d67.b(title, null, titleColor, vq6.k(compact ? 32 : 38), m22.A, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                composer, 196608, 3120, 120786);
        // The group wraps the conditional episode line so the slot layout stays the same whether
        // or not it is drawn.
        composer.startReplaceGroup(111074664);
        if (!((SeriesDetailUiState) uiState.getValue()).isMovie
                && ((SeriesDetailUiState) uiState.getValue()).currentEpisode != null) {
            SeriesEpisode currentEpisode = ((SeriesDetailUiState) uiState.getValue()).currentEpisode;
            tp2.m(currentEpisode);
            // Built from "S", selectedSeason, " E" and the episode number, plus a " • " part with
            // the display title unless iv6.Q holds for that title.
            String episodeLine = ob3.h("S", ((SeriesDetailUiState) uiState.getValue()).selectedSeason, " E",
                    currentEpisode.getEp(),
                    !iv6.Q(currentEpisode.getDisplayTitle()) ? xj0.j(" • ", currentEpisode.getDisplayTitle()) : "");
            long episodeColor = sj0.c(titleColor, 0.85F, 0.0F, 0.0F, 0.0F, 14);
            long episodeSize = compact ? vq6.k(14) : vq6.k(16);
            FontWeight episodeWeight = m22.z;
            d67.b(episodeLine, uc8.S(modifier, 0.0F, 2, 0.0F, 0.0F, 13), episodeColor, episodeSize, episodeWeight, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131024);
        }
        composer.endReplaceGroup();
        SeriesDetailData ratingDetail = ((SeriesDetailUiState) uiState.getValue()).detail;
        String contentRating;
        // contentRating and genre become null when missing or when iv6.Q holds for them; year is
        // iv6.l0 with 4 applied to the release date.
        if (ratingDetail == null || (contentRating = ratingDetail.getContentRating()) == null || iv6.Q(contentRating)) {
            contentRating = null;
        }
        SeriesDetailData dateDetail = ((SeriesDetailUiState) uiState.getValue()).detail;
        String releaseDate;
        String year;
        if (dateDetail != null && (releaseDate = dateDetail.getReleaseDate()) != null) {
            year = iv6.l0(4, releaseDate);
        } else {
            year = null;
        }
        SeriesDetailData genreDetail = ((SeriesDetailUiState) uiState.getValue()).detail;
        String genre;
        if (genreDetail == null || (genre = genreDetail.getGenre()) == null || iv6.Q(genre)) {
            genre = null;
        }
        SeriesDetailData imdbDetail = ((SeriesDetailUiState) uiState.getValue()).detail;
        String imdbRatingValue;
        String imdbLabel;
        if (imdbDetail != null && (imdbRatingValue = imdbDetail.getImdbRatingValue()) != null) {
            // For a rating value of "7.8" the label is "IMDB 7.8".
            imdbLabel = "IMDB ".concat(imdbRatingValue);
        } else {
            imdbLabel = null;
        }
        // The four candidates go through hu.v0 and are joined by kj0.m1 with " • " between them.
        String metadata = kj0.m1(hu.v0(new String[]{contentRating, year, genre, imdbLabel}), " • ", null, null, null, 62);
        composer.startReplaceGroup(111110363);
        // The metadata line is skipped when iv6.Q holds for the joined text.
        if (!iv6.Q(metadata)) {
            long metadataColor = zj0.f;
            long metadataSize = vq6.k(13);
            d67.b(metadata, uc8.S(modifier, 0.0F, 4, 0.0F, 0.0F, 13), metadataColor, metadataSize, null, null, 0L, null,
                    0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120816);
        }
        composer.endReplaceGroup();
        SeriesDetailData descriptionDetail = ((SeriesDetailUiState) uiState.getValue()).detail;
        String description;
        if (descriptionDetail == null || (description = descriptionDetail.getDescription()) == null) {
            description = "";
        }
        // The description is dropped in compact mode; with tabs it keeps 1 line and without them
        // 2, and its width value is 0.55F.
        if (!compact && !iv6.Q(description)) {
            composer.startReplaceGroup(-849864227);
            long descriptionColor = sj0.c(zj0.f, 0.75F, 0.0F, 0.0F, 0.0F, 14);
            long descriptionSize = vq6.k(12);
            int maxLines = showTabs != 0 ? 1 : 2;
            d67.b(description, il6.g(uc8.S(modifier, 0.0F, gap, 0.0F, 12, 5), 0.55F), descriptionColor,
                    descriptionSize, null, null, 0L, null, 0L, 2, false, maxLines, 0, null, null, composer, 3120, 48,
                    120816);
            composer.endReplaceGroup();
        } else {
            // The else branch has its own group key, so switching between description and spacer
            // replaces the slot content rather than reusing it.
            composer.startReplaceGroup(-849288681);
            hp6.a(composer, il6.i(modifier, compact ? (float) 8 : 12));
            composer.endReplaceGroup();
        }
        State playbackPosition = this.playbackPosition;
        long position = ((Number) playbackPosition.getValue()).longValue();
        MovieDetailViewModel callbacks = this.callbacks;
        FocusRequester progressFocusRequester = this.progressFocusRequester;
        FocusRequester playFocusRequester = this.playFocusRequester;
        // The progress bar is drawn only for a position above zero; otherwise a spacer of 8 or 12
        // keeps the gap.
        if (position > 0L) {
            composer.startReplaceGroup(-849115484);
            long durationValue = ((Number) this.duration.getValue()).longValue();
            long positionValue = ((Number) playbackPosition.getValue()).longValue();
            Modifier progressModifier = uc8.S(il6.g(modifier, 1.0F), 0.0F, 0.0F, 0.0F, compact ? (float) 8 : 12, 7);
            composer.startReplaceGroup(5004770);
            // changedInstance makes the seek lambda rebuild when callbacks is a different object,
            // so a stale view model is never captured.
            boolean seekChanged = composer.changedInstance(callbacks);
            Object seekRemembered = composer.rememberedValue();
            if (seekChanged || seekRemembered == empty) {
                seekRemembered = new SeekLambda(callbacks, 2);
                composer.updateRememberedValue(seekRemembered);
            }
            Function1 onSeek = (Function1) seekRemembered;
            composer.endReplaceGroup();
            // Gets both focus requesters so focus can move between the bar and the play button.
            EpisodeComposables.PlaybackProgress(durationValue, positionValue, onSeek, progressModifier,
                    progressFocusRequester, playFocusRequester, composer, 221184);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-848484820);
            hp6.a(composer, il6.i(modifier, compact ? (float) 8 : 12));
            composer.endReplaceGroup();
        }
        float actionSpacing = 14;
        // Action row with 14 between buttons; both endNode calls after the Save button close this
        // row and then the info column.
        MeasurePolicy actionsPolicy = h06.a(wt.g(actionSpacing), pb2.E, composer, 54);
        int actionsKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier actionsMaterialized = pf3.i0(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ep6.n(actionsPolicy, composer, setMeasurePolicy);
        ep6.n(actionsLocalMap, composer, setLocalMap);
        xj0.u(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
        ep6.n(actionsMaterialized, composer, setModifier);
        State isPlaying = this.isPlaying;
        // The label and icon follow isPlaying: "Pause" while playing, "Play" otherwise.
        String playLabel = ((Boolean) isPlaying.getValue()).booleanValue() ? "Pause" : "Play";
        ImageVector playIcon = ((Boolean) isPlaying.getValue()).booleanValue() ? mk8.x() : zn2.B();
        // Without a progress bar there is nothing to move focus up to
        if (((Number) playbackPosition.getValue()).longValue() <= 0L) {
            progressFocusRequester = null;
        }
        composer.startReplaceGroup(5004770);
        boolean playChanged = composer.changedInstance(callbacks);
        Object playRemembered = composer.rememberedValue();
        if (playChanged || playRemembered == empty) {
            // Tag 6 selects the play action, tag 5 below the save action on the same ClickLambda
            // type.
            playRemembered = new ClickLambda(callbacks, 6);
            composer.updateRememberedValue(playRemembered);
        }
        Function0 onPlayClick = (Function0) playRemembered;
        composer.endReplaceGroup();
        // Only the play button gets playFocusRequester and the progress requester, which is null
        // when no bar is drawn.
        EpisodeComposables.ActionButton(playLabel, playIcon, true, true, playFocusRequester, progressFocusRequester, null,
                onPlayClick, null, composer, 28032, 320);
        MutableState isFitMode = this.isFitMode;
        // "Fit" while isFitMode is true, "Fill" otherwise.
        String fitLabel = ((Boolean) isFitMode.getValue()).booleanValue() ? "Fit" : "Fill";
        ImageVector fitIcon = do5.B();
        composer.startReplaceGroup(5004770);
        Object fitRemembered = composer.rememberedValue();
        // Remembered with no key, so the toggle keeps the isFitMode holder seen on first
        // composition.
        if (fitRemembered == empty) {
            fitRemembered = new ToggleLambda(12, isFitMode);
            composer.updateRememberedValue(fitRemembered);
        }
        Function0 onFitClick = (Function0) fitRemembered;
        composer.endReplaceGroup();
        EpisodeComposables.ActionButton(fitLabel, fitIcon, false, true, null, null, null, onFitClick, null, composer,
                12585984, 372);
        ImageVector qualityIcon = th7.V();
        composer.startReplaceGroup(-1633490746);
        Object qualityRemembered = composer.rememberedValue();
        MutableState onQualityClick = this.onQualityClick;
        MutableState onSubsClick = this.onSubsClick;
        if (qualityRemembered == empty) {
            // Quality and Subs each capture both holders and differ only by tag 11 and 12; neither
            // is keyed, so each is built once.
            qualityRemembered = new StateAction(onQualityClick, onSubsClick, 11);
            composer.updateRememberedValue(qualityRemembered);
        }
        Function0 onQuality = (Function0) qualityRemembered;
        composer.endReplaceGroup();
        EpisodeComposables.ActionButton("Quality", qualityIcon, false, true, null, null, null, onQuality, null, composer,
                12585990, 372);
        ImageVector subsIcon = bk8.E();
        composer.startReplaceGroup(-1633490746);
        Object subsRemembered = composer.rememberedValue();
        if (subsRemembered == empty) {
            subsRemembered = new StateAction(onQualityClick, onSubsClick, 12);
            composer.updateRememberedValue(subsRemembered);
        }
        Function0 onSubs = (Function0) subsRemembered;
        composer.endReplaceGroup();
        EpisodeComposables.ActionButton("Subs", subsIcon, false, true, null, null, null, onSubs, null, composer,
                12585990, 372);
        State isSaved = this.isSaved;
        String saveLabel = ((Boolean) isSaved.getValue()).booleanValue() ? "Saved" : "Save";
        // The save label and icon follow isSaved: "Saved" when true, "Save" otherwise.
        ImageVector saveIcon = ((Boolean) isSaved.getValue()).booleanValue() ? a60.r() : v50.y();
        composer.startReplaceGroup(5004770);
        boolean saveChanged = composer.changedInstance(callbacks);
        Object saveRemembered = composer.rememberedValue();
        if (saveChanged || saveRemembered == empty) {
            saveRemembered = new ClickLambda(callbacks, 5);
            composer.updateRememberedValue(saveRemembered);
        }
        Function0 onSaveClick = (Function0) saveRemembered;
        composer.endReplaceGroup();
        EpisodeComposables.ActionButton(saveLabel, saveIcon, false, true, null, null, null, onSaveClick, null, composer,
                3072, 372);
        // Closes the action row first and then the info column; reversing or dropping one would
        // misplace every later node.
        composer.endNode();
        composer.endNode();
        composer.startReplaceGroup(-582135983);
        // A spacer of 12 in compact mode or 22 otherwise, drawn only when tabs follow.
        if (showTabs != 0) {
            hp6.a(composer, il6.i(modifier, compact ? (float) 12 : 22));
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-582115807);
        // Tab row followed by the selected tab's content
        if (showTabs != 0) {
            // Tabs column that holds the chip row and the selected tab's content, closed just
            // after the content.
            Modifier tabsFill = il6.g(modifier, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object tabsRemembered = composer.rememberedValue();
            if (tabsRemembered == empty) {
                tabsRemembered = new FunctionDispatcher(14);
                composer.updateRememberedValue(tabsRemembered);
            }
            Function1 tabsSemantics = (Function1) tabsRemembered;
            composer.endReplaceGroup();
            Modifier tabsModifier = fa8.s(tabsFill, tabsSemantics);
            MeasurePolicy tabsPolicy = qk0.a(innerArrangement, startAlignment, composer, 0);
            int tabsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap tabsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = pf3.i0(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(tabsPolicy, composer, setMeasurePolicy);
            ep6.n(tabsLocalMap, composer, setLocalMap);
            xj0.u(tabsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ep6.n(tabsMaterialized, composer, setModifier);
            Arrangement.HorizontalOrVertical tabSpacing = wt.g(gap);
            // Chip row indented 56 like the header text, with a bottom value of 8 when compact and
            // 16 otherwise.
            Modifier tabRowPadding = uc8.S(modifier, startPadding, 0.0F, 0.0F, compact ? (float) 8 : 16, 6);
            MeasurePolicy tabRowPolicy = h06.a(tabSpacing, pb2.D, composer, 6);
            int tabRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap tabRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tabRowMaterialized = pf3.i0(composer, tabRowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(tabRowPolicy, composer, setMeasurePolicy);
            ep6.n(tabRowLocalMap, composer, setLocalMap);
            xj0.u(tabRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ep6.n(tabRowMaterialized, composer, setModifier);
            composer.startReplaceGroup(1004191610);
            // The loop sits in its own group so the number of chips can change between
            // compositions.
            for (String tab : (List<String>) tabs) {
                // selected comes from tp2.g comparing the current tab value with this chip's name.
                boolean selected = tp2.g((String) selectedTab.getValue(), tab);
                composer.startReplaceGroup(-1633490746);
                // Keyed on both the holder and the tab name, so each chip's click lambda is
                // rebuilt when either changes.
                boolean tabChanged = composer.changed(selectedTab) | composer.changed(tab);
                Object tabRemembered = composer.rememberedValue();
                if (tabChanged || tabRemembered == empty) {
                    tabRemembered = new LambdaAction(tab, 12, selectedTab);
                    composer.updateRememberedValue(tabRemembered);
                }
                Function0 onTabClick = (Function0) tabRemembered;
                composer.endReplaceGroup();
                EpisodeComposables.TabChip(tab, selected, onTabClick, false, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the chip row before the content, so the content sits below it inside the tabs
            // column.
            composer.endNode();
            String currentTab = (String) selectedTab.getValue();
            if (tp2.g(currentTab, "Episodes")) {
                composer.startReplaceGroup(-1107180257);
                composer.startReplaceGroup(-867000981);
                State state;
                // Compact mode adds a season row, keyed on uiState and callbacks; both branches
                // alias uiState as state for the reads below.
                if (compact) {
                    float seasonSpacing = 8;
                    Arrangement.HorizontalOrVertical seasonArrangement = wt.g(seasonSpacing);
                    PaddingValues seasonPadding = uc8.k(startPadding, 0.0F, endPadding, 0.0F, 10);
                    Modifier seasonModifier = uc8.S(il6.g(modifier, 1.0F), 0.0F, 0.0F, 0.0F, seasonSpacing, 7);
                    composer.startReplaceGroup(-1633490746);
                    boolean seasonChanged = composer.changed(uiState) | composer.changedInstance(callbacks);
                    Object seasonRemembered = composer.rememberedValue();
                    if (seasonChanged || seasonRemembered == empty) {
                        seasonRemembered = new ResolutionLambda(uiState, callbacks, 4);
                        composer.updateRememberedValue(seasonRemembered);
                    }
                    Function1 seasonContent = (Function1) seasonRemembered;
                    composer.endReplaceGroup();
                    state = uiState;
                    fa8.c(seasonModifier, null, seasonPadding, seasonArrangement, null, null, false, null, seasonContent,
                            composer, 24966, 490);
                } else {
                    state = uiState;
                }
                composer.endReplaceGroup();
                // While episodes load, a box of height 100 or 120, offset by contentStart, holds
                // sp2.k in place of the list.
                if (((SeriesDetailUiState) state.getValue()).episodesLoading) {
                    composer.startReplaceGroup(-1105658312);
                    Modifier loadingModifier = uc8.S(il6.g(il6.i(modifier, compact ? 100 : 120), 1.0F), contentStart, 0.0F,
                            0.0F, 0.0F, 14);
                    MeasurePolicy loadingPolicy = d60.d(pb2.x, false);
                    int loadingKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier loadingMaterialized = pf3.i0(composer, loadingModifier);
                    sq0.e.getClass();
                    Function0 loadingNodeFactory = rq0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(loadingNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ep6.n(loadingPolicy, composer, rq0.e);
                    ep6.n(loadingLocalMap, composer, rq0.d);
                    ep6.i(composer, loadingKeyHash, rq0.f);
                    ep6.k(composer, rq0.g);
                    ep6.n(loadingMaterialized, composer, rq0.c);
                    sp2.k(36, 48, 1, composer, null);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1104973894);
                    // defaultArrangement is assigned but never passed on.
                    Arrangement.Horizontal defaultArrangement = wt.a;
                    // Episode list: spacing 12 or 14, padding 66 start, 4 or 8 top, 48 end, 10 or
                    // 18 bottom, and height 118 or 148 in compact or normal mode.
                    Arrangement.HorizontalOrVertical episodeSpacing = wt.g(compact ? 12 : actionSpacing);
                    float topPadding = compact ? (float) 4 : 8;
                    float bottomPadding = compact ? gap : 18;
                    PaddingValues episodePadding = uc8.j(contentStart, topPadding, endPadding, bottomPadding);
                    Modifier episodeHeight = il6.k(il6.g(modifier, 1.0F), compact ? 118 : 148, 0.0F, 2);
                    composer.startReplaceGroup(1849434622);
                    Object episodeSemanticsRemembered = composer.rememberedValue();
                    if (episodeSemanticsRemembered == empty) {
                        episodeSemanticsRemembered = new FunctionDispatcher(16);
                        composer.updateRememberedValue(episodeSemanticsRemembered);
                    }
                    Function1 episodeSemantics = (Function1) episodeSemanticsRemembered;
                    composer.endReplaceGroup();
                    Modifier episodeModifier = fa8.s(episodeHeight, episodeSemantics);
                    composer.startReplaceGroup(-1746271574);
                    // compact is a key because EpisodeLambda captures it; without it a mode change
                    // would keep the old layout in the list items.
                    boolean episodeChanged = composer.changed(state) | composer.changedInstance(callbacks) | composer.changed(compact);
                    Object episodeRemembered = composer.rememberedValue();
                    if (episodeChanged || episodeRemembered == empty) {
                        episodeRemembered = new EpisodeLambda(state, callbacks, compact, 2);
                        composer.updateRememberedValue(episodeRemembered);
                    }
                    Function1 episodeContent = (Function1) episodeRemembered;
                    composer.endReplaceGroup();
                    fa8.c(episodeModifier, null, episodePadding, episodeSpacing, null, null, false, null, episodeContent,
                            composer, 0, 490);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (tp2.g(currentTab, "More Like This")) {
                composer.startReplaceGroup(-1102997551);
                Arrangement.HorizontalOrVertical similarSpacing = wt.g(actionSpacing);
                PaddingValues similarPadding = uc8.j(contentStart, 8, endPadding, actionSpacing);
                Modifier similarSize = il6.k(il6.h(modifier), 200, 0.0F, 2);
                composer.startReplaceGroup(1849434622);
                Object similarSemanticsRemembered = composer.rememberedValue();
                if (similarSemanticsRemembered == empty) {
                    similarSemanticsRemembered = new FunctionDispatcher(17);
                    composer.updateRememberedValue(similarSemanticsRemembered);
                }
                Function1 similarSemantics = (Function1) similarSemanticsRemembered;
                composer.endReplaceGroup();
                Modifier similarModifier = fa8.s(similarSize, similarSemantics);
                composer.startReplaceGroup(-1633490746);
                boolean similarChanged = composer.changed(uiState) | composer.changedInstance(callbacks);
                Object similarRemembered = composer.rememberedValue();
                if (similarChanged || similarRemembered == empty) {
                    similarRemembered = new ResolutionLambda(uiState, callbacks, 5);
                    composer.updateRememberedValue(similarRemembered);
                }
                Function1 similarContent = (Function1) similarRemembered;
                composer.endReplaceGroup();
                fa8.c(similarModifier, null, similarPadding, similarSpacing, null, null, false, null, similarContent,
                        composer, 24582, 490);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1101634884);
                composer.endReplaceGroup();
            }
            // Closes the tabs column opened only when showTabs is set, so it stays inside that
            // branch.
            composer.endNode();
        }
        composer.endReplaceGroup();
        // The last two endNode calls close the outer column and then the box, matching the first
        // two startReusableNode calls.
        composer.endNode();
        composer.endNode();
        return mj7.a;
    }
}
