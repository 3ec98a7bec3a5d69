/*
 * Holds one snapshot of the player screen: the subject and its detail, seasons, resolutions,
 * episodes, related items, loading and error flags, subject type, a pending resume target,
 * subtitles and retry counters. All fields are final; updates go through the static copy, which
 * takes each value either from a fresh argument or, when its mask bit is set, from the old state,
 * and builds a new instance. equals and hashCode cover all 28 fields, so a copy that changes
 * nothing equals its source and hashes the same.
 */
package app.core;

import com.velranix.app.data.dto.SeriesDetailData;
import com.velranix.app.data.dto.SeriesEpisode;

import java.util.List;

/**
 * Immutable state of the movie / series player screen.
 */
public final class MoviePlayerUiState {
    /**
     * Not checked by the constructor, but hashCode calls subjectId.hashCode() without a null test,
     * so it must be non-null; copy checks it.
     */
    public final String subjectId;
    /**
     * Nullable; equals compares it through ParamChecks.areEqual and hashCode adds 0 for null.
     */
    public final SeriesDetailData detail;
    /**
     * This and the other four raw Lists (availableResolutions, episodes, related,
     * availableSubtitles) are null-checked both in the constructor and in copy; this class does
     * not fix their element types.
     */
    public final List seasons;
    public final int selectedSeason;
    public final List availableResolutions;
    public final int selectedResolution;
    public final List episodes;
    /**
     * Nullable, as are error, selectedEpisode and selectedSubtitleUrl; each adds 0 to the hash
     * when null.
     */
    public final String episodesCoverUrl;
    public final List related;
    public final boolean isLoading;
    public final boolean isPlaybackLoading;
    public final boolean isEpisodesLoading;
    public final boolean episodesError;
    public final String error;
    public final SeriesEpisode selectedEpisode;
    public final boolean isMovie;
    public final boolean isCourse;
    public final boolean isShorts;
    public final boolean subjectTypeResolved;
    /**
     * This value and the three pendingResume ints after it are stored and compared like any other
     * field; this class attaches no other behaviour to them.
     */
    public final long pendingResumePositionMs;
    public final int pendingResumeSeason;
    public final int pendingResumeEpisode;
    public final int pendingResumeResolution;
    public final boolean forcePlay;
    public final List availableSubtitles;
    public final String selectedSubtitleUrl;
    /**
     * retryAttempt and retryCountdown together decide canRetry.
     */
    public final int retryAttempt;
    public final int retryCountdown;

    public MoviePlayerUiState(String subjectId, SeriesDetailData detail, List seasons, int selectedSeason,
            List availableResolutions, int selectedResolution, List episodes, String episodesCoverUrl, List related,
            boolean isLoading, boolean isPlaybackLoading, boolean isEpisodesLoading, boolean episodesError,
            String error, SeriesEpisode selectedEpisode, boolean isMovie, boolean isCourse, boolean isShorts,
            boolean subjectTypeResolved, long pendingResumePositionMs, int pendingResumeSeason,
            int pendingResumeEpisode, int pendingResumeResolution, boolean forcePlay, List availableSubtitles,
            String selectedSubtitleUrl, int retryAttempt, int retryCountdown) {
        // Only the five lists are required to be non-null here; every other reference may be null
        // when passed directly to this constructor.
        ParamChecks.checkParameter(seasons, "seasons");
        ParamChecks.checkParameter(availableResolutions, "availableResolutions");
        ParamChecks.checkParameter(episodes, "episodes");
        ParamChecks.checkParameter(related, "related");
        ParamChecks.checkParameter(availableSubtitles, "availableSubtitles");
        this.subjectId = subjectId;
        this.detail = detail;
        this.seasons = seasons;
        this.selectedSeason = selectedSeason;
        this.availableResolutions = availableResolutions;
        this.selectedResolution = selectedResolution;
        this.episodes = episodes;
        this.episodesCoverUrl = episodesCoverUrl;
        this.related = related;
        this.isLoading = isLoading;
        this.isPlaybackLoading = isPlaybackLoading;
        this.isEpisodesLoading = isEpisodesLoading;
        this.episodesError = episodesError;
        this.error = error;
        this.selectedEpisode = selectedEpisode;
        this.isMovie = isMovie;
        this.isCourse = isCourse;
        this.isShorts = isShorts;
        this.subjectTypeResolved = subjectTypeResolved;
        this.pendingResumePositionMs = pendingResumePositionMs;
        this.pendingResumeSeason = pendingResumeSeason;
        this.pendingResumeEpisode = pendingResumeEpisode;
        this.pendingResumeResolution = pendingResumeResolution;
        this.forcePlay = forcePlay;
        this.availableSubtitles = availableSubtitles;
        this.selectedSubtitleUrl = selectedSubtitleUrl;
        this.retryAttempt = retryAttempt;
        this.retryCountdown = retryCountdown;
    }

    /**
     * Copies {@code state}; every value whose bit is set in {@code mask} is taken from {@code state}
     * instead of from the matching argument.
     */
    public static MoviePlayerUiState copy(MoviePlayerUiState state, String subjectId, SeriesDetailData detail,
            List seasons, int selectedSeason, List availableResolutions, int selectedResolution, List episodes,
            String episodesCoverUrl, List related, boolean isLoading, boolean isPlaybackLoading,
            boolean isEpisodesLoading, boolean episodesError, String error, SeriesEpisode selectedEpisode,
            boolean isMovie, boolean isCourse, boolean isShorts, boolean subjectTypeResolved,
            long pendingResumePositionMs, int pendingResumeSeason, int pendingResumeEpisode,
            int pendingResumeResolution, boolean forcePlay, List availableSubtitles, String selectedSubtitleUrl,
            int retryAttempt, int retryCountdown, int mask) {
        // Mask bits follow field order, from 0x1 for subjectId up to 0x8000000 for retryCountdown.
        // A set bit keeps the value from state and a clear bit takes the argument. For example,
        // 0x0FFFFDFF sets every bit except 0x200, so only isLoading comes from its argument and
        // the other 27 fields are copied from state.
        String newSubjectId;
        if ((mask & 1) != 0) {
            newSubjectId = state.subjectId;
        } else {
            newSubjectId = subjectId;
        }
        // Same pattern for every field: bit 0x2 keeps state.detail, otherwise the detail argument
        // is used even if it is null.
        SeriesDetailData newDetail = (mask & 2) != 0 ? state.detail : detail;
        List newSeasons;
        if ((mask & 4) != 0) {
            newSeasons = state.seasons;
        } else {
            newSeasons = seasons;
        }
        int newSelectedSeason = (mask & 8) != 0 ? state.selectedSeason : selectedSeason;
        List newAvailableResolutions;
        if ((mask & 0x10) != 0) {
            newAvailableResolutions = state.availableResolutions;
        } else {
            newAvailableResolutions = availableResolutions;
        }
        int newSelectedResolution = (mask & 0x20) != 0 ? state.selectedResolution : selectedResolution;
        List newEpisodes;
        if ((mask & 0x40) != 0) {
            newEpisodes = state.episodes;
        } else {
            newEpisodes = episodes;
        }
        String newEpisodesCoverUrl = (mask & 0x80) != 0 ? state.episodesCoverUrl : episodesCoverUrl;
        List newRelated;
        if ((mask & 0x100) != 0) {
            newRelated = state.related;
        } else {
            newRelated = related;
        }
        boolean newIsLoading = (mask & 0x200) != 0 ? state.isLoading : isLoading;
        boolean newIsPlaybackLoading = (mask & 0x400) != 0 ? state.isPlaybackLoading : isPlaybackLoading;
        boolean newIsEpisodesLoading = (mask & 0x800) != 0 ? state.isEpisodesLoading : isEpisodesLoading;
        boolean newEpisodesError = (mask & 0x1000) != 0 ? state.episodesError : episodesError;
        String newError = (mask & 0x2000) != 0 ? state.error : error;
        SeriesEpisode newSelectedEpisode = (mask & 0x4000) != 0 ? state.selectedEpisode : selectedEpisode;
        boolean newIsMovie = (mask & 0x8000) != 0 ? state.isMovie : isMovie;
        boolean newIsCourse = (mask & 0x10000) != 0 ? state.isCourse : isCourse;
        boolean newIsShorts = (mask & 0x20000) != 0 ? state.isShorts : isShorts;
        boolean newSubjectTypeResolved = (mask & 0x40000) != 0 ? state.subjectTypeResolved : subjectTypeResolved;
        // Bit 0x80000 keeps the old resume position; the long is copied whole.
        long newPendingResumePositionMs = (mask & 0x80000) != 0 ? state.pendingResumePositionMs
                : pendingResumePositionMs;
        int newPendingResumeSeason = (mask & 0x100000) != 0 ? state.pendingResumeSeason : pendingResumeSeason;
        int newPendingResumeEpisode = (mask & 0x200000) != 0 ? state.pendingResumeEpisode : pendingResumeEpisode;
        int newPendingResumeResolution = (mask & 0x400000) != 0 ? state.pendingResumeResolution
                : pendingResumeResolution;
        boolean newForcePlay = (mask & 0x800000) != 0 ? state.forcePlay : forcePlay;
        List newAvailableSubtitles;
        if ((mask & 0x1000000) != 0) {
            newAvailableSubtitles = state.availableSubtitles;
        } else {
            newAvailableSubtitles = availableSubtitles;
        }
        String newSelectedSubtitleUrl = (mask & 0x2000000) != 0 ? state.selectedSubtitleUrl : selectedSubtitleUrl;
        int newRetryAttempt = (mask & 0x4000000) != 0 ? state.retryAttempt : retryAttempt;
        int newRetryCountdown = (mask & 0x8000000) != 0 ? state.retryCountdown : retryCountdown;
        // If mask is 0, no field of state has been read yet, so this is where a null state fails
        // with NullPointerException; with any bit set, the read above fails first.
        state.getClass();
        // Re-checks the chosen required values, so a null argument in a slot whose bit is clear
        // fails here and reports that field's name; subjectId is checked only in copy.
        ParamChecks.checkParameter(newSubjectId, "subjectId");
        ParamChecks.checkParameter(newSeasons, "seasons");
        ParamChecks.checkParameter(newAvailableResolutions, "availableResolutions");
        ParamChecks.checkParameter(newEpisodes, "episodes");
        ParamChecks.checkParameter(newRelated, "related");
        ParamChecks.checkParameter(newAvailableSubtitles, "availableSubtitles");
        // The constructor repeats the list checks, so every instance built through copy has
        // non-null subjectId and lists.
        return new MoviePlayerUiState(newSubjectId, newDetail, newSeasons, newSelectedSeason, newAvailableResolutions,
                newSelectedResolution, newEpisodes, newEpisodesCoverUrl, newRelated, newIsLoading,
                newIsPlaybackLoading, newIsEpisodesLoading, newEpisodesError, newError, newSelectedEpisode,
                newIsMovie, newIsCourse, newIsShorts, newSubjectTypeResolved, newPendingResumePositionMs,
                newPendingResumeSeason, newPendingResumeEpisode, newPendingResumeResolution, newForcePlay,
                newAvailableSubtitles, newSelectedSubtitleUrl, newRetryAttempt, newRetryCountdown);
    }

    public final SeriesDetailData getDetail() {
        return detail;
    }

    public final SeriesEpisode getSelectedEpisode() {
        return selectedEpisode;
    }

    public final boolean isMovie() {
        return isMovie;
    }

    /** True while an automatic retry (attempts 1 to 3) is counting down. */
    public final boolean canRetry() {
        // For example, attempt 3 with countdown 5 gives true, while attempt 4 or a countdown of 0
        // gives false.
        int attempt = retryAttempt;
        return 1 <= attempt && attempt < 4 && retryCountdown > 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares fields in declaration order, object fields through ParamChecks.areEqual and
        // primitives with !=, and returns at the first difference.
        if (this == other) {
            return true;
        }
        // Any object that is not a MoviePlayerUiState, including null, is unequal.
        if (!(other instanceof MoviePlayerUiState)) {
            return false;
        }
        MoviePlayerUiState state = (MoviePlayerUiState) other;
        if (!ParamChecks.areEqual(subjectId, state.subjectId)) {
            return false;
        }
        if (!ParamChecks.areEqual(detail, state.detail)) {
            return false;
        }
        if (!ParamChecks.areEqual(seasons, state.seasons)) {
            return false;
        }
        if (selectedSeason != state.selectedSeason) {
            return false;
        }
        if (!ParamChecks.areEqual(availableResolutions, state.availableResolutions)) {
            return false;
        }
        if (selectedResolution != state.selectedResolution) {
            return false;
        }
        if (!ParamChecks.areEqual(episodes, state.episodes)) {
            return false;
        }
        if (!ParamChecks.areEqual(episodesCoverUrl, state.episodesCoverUrl)) {
            return false;
        }
        if (!ParamChecks.areEqual(related, state.related)) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        if (isPlaybackLoading != state.isPlaybackLoading) {
            return false;
        }
        if (isEpisodesLoading != state.isEpisodesLoading) {
            return false;
        }
        if (episodesError != state.episodesError) {
            return false;
        }
        if (!ParamChecks.areEqual(error, state.error)) {
            return false;
        }
        if (!ParamChecks.areEqual(selectedEpisode, state.selectedEpisode)) {
            return false;
        }
        if (isMovie != state.isMovie) {
            return false;
        }
        if (isCourse != state.isCourse) {
            return false;
        }
        if (isShorts != state.isShorts) {
            return false;
        }
        if (subjectTypeResolved != state.subjectTypeResolved) {
            return false;
        }
        if (pendingResumePositionMs != state.pendingResumePositionMs) {
            return false;
        }
        if (pendingResumeSeason != state.pendingResumeSeason) {
            return false;
        }
        if (pendingResumeEpisode != state.pendingResumeEpisode) {
            return false;
        }
        if (pendingResumeResolution != state.pendingResumeResolution) {
            return false;
        }
        if (forcePlay != state.forcePlay) {
            return false;
        }
        if (!ParamChecks.areEqual(availableSubtitles, state.availableSubtitles)) {
            return false;
        }
        if (!ParamChecks.areEqual(selectedSubtitleUrl, state.selectedSubtitleUrl)) {
            return false;
        }
        if (retryAttempt != state.retryAttempt) {
            return false;
        }
        return retryCountdown == state.retryCountdown;
    }

    public final boolean isShorts() {
        return isShorts;
    }

    @Override
    public final int hashCode() {
        // Folds all 28 fields in declaration order with a multiplier of 31, matching the fields
        // equals compares, so equal states give equal hashes. subjectId is read without a null
        // test.
        int result = subjectId.hashCode() * 31;
        // zero is only the 0 added when selectedSubtitleUrl is null.
        int zero = 0;
        SeriesDetailData detail = this.detail;
        int hash = HashSteps.addObjectHash((result + (detail == null ? 0 : detail.hashCode())) * 31, 31, seasons);
        int hash1 = HashSteps.addObjectHash(IntHashSteps.addIntHash(selectedSeason, hash, 31), 31,
                availableResolutions);
        int hash2 = HashSteps.addObjectHash(IntHashSteps.addIntHash(selectedResolution, hash1, 31), 31,
                this.episodes);
        String episodesCoverUrl = this.episodesCoverUrl;
        int flagsHash = HashSteps.addBooleanHash(HashSteps.addBooleanHash(HashSteps.addBooleanHash(
                HashSteps.addBooleanHash(HashSteps.addObjectHash(
                        (hash2 + (episodesCoverUrl == null ? 0 : episodesCoverUrl.hashCode())) * 31, 31,
                        this.related), 31, isLoading), 31, this.isPlaybackLoading), 31, isEpisodesLoading), 31,
                episodesError);
        String error = this.error;
        // A null error adds 0 before the multiply, the same as the other nullable references.
        int hash3 = (flagsHash + (error == null ? 0 : error.hashCode())) * 31;
        SeriesEpisode selectedEpisode = this.selectedEpisode;
        int typeHash = HashSteps.addLongHash(HashSteps.addBooleanHash(HashSteps.addBooleanHash(
                HashSteps.addBooleanHash(HashSteps.addBooleanHash(
                        (hash3 + (selectedEpisode == null ? 0 : selectedEpisode.hashCode())) * 31, 31, isMovie), 31,
                        isCourse), 31, isShorts), 31, subjectTypeResolved), 31, pendingResumePositionMs);
        int hash4 = IntHashSteps.addIntHash(pendingResumeSeason, typeHash, 31);
        int hash5 = IntHashSteps.addIntHash(pendingResumeEpisode, hash4, 31);
        int hash6 = HashSteps.addObjectHash(HashSteps.addBooleanHash(
                IntHashSteps.addIntHash(pendingResumeResolution, hash5, 31), 31, forcePlay), 31, availableSubtitles);
        String selectedSubtitleUrl = this.selectedSubtitleUrl;
        int hash7 = (hash6 + (selectedSubtitleUrl != null ? selectedSubtitleUrl.hashCode() : zero)) * 31;
        int hash8 = IntHashSteps.addIntHash(retryAttempt, hash7, 31);
        // The last field is added without a further multiply, which ends the chain.
        return Integer.hashCode(retryCountdown) + hash8;
    }

    @Override
    public final String toString() {
        // Renders every field as name=value in declaration order inside MoviePlayerUiState(...);
        // the label literals have to stay in step with the fields.
        StringBuilder builder = new StringBuilder("MoviePlayerUiState(subjectId=");
        builder.append(subjectId);
        builder.append(", detail=");
        builder.append(detail);
        builder.append(", seasons=");
        builder.append(seasons);
        builder.append(", selectedSeason=");
        builder.append(selectedSeason);
        builder.append(", availableResolutions=");
        builder.append(availableResolutions);
        builder.append(", selectedResolution=");
        builder.append(selectedResolution);
        builder.append(", episodes=");
        builder.append(episodes);
        builder.append(", episodesCoverUrl=");
        builder.append(episodesCoverUrl);
        builder.append(", related=");
        builder.append(related);
        builder.append(", isLoading=");
        builder.append(isLoading);
        builder.append(", isPlaybackLoading=");
        // Writes isPlaybackLoading, then the isEpisodesLoading label and value, then the
        // episodesError label, whose value is appended next.
        BuilderAppends.appendBooleanPair(builder, isPlaybackLoading, ", isEpisodesLoading=", isEpisodesLoading,
                ", episodesError=");
        builder.append(episodesError);
        builder.append(", error=");
        builder.append(error);
        builder.append(", selectedEpisode=");
        builder.append(selectedEpisode);
        builder.append(", isMovie=");
        builder.append(isMovie);
        builder.append(", isCourse=");
        // Same pairing for isCourse and isShorts, leaving the subjectTypeResolved label for the
        // chain below.
        BuilderAppends.appendBooleanPair(builder, isCourse, ", isShorts=", isShorts, ", subjectTypeResolved=");
        return builder.append(subjectTypeResolved).append(", pendingResumePositionMs=")
                .append(pendingResumePositionMs).append(", pendingResumeSeason=").append(pendingResumeSeason)
                .append(", pendingResumeEpisode=").append(pendingResumeEpisode)
                .append(", pendingResumeResolution=").append(pendingResumeResolution).append(", forcePlay=")
                .append(forcePlay).append(", availableSubtitles=").append(availableSubtitles)
                .append(", selectedSubtitleUrl=").append(selectedSubtitleUrl).append(", retryAttempt=")
                .append(retryAttempt).append(", retryCountdown=").append(retryCountdown).append(")").toString();
    }
}
