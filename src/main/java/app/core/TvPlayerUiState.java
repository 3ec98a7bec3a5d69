/*
 * Holds one snapshot of the TV player screen in final fields. It covers loading and error state,
 * the playable sources and which one is selected, the current channel and its category list, and a
 * group of StreamFree waiting and countdown fields with their own category list. It also holds
 * details of the current stream, a web view URL and one visibility flag. Every field is set once
 * in the constructor. A changed state is made with copy or copyOf, which take each field either
 * from the old state or from an argument, as a bitmask decides. equals, hashCode and toString all
 * cover the same 27 fields.
 */
package app.core;

import com.velranix.app.data.dto.ChannelDto;

import java.util.ArrayList;
import java.util.List;

public final class TvPlayerUiState {
    public final boolean isLoading;
    public final String error;
    public final String title;
    /**
     * Raw List, so its elements are not type-checked. equals compares it with Checks.areEqual and
     * hashCode folds it through hashCombineList.
     */
    public final List sources;
    /**
     * A plain int with no range check in this class, so a value outside the bounds of sources is
     * stored as given.
     */
    public final int selectedSourceIndex;
    public final boolean isLive;
    public final boolean currentSourceIsMpd;
    /**
     * Compared by reference in equals, and hashed in hashCode with no null test.
     */
    public final CategoryOrder channelsPlayMode;
    public final int currentChannelId;
    public final ChannelDto currentChannel;
    public final List categories;
    /**
     * Like selectedSourceIndex, stored without any check against the size of categories.
     */
    public final int selectedCategoryIndex;
    public final boolean categoriesLoading;
    public final String categoriesError;
    public final boolean streamfreeWaiting;
    /**
     * Boxed, so it may be null; hashCode counts a null here as 0.
     */
    public final Long streamfreeMatchTimestamp;
    public final String streamfreeCountdownText;
    public final String streamfreeKickoffText;
    public final String streamfreeWaitingMessage;
    /**
     * The only list declared with an element type. copyOf stores a fresh ArrayList copy here,
     * while copy stores the list it is given.
     */
    public final List<CategoryItem> streamfreeCategories;
    /**
     * Stored without any check against the size of streamfreeCategories.
     */
    public final int streamfreeSelectedCategoryIndex;
    public final String currentStreamKey;
    public final String currentStreamCategory;
    /**
     * Boxed like streamfreeMatchTimestamp, so it may be null; hashCode counts a null as 0.
     */
    public final Long currentStreamMatchTimestamp;
    public final String currentStreamThumbnail;
    public final String webViewUrl;
    public final boolean lindaBandoUnsupportedVisible;

    
    public TvPlayerUiState(
            boolean isLoading,
            String error,
            String title,
            List sources,
            int selectedSourceIndex,
            boolean isLive,
            boolean currentSourceIsMpd,
            CategoryOrder channelsPlayMode,
            int currentChannelId,
            ChannelDto currentChannel,
            List categories,
            int selectedCategoryIndex,
            boolean categoriesLoading,
            String categoriesError,
            boolean streamfreeWaiting,
            Long streamfreeMatchTimestamp,
            String streamfreeCountdownText,
            String streamfreeKickoffText,
            String streamfreeWaitingMessage,
            List<CategoryItem> streamfreeCategories,
            int streamfreeSelectedCategoryIndex,
            String currentStreamKey,
            String currentStreamCategory,
            Long currentStreamMatchTimestamp,
            String currentStreamThumbnail,
            String webViewUrl,
            boolean lindaBandoUnsupportedVisible) {
        // Only these four references go through Checks.checkParameter, each with its field name.
        // The nullable strings, the timestamps and currentChannel do not.
        Checks.checkParameter(sources, "sources");
        Checks.checkParameter(channelsPlayMode, "channelsPlayMode");
        Checks.checkParameter(categories, "categories");
        Checks.checkParameter(streamfreeCategories, "streamfreeCategories");
        this.isLoading = isLoading;
        this.error = error;
        this.title = title;
        this.sources = sources;
        this.selectedSourceIndex = selectedSourceIndex;
        this.isLive = isLive;
        this.currentSourceIsMpd = currentSourceIsMpd;
        this.channelsPlayMode = channelsPlayMode;
        this.currentChannelId = currentChannelId;
        this.currentChannel = currentChannel;
        this.categories = categories;
        this.selectedCategoryIndex = selectedCategoryIndex;
        this.categoriesLoading = categoriesLoading;
        this.categoriesError = categoriesError;
        this.streamfreeWaiting = streamfreeWaiting;
        this.streamfreeMatchTimestamp = streamfreeMatchTimestamp;
        this.streamfreeCountdownText = streamfreeCountdownText;
        this.streamfreeKickoffText = streamfreeKickoffText;
        this.streamfreeWaitingMessage = streamfreeWaitingMessage;
        this.streamfreeCategories = streamfreeCategories;
        this.streamfreeSelectedCategoryIndex = streamfreeSelectedCategoryIndex;
        this.currentStreamKey = currentStreamKey;
        this.currentStreamCategory = currentStreamCategory;
        this.currentStreamMatchTimestamp = currentStreamMatchTimestamp;
        this.currentStreamThumbnail = currentStreamThumbnail;
        this.webViewUrl = webViewUrl;
        this.lindaBandoUnsupportedVisible = lindaBandoUnsupportedVisible;
    }

    
    /**
     * Builds a changed copy of state. For each field, a set bit in defaultsMask keeps the value
     * from state and a clear bit takes the argument. Bit values follow field order, from 1 for
     * isLoading up to 67108864 for lindaBandoUnsupportedVisible.
     */
    public static TvPlayerUiState copy(
            TvPlayerUiState state,
            boolean isLoading,
            String error,
            String title,
            List sources,
            int selectedSourceIndex,
            boolean isLive,
            boolean currentSourceIsMpd,
            CategoryOrder channelsPlayMode,
            int currentChannelId,
            ChannelDto currentChannel,
            List categories,
            int selectedCategoryIndex,
            boolean categoriesLoading,
            String categoriesError,
            boolean streamfreeWaiting,
            Long streamfreeMatchTimestamp,
            String streamfreeCountdownText,
            String streamfreeKickoffText,
            String streamfreeWaitingMessage,
            ArrayList streamfreeCategories,
            int streamfreeSelectedCategoryIndex,
            String currentStreamKey,
            String currentStreamCategory,
            Long currentStreamMatchTimestamp,
            String currentStreamThumbnail,
            String webViewUrl,
            boolean lindaBandoUnsupportedVisible,
            int defaultsMask) {
        // Example: defaultsMask 9 (1 + 8) keeps isLoading and sources from state and takes the
        // other 25 fields from the arguments. defaultsMask 134217727 sets all 27 bits and rebuilds
        // state with every field unchanged. defaultsMask 0 ignores state entirely.
        boolean nIsLoading = (defaultsMask & 1) != 0 ? state.isLoading : isLoading;
        String nError = (defaultsMask & 2) != 0 ? state.error : error;
        String nTitle = (defaultsMask & 4) != 0 ? state.title : title;
        List nSources = (defaultsMask & 8) != 0 ? state.sources : sources;
        int nSelectedSourceIndex = (defaultsMask & 16) != 0 ? state.selectedSourceIndex : selectedSourceIndex;
        boolean nIsLive = (defaultsMask & 32) != 0 ? state.isLive : isLive;
        boolean nCurrentSourceIsMpd = (defaultsMask & 64) != 0 ? state.currentSourceIsMpd : currentSourceIsMpd;
        CategoryOrder nChannelsPlayMode = (defaultsMask & 128) != 0 ? state.channelsPlayMode : channelsPlayMode;
        int nCurrentChannelId = (defaultsMask & 256) != 0 ? state.currentChannelId : currentChannelId;
        ChannelDto nCurrentChannel = (defaultsMask & 512) != 0 ? state.currentChannel : currentChannel;
        List nCategories = (defaultsMask & 1024) != 0 ? state.categories : categories;
        int nSelectedCategoryIndex = (defaultsMask & 2048) != 0 ? state.selectedCategoryIndex : selectedCategoryIndex;
        boolean nCategoriesLoading = (defaultsMask & 4096) != 0 ? state.categoriesLoading : categoriesLoading;
        String nCategoriesError = (defaultsMask & 8192) != 0 ? state.categoriesError : categoriesError;
        boolean nStreamfreeWaiting = (defaultsMask & 16384) != 0 ? state.streamfreeWaiting : streamfreeWaiting;
        Long nStreamfreeMatchTimestamp = (defaultsMask & 32768) != 0 ? state.streamfreeMatchTimestamp : streamfreeMatchTimestamp;
        String nStreamfreeCountdownText = (defaultsMask & 65536) != 0 ? state.streamfreeCountdownText : streamfreeCountdownText;
        String nStreamfreeKickoffText = (defaultsMask & 131072) != 0 ? state.streamfreeKickoffText : streamfreeKickoffText;
        String nStreamfreeWaitingMessage = (defaultsMask & 262144) != 0 ? state.streamfreeWaitingMessage : streamfreeWaitingMessage;
        // A kept streamfreeCategories list is the same instance state holds, not a copy.
        List nStreamfreeCategories = (defaultsMask & 524288) != 0 ? state.streamfreeCategories : streamfreeCategories;
        int nStreamfreeSelectedCategoryIndex = (defaultsMask & 1048576) != 0 ? state.streamfreeSelectedCategoryIndex : streamfreeSelectedCategoryIndex;
        String nCurrentStreamKey = (defaultsMask & 2097152) != 0 ? state.currentStreamKey : currentStreamKey;
        String nCurrentStreamCategory = (defaultsMask & 4194304) != 0 ? state.currentStreamCategory : currentStreamCategory;
        Long nCurrentStreamMatchTimestamp = (defaultsMask & 8388608) != 0 ? state.currentStreamMatchTimestamp : currentStreamMatchTimestamp;
        String nCurrentStreamThumbnail = (defaultsMask & 16777216) != 0 ? state.currentStreamThumbnail : currentStreamThumbnail;
        String nWebViewUrl = (defaultsMask & 33554432) != 0 ? state.webViewUrl : webViewUrl;
        boolean nLindaBandoUnsupportedVisible = (defaultsMask & 67108864) != 0 ? state.lindaBandoUnsupportedVisible : lindaBandoUnsupportedVisible;
        // The checks run on the chosen values, so a field kept from state is checked too. title is
        // checked here, besides the four the constructor checks.
        Checks.checkParameter(nTitle, "title");
        Checks.checkParameter(nSources, "sources");
        Checks.checkParameter(nChannelsPlayMode, "channelsPlayMode");
        Checks.checkParameter(nCategories, "categories");
        Checks.checkParameter(nStreamfreeCategories, "streamfreeCategories");
        return new TvPlayerUiState(
                nIsLoading,
                nError,
                nTitle,
                nSources,
                nSelectedSourceIndex,
                nIsLive,
                nCurrentSourceIsMpd,
                nChannelsPlayMode,
                nCurrentChannelId,
                nCurrentChannel,
                nCategories,
                nSelectedCategoryIndex,
                nCategoriesLoading,
                nCategoriesError,
                nStreamfreeWaiting,
                nStreamfreeMatchTimestamp,
                nStreamfreeCountdownText,
                nStreamfreeKickoffText,
                nStreamfreeWaitingMessage,
                nStreamfreeCategories,
                nStreamfreeSelectedCategoryIndex,
                nCurrentStreamKey,
                nCurrentStreamCategory,
                nCurrentStreamMatchTimestamp,
                nCurrentStreamThumbnail,
                nWebViewUrl,
                nLindaBandoUnsupportedVisible);
    }

    /**
     * copy under the name StreamActionCoroutine's StreamFree category load calls it by (there the state is named
     * PlayerUiState): the same keep-mask, with any list for the StreamFree categories.
     */
    public static TvPlayerUiState copyOf(
            TvPlayerUiState state, boolean isLoading, String error, String title, List sources, int selectedSourceIndex,
            boolean isLive, boolean currentSourceIsMpd, CategoryOrder channelsPlayMode, int currentChannelId,
            ChannelDto currentChannel, List categories, int selectedCategoryIndex, boolean categoriesLoading,
            String categoriesError, boolean streamfreeWaiting, Long streamfreeMatchTimestamp, String streamfreeCountdownText,
            String streamfreeKickoffText, String streamfreeWaitingMessage, List streamfreeCategories,
            int streamfreeSelectedCategoryIndex, String currentStreamKey, String currentStreamCategory,
            Long currentStreamMatchTimestamp, String currentStreamThumbnail, String webViewUrl,
            boolean lindaBandoUnsupportedVisible, int defaultsMask) {
        // The list is copied into a new ArrayList, so later changes to the caller's list don't
        // reach the new state. A null stays null and then meets the check in copy, unless bit
        // 524288 keeps the state's list instead.
        return copy(state, isLoading, error, title, sources, selectedSourceIndex, isLive, currentSourceIsMpd, channelsPlayMode,
                currentChannelId, currentChannel, categories, selectedCategoryIndex, categoriesLoading, categoriesError,
                streamfreeWaiting, streamfreeMatchTimestamp, streamfreeCountdownText, streamfreeKickoffText,
                streamfreeWaitingMessage, streamfreeCategories == null ? null : new ArrayList(streamfreeCategories),
                streamfreeSelectedCategoryIndex, currentStreamKey, currentStreamCategory, currentStreamMatchTimestamp,
                currentStreamThumbnail, webViewUrl, lindaBandoUnsupportedVisible, defaultsMask);
    }

    
    public final boolean isCategoriesLoading() {
        return this.categoriesLoading;
    }

    
    /**
     * May be null: currentChannel is never passed to checkParameter in this class.
     */
    public final ChannelDto getCurrentChannel() {
        return this.currentChannel;
    }

    
    public final int getSelectedSourceIndex() {
        return this.selectedSourceIndex;
    }

    
    /**
     * Returns the stored list itself; no copy is made on the way out.
     */
    public final List getSources() {
        return this.sources;
    }

/**
 * Compares all 27 fields in declaration order and stops at the first difference. Primitives and
 * channelsPlayMode use ==, every other reference uses Checks.areEqual.
 */
@Override    
    public boolean equals(Object o) {
        boolean equal;
        // The same instance returns true at once. The instanceof test also makes a null argument
        // false.
        if (this == o) {
            equal = true;
        } else if (!(o instanceof TvPlayerUiState)) {
            equal = false;
        } else {
            TvPlayerUiState tvPlayerUiState = (TvPlayerUiState) o;
            if (this.isLoading != tvPlayerUiState.isLoading) {
                equal = false;
            } else if (!Checks.areEqual(this.error, tvPlayerUiState.error)) {
                equal = false;
            } else if (!Checks.areEqual(this.title, tvPlayerUiState.title)) {
                equal = false;
            } else if (!Checks.areEqual(this.sources, tvPlayerUiState.sources)) {
                equal = false;
            } else if (this.selectedSourceIndex != tvPlayerUiState.selectedSourceIndex) {
                equal = false;
            } else if (this.isLive != tvPlayerUiState.isLive) {
                equal = false;
            } else if (this.currentSourceIsMpd != tvPlayerUiState.currentSourceIsMpd) {
                equal = false;
            } else if (this.channelsPlayMode != tvPlayerUiState.channelsPlayMode) {
                // channelsPlayMode is compared by identity, so two distinct but equal-valued
                // objects here would make the states unequal.
                equal = false;
            } else if (this.currentChannelId != tvPlayerUiState.currentChannelId) {
                equal = false;
            } else if (!Checks.areEqual(this.currentChannel, tvPlayerUiState.currentChannel)) {
                equal = false;
            } else if (!Checks.areEqual(this.categories, tvPlayerUiState.categories)) {
                equal = false;
            } else if (this.selectedCategoryIndex != tvPlayerUiState.selectedCategoryIndex) {
                equal = false;
            } else if (this.categoriesLoading != tvPlayerUiState.categoriesLoading) {
                equal = false;
            } else if (!Checks.areEqual(this.categoriesError, tvPlayerUiState.categoriesError)) {
                equal = false;
            } else if (this.streamfreeWaiting != tvPlayerUiState.streamfreeWaiting) {
                equal = false;
            } else if (!Checks.areEqual(this.streamfreeMatchTimestamp, tvPlayerUiState.streamfreeMatchTimestamp)) {
                equal = false;
            } else if (!Checks.areEqual(this.streamfreeCountdownText, tvPlayerUiState.streamfreeCountdownText)) {
                equal = false;
            } else if (!Checks.areEqual(this.streamfreeKickoffText, tvPlayerUiState.streamfreeKickoffText)) {
                equal = false;
            } else if (!Checks.areEqual(this.streamfreeWaitingMessage, tvPlayerUiState.streamfreeWaitingMessage)) {
                equal = false;
            } else if (!Checks.areEqual(this.streamfreeCategories, tvPlayerUiState.streamfreeCategories)) {
                equal = false;
            } else if (this.streamfreeSelectedCategoryIndex != tvPlayerUiState.streamfreeSelectedCategoryIndex) {
                equal = false;
            } else if (!Checks.areEqual(this.currentStreamKey, tvPlayerUiState.currentStreamKey)) {
                equal = false;
            } else if (!Checks.areEqual(this.currentStreamCategory, tvPlayerUiState.currentStreamCategory)) {
                equal = false;
            } else if (!Checks.areEqual(this.currentStreamMatchTimestamp, tvPlayerUiState.currentStreamMatchTimestamp)) {
                equal = false;
            } else if (!Checks.areEqual(this.currentStreamThumbnail, tvPlayerUiState.currentStreamThumbnail)) {
                equal = false;
            } else if (!Checks.areEqual(this.webViewUrl, tvPlayerUiState.webViewUrl)) {
                equal = false;
            } else {
                // Reached only when the other 26 fields already match.
                equal = this.lindaBandoUnsupportedVisible == tvPlayerUiState.lindaBandoUnsupportedVisible;
            }
        }
        return equal;
    }

    
    public final boolean isStreamfreeWaiting() {
        return this.streamfreeWaiting;
    }

    
    public final String getTitle() {
        return this.title;
    }

    
    public final boolean isLive() {
        return this.isLive;
    }

/**
 * Folds the same 27 fields that equals compares, in the same order. It passes 31 to every helper
 * as the multiplier and counts null references as 0.
 */
@Override    
    public int hashCode() {
        int result = Boolean.hashCode(this.isLoading) * 31;
        String errorText = this.error;
        // Nested calls read inside out: isLoading and error first, then title, sources,
        // selectedSourceIndex, isLive, currentSourceIsMpd, channelsPlayMode and currentChannelId.
        int channelIdHash = HashHelper.hashCombineInt(this.currentChannelId, (this.channelsPlayMode.hashCode() + UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean(HashHelper.hashCombineInt(this.selectedSourceIndex, UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineString((result + (errorText == null ? 0 : errorText.hashCode())) * 31, 31, this.title), 31, this.sources), 31), 31, this.isLive), 31, this.currentSourceIsMpd)) * 31, 31);
        ChannelDto channelDto = this.currentChannel;
        // Continues the chain with currentChannel, categories, selectedCategoryIndex and
        // categoriesLoading.
        int categoryHash = UtilityHelpers.hashCombineBoolean(HashHelper.hashCombineInt(this.selectedCategoryIndex, UtilityHelpers.hashCombineList((channelIdHash + (channelDto == null ? 0 : channelDto.hashCode())) * 31, 31, this.categories), 31), 31, this.categoriesLoading);
        String categoriesErrorText = this.categoriesError;
        // Example: with categoriesError null, 0 is added to categoryHash before the multiplication
        // by 31; streamfreeWaiting and streamfreeMatchTimestamp follow.
        int waitingHash = (UtilityHelpers.hashCombineBoolean((categoryHash + (categoriesErrorText == null ? 0 : categoriesErrorText.hashCode())) * 31, 31, this.streamfreeWaiting) + (this.streamfreeMatchTimestamp == null ? 0 : this.streamfreeMatchTimestamp.hashCode())) * 31;
        String countdownText = this.streamfreeCountdownText;
        int countdownHash = (waitingHash + (countdownText == null ? 0 : countdownText.hashCode())) * 31;
        String kickoffText = this.streamfreeKickoffText;
        int kickoffHash = (countdownHash + (kickoffText == null ? 0 : kickoffText.hashCode())) * 31;
        String waitingMessage = this.streamfreeWaitingMessage;
        // Folds streamfreeWaitingMessage, streamfreeCategories and streamfreeSelectedCategoryIndex
        // in one step.
        int streamfreeCategoryHash = HashHelper.hashCombineInt(this.streamfreeSelectedCategoryIndex, UtilityHelpers.hashCombineList((kickoffHash + (waitingMessage == null ? 0 : waitingMessage.hashCode())) * 31, 31, this.streamfreeCategories), 31);
        String streamKey = this.currentStreamKey;
        int streamKeyHash = (streamfreeCategoryHash + (streamKey == null ? 0 : streamKey.hashCode())) * 31;
        String streamCategory = this.currentStreamCategory;
        int streamCategoryHash = (streamKeyHash + (streamCategory == null ? 0 : streamCategory.hashCode())) * 31;
        Long matchTimestamp = this.currentStreamMatchTimestamp;
        int matchTimestampHash = (streamCategoryHash + (matchTimestamp == null ? 0 : matchTimestamp.hashCode())) * 31;
        String thumbnail = this.currentStreamThumbnail;
        int thumbnailHash = (matchTimestampHash + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String url = this.webViewUrl;
        // The last field is added after the final multiplication by 31 and is not scaled itself.
        return Boolean.hashCode(this.lindaBandoUnsupportedVisible) + ((thumbnailHash + (url != null ? url.hashCode() : 0)) * 31);
    }

/**
 * Prints every field as name=value inside TvPlayerUiState(...), in constructor order. The labels
 * passed to startBuilder, appendAll and appendLast fill the gaps between the plain append calls.
 */
@Override    
    public String toString() {
        StringBuilder builder = HashHelper.startBuilder(this.isLoading, "TvPlayerUiState(isLoading=", ", error=", this.error, ", title=");
        builder.append(this.title);
        builder.append(", sources=");
        builder.append(this.sources);
        builder.append(", selectedSourceIndex=");
        builder.append(this.selectedSourceIndex);
        builder.append(", isLive=");
        builder.append(this.isLive);
        builder.append(", currentSourceIsMpd=");
        builder.append(this.currentSourceIsMpd);
        builder.append(", channelsPlayMode=");
        builder.append(this.channelsPlayMode);
        builder.append(", currentChannelId=");
        builder.append(this.currentChannelId);
        builder.append(", currentChannel=");
        builder.append(this.currentChannel);
        builder.append(", categories=");
        builder.append(this.categories);
        builder.append(", selectedCategoryIndex=");
        builder.append(this.selectedCategoryIndex);
        builder.append(", categoriesLoading=");
        builder.append(this.categoriesLoading);
        builder.append(", categoriesError=");
        builder.append(this.categoriesError);
        builder.append(", streamfreeWaiting=");
        builder.append(this.streamfreeWaiting);
        builder.append(", streamfreeMatchTimestamp=");
        builder.append(this.streamfreeMatchTimestamp);
        builder.append(", streamfreeCountdownText=");
        // appendAll takes the countdown text, the kickoff label and value, and the label for the
        // waiting message in one call.
        UtilityHelpers.appendAll(builder, this.streamfreeCountdownText, ", streamfreeKickoffText=", this.streamfreeKickoffText, ", streamfreeWaitingMessage=");
        builder.append(this.streamfreeWaitingMessage);
        builder.append(", streamfreeCategories=");
        builder.append(this.streamfreeCategories);
        builder.append(", streamfreeSelectedCategoryIndex=");
        builder.append(this.streamfreeSelectedCategoryIndex);
        builder.append(", currentStreamKey=");
        builder.append(this.currentStreamKey);
        builder.append(", currentStreamCategory=");
        builder.append(this.currentStreamCategory);
        builder.append(", currentStreamMatchTimestamp=");
        builder.append(this.currentStreamMatchTimestamp);
        builder.append(", currentStreamThumbnail=");
        UtilityHelpers.appendAll(builder, this.currentStreamThumbnail, ", webViewUrl=", this.webViewUrl, ", lindaBandoUnsupportedVisible=");
        // appendLast adds the final flag and the closing parenthesis and returns the finished
        // text.
        return BuilderAppendHelper.appendLast(builder, this.lindaBandoUnsupportedVisible, ")");
    }
}
