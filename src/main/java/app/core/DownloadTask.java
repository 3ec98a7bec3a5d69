/*
 * Immutable record of one entry in the downloads queue: identity, media metadata, target file,
 * status and progress counters, error and retry state, worker and timestamps. The full constructor
 * null-checks every non-null reference field before storing anything. The short constructor fills
 * defaults for a freshly queued video. copy builds an updated instance in which only the url,
 * status, progress and byte counters can take new values, while error and retry state is reset
 * unless kept. equals and hashCode cover all 21 fields, and toString prints them all.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents a download task in the downloads queue.
 */


public final class DownloadTask {

    // Unique identifier for the download entry
    @NonNull
    public final String downloadId;

    // Reference to the original video being downloaded
    @NonNull
    public final String videoId;

    // Human-readable video title
    @NonNull
    public final String title;

    /**
     * Never null; the short constructor stores an empty string.
     */
    @NonNull
    public final String artistNames;

    // Thumbnail image URL
    @NonNull
    public final String thumbnailUrl;

    // Download URL for the media file
    @NonNull
    public final String url;

    /**
     * Never null; the short constructor stores an empty string.
     */
    @NonNull
    public final String audioUrl;

    // Local filesystem path where the downloaded file will be saved
    @NonNull
    public final String filePath;

    /**
     * The short constructor sets VIDEO.
     */
    @NonNull
    public final DownloadFileType fileType;

    /**
     * The short constructor sets "video/mp4".
     */
    @NonNull
    public final String mimeType;

    @NonNull
    public final String resolution;

    /**
     * The short constructor sets false.
     */
    public final boolean needsMuxing;

    // Current status of the download
    @NonNull
    public final DownloadStatus status;

    // Download progress
    public final int progress;

    // Number of bytes successfully downloaded so far
    public final long downloadedBytes;

    // Total expected file size in bytes
    public final long totalBytes;

    // Error message if the download fails
    @Nullable
    public final String errorMessage;

    // Number of retry attempts already made for this download
    public final int retryCount;

    // Unique identifier of the worker currently processing this download
    @Nullable
    public final String workerId;

    // Timestamp when this download entry was created
    public final long timestamp;

    /**
     * Boxed so it can be null, which the short constructor uses; equals and hashCode both handle
     * the null case.
     */
    public final Long completedAt;

    /**
     * Defaults: empty artist and audio URL, VIDEO as "video/mp4", no muxing, QUEUED with zero
     * progress and bytes, no error or worker, zero retries, creation time taken from the current
     * clock, no completion time.
     */
    public DownloadTask(@NonNull String downloadId, @NonNull String videoId, @NonNull String title, @NonNull String thumbnailUrl, @NonNull String url, @NonNull String filePath, @NonNull String resolution) {
        this(downloadId, videoId, title, "", thumbnailUrl, url, "", filePath, DownloadFileType.VIDEO, "video/mp4", resolution, false, DownloadStatus.QUEUED, 0, 0, 0, null, 0, null, System.currentTimeMillis(), null);
    }

    /**
     * Copies {@code task}; each bit set in {@code mask} keeps the task's own value instead of the given one.
     */
    @NonNull
    public static DownloadTask copy(DownloadTask task, @NonNull String url, DownloadStatus status, int progress, long downloadedBytes, long totalBytes, int mask) {
        // Bits 0x20, 0x1000, 0x2000, 0x4000, 0x8000, 0x10000 and 0x20000 select url, status,
        // progress, downloadedBytes, totalBytes, errorMessage and retryCount. For example, with
        // mask 0x3000 status and progress keep the task's values, url and both byte counts come
        // from the arguments, and the error and retry count reset.
        String newUrl = (mask & 0x20) != 0 ? task.url : url;
        DownloadStatus newStatus = (mask & 0x1000) != 0 ? task.status : status;
        int newProgress = (mask & 0x2000) != 0 ? task.progress : progress;
        long newDownloadedBytes = (mask & 0x4000) != 0 ? task.downloadedBytes : downloadedBytes;
        long newTotalBytes = (mask & 0x8000) != 0 ? task.totalBytes : totalBytes;
        // These two fields have no argument, so unless their bit is set they are reset to null and
        // 0.
        String newErrorMessage = (mask & 0x10000) != 0 ? task.errorMessage : null;
        int newRetryCount = (mask & 0x20000) != 0 ? task.retryCount : 0;

        // The checks run on the chosen values, so a null url or status argument is accepted when
        // its bit keeps the task's value.
        RuntimeHelpers.checkNotNullParameter(newUrl, "url");
        RuntimeHelpers.checkNotNullParameter(newStatus, "status");

        // Every field other than the seven selected ones is carried over from the task unchanged.
        return new DownloadTask(
                task.downloadId,
                task.videoId,
                task.title,
                task.artistNames,
                task.thumbnailUrl,
                newUrl,
                task.audioUrl,
                task.filePath,
                task.fileType,
                task.mimeType,
                task.resolution,
                task.needsMuxing,
                newStatus,
                newProgress,
                newDownloadedBytes,
                newTotalBytes,
                newErrorMessage,
                newRetryCount,
                task.workerId,
                task.timestamp,
                task.completedAt
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof cannot admit a subclass with a different notion of
        // equality.
        if (!(other instanceof DownloadTask)) return false;
        DownloadTask that = (DownloadTask) other;

        // Fields are compared in declaration order, returning at the first mismatch; enums,
        // primitives and the flag are compared directly with !=.
        if (!RuntimeHelpers.areEqual(downloadId, that.downloadId)) return false;
        if (!RuntimeHelpers.areEqual(videoId, that.videoId)) return false;
        if (!RuntimeHelpers.areEqual(title, that.title)) return false;
        if (!RuntimeHelpers.areEqual(artistNames, that.artistNames)) return false;
        if (!RuntimeHelpers.areEqual(thumbnailUrl, that.thumbnailUrl)) return false;
        if (!RuntimeHelpers.areEqual(url, that.url)) return false;
        if (!RuntimeHelpers.areEqual(audioUrl, that.audioUrl)) return false;
        if (!RuntimeHelpers.areEqual(filePath, that.filePath)) return false;
        if (fileType != that.fileType) return false;
        if (!RuntimeHelpers.areEqual(mimeType, that.mimeType)) return false;
        if (!RuntimeHelpers.areEqual(resolution, that.resolution)) return false;
        if (needsMuxing != that.needsMuxing) return false;
        if (status != that.status) return false;
        if (progress != that.progress) return false;
        if (downloadedBytes != that.downloadedBytes) return false;
        if (totalBytes != that.totalBytes) return false;
        if (!RuntimeHelpers.areEqual(errorMessage, that.errorMessage)) return false;
        if (retryCount != that.retryCount) return false;
        if (!RuntimeHelpers.areEqual(workerId, that.workerId)) return false;
        if (timestamp != that.timestamp) return false;
        if (!RuntimeHelpers.areEqual(completedAt, that.completedAt)) return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields equals compares, in declaration order, with multiplier 31, so
        // any change to the field list must be made in equals and here together.
        int result = downloadId.hashCode() * 31;
        result = UtilityHelpers.hashCombineString(result, 31, videoId);
        result = UtilityHelpers.hashCombineString(result, 31, title);
        result = UtilityHelpers.hashCombineString(result, 31, artistNames);
        result = UtilityHelpers.hashCombineString(result, 31, thumbnailUrl);
        result = UtilityHelpers.hashCombineString(result, 31, url);
        result = UtilityHelpers.hashCombineString(result, 31, audioUrl);
        result = UtilityHelpers.hashCombineString(result, 31, filePath);
        // The enum hash is added straight into the running value before the next multiply.
        result = UtilityHelpers.hashCombineString((fileType.hashCode() + result) * 31, 31, mimeType);
        result = UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineString(result, 31, resolution), 31, needsMuxing);
        result = (status.hashCode() + result) * 31;
        result = UtilityHelpers.hashObject(result, 31, progress);
        result = UtilityHelpers.hashCombineLong(result, 31, downloadedBytes);
        result = UtilityHelpers.hashCombineLong(result, 31, totalBytes);


        // The nullable fields errorMessage, workerId and completedAt contribute 0 when null.
        int result1 = (result + ((errorMessage == null) ? 0 : errorMessage.hashCode())) * 31;
        result1 = UtilityHelpers.hashObject(result1, 31, retryCount);
        result1 = (result1 + ((workerId == null) ? 0 : workerId.hashCode())) * 31;
        result1 = UtilityHelpers.hashCombineLong(result1, 31, timestamp);
        // The last field is added without a trailing multiply by 31.
        result = result1 + ((completedAt == null) ? 0 : completedAt.hashCode());

        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "DownloadTask(downloadId=" + downloadId +
                ", videoId=" + videoId +
                ", title=" + title +
                ", artistNames=" + artistNames +
                ", thumbnailUrl=" + thumbnailUrl +
                ", url=" + url +
                ", audioUrl=" + audioUrl +
                ", filePath=" + filePath +
                ", fileType=" + fileType +
                ", mimeType=" + mimeType +
                ", resolution=" + resolution +
                ", needsMuxing=" + needsMuxing +
                ", status=" + status +
                ", progress=" + progress +
                ", downloadedBytes=" + downloadedBytes +
                ", totalBytes=" + totalBytes +
                ", errorMessage=" + errorMessage +
                ", retryCount=" + retryCount +
                ", workerId=" + workerId +
                ", timestamp=" + timestamp +
                ", completedAt=" + completedAt + ")";
    }

    /**
     * All twelve non-null reference parameters are checked before any assignment, so a null fails
     * before a partly built task exists; progress and byte counts are stored with no range checks.
     */
    public DownloadTask( @NonNull String downloadId, @NonNull String videoId, @NonNull String title, @NonNull String artistNames, @NonNull String thumbnailUrl, @NonNull String url, @NonNull String audioUrl, @NonNull String filePath, @NonNull DownloadFileType fileType, @NonNull String mimeType, @NonNull String resolution, boolean needsMuxing, @NonNull DownloadStatus status, int progress, long downloadedBytes, long totalBytes, @Nullable String errorMessage, int retryCount, @Nullable String workerId, long timestamp, Long completedAt) {
        RuntimeHelpers.checkNotNullParameter(downloadId, "downloadId");
        RuntimeHelpers.checkNotNullParameter(videoId, "videoId");
        RuntimeHelpers.checkNotNullParameter(title, "title");
        RuntimeHelpers.checkNotNullParameter(artistNames, "artistNames");
        RuntimeHelpers.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        RuntimeHelpers.checkNotNullParameter(url, "url");
        RuntimeHelpers.checkNotNullParameter(audioUrl, "audioUrl");
        RuntimeHelpers.checkNotNullParameter(filePath, "filePath");
        RuntimeHelpers.checkNotNullParameter(fileType, "fileType");
        RuntimeHelpers.checkNotNullParameter(mimeType, "mimeType");
        RuntimeHelpers.checkNotNullParameter(resolution, "resolution");
        RuntimeHelpers.checkNotNullParameter(status, "status");
        this.downloadId = downloadId;
        this.videoId = videoId;
        this.title = title;
        this.artistNames = artistNames;
        this.thumbnailUrl = thumbnailUrl;
        this.url = url;
        this.audioUrl = audioUrl;
        this.filePath = filePath;
        this.fileType = fileType;
        this.mimeType = mimeType;
        this.resolution = resolution;
        this.needsMuxing = needsMuxing;
        this.status = status;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.errorMessage = errorMessage;
        this.retryCount = retryCount;
        this.workerId = workerId;
        this.timestamp = timestamp;
        this.completedAt = completedAt;
    }
}
