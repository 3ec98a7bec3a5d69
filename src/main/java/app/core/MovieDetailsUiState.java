/*
 * Holds an immutable snapshot of a movie or series details screen: loading flags, the fetched
 * detail, cast, seasons, episodes, categories, playback position and an error. The constructor
 * checks the four lists and playLabel for null, stores every argument, and derives a second set of
 * alias fields. copy$default builds a changed copy, choosing each field from the old state or from
 * an argument through a bit mask. equals, hashCode and toString cover the eighteen constructor
 * fields and leave out the derived aliases.
 */
package app.core;

import com.velranix.app.data.dto.SeriesDetailData;
import com.velranix.app.data.dto.SeriesEpisode;
import com.velranix.app.data.dto.SeriesSeason;

import java.util.ArrayList;
import java.util.List;

public final class MovieDetailsUiState {
    public final boolean isLoading;
    public final SeriesDetailData detail;
    public final List cast;
    public final List<SeriesSeason> seasons;
    public final List<SeriesEpisode> episodes;
    public final List categories;
    /**
     * Stored as given; the constructor does not check it against seasons.
     */
    public final int selectedSeason;
    public final boolean isSeries;
    public final boolean isSeasonsLoading;
    public final boolean isEpisodesLoading;
    public final boolean isPreparingDownload;
    /**
     * May be null, and hashCode counts a null error as 0.
     */
    public final String error;

    /**
     * May be null here, in which case subjectId becomes the empty string.
     */
    public final String contentId;
    /**
     * copy$default has no argument or mask bit for this field, so every copy carries over the old
     * state's value.
     */
    public final String contentType;
    public final boolean inMyStuff;

    /**
     * Checked for null by both the constructor and copy$default, so hashCode can call it without a
     * null test. equals compares it with != (by reference).
     */
    public final PlaybackMode playLabel;
    public final long resumePositionMs;
    public final long durationMs;

    // The names the playback side effect (SeriesSideEffect) reads: isLoading, detail, contentId, contentType and
    // whether the title is a movie (not a series).
    public final boolean loading;
    public final SeriesDetailData seriesDetail;
    /**
     * contentId with null mapped to the empty string, so this field is never null. For example, a
     * null contentId gives "" and "abc" gives "abc".
     */
    public final String subjectId;
    /**
     * contentType mapped the same way, so this field is never null either.
     */
    public final String category;
    /**
     * Always the inverse of isSeries. Like the other aliases, it is not part of equals or
     * hashCode.
     */
    public final boolean isMovie;

    /**
     * detail, error, contentId and contentType may be null. The lists and playLabel are checked
     * for null before any field is assigned.
     */
    public MovieDetailsUiState(boolean isLoading, SeriesDetailData detail, List cast, List seasons, List episodes, List categories, int selectedSeason, boolean isSeries, boolean isSeasonsLoading, boolean isEpisodesLoading, boolean isPreparingDownload, String error, String contentId, String contentType, boolean inMyStuff, PlaybackMode playLabel, long resumePositionMs, long durationMs) {
        RuntimeHelpers.checkParameterNotNull(cast, "cast");
        RuntimeHelpers.checkParameterNotNull(seasons, "seasons");
        RuntimeHelpers.checkParameterNotNull(episodes, "episodes");
        RuntimeHelpers.checkParameterNotNull(categories, "categories");
        RuntimeHelpers.checkParameterNotNull(playLabel, "playLabel");
        this.isLoading = isLoading;
        this.detail = detail;
        this.cast = cast;
        this.seasons = seasons;
        this.episodes = episodes;
        this.categories = categories;
        this.selectedSeason = selectedSeason;
        this.isSeries = isSeries;
        this.isSeasonsLoading = isSeasonsLoading;
        this.isEpisodesLoading = isEpisodesLoading;
        this.isPreparingDownload = isPreparingDownload;
        this.error = error;
        this.contentId = contentId;
        this.contentType = contentType;
        this.inMyStuff = inMyStuff;
        this.playLabel = playLabel;
        this.resumePositionMs = resumePositionMs;
        this.durationMs = durationMs;
        // The alias fields come from the same arguments as their source fields, so they always
        // agree with them.
        this.loading = isLoading;
        this.seriesDetail = detail;
        this.subjectId = contentId != null ? contentId : "";
        this.category = contentType != null ? contentType : "";
        this.isMovie = !isSeries;
    }

    /**
     * A set bit in mask keeps the field from state, and a clear bit takes the matching argument.
     * Bits follow field order, 1 << 0 to 1 << 17. For example, mask 6 (2 | 4) keeps detail and
     * cast and takes every other field from the arguments. Unlike the constructor, this requires
     * a non-null newContentId when bit 4096 is clear.
     */
    public static MovieDetailsUiState copy$default(MovieDetailsUiState state, boolean newIsLoading, SeriesDetailData newDetail, ArrayList newCast, List newSeasons, List newEpisodes, List newCategories, int newSelectedSeason, boolean newIsSeries, boolean newIsSeasonsLoading, boolean newIsEpisodesLoading, boolean newIsPreparingDownload, String newError, String newContentId, boolean newInMyStuff, PlaybackMode newPlayLabel, long newResumePositionMs, long newDurationMs, int mask) {
        // Example: mask 262143 (bits 0 to 17 all set) keeps every field, so the result equals
        // state. Mask 0 takes every field except contentType from the arguments.
        boolean isLoading = (mask & 1) != 0 ? state.isLoading : newIsLoading;
        SeriesDetailData detail = (mask & 2) != 0 ? state.detail : newDetail;
        List cast = (mask & 4) != 0 ? state.cast : newCast;
        List seasons = (mask & 8) != 0 ? state.seasons : newSeasons;
        List episodes = (mask & 16) != 0 ? state.episodes : newEpisodes;
        List categories = (mask & 32) != 0 ? state.categories : newCategories;
        int selectedSeason = (mask & 64) != 0 ? state.selectedSeason : newSelectedSeason;
        boolean isSeries = (mask & 128) != 0 ? state.isSeries : newIsSeries;
        boolean isSeasonsLoading = (mask & 256) != 0 ? state.isSeasonsLoading : newIsSeasonsLoading;
        boolean isEpisodesLoading = (mask & 512) != 0 ? state.isEpisodesLoading : newIsEpisodesLoading;
        boolean isPreparingDownload = (mask & 1024) != 0 ? state.isPreparingDownload : newIsPreparingDownload;
        String error = (mask & 2048) != 0 ? state.error : newError;
        String contentId = (mask & 4096) != 0 ? state.contentId : newContentId;
        // Bit 8192 is never read. contentType is copied unconditionally.
        String contentType = state.contentType;
        boolean inMyStuff = (mask & 16384) != 0 ? state.inMyStuff : newInMyStuff;
        PlaybackMode playLabel = (mask & 32768) != 0 ? state.playLabel : newPlayLabel;
        long resumePositionMs = (mask & 65536) != 0 ? state.resumePositionMs : newResumePositionMs;
        long durationMs = (mask & 131072) != 0 ? state.durationMs : newDurationMs;
        state.getClass();
        // The same null checks as in the constructor run on the chosen values, so a null argument
        // that replaces a state field is caught before construction.
        RuntimeHelpers.checkParameterNotNull(cast, "cast");
        RuntimeHelpers.checkParameterNotNull(seasons, "seasons");
        RuntimeHelpers.checkParameterNotNull(episodes, "episodes");
        RuntimeHelpers.checkParameterNotNull(categories, "categories");
        if ((mask & 4096) == 0) {
            RuntimeHelpers.checkParameterNotNull(contentId, "contentId");
        }
        RuntimeHelpers.checkParameterNotNull(playLabel, "playLabel");
        // Returns a new object and leaves state unchanged. The list references are shared with
        // state or the arguments, not copied.
        return new MovieDetailsUiState(isLoading, detail, cast, seasons, episodes, categories, selectedSeason, isSeries, isSeasonsLoading, isEpisodesLoading, isPreparingDownload, error, contentId, contentType, inMyStuff, playLabel, resumePositionMs, durationMs);
    }

    /**
     * These getters return the stored list objects themselves, so callers see any later change
     * made to those lists.
     */
    public final List getCategories() {
        return this.categories;
    }

    public final List getEpisodes() {
        return this.episodes;
    }

    public final PlaybackMode getPlayLabel() {
        return this.playLabel;
    }

    public final List getSeasons() {
        return this.seasons;
    }

    /**
     * Compares the eighteen constructor fields in declaration order and returns at the first
     * difference. Object fields go through RuntimeHelpers.areEqual, playLabel is compared by
     * reference, and primitives are compared with !=. Leaving out the alias fields is consistent,
     * because each alias is computed from compared fields.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailsUiState)) {
            return false;
        }
        MovieDetailsUiState otherState = (MovieDetailsUiState) other;
        if (this.isLoading != otherState.isLoading) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.detail, otherState.detail)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.cast, otherState.cast)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.seasons, otherState.seasons)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.episodes, otherState.episodes)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.categories, otherState.categories)) {
            return false;
        }
        if (this.selectedSeason != otherState.selectedSeason) {
            return false;
        }
        if (this.isSeries != otherState.isSeries) {
            return false;
        }
        if (this.isSeasonsLoading != otherState.isSeasonsLoading) {
            return false;
        }
        if (this.isEpisodesLoading != otherState.isEpisodesLoading) {
            return false;
        }
        if (this.isPreparingDownload != otherState.isPreparingDownload) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.error, otherState.error)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.contentId, otherState.contentId)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.contentType, otherState.contentType)) {
            return false;
        }
        if (this.inMyStuff != otherState.inMyStuff) {
            return false;
        }
        if (this.playLabel != otherState.playLabel) {
            return false;
        }
        if (this.resumePositionMs != otherState.resumePositionMs) {
            return false;
        }
        return this.durationMs == otherState.durationMs;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isPreparingDownload() {
        return this.isPreparingDownload;
    }

    /**
     * Folds the same eighteen fields as equals, in the same order, multiplying by 31 between
     * steps, so equal states hash alike. A null detail or error adds 0.
     */
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(this.isLoading) * 31;
        SeriesDetailData seriesDetailData = this.detail;
        // Nested calls read inside-out: isLoading and detail first, then cast, seasons, episodes
        // and categories.
        int listsHash = UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineList((loadingHash + (seriesDetailData == null ? 0 : seriesDetailData.hashCode())) * 31, 31, this.cast), 31, this.seasons), 31, this.episodes), 31, this.categories);
        // Continues from listsHash with selectedSeason, then the four booleans from isSeries to
        // isPreparingDownload.
        int flagsHash = UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean(IntHashHelpers.hashCombineInt(this.selectedSeason, listsHash, 31), 31, this.isSeries), 31, this.isSeasonsLoading), 31, this.isEpisodesLoading), 31, this.isPreparingDownload);
        String error = this.error;
        // Adds error, then contentId, contentType and inMyStuff.
        int textHash = UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineString(UtilityHelpers.hashCombineString((flagsHash + (error != null ? error.hashCode() : 0)) * 31, 31, this.contentId), 31, this.contentType), 31, this.inMyStuff);
        int playHash = UtilityHelpers.hashCombineLong((this.playLabel.hashCode() + textHash) * 31, 31, this.resumePositionMs);
        return Long.hashCode(this.durationMs) + playHash;
    }

    /**
     * Writes every constructor field as name=value in declaration order. The alias fields are not
     * printed.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MovieDetailsUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", cast=");
        sb.append(this.cast);
        sb.append(", seasons=");
        sb.append(this.seasons);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", selectedSeason=");
        sb.append(this.selectedSeason);
        sb.append(", isSeries=");
        sb.append(this.isSeries);
        sb.append(", isSeasonsLoading=");
        // The helper receives isSeasonsLoading, the next label, isEpisodesLoading and the label
        // after it. The isPreparingDownload value is appended on the following line.
        StringBuilderHelpers.appendBooleanPair(sb, this.isSeasonsLoading, ", isEpisodesLoading=", this.isEpisodesLoading, ", isPreparingDownload=");
        sb.append(this.isPreparingDownload);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", contentId=");
        // Same pattern: contentId, the contentType label and value, then the inMyStuff label.
        UtilityHelpers.appendStringPair(sb, this.contentId, ", contentType=", this.contentType, ", inMyStuff=");
        sb.append(this.inMyStuff);
        sb.append(", playLabel=");
        sb.append(this.playLabel);
        sb.append(", resumePositionMs=");
        sb.append(this.resumePositionMs);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(")");
        return sb.toString();
    }

    /** The episodes the details page lists: those of the selected season (the view model loads one season at a time). */
    public final List<SeriesEpisode> getVisibleEpisodes() {
        // Returns the same list as getEpisodes, with no filtering by selectedSeason here.
        return episodes;
    }

    /** The details page's category chips. */
    public final List getCategoryItems() {
        // Returns the same list as getCategories.
        return categories;
    }
}
