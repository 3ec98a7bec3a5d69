/*
 * Composable item content for two lazy lists, chosen by kind, which each constructor sets. Kind 0
 * draws one grid row: a full-width horizontal node with a weighted cell holding a movie card for
 * each movie in the row's list, then spacers so the row always fills selectedSeason cells. Kind 1
 * draws one season button for the season at the item index, marks it selected when its number
 * equals selectedSeason, and attaches focus and click callbacks. Both kinds cache callbacks in the
 * composer's remembered slots and rebuild them only when their inputs change. Node and
 * replace-group calls must stay balanced in the order written.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.SeriesSeason;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ItemsContentLambda implements ComposableContent {
    /**
     * The grid-row constructor sets 0 and the season-button constructor sets 1. invoke casts the
     * shared Object fields according to this value, so each field's meaning depends on kind.
     */
    public final int kind;
    public final Object seasonLists;
    public final Object items;
    public final int selectedSeason;
    public final Object onSelect;
    public final Object selection;
    public final Function1 onClick;

    public ItemsContentLambda(
            GridConfig seasonLists,
            ArrayList items,
            int selectedSeason,
            MoviesViewModel onSelect,
            MutableState selection,
            Function1 onClick) {
        this.kind = 0;
        this.seasonLists = seasonLists;
        this.items = items;
        this.selectedSeason = selectedSeason;
        this.onSelect = onSelect;
        this.selection = selection;
        this.onClick = onClick;
    }

    /**
     * Here items holds the focus requester for the first button, onSelect holds the requester
     * passed to the focus handlers as onSeekDirection, and selection holds the one passed as
     * onFocused.
     */
    public ItemsContentLambda(List seasons, int selectedSeason, FocusRequester firstItemFocus, FocusRequester onSelect, FocusRequester selection, Function1 onClick) {
        this.kind = 1;
        this.seasonLists = seasons;
        this.selectedSeason = selectedSeason;
        this.items = firstItemFocus;
        this.onSelect = onSelect;
        this.selection = selection;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope $this$items = (LazyItemScope) o1;
                int season = ((Number) o2).intValue();
                Composer $this$LazyRow = (Composer) o3;
                int $dirty = ((Number) o4).intValue();
                Intrinsics.checkNotNullParameter($this$items, "$this$items");
                // If the caller has not yet reported whether season changed (bits 0x30 clear), 32
                // or 16 is added from the composer. The masked value equals 144 only when season
                // is marked unchanged (16), bit 128 is set and bit 1 is clear. If skipping is also
                // allowed, the whole row keeps its previous composition.
                if (((($dirty & 0x30) == 0 ? $dirty | ($this$LazyRow.changed(season) ? 32 : 16) : $dirty) & 0x91) == 144
                        && $this$LazyRow.getSkipping()) {
                    $this$LazyRow.skipToGroupEnd();
                } else {
                    float s = ((GridConfig) this.seasonLists).getPadding();
                    Modifier modifier = EmptyModifier.INSTANCE;
                    // The row fills the full width, with padding taken from the grid
                    // configuration, and its cells are spaced 12 apart.
                    Modifier modifier2 = BottomBar.padding(PaddingModifiers.fillMaxWidth(modifier, 1.0f), s, 6);
                    Spacing spacing = SpacingFactory.spacedBy(12);
                    ArrayList arrayList = (ArrayList) items;
                    MoviesViewModel viewModel = (MoviesViewModel) onSelect;
                    MutableState selectionState = (MutableState) selection;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spacing, AudioSinkModule.ROW_VERTICAL, $this$LazyRow, 6);
                    int keyHash = $this$LazyRow.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = $this$LazyRow.getCurrentCompositionLocalMap();
                    Modifier e = ComposeKey.materializeModifier($this$LazyRow, modifier2);
                    UiNode.Companion.getClass();
                    CompositionLocalDefaults rowFactory = ThemeDefaults.CONSTRUCTOR;
                    // A node is created when the composer is inserting new content and reused
                    // otherwise. Its measure policy, locals, key hash and modifier are then
                    // written, and endNode at the end of this branch closes it.
                    $this$LazyRow.startReusableNode();
                    if ($this$LazyRow.getInserting()) {
                        $this$LazyRow.createNode(rowFactory);
                    } else {
                        $this$LazyRow.useNode();
                    }
                    ComposeCache.set(rowPolicy, $this$LazyRow, ThemeDefaults.SET_MEASURE_POLICY);
                    ComposeCache.set(compositionLocalMap, $this$LazyRow, ThemeDefaults.SET_LOCALS);
                    ComposeCache.setCompositeKeyHash($this$LazyRow, keyHash, ThemeDefaults.SET_KEY_HASH);
                    ComposeCache.init($this$LazyRow, ThemeDefaults.INIT);
                    ComposeCache.set(e, $this$LazyRow, ThemeDefaults.SET_MODIFIER);
                    $this$LazyRow.startReplaceGroup(-315381031);
                    // items holds one list per row, and season selects the row; an index past the
                    // end throws.
                    for (MovieSubject movie : (Iterable<MovieSubject>) arrayList.get(season)) {
                        // Weight 1 on every cell, spacers included, gives all cells equal width.
                        Modifier modifier3 = ButtonScope.weight(1.0f);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AudioSinkModule.BOX_CONTENT, false);
                        int cellKeyHash = $this$LazyRow.getCompoundKeyHash();
                        CompositionLocalMap cellLocals = $this$LazyRow.getCurrentCompositionLocalMap();
                        Modifier cellModifier = ComposeKey.materializeModifier($this$LazyRow, modifier3);
                        UiNode.Companion.getClass();
                        CompositionLocalDefaults cellFactory = ThemeDefaults.CONSTRUCTOR;
                        $this$LazyRow.startReusableNode();
                        if ($this$LazyRow.getInserting()) {
                            $this$LazyRow.createNode(cellFactory);
                        } else {
                            $this$LazyRow.useNode();
                        }
                        ComposeCache.set(boxPolicy, $this$LazyRow, ThemeDefaults.SET_MEASURE_POLICY);
                        ComposeCache.set(cellLocals, $this$LazyRow, ThemeDefaults.SET_LOCALS);
                        ComposeCache.setCompositeKeyHash($this$LazyRow, cellKeyHash, ThemeDefaults.SET_KEY_HASH);
                        ComposeCache.init($this$LazyRow, ThemeDefaults.INIT);
                        ComposeCache.set(cellModifier, $this$LazyRow, ThemeDefaults.SET_MODIFIER);
                        $this$LazyRow.startReplaceGroup(-1224400529);
                        // The click action is rebuilt when the view model instance, selection
                        // state, movie or onClick changes, or when nothing has been remembered
                        // yet. Otherwise the cached action is reused, so the card keeps a stable
                        // callback across recompositions.
                        boolean z = $this$LazyRow.changedInstance(viewModel) | $this$LazyRow.changed(selectionState) | $this$LazyRow.changed(movie);
                        Function1 function1 = onClick;
                        boolean changed = z | $this$LazyRow.changed(function1);
                        Object remembered = $this$LazyRow.rememberedValue();
                        if (changed || remembered == Remembered.EMPTY) {
                            MovieClickAction clickAction = new MovieClickAction(movie, function1, viewModel, selectionState, 1);

                            $this$LazyRow.updateRememberedValue(clickAction);
                            remembered = clickAction;
                        }
                        Function0 onMovieClick = (Function0) remembered;

                        $this$LazyRow.endReplaceGroup();
                        MovieCards.movieCard(movie, onMovieClick, PaddingModifiers.fillMaxWidth(modifier, 1f), $this$LazyRow, 384);
                        // Closes the cell node opened for this movie.
                        $this$LazyRow.endNode();
                    }
                    $this$LazyRow.endReplaceGroup();
                    $this$LazyRow.startReplaceGroup(-315357947);
                    // Pad the row with spacers up to the column count.
                    int size = ((List) arrayList.get(season)).size();
                    // For example, selectedSeason 5 with 3 movies gives 2 spacers; a row with 5 or
                    // more movies gets none.
                    for (int remaining = selectedSeason - size; remaining > 0; remaining--) {
                        SpacerComposable.spacer($this$LazyRow, ButtonScope.weight(1f));
                    }
                    $this$LazyRow.endReplaceGroup();
                    // Closes the row node opened before the loop.
                    $this$LazyRow.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope $this$itemsIndexed = (LazyItemScope) o1;
                int seIndex = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int $dirty2 = ((Number) o4).intValue();
                FocusRequester onFocused = (FocusRequester) this.selection;
                FocusRequester onSeekDirection = (FocusRequester) this.onSelect;
                int $dirty1 = $dirty2;
                // Each parameter adds its own bits only when the caller left them unset: 4 or 2
                // for the item scope, and 32 or 16 for the index.
                if (($dirty1 & 6) == 0) {
                    $dirty1 |= composer.changed($this$itemsIndexed) ? 4 : 2;
                }
                if (($dirty1 & 0x30) == 0) {
                    $dirty1 |= composer.changed(seIndex) ? 32 : 16;
                }
                // The masked value equals 146 when both parameters are marked unchanged, bit 128
                // is set and bit 1 is clear. shouldExecute uses that result and bit 1 to decide
                // whether to run the body or skip to the group end.
                if (composer.shouldExecute(($dirty1 & 0x93) != 146, $dirty1 & 1)) {
                    // For this kind, seasonLists is the list of seasons; an seIndex beyond its
                    // size throws.
                    SeriesSeason seasonItem = (SeriesSeason) ((List) this.seasonLists).get(seIndex);
                    composer.startReplaceGroup(-1325587020);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AudioSinkModule.BOX_CONTENT, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = EmptyModifier.INSTANCE;
                    Modifier materialized = ComposeKey.materializeModifier(composer, modifier);
                    UiNode.Companion.getClass();
                    CompositionLocalDefaults factory = ThemeDefaults.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCache.set(boxPolicy, composer, ThemeDefaults.SET_MEASURE_POLICY);
                    ComposeCache.set(locals, composer, ThemeDefaults.SET_LOCALS);
                    ComposeCache.setCompositeKeyHash(composer, keyHash, ThemeDefaults.SET_KEY_HASH);
                    ComposeCache.init(composer, ThemeDefaults.INIT);
                    ComposeCache.set(materialized, composer, ThemeDefaults.SET_MODIFIER);

                    int label = seasonItem.getSe();
                    boolean isSelected = seasonItem.getSe() == selectedSeason;
                    // Only the first button gets the first-item focus requester, so focus can be
                    // directed at index 0; every other button gets null.
                    FocusRequester focusRequester = seIndex == 0 ? (FocusRequester) items : null;
                    composer.startReplaceGroup(-1633490746);
                    boolean focusKeysChanged = composer.changed(onSeekDirection) | composer.changed(onFocused);
                    Object rememberedFocus = composer.rememberedValue();
                    Object empty = Remembered.EMPTY;
                    // The handler built with mode 1 becomes the onFocusChanged callback. It is
                    // keyed on the two focus requesters and rebuilt when either changes.
                    if (focusKeysChanged || rememberedFocus == empty) {
                        rememberedFocus = new FocusStateHandler(onSeekDirection, onFocused, 1);
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    Function1 focusCallback = (Function1) rememberedFocus;

                    composer.endReplaceGroup();
                    Modifier focusModifier = CheckUtils.onFocusChanged(modifier, focusCallback);
                    composer.startReplaceGroup(-1633490746);
                    boolean focusKeysChanged2 = composer.changed(onSeekDirection) | composer.changed(onFocused);
                    Object rememberedFocus2 = composer.rememberedValue();
                    // The mode 2 handler is cached under the same two keys as the mode 1 handler.
                    if (focusKeysChanged2 || rememberedFocus2 == empty) {
                        rememberedFocus2 = new FocusStateHandler(onSeekDirection, onFocused, 2);
                        composer.updateRememberedValue(rememberedFocus2);
                    }

                    // Adds the mode 2 handler on top of the modifier that already carries the
                    // focus callback.
                    Modifier seasonModifier = UtilityHelpers.chainCallback(-1633490746, composer, (Function1) rememberedFocus2, focusModifier, false);
                    Function1 function13 = onClick;
                    // The click callback is rebuilt when onClick or the season instance changes,
                    // so each button's click stays bound to its own season.
                    boolean clickKeysChanged = composer.changed(function13) | composer.changedInstance(seasonItem);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickKeysChanged || rememberedClick == empty) {
                        rememberedClick = new CallbackBinding(function13, 11, seasonItem);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onSeasonClick = (Function0) rememberedClick;
                    composer.endReplaceGroup();

                    // Passes the season number as the label, together with the selection flag
                    // derived above.
                    EpisodeComposables.seasonButton(label, isSelected, onSeasonClick, seasonModifier, focusRequester, false, composer, 0, 32);

                    // Closes the box node and then the group opened at the start of this item;
                    // dropping or reordering either call would leave the composer's structure
                    // unbalanced.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
