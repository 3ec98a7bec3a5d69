/*
 * Immutable value object for one download choice, pairing a resolution with an optional size text
 * and an optional episode. Equality and hashing cover all three fields.
 */
package app.core;

import com.velranix.app.data.dto.SeriesEpisode;

public final class DownloadQualityOption {
    public final SeriesEpisode episode;
    public final int resolution;
    public final String size;

    public DownloadQualityOption(final int resolution, final String size, final SeriesEpisode episode) {
        this.resolution = resolution;
        this.size = size;
        this.episode = episode;
    }

    /**
     * This constructor always leaves size null. Bit 4 of defaults drops the episode: defaults 4 or
     * 7 give a null episode, while 0 or 3 keep the given one.
     */
    public DownloadQualityOption(int resolution, SeriesEpisode seriesEpisode, int defaults) {
        this(
                resolution,
                null,
                (defaults & 4) == 0 ? seriesEpisode : null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadQualityOption)) {
            return false;
        }
        final DownloadQualityOption downloadQualityOption = (DownloadQualityOption) o;
        // Two options with the same resolution and size but different episodes are not equal.
        return this.resolution == downloadQualityOption.resolution
                && Checks.areEqual(this.size, downloadQualityOption.size)
                && Checks.areEqual(this.episode, downloadQualityOption.episode);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain, with null fields counted as 0. For example,
        // resolution 720 with null size and episode gives ((720·31)+0)·31+0 = 691920.
        int hashCode = Integer.hashCode(this.resolution) * 31;
        final String size = this.size;
        int hashCode2;
        if (size == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = size.hashCode();
        }
        final int n = (hashCode + hashCode2) * 31;
        final SeriesEpisode episode = this.episode;
        int hashCode3 = 0;
        if (episode != null) {
            hashCode3 = episode.hashCode();
        }
        return n + hashCode3;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DownloadQualityOption(resolution=");
        sb.append(this.resolution);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", episode=");
        sb.append(this.episode);
        sb.append(")");
        return sb.toString();
    }
}
