// Bodies of StateMachineContinuation left out of the build, with their constructors and their branches of create.
// Case 5 (the else branches) is Firebase sessions' session-start event publishing (com.google.firebase:firebase-sessions,
// SessionFirelogPublisherImpl's launched logSession: shouldLogSession, the installation id, the subscribers' data
// collection states, DataTransport send), a copy of the library. Case 4 is the DASH streamer's two copy tasks, whose
// owner DashStreamer stays out (a merge of library internals, see build/excluded.txt).
package app.core

import com.google.firebase.sessions.InstallationId
import com.google.firebase.sessions.DataCollectionState
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber

// --- StateMachineContinuation: constructors of cases 5 and 4 ---
    constructor(ready: SessionEventPublisher, ready2: SessionDetails, completion: Continuation) : super(2, completion) {
        this.caseIndex = 5
        this.sixth = ready
        this.seventh = ready2
    }

    constructor(
        inputStream: FileOutputStream,
        outputFile: DashStreamer,
        currentRequest: StreamRequest,
        errorBody: DashRepresentation,
        sessionData: StreamSession,
        inputStreamResult: Int,
        remainingReuse: FileOutputStream,
        buffer: DashRepresentation,
        completion: Continuation
    ) : super(2, completion) {
        this.caseIndex = 4
        this.first = inputStream
        this.second = outputFile
        this.third = currentRequest
        this.fourth = errorBody
        this.fifth = sessionData
        // As in case 2, label carries a plain Int that is passed to both copy tasks. This body
        // never suspends.
        this.label = inputStreamResult
        this.sixth = remainingReuse
        this.seventh = buffer
    }

// --- StateMachineContinuation.create: branches of cases 4 and 5 (else) ---
            4 -> {
                val continuation = StateMachineContinuation(this.first as FileOutputStream, this.second as DashStreamer, this.third as StreamRequest, this.fourth as DashRepresentation, this.fifth as StreamSession, this.label, this.sixth as FileOutputStream, this.seventh as DashRepresentation, completion)
                // Only case 4 keeps the incoming value, because its body reads captured as the
                // scope to launch into.
                continuation.captured = value
                continuation
            }
            else -> StateMachineContinuation(this.sixth as SessionEventPublisher, this.seventh as SessionDetails, completion)

// --- StateMachineContinuation.invokeSuspend: case 4 and the else branch (case 5) ---
            4 -> {
                Results.throwOnFailure(result)
                val scope = captured as CoroutineScope2
                val streamer = second as DashStreamer
                val request = third as StreamRequest
                val session = fifth as StreamSession
                // Two copy tasks run in the same scope, one per output stream and representation
                // pair. They are told apart by the last argument (0 and 1) and share streamer,
                // request, session and label.
                CoroutineBuilders.launch(
                    scope, null, null,
                    StreamCopyTask(first as FileOutputStream, streamer, request, fourth as DashRepresentation, session, label, null, 0),
                    3
                )
                CoroutineBuilders.launch(
                    scope, null, null,
                    StreamCopyTask(sixth as FileOutputStream, streamer, request, seventh as DashRepresentation, session, label, null, 1),
                    3
                )
            }
            else -> {
                val disabled = DataCollectionState.COLLECTION_DISABLED
                val enabled = DataCollectionState.COLLECTION_ENABLED
                val notInstalled = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
                var publisher = sixth as SessionEventPublisher
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                val installationId: InstallationId
                val app: FirebaseAppRef
                val details: SessionDetails
                val settings: SessionSettings
                val subscribersResult: Any?
                if (state == 3) {
                    settings = fifth as SessionSettings
                    details = fourth as SessionDetails
                    app = third as FirebaseAppRef
                    publisher = first as SessionEventPublisher
                    installationId = captured as InstallationId
                    Results.throwOnFailure(result)
                    subscribersResult = result
                } else {
                    val idResult: Any?
                    if (state == 2) {
                        Results.throwOnFailure(result)
                        idResult = result
                    } else {
                        val shouldLog: Any?
                        when (state) {
                            1 -> {
                                Results.throwOnFailure(result)
                                shouldLog = result
                            }
                            0 -> {
                                Results.throwOnFailure(result)
                                label = 1
                                shouldLog = SessionEventPublisher.shouldLogSession(publisher, this)
                                if (shouldLog === suspended) return suspended
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // When the session should not be logged, no id is fetched and no event is
                        // sent.
                        if (!(shouldLog as Boolean)) {
                            return Unit
                        }
                        val provider = InstallationId.provider
                        val installations = publisher.installations
                        label = 2
                        idResult = provider.fetch(installations, this)
                        if (idResult === suspended) return suspended
                    }
                    installationId = idResult as InstallationId
                    val events = SessionEvents.instance
                    app = publisher.firebaseApp
                    details = seventh as SessionDetails
                    settings = publisher.sessionSettings
                    val dependencies = SessionDependencies.instance
                    // These values are stored in slots because getSubscribers may suspend and
                    // locals would be lost.
                    captured = installationId
                    first = publisher
                    second = events
                    third = app
                    fourth = details
                    fifth = settings
                    label = 3
                    subscribersResult = dependencies.getSubscribers(this)
                    if (subscribersResult === suspended) return suspended
                }
                val subscribers = subscribersResult as Map<*, *>
                val fid = installationId.fid
                val authToken = installationId.authToken
                val sessionId = details.sessionId
                val firstSessionId = details.firstSessionId
                val sessionIndex = details.sessionIndex
                val startTimestampUs = details.startTimestampUs
                val performance = subscribers[SubscriberName.PERFORMANCE] as CrashlyticsAppQualitySessionsSubscriber?
                val performanceState = if (performance == null) {
                    notInstalled
                } else if (performance.isDataCollectionEnabled) {
                    enabled
                } else {
                    disabled
                }
                var crashlyticsState = notInstalled
                val crashlytics = subscribers[SubscriberName.CRASHLYTICS] as CrashlyticsAppQualitySessionsSubscriber?
                if (crashlytics != null) {
                    crashlyticsState = if (crashlytics.isDataCollectionEnabled) enabled else disabled
                }
                val event = SessionEvent(
                    SessionInfo(
                        sessionId,
                        firstSessionId,
                        sessionIndex,
                        startTimestampUs,
                        DataCollectionStatus(performanceState, crashlyticsState, settings.samplingRate()),
                        fid,
                        authToken
                    ),
                    SessionEvents.applicationInfo(app)
                )
                // A send failure is only logged, so session start never fails on transport errors.
                // Non-RuntimeException throwables still propagate.
                try {
                    publisher.eventTransport.send(event)
                } catch (e: RuntimeException) {
                    Log.e("SessionFirelogPublisher", "Error logging Session Start event to DataTransport: ", e)
                }
                Unit
            }
