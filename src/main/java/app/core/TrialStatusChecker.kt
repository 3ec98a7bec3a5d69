package app.core

/** The trial-status binding of the graph (105): the session store and the trial activator it checks with. */
class TrialStatusChecker(val sessionManager: SessionManager2, val trialActivator: TrialActivator)
