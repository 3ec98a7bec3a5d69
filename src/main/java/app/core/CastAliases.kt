package app.core

/** The cast preparation result under the names CastController gives it. */
typealias CastPrepareResult = CastOutcome

/** A failed cast preparation (FailResult) under the name CastController gives it. */
typealias CastPrepareFailure = FailResult
