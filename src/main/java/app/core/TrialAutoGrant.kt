package app.core

/**
 * The app's TrialActivator (graph binding 106) under the name SessionRefreshChecker gives it; PasscodeViewModel takes
 * the same class as its trialAutoGrant, and runWithRetries is its member.
 */
typealias TrialAutoGrant = TrialActivator
