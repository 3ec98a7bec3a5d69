/*
 * Holds the downloading state of an app update: the update being fetched, its percent and its byte
 * counts. Two states with equal fields compare equal and hash alike, so identical progress
 * snapshots are equal.
 */
package app.core;

import com.velranix.app.data.dto.AppUpdateDto;

import java.util.Objects;

/**
 * The APK of an update is being downloaded by AppUpdateDownloadService: progress in percent and
 * the byte counts it broadcasts.
 */
public final class DownloadingState extends UpdateState {

    public final AppUpdateDto update;
    public final int progress;
    public final long downloadedBytes;
    public final long totalBytes;

    public DownloadingState(AppUpdateDto update, int progress, long downloadedBytes, long totalBytes) {
        this.update = update;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        DownloadingState other = (DownloadingState) obj;
        // All four fields take part in equality. Objects.equals also handles an update that is
        // null on either side.
        return Objects.equals(update, other.update) && progress == other.progress
                && downloadedBytes == other.downloadedBytes && totalBytes == other.totalBytes;
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, which keeps equal states hashing alike.
        return Objects.hash(update, progress, downloadedBytes, totalBytes);
    }

    @Override
    public String toString() {
        // Prints every field, for example Downloading(update=…, progress=40, downloadedBytes=400,
        // totalBytes=1000).
        return "Downloading(update=" + update + ", progress=" + progress + ", downloadedBytes=" + downloadedBytes
                + ", totalBytes=" + totalBytes + ")";
    }
}
