package app.core;

import com.velranix.app.R;
import com.velranix.app.data.dto.MovieSubtitle;
import com.velranix.app.data.dto.SeriesSeason;

import java.util.List;
import java.util.Set;

import app.core.a25;
import app.core.br0;
import app.core.fa8;
import app.core.g52;
import app.core.hb4;
import app.core.il6;
import app.core.ix2;
import kotlin.jvm.functions.Function0;
import app.core.js6;
import kotlin.jvm.functions.Function1;
import app.core.kb4;
import app.core.ke;
import app.core.ls6;
import app.core.mj7;
import app.core.ml4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.core.rm4;
import app.core.tp2;
import app.core.ut;
import app.core.vq0;
import app.core.wt;
import app.core.yx;
import app.core.zn4;
import kotlin.Unit;

/**
 * One class serves several composable bodies. kind picks the body and also decides how the three
 * captured objects are cast, so the constructor arguments must match the kind.
 */
public final class ComposableBlock implements Function4 {
    public final int kind;
    public final Object capturedTitle;
    public final Object capturedPlayer;
    public final Object capturedPlaylist;

    public ComposableBlock(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.capturedTitle = obj;
        this.capturedPlayer = obj2;
        this.capturedPlaylist = obj3;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        // Bit stored in flags when composer.d(index) is false; 32 is used when it is true.
        int i = 16;
        boolean z = true;
        yx empty = vq0.a;
        Unit unit = mj7.a;
        Object playlist = this.capturedPlaylist;
        Object player = this.capturedPlayer;
        Object title = this.capturedTitle;
        switch (this.kind) {
            case 0: {
                int page = ((Number) obj2).intValue();
                br0 composer = (br0) obj3;
                int changed = ((Number) obj4).intValue();
                rm4 holder = (rm4) player;
                Function2 onItemClick = (Function2) title;
                // Every e0 group start is matched by a p(false) on each path. The loading and list
                // branches each close this group.
                composer.e0(1982988953);
                ls6 uiState = (ml4) playlist;
                boolean isLoading = ((MyStuffUiState) uiState.getValue()).isLoading;
                hb4 companion = hb4.b;
                if (isLoading) {
                    LoadingIndicatorKt.LoadingIndicator(il6.e(companion, 1.0f), composer, 6);
                    composer.p(false);
                } else {
                    composer.p(false);
                    List items;
                    // Page 0 and page 1 pick the first and second lists. Any other page, including
                    // negatives, uses the third.
                    if (page != 0) {
                        if (page != 1) {
                            items = ((MyStuffUiState) uiState.getValue()).thirdPageItems;
                        } else {
                            items = ((MyStuffUiState) uiState.getValue()).secondPageItems;
                        }
                    } else {
                        items = ((MyStuffUiState) uiState.getValue()).firstPageItems;
                    }
                    if (items.isEmpty()) {
                        composer.e0(1343488052);
                        composer.e0(1983003165);
                        // Fixed fallback text, used when hasEmptyTitle is false.
                        String message = ((MyStuffUiState) uiState.getValue()).hasEmptyTitle ? g52.n(R.string.mystuff_empty_title, composer)
                                : "Nothing here yet";
                        composer.p(false);
                        fa8.e(message, null, null, composer, 0, 6);
                        composer.p(false);
                    } else {
                        composer.e0(1343826975);
                        float f = 16;
                        float f2 = 8;
                        // 16 horizontal and 8 vertical padding, with 10 spacing between items.
                        a25 padding = new a25(f, f2, f, f2);
                        ut spacing = wt.g(10);
                        kb4 modifier = il6.e(companion, 1.0f);
                        composer.e0(-1224400529);
                        // The page counts as changed when changed & 0x30 is 32, or when the
                        // caller's page bits are not settled and composer.d(page) reports a
                        // change. Items, click handler and holder are checked as well.
                        boolean changedAny = composer.h(items) | ((((changed & 0x70) ^ 0x30) <= 32 || !composer.d(page))
                                && (changed & 0x30) != 32 ? false : z) | composer.f(onItemClick) | composer.h(holder);
                        Object rememberedValue = composer.S();
                        // The cached content is reused unless an input changed or nothing has been
                        // stored yet.
                        if (changedAny || rememberedValue == empty) {
                            rememberedValue = new MyStuffListContent(items, page, onItemClick, holder);
                            composer.p0(rememberedValue);
                        }
                        Function1 content = (Function1) rememberedValue;
                        composer.p(false);
                        fa8.b(modifier, null, padding, spacing, null, null, false, null, content, composer, 24966, 490);
                        composer.p(false);
                    }
                }
                return unit;
            }
            case 1: {
                br0 composer = (br0) obj3;
                SessionScreenKt.SessionScreen((AppState) title, (zn4) player, (js6) playlist, null, composer, 8, 8);
                return unit;
            }
            case 2: {
                ix2 itemScope = (ix2) obj;
                int index = ((Number) obj2).intValue();
                br0 composer = (br0) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onSelect = (Function1) playlist;
                int flags;
                // When the low bits (mask 6) carry no state for the scope, it is computed here: 4
                // if composer.f reports a change, else 2.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(itemScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // The index bits (0x30) are filled in only when the caller left them empty.
                if ((changed & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : i;
                }
                // V decides from flags & 0x93 whether the body runs. When it does not, Y skips the
                // group.
                if (composer.V(flags & 1, (flags & 0x93) != 146)) {
                    // index must lie within the captured list, otherwise get throws.
                    MovieSubtitle subtitle = (MovieSubtitle) ((List) title).get(index);
                    composer.e0(-1718389583);
                    String label = SubtitleFormatter.label(subtitle);
                    // A row is marked selected when its playback URL matches the captured player
                    // string.
                    boolean selected = tp2.g(subtitle.getPlaybackUrl(), (String) player);
                    composer.e0(-1633490746);
                    boolean changedAny = composer.f(onSelect) | composer.f(subtitle);
                    Object rememberedValue = composer.S();
                    if (changedAny || rememberedValue == empty) {
                        // The click action is rebuilt only when the callback or the subtitle
                        // changes, so rows keep a stable handler.
                        rememberedValue = new SelectAction(onSelect, 8, subtitle);
                        composer.p0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    OptionRowKt.OptionRow(label, selected, false, onClick, composer, 0, 4);
                    composer.p(false);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 3: {
                ix2 itemScope = (ix2) obj;
                int index = ((Number) obj2).intValue();
                br0 composer = (br0) obj3;
                int changed = ((Number) obj4).intValue();
                MovieDetailViewModel viewModel = (MovieDetailViewModel) player;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(itemScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : i;
                }
                if (composer.V(flags & 1, (flags & 0x93) != 146)) {
                    SeriesSeason season = (SeriesSeason) ((List) title).get(index);
                    composer.e0(139650722);
                    int seasonNumber = season.getSe();
                    // Selection compares the season number with selectedSeason read during this
                    // composition.
                    boolean selected = season.getSe() == ((MovieDetailState) ((ml4) playlist).getValue()).selectedSeason;
                    composer.e0(-1633490746);
                    // The click action is rebuilt only when the view model or the season changes.
                    boolean changedAny = composer.h(viewModel) | composer.h(season);
                    Object rememberedValue = composer.S();
                    if (changedAny || rememberedValue == empty) {
                        rememberedValue = new SelectAction(viewModel, 12, season);
                        composer.p0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    SeasonChipKt.SeasonChip(seasonNumber, selected, onClick, null, null, true, composer, 196608, 24);
                    composer.p(false);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 4: {
                br0 composer = (br0) obj3;
                ScreenController controller = (ScreenController) player;
                composer.e0(5004770);
                zn4 navController = (zn4) title;
                boolean changed = composer.h(navController);
                Object rememberedValue = composer.S();
                // Each of the three callbacks is remembered separately. All are keyed on
                // navController, and the result handler is also keyed on controller.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavigateAction(navController, 12);
                    composer.p0(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                composer.p(false);
                composer.e0(-1633490746);
                boolean changed2 = composer.h(controller) | composer.h(navController);
                Object rememberedValue2 = composer.S();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavigateResultAction(0, controller, navController);
                    composer.p0(rememberedValue2);
                }
                Function2 onResult = (Function2) rememberedValue2;
                boolean changed3 = ComposerOutline.endGroupAndCheckChanged(composer, false, 5004770, navController);
                Object rememberedValue3 = composer.S();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new NavigateWithArgsAction(navController, 3);
                    composer.p0(rememberedValue3);
                }
                Function2 onNavigate = (Function2) rememberedValue3;
                composer.p(false);
                ls6 state = (ls6) playlist;
                Set routes = NavRoutes.ROUTES;
                RoutedScreenKt.RoutedScreen(onBack, onResult, onNavigate, (Boolean) state.getValue(), null, composer, 0);
                return unit;
            }
            default: {
                br0 composer = (br0) obj3;
                zn4 navController = (zn4) title;
                AppState appState = (AppState) player;
                ls6 state = (ls6) playlist;
                Set routes = NavRoutes.ROUTES;
                ke.C(navController, appState, (String) state.getValue(), null, composer, 64);
                return unit;
            }
        }
    }
}
