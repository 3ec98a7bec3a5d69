/*
 * Renders one of six composable bodies chosen by kind, and each kind reinterprets the three
 * captured objects as different types. Kind 0 draws a page of saved items, and kinds 2 and 3 each
 * draw one row of a lazy list, of subtitles or of season chips. Kind 4 builds the staff screen's
 * callbacks, kind 1 forwards to SplashRoute, and any other kind forwards to ke.C. The arguments
 * are a scope, an int index or page, the Composer and the caller's changed flags. Callbacks are
 * kept in composer slots and are rebuilt only when their inputs change.
 */
package app.core;

import com.velranix.app.R;
import com.velranix.app.data.dto.MovieSubtitle;
import com.velranix.app.data.dto.SeriesSeason;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import app.core.fa8;
import app.core.g52;
import app.core.hb4;
import app.core.il6;
import androidx.compose.ui.Modifier;
import app.core.ke;
import androidx.compose.runtime.State;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import app.core.tp2;
import app.core.vq0;
import app.core.wt;
import app.core.yx;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ComposableBlock implements Function4 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 takes the default branch.
     */
    public final int kind;
    /**
     * Cast per kind: a Function2 click handler in 0, a SessionManager2 in 1, a List of subtitles
     * or seasons in 2 and 3, and a NavController in 4 and the default.
     */
    public final Object capturedTitle;
    /**
     * Cast per kind: a MutableIntState in 0, a NavController in 1, a String compared with each
     * subtitle's playback URL in 2, a DetailViewModel in 3, a ChannelRepository3 in 4 and a
     * SessionManager2 in the default.
     */
    public final Object capturedPlayer;
    /**
     * Cast per kind: the MyStuffState holder in 0, the selection Function1 in 2, the
     * MovieDetailsUiState holder in 3, and a State holding a Boolean in 4 or a String in the
     * default.
     */
    public final Object capturedPlaylist;

    public ComposableBlock(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.capturedTitle = obj;
        this.capturedPlayer = obj2;
        this.capturedPlaylist = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = 16;
        boolean z = true;
        // Each remembered slot is compared against this value, and a match, like an input change,
        // makes the cached lambda be built and stored again.
        Object empty = vq0.a;
        Unit unit = mj7.a;
        Object playlist = this.capturedPlaylist;
        Object player = this.capturedPlayer;
        Object title = this.capturedTitle;
        switch (this.kind) {
            case 0: {
                int page = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                MutableIntState holder = (MutableIntState) player;
                Function2 onItemClick = (Function2) title;
                composer.startReplaceGroup(1982988953);
                State uiState = (MutableState) playlist;
                boolean isLoading = ((MyStuffState) uiState.getValue()).isLoading;
                Modifier companion = hb4.b;
                // The replace group opened above is closed on both paths, so a loading pass and a
                // loaded pass keep their start and end calls paired.
                if (isLoading) {
                    LoadingIndicatorKt.LoadingIndicator(il6.e(companion, 1.0f), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                    List items;
                    // Page 0 shows inProgress, page 1 shows saved, and any other page, negative
                    // ones included, shows finished; e.g. page 2 yields finished.
                    if (page != 0) {
                        if (page != 1) {
                            items = ((MyStuffState) uiState.getValue()).finished;
                        } else {
                            items = ((MyStuffState) uiState.getValue()).saved;
                        }
                    } else {
                        items = ((MyStuffState) uiState.getValue()).inProgress;
                    }
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(1343488052);
                        composer.startReplaceGroup(1983003165);
                        // The string resource is shown when the state's isEmpty flag is set;
                        // otherwise a page whose own list is empty shows the fixed text.
                        String message = ((MyStuffState) uiState.getValue()).isEmpty ? g52.n(R.string.mystuff_empty_title, composer)
                                : "Nothing here yet";
                        composer.endReplaceGroup();
                        fa8.e(message, null, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1343826975);
                        float f = 16;
                        float f2 = 8;
                        // Padding is built from 16 and 8, and the items are spaced 10 apart.
                        PaddingValues padding = uc8.j(f, f2, f, f2);
                        Arrangement.HorizontalOrVertical spacing = wt.g(10);
                        Modifier modifier = il6.e(companion, 1.0f);
                        composer.startReplaceGroup(-1224400529);
                        // page counts as changed when the caller's bits 0x30 equal 32; for
                        // patterns such as 0, composer.changed(page) decides. E.g. changed = 0x20
                        // skips that query and leaves page unchanged.
                        boolean changedAny = composer.changedInstance(items) | ((((changed & 0x70) ^ 0x30) <= 32 || !composer.changed(page))
                                && (changed & 0x30) != 32 ? false : z) | composer.changed(onItemClick) | composer.changedInstance(holder);
                        Object rememberedValue = composer.rememberedValue();
                        // The content lambda is rebuilt when items, page, onItemClick or holder
                        // change, so a new page or list reaches the list content.
                        if (changedAny || rememberedValue == empty) {
                            rememberedValue = new MyStuffListContent(items, page, onItemClick, holder);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 content = (Function1) rememberedValue;
                        composer.endReplaceGroup();
                        fa8.b(modifier, null, padding, spacing, null, null, false, null, content, composer, 24966, 490);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj3;
                // Kind 1 ignores the index and changed flags and passes 0 as its own flags.
                SplashRouteKt.SplashRoute((SessionManager2) title, (NavController) player, composer, 0);
                return unit;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onSelect = (Function1) playlist;
                int flags;
                // When the caller left the scope bits (mask 6) unset, they are filled with 4 if
                // the scope changed or 2 if it did not; the index bits (mask 0x30) are filled the
                // same way with 32 or 16.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : i;
                }
                // The body runs unless flags & 0x93 equals 146. E.g. caller flags 0x80 with an
                // unchanged scope and index give 0x80|2|16 = 0x92 = 146, so the row is skipped.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // index must lie within the captured list, or get throws
                    // IndexOutOfBoundsException.
                    MovieSubtitle subtitle = (MovieSubtitle) ((List) title).get(index);
                    composer.startReplaceGroup(-1718389583);
                    String label = EpisodeComposablesKt.subtitleDisplayName(subtitle);
                    // The selection state comes from tp2.g applied to this subtitle's playback URL
                    // and the captured String.
                    boolean selected = tp2.g(subtitle.getPlaybackUrl(), (String) player);
                    composer.startReplaceGroup(-1633490746);
                    boolean changedAny = composer.changed(onSelect) | composer.changed(subtitle);
                    Object rememberedValue = composer.rememberedValue();
                    // The click action is cached per onSelect and subtitle, so a row reused for
                    // another subtitle gets a fresh action.
                    if (changedAny || rememberedValue == empty) {
                        rememberedValue = new SelectAction(onSelect, 8, subtitle);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    OptionRowKt.OptionRow(label, selected, false, onClick, composer, 0, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                DetailViewModel viewModel = (DetailViewModel) player;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : i;
                }
                // Uses the same flag filling and skip rule as kind 2.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    SeriesSeason season = (SeriesSeason) ((List) title).get(index);
                    composer.startReplaceGroup(139650722);
                    int seasonNumber = season.getSe();
                    // A chip is selected when its season number equals selectedSeason in the
                    // current state; reading the state here ties this row to changes in it.
                    boolean selected = season.getSe() == ((MovieDetailsUiState) ((MutableState) playlist).getValue()).selectedSeason;
                    composer.startReplaceGroup(-1633490746);
                    boolean changedAny = composer.changedInstance(viewModel) | composer.changedInstance(season);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedAny || rememberedValue == empty) {
                        rememberedValue = new SelectAction(viewModel, 12, season);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    SeasonChipKt.SeasonChip(seasonNumber, selected, onClick, null, null, true, composer, 196608, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj3;
                ChannelRepository3 controller = (ChannelRepository3) player;
                // Three callbacks are cached separately: onBack depends on navController, onResult
                // on controller and navController, and onNavigate on navController.
                composer.startReplaceGroup(5004770);
                NavController navController = (NavController) title;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavigateAction(navController, 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                boolean changed2 = composer.changedInstance(controller) | composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavigateResultAction(0, controller, navController);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function2 onResult = (Function2) rememberedValue2;
                // The third check goes through StringFormatter.changedInNextGroup with key
                // 5004770. Only one endReplaceGroup follows it, so that helper must leave the
                // number of open groups as it found it.
                boolean changed3 = StringFormatter.changedInNextGroup(composer, false, 5004770, navController);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new NavigateWithArgsAction(navController, 3);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function2 onNavigate = (Function2) rememberedValue3;
                composer.endReplaceGroup();
                State state = (State) playlist;
                Set routes = MainNavigation.standaloneRoutes;
                StaffScreenKt.StaffScreen(onBack, onResult, onNavigate, (Boolean) state.getValue(), null, composer, 0);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj3;
                NavController navController = (NavController) title;
                SessionManager2 appState = (SessionManager2) player;
                State state = (State) playlist;
                Set routes = MainNavigation.standaloneRoutes;
                // The default branch casts the captured State's value to String and passes 64 as
                // the flags to ke.C.
                ke.C(navController, appState, (String) state.getValue(), null, composer, 64);
                return unit;
            }
        }
    }
}
