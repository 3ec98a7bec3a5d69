package app.core

/**
 * The app's RootDetector under the name SessionRefreshChecker gives it: the graph's RootDetector is the "cx" that
 * MovieApiClient, MediaSourceFactory, CacheRefreshWorker and MainActivity (MainScreenContent) take.
 */
typealias CxClient = RootDetector
