package app.core

/** The app's cast controller under the name some Kotlin users give it. */
typealias CastService = CastController
