/*
 * Restores which channel card is selected and focused when invoked, using state held by
 * ChannelsViewModel and Compose state holders captured at construction. If the UI state has a
 * pending player restore, it switches to either the favourites pane or the saved category and
 * marks the saved channel for restoration. Otherwise it takes a channel id from restoredChannelId
 * or, if that is empty, from the last-focused id for the category. With no positive id, it hands
 * off to focusFirstCategoryCard. All effects go through the captured holders, and the return value
 * carries no data.
 */
package app.core;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class KeysetTask implements NoArgFunction {
    public final MutableState $applyRestoredSelection;
    public final PlayerRestoreState $initialPlayerSession;
    public final List $rememberedFavorites;
    public final MutableState $requestedFocusChannelId$delegate;
    public final ParcelableIntState $requestedFocusTrigger$delegate;
    public final ParcelableIntState $requestedPlayerCategoryIndex$delegate;
    public final Integer $restoreCategoryIndex;
    public final MutableState $restoredChannelId$delegate;
    public final ParcelableIntState $restoredFocusTrigger$delegate;
    public final MutableState $restoredSelectionPending$delegate;
    public final ParcelableIntState $sessionSaveToken$delegate;
    public final MutableState $showFavoritesInRightPane;
    public final int $categoryIndex;
    public final MutableState $focusFallbackState;
    public final MutableState $cardFocusState;
    public final MutableState $cardSelectionState;
    /**
     * Its state flow is read on each invoke, so the restore decision uses the current UI state,
     * not the state at construction.
     */
    public final ChannelsViewModel this$0;

    /**
     * Only references are stored. Several parameters share the types MutableState and
     * ParcelableIntState, so swapping arguments at the call site compiles silently but wires the
     * wrong state.
     */
    public KeysetTask(ChannelsViewModel channelsViewModel, int categoryIndex, MutableState showFavoritesInRightPane, ParcelableIntState requestedPlayerCategoryIndex, MutableState restoredChannelId, MutableState restoredSelectionPending, ParcelableIntState restoredFocusTrigger, Integer restoreCategoryIndex, ParcelableIntState sessionSaveToken, MutableState requestedFocusChannelId, ParcelableIntState requestedFocusTrigger, PlayerRestoreState initialPlayerSession, List rememberedFavorites, MutableState applyRestoredSelection, MutableState focusFallbackState, MutableState cardFocusState, MutableState cardSelectionState) {
        this.this$0 = channelsViewModel;
        this.$categoryIndex = categoryIndex;
        this.$showFavoritesInRightPane = showFavoritesInRightPane;
        this.$requestedPlayerCategoryIndex$delegate = requestedPlayerCategoryIndex;
        this.$restoredChannelId$delegate = restoredChannelId;
        this.$restoredSelectionPending$delegate = restoredSelectionPending;
        this.$restoredFocusTrigger$delegate = restoredFocusTrigger;
        this.$restoreCategoryIndex = restoreCategoryIndex;
        this.$sessionSaveToken$delegate = sessionSaveToken;
        this.$requestedFocusChannelId$delegate = requestedFocusChannelId;
        this.$requestedFocusTrigger$delegate = requestedFocusTrigger;
        this.$initialPlayerSession = initialPlayerSession;
        this.$rememberedFavorites = rememberedFavorites;
        this.$applyRestoredSelection = applyRestoredSelection;
        this.$focusFallbackState = focusFallbackState;
        this.$cardFocusState = cardFocusState;
        this.$cardSelectionState = cardSelectionState;
    }

    @Override // app.core.NoArgFunction
    public final Object invoke() {
        ChannelsViewModel channelsViewModel = this.this$0;
        MutableStateFlow stateFlow = channelsViewModel.state;
        // Read once. A null pendingPlayerRestore sends control to the last-focused fallback
        // branch.
        PlayerRestoreState rememberedSession = ((LiveTvUiState) stateFlow.getValue()).pendingPlayerRestore;
        int categoryIndex = this.$categoryIndex;
        MutableState showFavoritesInRightPane = this.$showFavoritesInRightPane;
        ParcelableIntState requestedPlayerCategoryIndex = this.$requestedPlayerCategoryIndex$delegate;
        MutableState restoredChannelId = this.$restoredChannelId$delegate;
        MutableState restoredSelectionPending = this.$restoredSelectionPending$delegate;
        ParcelableIntState restoredFocusTrigger = this.$restoredFocusTrigger$delegate;
        Integer restoreCategoryIndex = this.$restoreCategoryIndex;
        ParcelableIntState sessionSaveToken = this.$sessionSaveToken$delegate;
        // Restore a pending player session first, otherwise fall back to the last focused channel.
        if (rememberedSession != null) {
            int savedChannelId = rememberedSession.channelId;
            boolean restoreInFavorites = rememberedSession.fromFavourites;
            // The favourites path never calls setSelectedCategory, so the session's categoryIndex
            // is ignored here and only the channel id is restored.
            if (restoreInFavorites) {
                LiveTvComposables.setSidebarFlag(showFavoritesInRightPane, true);
                LiveTvComposables.setCategoryCounter(requestedPlayerCategoryIndex, 1);
                restoredChannelId.setValue(savedChannelId);
                restoredSelectionPending.setValue(RestoreMode.RestoreSaved);
                LiveTvComposables.logFavouritesFocus(restoredFocusTrigger);
            } else {
                // The counter value 0 here and 1 above are the values the check in the fallback
                // branch tests to choose a focus trigger.
                LiveTvComposables.setSidebarFlag(showFavoritesInRightPane, false);
                LiveTvComposables.setCategoryCounter(requestedPlayerCategoryIndex, 0);
                // The saved category index is applied only in the non-favourites case, before the
                // channel is marked for restoration.
                channelsViewModel.setSelectedCategory(rememberedSession.categoryIndex);
                restoredChannelId.setValue(savedChannelId);
                restoredSelectionPending.setValue(RestoreMode.RestoreSaved);
                LiveTvComposables.logTriggerFocus(categoryIndex, restoreCategoryIndex, sessionSaveToken, restoredSelectionPending, this.$requestedFocusChannelId$delegate, restoredChannelId, this.$requestedFocusTrigger$delegate);
            }
        } else {
            MutableState requestedFocusChannelId = this.$requestedFocusChannelId$delegate;
            // An id already in restoredChannelId wins. The view model's remembered id for this
            // category is looked up only when it is null.
            Integer focusChannelId = (Integer) restoredChannelId.getValue();
            if (focusChannelId == null) {
                focusChannelId = (Integer) ((LiveTvUiState) stateFlow.getValue()).lastFocusedChannelIds.get(categoryIndex);
            }
            // A non-positive id counts as no channel. For example, with restoredChannelId null and
            // a remembered id of 0, control goes to focusFirstCategoryCard, while a remembered 42
            // is stored and marked RestoreSaved.
            if (focusChannelId == null || focusChannelId.intValue() <= 0) {
                LiveTvComposables.focusFirstCategoryCard(this.$initialPlayerSession, channelsViewModel, this.$rememberedFavorites, this.$applyRestoredSelection, showFavoritesInRightPane, this.$focusFallbackState, restoredChannelId, restoredSelectionPending, requestedFocusChannelId, this.$requestedFocusTrigger$delegate, this.$cardFocusState, this.$cardSelectionState, categoryIndex, restoreCategoryIndex, sessionSaveToken);
            } else {
                restoredChannelId.setValue(focusChannelId);
                restoredSelectionPending.setValue(RestoreMode.RestoreSaved);
                // The flag in requestedFocusChannelId is set to false before one of the two focus
                // triggers fires.
                LiveTvComposables.setFocusFlag(requestedFocusChannelId, false);
                // The favourites trigger fires when the sidebar flag is set or the category
                // counter is 1, matching what the favourites branch above writes. Otherwise focus
                // is triggered within the current category.
                if (!LiveTvComposables.getSidebarFlag(showFavoritesInRightPane) && requestedPlayerCategoryIndex.getCurrent() != 1) {
                    LiveTvComposables.logTriggerFocus(categoryIndex, restoreCategoryIndex, sessionSaveToken, restoredSelectionPending, requestedFocusChannelId, restoredChannelId, this.$requestedFocusTrigger$delegate);
                } else {
                    LiveTvComposables.logFavouritesFocus(restoredFocusTrigger);
                }
            }
        }
        // The result carries no data. Callers observe only the state changes made above.
        return UnitValue.INSTANCE;
    }
}
