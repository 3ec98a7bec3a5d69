/*
 * Holds one immutable snapshot of the live TV screen: a loading flag, the categories and active
 * index, remembered focus positions, a pending player restore, favourites, an error, and the
 * search query, results, busy flag and error. Changes are made by building a new instance,
 * normally through copyWith$default or its alias copy, which take a bitmask saying which fields to
 * keep from the old state. equals, hashCode and toString cover all fourteen fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.velranix.app.data.dto.ChannelDto;

import app.core.sn1;
import app.core.tn1;
import app.core.tp2;
import app.core.xn1;

public final class LiveTvUiState {
    public final List<CategoryChannel> categories;
    public final int activeCategoryIndex;
    /**
     * Both focus maps are raw Map types. This class only stores, compares, hashes and prints them
     * and never reads their entries.
     */
    public final Map lastFocusedIndices;
    public final Map lastFocusedChannelIds;
    /**
     * pendingPlayerRestore, error and searchError are the fields that may be null: hashCode maps a
     * null to 0 for each, and copyWith$default does not pass them to tp2.p.
     */
    public final PlayerRestoreState pendingPlayerRestore;
    /**
     * No argument of copyWith$default feeds this flag, so a copy can only keep it (mask bit 64
     * set) or reset it to false.
     */
    public final boolean playerFocusRestoreRequested;
    public final List<ChannelDto> favouriteChannels;
    public final Set favouriteIds;
    public final String error;
    public final String searchQuery;
    public final List searchResults;
    public final boolean isSearching;
    public final String searchError;
    public final boolean isLoading;

    /**
     * The arguments follow the field order used by equals, hashCode, toString and the copy mask.
     * The List, Map and Set arguments are stored as given, with no copy made here.
     */
    public LiveTvUiState(
            boolean isLoading,
            List categories,
            int activeCategoryIndex,
            Map lastFocusedIndices,
            Map lastFocusedChannelIds,
            PlayerRestoreState pendingPlayerRestore,
            boolean playerFocusRestoreRequested,
            List favouriteChannels,
            Set favouriteIds,
            String error,
            String searchQuery,
            List searchResults,
            boolean isSearching,
            String searchError) {
        this.isLoading = isLoading;
        this.categories = categories;
        this.activeCategoryIndex = activeCategoryIndex;
        this.lastFocusedIndices = lastFocusedIndices;
        this.lastFocusedChannelIds = lastFocusedChannelIds;
        this.pendingPlayerRestore = pendingPlayerRestore;
        this.playerFocusRestoreRequested = playerFocusRestoreRequested;
        this.favouriteChannels = favouriteChannels;
        this.favouriteIds = favouriteIds;
        this.error = error;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.isSearching = isSearching;
        this.searchError = searchError;
    }

    /**
     * Only five fields have getters; the others are read through their public final fields.
     */
    public final List getCategories() {
        return this.categories;
    }

    public final boolean isPlayerFocusRestoreRequested() {
        return this.playerFocusRestoreRequested;
    }

    public final String getError() {
        return this.error;
    }

    /**
     * Builds the starting state. isLoading is true and the index is 0. The list, map and set
     * fields take the shared sn1.a, tn1.a and xn1.a values, and searchQuery is "". The restore
     * flag and isSearching are false, and the three nullable fields are null.
     */
    public LiveTvUiState() {
        this(true, sn1.a, 0, tn1.a, tn1.a, null, false, sn1.a, xn1.a, null, "", sn1.a, false, null);
    }

    public final Map getLastFocusedIndices() {
        return this.lastFocusedIndices;
    }

    public final Map getLastFocusedChannelIds() {
        return this.lastFocusedChannelIds;
    }

    /**
     * Each field has one mask bit in constructor order: 1 isLoading, 2 categories, 4
     * activeCategoryIndex, 8 and 16 the two focus maps, 32 pendingPlayerRestore, 64 the restore
     * flag, 128 favouriteChannels, 256 favouriteIds, 512 error, 1024 searchQuery, 2048
     * searchResults, 4096 isSearching and 8192 searchError. A set bit keeps the old value and a
     * clear bit takes the argument. For example, mask 16382 (all fourteen bits except 1) replaces
     * only isLoading and ignores every other argument.
     */
    public static LiveTvUiState copyWith$default(LiveTvUiState liveTvUiState, boolean isLoading, ArrayList categories, int activeCategoryIndex, LinkedHashMap lastFocusedIndices, LinkedHashMap lastFocusedChannelIds, PlayerRestoreState pendingPlayerRestore, List favouriteChannels, Set favouriteIds, String error, String searchQuery, List searchResults, boolean isSearching, String searchError, int mask) {
        boolean newIsLoading = (mask & 1) != 0 ? liveTvUiState.isLoading : isLoading;
        // The categories and map arguments are typed ArrayList and LinkedHashMap, narrower than
        // the List and Map fields they fill, so callers must pass those concrete types.
        List newCategories = (mask & 2) != 0 ? liveTvUiState.categories : categories;
        int newActiveCategoryIndex = (mask & 4) != 0 ? liveTvUiState.activeCategoryIndex : activeCategoryIndex;
        Map newLastFocusedIndices = (mask & 8) != 0 ? liveTvUiState.lastFocusedIndices : lastFocusedIndices;
        Map newLastFocusedChannelIds = (mask & 16) != 0 ? liveTvUiState.lastFocusedChannelIds : lastFocusedChannelIds;
        PlayerRestoreState newPendingPlayerRestore = (mask & 32) != 0 ? liveTvUiState.pendingPlayerRestore : pendingPlayerRestore;
        // With bit 64 clear the result is false. For example, mask 16319 keeps every field except
        // the restore flag, which it clears.
        boolean newPlayerFocusRestoreRequested = (mask & 64) != 0 ? liveTvUiState.playerFocusRestoreRequested : false;
        List newFavouriteChannels = (mask & 128) != 0 ? liveTvUiState.favouriteChannels : favouriteChannels;
        Set newFavouriteIds = (mask & 256) != 0 ? liveTvUiState.favouriteIds : favouriteIds;
        String newError = (mask & 512) != 0 ? liveTvUiState.error : error;
        String newSearchQuery = (mask & 1024) != 0 ? liveTvUiState.searchQuery : searchQuery;
        List newSearchResults = (mask & 2048) != 0 ? liveTvUiState.searchResults : searchResults;
        boolean newIsSearching = (mask & 4096) != 0 ? liveTvUiState.isSearching : isSearching;
        String newSearchError = (mask & 8192) != 0 ? liveTvUiState.searchError : searchError;
        // The seven values checked here are the ones hashCode dereferences directly. The checks
        // run on the merged values, so an argument whose bit is set is never checked.
        tp2.p(newCategories, "categories");
        tp2.p(newLastFocusedIndices, "lastFocusedIndices");
        tp2.p(newLastFocusedChannelIds, "lastFocusedChannelIds");
        tp2.p(newFavouriteChannels, "favouriteChannels");
        tp2.p(newFavouriteIds, "favouriteIds");
        tp2.p(newSearchQuery, "searchQuery");
        tp2.p(newSearchResults, "searchResults");
        return new LiveTvUiState(
                newIsLoading,
                newCategories,
                newActiveCategoryIndex,
                newLastFocusedIndices,
                newLastFocusedChannelIds,
                newPendingPlayerRestore,
                newPlayerFocusRestoreRequested,
                newFavouriteChannels,
                newFavouriteIds,
                newError,
                newSearchQuery,
                newSearchResults,
                newIsSearching,
                newSearchError);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveTvUiState)) {
            return false;
        }
        LiveTvUiState liveTvUiState = (LiveTvUiState) other;
        // Compares fields in constructor order, primitives with == and each reference field
        // through tp2.g, stopping at the first mismatch.
        return this.isLoading == liveTvUiState.isLoading
                && tp2.g(this.categories, liveTvUiState.categories)
                && this.activeCategoryIndex == liveTvUiState.activeCategoryIndex
                && tp2.g(this.lastFocusedIndices, liveTvUiState.lastFocusedIndices)
                && tp2.g(
                        this.lastFocusedChannelIds, liveTvUiState.lastFocusedChannelIds)
                && tp2.g(
                        this.pendingPlayerRestore, liveTvUiState.pendingPlayerRestore)
                && this.playerFocusRestoreRequested == liveTvUiState.playerFocusRestoreRequested
                && tp2.g(
                        this.favouriteChannels, liveTvUiState.favouriteChannels)
                && tp2.g(this.favouriteIds, liveTvUiState.favouriteIds)
                && tp2.g(this.error, liveTvUiState.error)
                && tp2.g(this.searchQuery, liveTvUiState.searchQuery)
                && tp2.g(this.searchResults, liveTvUiState.searchResults)
                && this.isSearching == liveTvUiState.isSearching
                && tp2.g(this.searchError, liveTvUiState.searchError);
    }

    public final int hashCode() {
        // Folds each field in constructor order as h * 31 + fieldHash, using Boolean.hashCode for
        // flags and the raw int for the index. A null nullable field contributes 0.
        int i = (Boolean.hashCode(this.isLoading) * 31) + this.categories.hashCode();
        int iHashCode =
                ((((((i * 31) + this.activeCategoryIndex) * 31) + this.lastFocusedIndices.hashCode())
                                        * 31)
                                + this.lastFocusedChannelIds.hashCode())
                        * 31;
        PlayerRestoreState playerRestoreState = this.pendingPlayerRestore;
        int iHashCode2 =
                (((((((iHashCode
                                                                + (playerRestoreState == null
                                                                        ? 0
                                                                        : playerRestoreState
                                                                                .hashCode()))
                                                        * 31)
                                                + Boolean.hashCode(this.playerFocusRestoreRequested))
                                        * 31)
                                + this.favouriteChannels.hashCode())
                                * 31)
                        + this.favouriteIds.hashCode())
                * 31;
        String str = this.error;
        int iHashCode3 =
                (((((((iHashCode2 + (str == null ? 0 : str.hashCode())) * 31)
                                                + this.searchQuery.hashCode())
                                        * 31)
                                + this.searchResults.hashCode())
                        * 31)
                + Boolean.hashCode(this.isSearching))
                * 31;
        String str2 = this.searchError;
        return iHashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // Lists all fourteen fields in constructor order as name=value pairs, with collections
        // printed through their own toString.
        return "LiveTvUiState(isLoading="
                + this.isLoading
                + ", categories="
                + this.categories
                + ", activeCategoryIndex="
                + this.activeCategoryIndex
                + ", lastFocusedIndices="
                + this.lastFocusedIndices
                + ", lastFocusedChannelIds="
                + this.lastFocusedChannelIds
                + ", pendingPlayerRestore="
                + this.pendingPlayerRestore
                + ", playerFocusRestoreRequested="
                + this.playerFocusRestoreRequested
                + ", favouriteChannels="
                + this.favouriteChannels
                + ", favouriteIds="
                + this.favouriteIds
                + ", error="
                + this.error
                + ", searchQuery="
                + this.searchQuery
                + ", searchResults="
                + this.searchResults
                + ", isSearching="
                + this.isSearching
                + ", searchError="
                + this.searchError
                + ")";
    }

    /** copyWith$default as ChannelsViewModel calls it (same arguments and mask). */
    public static LiveTvUiState copy(LiveTvUiState liveTvUiState, boolean isLoading, ArrayList categories, int activeCategoryIndex, LinkedHashMap lastFocusedIndices, LinkedHashMap lastFocusedChannelIds, PlayerRestoreState pendingPlayerRestore, List favouriteChannels, Set favouriteIds, String error, String searchQuery, List searchResults, boolean isSearching, String searchError, int mask) {
        return copyWith$default(liveTvUiState, isLoading, categories, activeCategoryIndex, lastFocusedIndices, lastFocusedChannelIds, pendingPlayerRestore, favouriteChannels, favouriteIds, error, searchQuery, searchResults, isSearching, searchError, mask);
    }
}
