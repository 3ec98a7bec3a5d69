// Cases of StreamfreeCoroutine left out of the build, moved here unchanged from the first commit with their constructor
// and import (StreamfreeCoroutine.kt has none of them). Nothing in the build or the first commit
// constructs them: 0 (DeviceManager, SuspendAction's locked action), 1 (MutableSharedFlow3, ListenerSink), 2 (Compose's ripple
// TrackController with FloatAnimation), 5 (ReadyGate, DelegatingDensity), 10 (FlowCollectorSink), 14 (WebViewState,
// StateReader), 15 (ViewCompositionHolder: Compose's WindowRecomposer disposal), 16 (ReadOnlyStateFlow, WindowBinder) are
// library lambdas (Compose, kotlinx, the protection SDK); 4 is the block of StreamfreeRepository.fetch, which that Kotlin
// function runs itself (ChannelSession exists nowhere); 3 names AuthHolder.repository and RepositoryCall, which exist
// nowhere, and nothing constructs kind 3 in the build or the first commit: this line is their only trace (neither the
// repository's type, nor what the call does with the string on the IO dispatcher, nor whose holder it is); the default case
// is the protection SDK's start (SecurityMonitor2 with its hidden-string decoder), not served.
package app.core

import com.zallador.talsec_security.security.api.TalsecBridge

// The constructor of kind 0 (a member of StreamfreeCoroutine).

    constructor(manager: DeviceManager, action: SuspendAction, completion: Continuation<Any?>?) :
        this(0, manager, action, 0, completion)


// The cases of StreamfreeCoroutine.run (when (caseIndex)).
            0 -> { val dm = receiver as DeviceManager; val y = dm.busy; y.value = true; val q = argument as SuspendAction; coroutineScope(LockedAction(SettingsChoices.UserInput, dm.lock, q, dm.session, null)); y.value = false; Unit }
            1 -> { val fy = input as FlowCollectorSink; val hs = ReadyToInstallState(); val mj = argument as MutableSharedFlow3; mj.collect(ListenerSink(hs, 13, fy)) }
            2 -> { val c = (receiver as TrackController).valueSource as FloatAnimation; val f = 0.0f; val ll1 = argument as SuspendAction2; c.process(f, ll1); Unit }
            3 -> { val b1 = (receiver as AuthHolder).repository; val s = argument as String; withContext(Dispatchers.IO, RepositoryCall(s, b1, null)); Unit }
            4 -> {
                val c = ResultHolder()
                val ey = (argument as ChannelSession).load(false)
                ey.collect(ResultCollector(c, 2))
                val a2 = c.value as Result<Any?>?
                a2 ?: Result.failure(Exception("Failed to load StreamFree config"))
            }
            5 -> { val c = receiver as ReadyGate; c.awaitReady(); val fg = argument as DelegatingDensity; fg.awaitSettled(); Unit }
            10 -> { val c = input; (argument as FlowCollectorSink).emit(c); Unit }
            14 -> { val c = receiver as WebViewState; val r = SnapshotFlows.observe(StateReader(9, c)); val view = argument as WebView; val ng1 = ValueCollector(16, view); r.collect(ng1); Unit }
            15 -> { val c = receiver as ViewCompositionHolder; val view = argument as View; try { ComposeFlowUtils.awaitDispose(c.owner, AwaitBlock(2, 17, null)); } finally { if (ViewTags.compositionContextOf(view) === c) view.setTag(R.id.androidx_compose_ui_view_composition_context, null) }; Unit }
            16 -> { val c = receiver as ReadOnlyStateFlow; val wb = argument as WindowBinder; c.collect(ValueCollector(17, wb)) }
            else -> {
                val context = argument as Context
                val c = receiver as SecurityMonitor2
                val e = c.services
                val list = ArrayList(Arrays.asList(e.firstCheck, e.secondCheck, e.thirdCheck, e.fourthCheck, e.fifthCheck, e.sixthCheck, e.seventhCheck, e.eighthCheck, e.ninthCheck, e.tenthCheck, e.eleventhCheck, e.twelfthCheck, e.thirteenthCheck, e.fourteenthCheck, e.fifteenthCheck, e.screenshotCheck, e.screenRecordingCheck, e.eighteenthCheck, e.nineteenthCheck, e.twentiethCheck, e.twentyFirstCheck))
                val bs = byteArrayOf()
                decode(bs, byteArrayOf())
                val charset = StandardCharsets.UTF_8
                String(bs, charset).intern()
                for (y in list) { if (y != null) y.start(context) }
                val companion = TalsecBridge.Companion
                if (companion.isScreenshotIncidentCached()) { e.screenshotCheck.onIncident() }
                if (companion.isScreenRecordingIncidentCached()) { e.screenRecordingCheck.onIncident() }
                c.scope.launch(Dispatchers.Default, block = GuardTask(c, context, null, 0))
                val d = c.settings
                val bs1 = byteArrayOf()
                SecuritySettings.decode(bs1, byteArrayOf())
                val charset1 = StandardCharsets.UTF_8
                d.sendEvent(String(bs1, charset1).intern())
                withContext(Dispatchers.Main, GuardTask(c, context, null, 1))
                val b1 = c.config
                val b2 = (b1.configProvider as DefaultConfigProvider).config
                val b3 = b1.loading as GuardState
                val c1 = b1.valueSource as ValueSource
                val g = b3.cachedValue as CachedValue
                val a2 = b1.enabled
                val k = GuardEntry(b3, c1, g, a2)
                ((b1.registry as EntryRegistry).entries as LinkedList<GuardEntry>).add(k)
                Unit
            }
