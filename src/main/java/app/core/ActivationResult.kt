package app.core

/** Outcome of one trial activation attempt (TrialActivator.activateTrial). */
enum class ActivationResult {
    /** The server accepted the trial and the session was saved. */
    Success,
    /** The trial is used up or refused (403); retrying cannot help. */
    HardReject,
    /** Any other failure; the caller may try again. */
    Retryable,
}
