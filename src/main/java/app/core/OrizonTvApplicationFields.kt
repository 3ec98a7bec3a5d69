package app.core

import com.velranix.app.OrizonTvApplication

// The application's injected fields under the names ApplicationStartupTasks reads.

/** mediaSourceLoader: the rmx source settings (MediaSourceLoader, binding 80). */
val OrizonTvApplication.rpl: MediaSourceLoader get() = mediaSourceLoader

/** appearanceSync: the appearance preferences (AppearanceSync, binding 59). */
val OrizonTvApplication.appearancePreferences: AppearanceSync get() = appearanceSync

/** countryDetector: the visitor's country detector (CountryDetector, binding 18). */
internal val OrizonTvApplication.visitorLocaleDetector: CountryDetector get() = countryDetector
