package app.core

/** The app's RootDetector under the name PlaybackSourceFetcher gives it (graph binding 95 passes RootDetector). */
typealias ApiClientHelper = RootDetector
