/*
 * Immutable value holding a subject id with an optional episode and an optional resolved URL. It
 * is compared, hashed and printed by all three fields.
 */
package app.core;

import com.velranix.app.data.dto.SeriesEpisode;
import kotlin.jvm.internal.Intrinsics;

public final class MoviePrefetchBundle {
    public final SeriesEpisode episode;
    public final String resolvedUrl;
    public final String subjectId;

    public MoviePrefetchBundle(String subjectId, SeriesEpisode seriesEpisode, String str) {
        // subjectId is the one required field. A null throws here, which is why hashCode can call
        // it without a null check.
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        this.subjectId = subjectId;
        this.episode = seriesEpisode;
        this.resolvedUrl = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoviePrefetchBundle)) {
            return false;
        }
        MoviePrefetchBundle moviePrefetchBundle = (MoviePrefetchBundle) obj;
        if (!Intrinsics.areEqual(this.subjectId, moviePrefetchBundle.subjectId) || !Intrinsics.areEqual(this.episode, moviePrefetchBundle.episode) || !Intrinsics.areEqual(this.resolvedUrl, moviePrefetchBundle.resolvedUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, and a null episode or URL contributes 0. For
        // example, with hashes s and e and a null URL, the result is (s*31 + e)*31.
        int iHashCode = this.subjectId.hashCode() * 31;
        SeriesEpisode seriesEpisode = this.episode;
        int iHashCode2 = (iHashCode + (seriesEpisode == null ? 0 : seriesEpisode.hashCode())) * 31;
        String str = this.resolvedUrl;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoviePrefetchBundle(subjectId=");
        sb.append(this.subjectId);
        sb.append(", episode=");
        sb.append(this.episode);
        sb.append(", resolvedUrl=");
        // Produces text of the form MoviePrefetchBundle(subjectId=..., episode=...,
        // resolvedUrl=...).
        return StringBuilderUtils.appendAndToString(sb, this.resolvedUrl, ")");
    }
}
