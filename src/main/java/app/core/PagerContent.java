/*
 * Composable content with two variants chosen by kind. Variant 0 draws the radio item at a list
 * index through DefaultItemsKt.radioItem, marking it favorite when its source URL is in the
 * state's favoriteUrls and supplying two remembered click callbacks. Any other kind draws one
 * HorizontalPager page: page 1 shows the state's favorites and every other page the items list.
 * Each page is a RefreshablePane whose refresh action is a remembered reference to the view
 * model's pullToRefresh, and whose content is a loading view, an error view, an empty view or the
 * list.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.velranix.app.data.dto.RadioDto;

import java.util.List;

public final class PagerContent implements ComposableContent {
    /**
     * 0 for a single list item; any other value for a pager page.
     */
    public final int kind;
    /**
     * Indexed by position in variant 0. In the page variant it is the list for pages other than 1
     * and the emptiness test for the loading and error panes.
     */
    public final List items;
    public final RadioViewModel viewModel;
    public final State state;

    public PagerContent(List items, RadioViewModel viewModel, State state, int kind) {
        this.kind = kind;
        this.items = items;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                ItemScope $this$AnimatedVisibility = (ItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();

                int changed = $changed;
                // Per-parameter change bits. If the caller left the scope's bits (mask 6) unset,
                // they are filled from the composer: 4 for changed, 2 for unchanged. The index
                // gets 0x20 or 0x10 in the next group the same way.
                if ((changed & 6) == 0) {
                    changed = ($composer.changed(($this$AnimatedVisibility)) ? 4 : 2) | changed;

                }
                if ((changed & 0x30) == 0) {
                    changed |= $composer.changed(index) ? 0x20 : 0x10;
                }
                // shouldExecute gets the test that the flags masked by 0x93 differ from 0x92, plus
                // bit 0. For example, a changed scope and the same index give 4 | 0x10 = 0x14, and
                // 0x14 & 0x93 = 0x10, so the test is true.
                if ($composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
                    RadioDto item = (RadioDto) items.get(index);
                    $composer.startReplaceGroup(-707988027);
                    boolean isFavorite = ((RadioScreenData) state.getValue()).favoriteUrls.contains(item.getSource_url());
                    $composer.startReplaceGroup(-1633490746);
                    // Each callback is remembered and rebuilt only when the view model instance or
                    // the item changes, or when the slot still holds the empty sentinel. So an
                    // unchanged item gets the same callback object across recompositions.
                    boolean changedModifier =
                            $composer.changedInstance(viewModel) | $composer.changed((item));
                    Object value = $composer.rememberedValue();
                    Object empty = ComposerConstants.empty;
                    if (changedModifier || value == empty) {
                        // ItemClickLambda variant 0 is passed as radioItem's third argument, and
                        // variant 1, built the same way below, as its fourth.
                        value = new ItemClickLambda(viewModel, item, 0);
                        $composer.updateRememberedValue(value);
                    }
                    Func0 onItemClick = (Func0) value;

                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1633490746);
                    boolean changedModifier2 =
                            $composer.changedInstance(viewModel) | $composer.changed((item));
                    Object value2 = $composer.rememberedValue();
                    if (changedModifier2 || value2 == empty) {
                        value2 = new ItemClickLambda(viewModel, item, 1);
                        $composer.updateRememberedValue(value2);
                    }
                    Func0 onFavoriteClick = (Func0) value2;

                    $composer.endReplaceGroup();
                    DefaultItemsKt.radioItem(item, isFavorite, onItemClick, onFavoriteClick, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                DefaultHolder $this$HorizontalPager = (DefaultHolder) p0;
                int page = ((Number) p1).intValue();
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                RuntimeHelpers.checkParameterNotNull($this$HorizontalPager, "$this$HorizontalPager");
                RadioViewModel viewModel = this.viewModel;
                State state = this.state;
                List items = this.items;
                // Page 1 shows favorites; page 0 and any page beyond 1 show items.
                List items2 = page == 1
                        ? ((RadioScreenData) state.getValue()).favorites
                        : items;
                Object empty = ComposerConstants.empty;
                // Branches are tried in order: a loading pane, then an error pane, both only on
                // page 0 while items is empty; then an empty pane when the page's own list is
                // empty; otherwise the list. For example, page 1 with no favorites while loading
                // skips the first two and shows the empty pane.
                if (page == 0 && ((RadioScreenData) state.getValue()).isLoading && items.isEmpty()) {
                    // Each branch opens a replace group with its own key, so switching between
                    // loading, error, empty and list replaces the pane rather than reusing the
                    // previous branch's slots.
                    $composer.startReplaceGroup(-764542925);
                    $composer.startReplaceGroup(5004770);
                    boolean changedModifier3 =
                            $composer.changedInstance(viewModel);
                    Object value3 = $composer.rememberedValue();
                    if (changedModifier3 != false || value3 == empty) {
                        // The bound reference to pullToRefresh is remembered against the view
                        // model instance, so the refresh action stays the same object until the
                        // view model changes.
                        ReceiverInvoker newValue = new ReceiverInvoker(0, viewModel, RadioViewModel.class, "pullToRefresh", "pullToRefresh()V", 0, 21);
                        $composer.updateRememberedValue(newValue);
                        value3 = newValue;
                    }
                    FunctionTraits traits = (FunctionTraits) value3;

                    $composer.endReplaceGroup();

                    RefreshablePane.show((Func0) traits, null, false, 0.0f, RefreshContents.loading, $composer, 0x6000, 0xe);
                    $composer.endReplaceGroup();
                } else if (page == 0 && ((RadioScreenData)state.getValue()).error != null && items.isEmpty()) {
                    $composer.startReplaceGroup(-764163578);
                    $composer.startReplaceGroup(5004770);
                    boolean changedModifier4 = $composer.changedInstance(viewModel);
                    Object value4 = $composer.rememberedValue();
                    if (changedModifier4 != false || value4 == empty) {
                        ReceiverInvoker newValue2 = new ReceiverInvoker(0, viewModel,
                                RadioViewModel.class, "pullToRefresh", "pullToRefresh()V", 0, 22);
                        $composer.updateRememberedValue(newValue2);
                        value4 = newValue2;
                    }
                    FunctionTraits traits2 = (FunctionTraits) value4;

                    $composer.endReplaceGroup();
                    // The error content is a ContentLambda given the state, wrapped by
                    // rememberLambda under its own key.
                    RefreshablePane.show((Func0) traits2, null, false, 0.0f, ComposableLambdas.rememberLambda(-1727805572, new ContentLambda(8, state), $composer), $composer, 0x6000, 0xe);
                    $composer.endReplaceGroup();
                } else if (items2.isEmpty()) {
                    $composer.startReplaceGroup(-763777938);
                    $composer.startReplaceGroup(5004770);
                    boolean changedModifier5 = $composer.changedInstance(viewModel);

                        Object value5 = $composer.rememberedValue();
                            if (changedModifier5 != false || value5 == empty) {
                                ReceiverInvoker newValue3 = new ReceiverInvoker(0, viewModel,
                                        RadioViewModel.class, "pullToRefresh", "pullToRefresh()V", 0, 23);

                                $composer.updateRememberedValue(newValue3);
                                value5 = newValue3;

                            }

                            FunctionTraits traits3 = (FunctionTraits) value5;

                            $composer.endReplaceGroup();

                                // The empty pane's content receives the page number as well as the
                                // state.
                                RefreshablePane.show((Func0) traits3, null, false, 0.0f, ComposableLambdas.rememberLambda(761658429,
                                                new PageLambda(page, state), $composer), $composer, 0x6000, 0xe);
                                $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-763273196);
                    $composer.startReplaceGroup(5004770);
                    boolean changedModifier6 = $composer.changedInstance(viewModel);
                    Object value6 = $composer.rememberedValue();
                    if (changedModifier6 != false || value6 == empty) {
                        ReceiverInvoker newValue4 = new ReceiverInvoker(0, viewModel,
                                RadioViewModel.class, "pullToRefresh", "pullToRefresh()V", 0, 24);
                        $composer.updateRememberedValue(newValue4);
                        value6 = newValue4;
                    }
                    FunctionTraits traits4 = (FunctionTraits) value6;
                    $composer.endReplaceGroup();
                    // The list content receives the page's own list (favorites or items), the
                    // state and the view model.
                    RefreshablePane.show((Func0) traits4, null, false, 0.0f, ComposableLambdas.rememberLambda(-1636678180, new ListLambda(items2, state, viewModel, 3), $composer), $composer, 0x6000, 0xe);
                    $composer.endReplaceGroup();
                }

                return UnitResult.INSTANCE;
            }
        }
    }
}
