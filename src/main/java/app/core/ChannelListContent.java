/*
 * Composes the channel side panel inside an AnimatedVisibility scope. invoke reads the channel
 * list, the TvPlayerUiState fields, the favourite flag and the layout from the captured states. It
 * builds remembered callbacks bound to the view model and hands all of it to
 * SettingsOptionRow.ChannelDetailPanel. A callback keyed only on the view model is created on
 * first composition and rebuilt when a different PlayerViewModel instance arrives, so other
 * recompositions reuse the same lambda objects. The sourceType string decides the thumbnail, the
 * stream-free flag and the favourite mode.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import com.velranix.app.data.dto.ChannelDto;
import java.util.List;
import androidx.compose.runtime.Composer;
import app.core.hb4;
import androidx.compose.runtime.State;
import app.core.tp2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ChannelListContent implements TriFunction {
    /**
     * Holds the FocusRequester that invoke hands to ChannelDetailPanel, just before the layout
     * value.
     */
    public final androidx.compose.ui.focus.FocusRequester $colors;

    public final Function0 $onDismiss;

    public final String $sourceType;

    /**
     * Its value is read as the List passed to the panel as its channels argument, ahead of the
     * category list taken from the UI state.
     */
    public final State $categoriesState;

    public final MutableState $uiState;

    public final MutableState $listState;

    public final MutableState $pagerState;

    public final State $favouriteState;

    public final State $channelState;

    public final PlayerViewModel $viewModel;

    public ChannelListContent(PlayerViewModel playerViewModel, String str, Function0 function0, androidx.compose.ui.focus.FocusRequester focusRequesterTarget, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.$viewModel = playerViewModel;
        this.$sourceType = str;
        this.$onDismiss = function0;
        this.$colors = focusRequesterTarget;
        this.$categoriesState = mutableState;
        this.$uiState = mutableState2;
        this.$listState = mutableState3;
        this.$pagerState = mutableState4;
        this.$favouriteState = mutableState5;
        this.$channelState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer $composer = (Composer) obj2;
        ((Number) obj3).intValue();
        tp2.p(obj, "$this$AnimatedVisibility");
        // Every value below is read during composition, so a change to any of these states
        // recomposes this block. The UI state is read again for each field rather than cached
        // once.
        List channels = (List) this.$categoriesState.getValue();
        List categories = ((TvPlayerUiState) this.$uiState.getValue()).categories;
        int selectedCategoryIndex = ((TvPlayerUiState) this.$uiState.getValue()).selectedCategoryIndex;
        $composer.startReplaceGroup(5004770);
        PlayerViewModel playerViewModel = this.$viewModel;
        boolean BL$iv = $composer.changedInstance(playerViewModel);
        Object rememberedValue$iv = $composer.rememberedValue();
        // Keyed on the view model instance: the bound selectCategory reference, which takes a
        // category index, is made on first composition or when the view model changes, and is
        // reused otherwise.
        if ((BL$iv) || rememberedValue$iv == ComposerConstants.empty) {
            rememberedValue$iv = new SettingAdapter(1, playerViewModel, PlayerViewModel.class, "selectCategory", "selectCategory(I)V", 0, 29);
            $composer.updateRememberedValue(rememberedValue$iv);
        }
        Function1 function1 = (Function1) rememberedValue$iv;
        $composer.endReplaceGroup();
        int selectedChannelId = ((TvPlayerUiState) this.$uiState.getValue()).currentChannelId;
        ChannelDto channelDto = ((TvPlayerUiState) this.$uiState.getValue()).currentChannel;
        String title = ((TvPlayerUiState) this.$uiState.getValue()).title;
        String sourceType = this.$sourceType;
        // Only the "streamfree" source shows a thumbnail, and any other source passes null.
        // sourceType must be non-null, because equals is called on it.
        String streamThumbnailUrl = sourceType.equals("streamfree") ? ((TvPlayerUiState) this.$uiState.getValue()).currentStreamThumbnail : null;
        $composer.startReplaceGroup(5004770);
        boolean changed = $composer.changedInstance(playerViewModel);
        Object rememberedValue$iv2 = $composer.rememberedValue();
        if (changed || rememberedValue$iv2 == ComposerConstants.empty) {
            rememberedValue$iv2 = new PlayerMethodReference(1, playerViewModel, PlayerViewModel.class, "prefetchChannel", "prefetchChannel(I)V", 0, 0);
            $composer.updateRememberedValue(rememberedValue$iv2);
        }
        Function1 function12 = (Function1) rememberedValue$iv2;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1633490746);
        boolean BL$iv2 = $composer.changedInstance(playerViewModel);
        Object it$iv = $composer.rememberedValue();
        if ((BL$iv2) || it$iv == ComposerConstants.empty) {
            // Only the view model is a key, so the $listState captured when this lambda was
            // created stays in use until the view model changes.
            it$iv = new ViewModelStateLambda(playerViewModel, this.$listState, 4);
            $composer.updateRememberedValue(it$iv);
        }
        Function1 function13 = (Function1) it$iv;
        Object it$iv2 = EventHelpers.rememberedInGroup(5004770, $composer, false);
        if (it$iv2 == ComposerConstants.empty) {
            it$iv2 = new SectionLambdaFactory(28, this.$listState);
            $composer.updateRememberedValue(it$iv2);
        }
        Function0 function04 = (Function0) it$iv2;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1633490746);
        // This one has no key at all: the StatePairLambda over list and pager state is built once
        // for this position in the composition and kept from then on.
        Object iterator = $composer.rememberedValue();
        if (iterator == ComposerConstants.empty) {
            iterator = new StatePairLambda(this.$listState, this.$pagerState, 14);
            $composer.updateRememberedValue(iterator);
        }
        Function0 function05 = (Function0) iterator;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(5004770);
        boolean BL$iv3 = $composer.changedInstance(playerViewModel);
        Object it$iv3 = $composer.rememberedValue();
        if ((BL$iv3) || it$iv3 == ComposerConstants.empty) {
            it$iv3 = new ActionReference(0, playerViewModel, PlayerViewModel.class, "toggleCurrentChannelFavourite", "toggleCurrentChannelFavourite()V", 0, 18);
            $composer.updateRememberedValue(it$iv3);
        }
        Function0 function02 = (Function0) it$iv3;
        $composer.endReplaceGroup();
        boolean isFavourite = ((Boolean) this.$favouriteState.getValue()).booleanValue();
        // Favourite mode is on only for the "channel" source, and streamfreeMode below is on only
        // for "streamfree", so at most one of the two is true.
        boolean currentSessionFavouriteMode = this.$sourceType.equals("channel");
        $composer.startReplaceGroup(-1746271574);
        // Both changed checks are joined with |, so each one runs on every composition. The
        // dismiss lambda is rebuilt when either the view model or onDismiss changes.
        boolean BL$iv4 = $composer.changedInstance(playerViewModel) | $composer.changed(this.$onDismiss);
        Function0 function0 = this.$onDismiss;
        Object it$iv4 = $composer.rememberedValue();
        if ((BL$iv4) || it$iv4 == ComposerConstants.empty) {
            it$iv4 = new ViewModelDismissLambda(playerViewModel, function0, this.$listState, 26);
            $composer.updateRememberedValue(it$iv4);
        }
        Function0 function03 = (Function0) it$iv4;
        $composer.endReplaceGroup();
        boolean streamfreeMode = this.$sourceType.equals("streamfree");
        List streamfreeCategories = ((TvPlayerUiState) this.$uiState.getValue()).streamfreeCategories;
        int streamfreeSelectedCategoryIndex = ((TvPlayerUiState) this.$uiState.getValue()).streamfreeSelectedCategoryIndex;
        String streamfreeCurrentStreamKey = ((TvPlayerUiState) this.$uiState.getValue()).currentStreamKey;
        Long streamfreeCurrentMatchTimestamp = ((TvPlayerUiState) this.$uiState.getValue()).currentStreamMatchTimestamp;
        $composer.startReplaceGroup(5004770);
        boolean BL$iv5 = $composer.changedInstance(playerViewModel);
        Object it$iv5 = $composer.rememberedValue();
        if ((BL$iv5) || it$iv5 == ComposerConstants.empty) {
            it$iv5 = new PlayerMethodReference(1, playerViewModel, PlayerViewModel.class, "selectStreamfreeCategory", "selectStreamfreeCategory(I)V", 0, 1);
            $composer.updateRememberedValue(it$iv5);
        }
        Function1 function14 = (Function1) it$iv5;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1633490746);
        boolean BL$iv6 = $composer.changedInstance(playerViewModel);
        Object it$iv6 = $composer.rememberedValue();
        if ((BL$iv6) || it$iv6 == ComposerConstants.empty) {
            it$iv6 = new ViewModelStateLambda(playerViewModel, this.$listState, 5);
            $composer.updateRememberedValue(it$iv6);
        }
        Function1 function15 = (Function1) it$iv6;
        $composer.endReplaceGroup();
        LiveTvChannelLayout value$iv = (LiveTvChannelLayout) this.$channelState.getValue();
        // fillFraction gets 1.0f, the largest fraction, applied to the base modifier.
        Modifier modifier = Size2.fillFraction(hb4.b, 1.0f);

        // The changed mask carries only ChannelDto's stability value shifted left 15 bits: a
        // $stable of 1 gives 32768, and 0 gives 0.
        int $dirty = ChannelDto.$stable << 15;
        // The argument order must match ChannelDetailPanel's parameters exactly. Many neighbouring
        // arguments share a type (Function0, Function1, List, int), so a swap would still compile.
        SettingsOptionRow.ChannelDetailPanel(channels, categories, selectedCategoryIndex, function1, selectedChannelId, channelDto, title, streamThumbnailUrl, function12, function13, function04, function05, function02, isFavourite, currentSessionFavouriteMode, function03, streamfreeMode, streamfreeCategories, streamfreeSelectedCategoryIndex, streamfreeCurrentStreamKey, streamfreeCurrentMatchTimestamp, function14, function15, this.$colors, value$iv, modifier, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
