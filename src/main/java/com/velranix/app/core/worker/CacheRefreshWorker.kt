package com.velranix.app.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core.ChannelRepository
import app.core.ChannelRepository2
import app.core.MovieRepository
import app.core.RadioRepository
import app.core.RootDetector
import app.core.StreamfreeRepository
import app.core.YoutubeRepository

/**
 * The extra constructor arguments mean WorkManager's default factory cannot build this worker; a
 * custom WorkerFactory must supply the repositories.
 */
class CacheRefreshWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val homeRepository: ChannelRepository2,
    private val channelsRepository: ChannelRepository,
    private val moviesRepository: MovieRepository,
    private val radioRepository: RadioRepository,
    private val youtubeRepository: YoutubeRepository,
    private val streamfreeRepository: StreamfreeRepository,
    private val cx: RootDetector
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Skip the refresh entirely on a compromised device
        if (cx.isCompromised()) return Result.success()

        // Refreshes run in order, so the first exception skips every later one and leaves those
        // caches as they were.
        return try {
            homeRepository.refreshHome()
            channelsRepository.refreshCachedList()
            moviesRepository.refreshHome()
            radioRepository.refreshRadioList()
            youtubeRepository.refreshYoutubeList()
            streamfreeRepository.refreshStreamfreeHome()

            Result.success()
        } catch (e: Exception) {
            // Returning failure rather than retry means no backoff retry is queued for this run.
            Result.failure()
        }
    }
}
