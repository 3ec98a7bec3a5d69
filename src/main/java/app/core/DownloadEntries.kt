// A download as WorkManager reports it (its WorkInfo): tags and the progress data the download worker publishes.
package app.core

import androidx.work.Data
import androidx.work.WorkInfo

typealias DownloadEntry = WorkInfo

/** The worker's published progress (downloadSpeed, phase ...). */
val WorkInfo.metadata: Data
    get() = progress
