/*
 * Pairs a download id with the series episode it fetches, with value equality over both fields.
 * Both are checked non-null at construction, so equals, hashCode and toString never see null. The
 * hash is 31 × id hash + episode hash.
 */
package app.core;

import com.velranix.app.data.dto.SeriesEpisode;

public final class QueuedDownload {
    public final String downloadId;
    public final SeriesEpisode episode;

    public QueuedDownload(String downloadId, SeriesEpisode episode) {
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        Intrinsics.checkNotNullParameter(episode, "episode");
        this.downloadId = downloadId;
        this.episode = episode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QueuedDownload)) return false;
        QueuedDownload other = (QueuedDownload) o;
        return Intrinsics.areEqual(downloadId, other.downloadId) && Intrinsics.areEqual(episode, other.episode);
    }

    @Override
    public final int hashCode() {
        int result = downloadId.hashCode();
        result = 31 * result + episode.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "QueuedDownload(downloadId=" + downloadId + ", episode=" + episode + ")";
    }
}
