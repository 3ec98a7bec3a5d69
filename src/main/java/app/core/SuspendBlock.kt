/*
 * Runs one of many small coroutine bodies, chosen by caseIndex, as a resumable state machine.
 * create copies the captured values into a fresh instance, invoke starts that instance, and
 * invokeSuspend executes the selected body. Each body keeps its resume point in label and parks
 * values it needs after a suspension in arg. It returns COROUTINE_SUSPENDED when a called suspend
 * function pauses, and is called again later with that function's result. The bodies evaluate
 * bitrate, load a movie ranking into search state cache-first, poll session settings on a clamped
 * interval, move focus after a short delay, and persist single settings choices.
 */
package app.core

import android.content.Context
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.velranix.app.core.network.NetworkSnapshot
import com.velranix.app.data.dto.MovieSearchRankData
import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Several suspend blocks sharing one class; [caseIndex] selects the body that runs. */
class SuspendBlock : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * Picks both how create rebuilds the instance and which branch of invokeSuspend runs; it is
     * fixed per instance and copied unchanged into every instance create builds.
     */
    val caseIndex: Int
    /**
     * Resume point of the running body: a body sets it just before a call that may suspend, so the
     * next invokeSuspend call continues in the matching branch; a value the branch does not expect
     * raises IllegalStateException.
     */
    var label: Int = 0
    /**
     * Holds a captured value (the settings view model or a saved choice) or the value handed to
     * create; cases 3 and 6 also overwrite it to keep a local alive across a suspension.
     */
    var arg: Any?
    val owner: Any?

    constructor(owner1: Any?, owner2: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        // Two-value form: the first value goes to arg and the second to owner; the 2 passed to the
        // superclass matches the two parameters of invoke.
        this.caseIndex = caseIndex
        arg = owner1
        owner = owner2
    }

    /**
     * One-value form: only owner is captured; arg starts null and is filled later, by create for
     * cases 0 and 6 or by the body itself in case 3.
     */
    constructor(owner1: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        owner = owner1
        arg = null
    }

    /**
     * Builds the fresh instance that invoke runs. Cases 0 and 6 store the incoming value in arg,
     * case 3 ignores it, and cases 9 to 26 just copy arg and owner; the casts throw
     * ClassCastException if the captured values have another type.
     */
    override fun create(value: Any?, completionBox: Continuation<*>): Continuation<Unit> {
        val completion = completionBox as Continuation<Any?>
        return when (caseIndex) {
            0 -> SuspendBlock(owner as BitrateController, completion, 0).also { it.arg = value }
            3 -> SuspendBlock(owner as SearchViewModel, completion, 3)
            6 -> SuspendBlock(owner as SessionCoordinator, completion, 6).also { it.arg = value }
            // For the focus cases arg holds the saved choice and owner the list of focus targets,
            // in the order the two-value constructor expects.
            9 -> SuspendBlock(arg as MovieOpenMode, owner as List<*>, completion, 9)
            10 -> SuspendBlock(arg as CategoryOrder, owner as List<*>, completion, 10)
            11 -> SuspendBlock(arg as LiveTvChannelLayout, owner as List<*>, completion, 11)
            15 -> SuspendBlock(arg as SettingsViewModel, owner as AccentColor, completion, 15)
            16 -> SuspendBlock(arg as SettingsViewModel, owner as CategoryOrder, completion, 16)
            17 -> SuspendBlock(arg as SettingsViewModel, owner as AppFontType, completion, 17)
            18 -> SuspendBlock(arg as SettingsViewModel, owner as LiveTvChannelLayout, completion, 18)
            19 -> SuspendBlock(arg as SettingsViewModel, owner as MobileLiveTvCategoryView, completion, 19)
            20 -> SuspendBlock(arg as SettingsViewModel, owner as MobilePlayerOrientation, completion, 20)
            21 -> SuspendBlock(arg as SettingsViewModel, owner as ViewOption, completion, 21)
            22 -> SuspendBlock(arg as SettingsViewModel, owner as StreamOption, completion, 22)
            23 -> SuspendBlock(arg as SettingsViewModel, owner as SubtitleTextColor, completion, 23)
            24 -> SuspendBlock(arg as SettingsViewModel, owner as SubtitleTextSize, completion, 24)
            25 -> SuspendBlock(arg as SettingsViewModel, owner as ThemeMode, completion, 25)
            26 -> SuspendBlock(arg as SettingsViewModel, owner as VideoDecoderMode, completion, 26)
            else -> throw IllegalStateException("SuspendBlock: case $caseIndex is left out (no caller builds it)")
        }
    }

    /**
     * Starts one run by building a new instance through create and driving it with Unit as the
     * first result, so the return is either the body's final value or COROUTINE_SUSPENDED; because
     * each call gets its own instance, separate runs never share label or arg.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(value as NetworkTuple, completion as Continuation<Any?>) as SuspendBlock).invokeSuspend(Unit)
            1 -> (create(value as DataPlan, completion as Continuation<Any?>) as SuspendBlock).invokeSuspend(Unit)
            in 2..28 -> (create(value as CoroutineScope2, completion as Continuation<Any?>) as SuspendBlock).invokeSuspend(Unit)
            else -> throw IllegalStateException("SuspendBlock: case $caseIndex is left out (no caller builds it)")
        }
    }

    /**
     * Called first by invoke and again on each resume; the branch for caseIndex reads label to
     * know where it stopped.
     */
    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        // Unwraps the value passed in: Unit on the first call, afterwards the result or failure of
        // the call that suspended.
        val input: Any? = resultBox.raw()
        when (caseIndex) {
            0 -> {
                var outcome: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // Rethrows a failure carried in the input before any work, so an error
                        // from the resumed call surfaces here instead of being ignored.
                        ResultUtils.throwOnFailure(input)
                        // The tuple arrived through create as arg; of its three parts, estimate
                        // and token are passed on whole, but only the snapshot's networkClass is.
                        val tuple = arg as NetworkTuple
                        val estimate = tuple.first as BandwidthEstimate
                        val token = tuple.second as Token
                        val snapshot = tuple.third as NetworkSnapshot
                        val controller = owner as BitrateController
                        val networkClass = snapshot.networkClass
                        // Set before the call so that, if evaluateBitrate suspends, the resume
                        // lands in branch 1.
                        label = 1
                        if (evaluateBitrate(controller, estimate, token, networkClass, this) == suspended) return suspended
                        if (outcome == suspended) {
                            outcome = suspended
                        }
                    }
                    // Resumed after evaluateBitrate; its result is not used and the body ends with
                    // Unit.
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            3 -> {
                // Loads the movie ranking for the search screen, showing a cached copy first and
                // going to the network only when there is no cache or it is not fresh.
                val viewModel = owner as SearchViewModel
                val repository = viewModel.searchRepository
                val uiState = viewModel.uiState
                val suspended = COROUTINE_SUSPENDED
                val cached: MovieSearchRankData?
                val result: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        // Cache lookup under the key movie_rank; null means nothing is cached,
                        // which decides between showing the cached data and showing a loading
                        // state.
                        cached = repository.cache.get("movie_rank") as MovieSearchRankData?
                        if (cached != null) {
                            // Read, copy, compareAndSet loop: it retries until no other writer
                            // changed uiState between the read and the write, so concurrent
                            // updates to other fields are not lost.
                            while (true) {
                                val value = uiState.value
                                val updated = (value as SearchUiState).copy(isLoadingRadio = false, radioRank = cached, radioError = null)
                                if (uiState.compareAndSet(value, updated)) break
                            }
                            // Suggestions are rebuilt from the trimmed current query because the
                            // ranking data in the state has just changed.
                            viewModel.updateKeywordSuggestions((uiState.value as SearchUiState).query.trim().toString())
                            // A fresh cache ends the run here with no network call; a stale one
                            // keeps the cached data on screen while the fetch below refreshes it.
                            if (repository.cache.isFresh("movie_rank")) return Unit
                        } else {
                            while (true) {
                                val value = uiState.value
                                val updated = (value as SearchUiState).copy(isLoadingRadio = true, radioError = null)
                                if (uiState.compareAndSet(value, updated)) break
                            }
                        }
                        // Saved before the fetch because locals are lost if fetchMovieRank
                        // suspends; branch 1 reads it back to know whether cached data is already
                        // shown.
                        arg = cached
                        label = 1
                        result = repository.fetchMovieRank(this)
                        if (result == suspended) return suspended
                    }
                    // Resumed after fetchMovieRank suspended; cached is restored from arg before
                    // the failure check.
                    1 -> {
                        cached = arg as MovieSearchRankData?
                        ResultUtils.throwOnFailure(input)
                        // On resume the fetch result arrives as the input, wrapped in a
                        // ResultWrapper whose value is taken here.
                        result = (input as ResultWrapper).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null error means success and replaces the shown ranking. If the fetch fails
                // while cached data is shown, neither branch runs, so the cached ranking stays
                // with isLoadingRadio already false; if it fails with no cache, the loading flag
                // clears and the text from ErrorMessages.describe is shown.
                val error = ResultWrapper.exceptionOrNull(result)
                if (error == null) {
                    val data = result as MovieSearchRankData
                    while (true) {
                        val value = uiState.value
                        val updated = (value as SearchUiState).copy(isLoadingRadio = false, radioRank = data, radioError = null)
                        if (uiState.compareAndSet(value, updated)) break
                    }
                    viewModel.updateKeywordSuggestions((uiState.value as SearchUiState).query.trim().toString())
                } else if (cached == null) {
                    while (true) {
                        val value = uiState.value
                        val updated = (value as SearchUiState).copy(isLoadingRadio = false, radioError = ErrorMessages.describe(error))
                        if (uiState.compareAndSet(value, updated)) break
                    }
                }
                return Unit
            }
            6 -> {
                // Polls session settings until the scope stops being active: refresh, read the
                // interval, wait, repeat.
                val coordinator = owner as SessionCoordinator
                val suspended = COROUTINE_SUSPENDED
                val scope: CoroutineScope2
                var interval: Any? = null
                // 0: check the scope and refresh, 1: read the interval, 2: wait
                var step: Int
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        scope = arg as CoroutineScope2
                        step = 0
                    }
                    // Resumed after refresh, so the loop continues at reading the interval.
                    1 -> {
                        scope = arg as CoroutineScope2
                        ResultUtils.throwOnFailure(input)
                        step = 1
                    }
                    2 -> {
                        scope = arg as CoroutineScope2
                        ResultUtils.throwOnFailure(input)
                        // Resumed after fetchInterval, whose result is the interval itself; step 2
                        // skips both calls and goes straight to computing the wait.
                        interval = input
                        step = 2
                    }
                    // Resumed after the wait, so the next round starts again at the isActive
                    // check.
                    3 -> {
                        scope = arg as CoroutineScope2
                        ResultUtils.throwOnFailure(input)
                        step = 0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (step == 0) {
                        // The only normal exit: an inactive scope ends polling with Unit before
                        // any further refresh.
                        if (!CoroutineUtils2.isActive(scope)) return Unit
                        // scope is stored in arg before each suspending call because it must
                        // survive the suspension; every resume branch reads it back.
                        arg = scope
                        label = 1
                        if (coordinator.settings.refresh(this) == suspended) return suspended
                        step = 1
                    }
                    if (step == 1) {
                        arg = scope
                        label = 2
                        // Returns the interval or COROUTINE_SUSPENDED; in the second case the
                        // value comes back later through branch 2.
                        interval = coordinator.settings.fetchInterval(this)
                        if (interval == suspended) return suspended
                    }
                    // The wait is derived from the fetched interval: null gives 15000 ms, zero or
                    // a negative value gives 1000 ms, and a positive value goes through
                    // MathUtils.coerceIn with the bounds 500 and 30000.
                    val millis = interval as Long?
                    val waitMillis = if (millis == null) 15000L else if (millis <= 0L) 1000L else MathUtils.coerceIn(millis, 500L, 30000L)
                    arg = scope
                    label = 3
                    if (Delays.delay(waitMillis, this) == suspended) return suspended
                    // When the wait finishes without suspending, the loop starts over at step 0
                    // directly.
                    step = 0
                }
            }
            // Waits 80 ms, then moves focus to the target in owner whose position matches the
            // saved choice's position among the MovieOpenMode entries.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        label = 1
                        // The delay is a suspension point; on resume branch 1 only checks for
                        // failure and falls through to the focus request.
                        if (Delays.delay(80L, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val position = MovieOpenMode.entries.indexOf(arg as MovieOpenMode)
                // indexOf returns -1 for a value not among the entries, which falls back to the
                // first target; for example, the third entry gives index 2, so owner[2] receives
                // focus.
                val index = if (position < 0) 0 else position
                // Any exception from the list access, the cast or requestFocus is caught and
                // dropped, so a failed focus request still ends the body with Unit.
                try {
                    FocusRequesterTarget.requestFocus((owner as List<*>)[index] as FocusRequesterTarget)
                } catch (_: Exception) {
                }
                return Unit
            }
            // Same delayed focus move as case 9, indexed by the position among the CategoryOrder
            // entries.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        label = 1
                        if (Delays.delay(80L, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val position = CategoryOrder.entries.indexOf(arg as CategoryOrder)
                val index = if (position < 0) 0 else position
                try {
                    FocusRequesterTarget.requestFocus((owner as List<*>)[index] as FocusRequesterTarget)
                } catch (_: Exception) {
                }
                return Unit
            }
            // Same delayed focus move over two targets: SIDEBAR maps to index 0 and every other
            // layout to index 1.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        label = 1
                        if (Delays.delay(80L, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val index = if ((arg as LiveTvChannelLayout) == LiveTvChannelLayout.SIDEBAR) 0 else 1
                try {
                    FocusRequesterTarget.requestFocus((owner as List<*>)[index] as FocusRequesterTarget)
                } catch (_: Exception) {
                }
                return Unit
            }
            // Persists the chosen AccentColor by editing the app settings data store from
            // DataStoreProvider with a NodeUpdateFn carrying the value; the run ends once the edit
            // completes.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).appSettings
                        val mode = owner as AccentColor
                        label = 1
                        // If the edit suspends, branch 1 resumes the body, checks for failure and
                        // returns Unit; the number passed to NodeUpdateFn differs from one setting
                        // case to the next.
                        if (MathUtils.edit(DataStoreProvider.get(settings.context), NodeUpdateFn(mode, null, 1), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Persists the CategoryOrder into the channel settings data store from
            // ChannelsPlayMode.dataStore.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).channelSettings
                        val order = owner as CategoryOrder
                        label = 1
                        if (MathUtils.edit(ChannelsPlayMode.dataStore(settings.context), NodeUpdateFn(order, null, 24), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Persists the AppFontType into the app settings data store, in the same way as case
            // 15.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).appSettings
                        val option = owner as AppFontType
                        label = 1
                        if (MathUtils.edit(DataStoreProvider.get(settings.context), NodeUpdateFn(option, null, 2), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Saves the live TV layout through liveTvSettings.saveLayout rather than through a
            // direct data store edit.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).liveTvSettings
                        val layout = owner as LiveTvChannelLayout
                        label = 1
                        if (settings.saveLayout(layout, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Persists the MobileLiveTvCategoryView into the live TV data store from
            // LiveTvPreferences.dataStore.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).liveTvSettings
                        val item = owner as MobileLiveTvCategoryView
                        label = 1
                        if (MathUtils.edit(LiveTvPreferences.dataStore(settings.context), NodeUpdateFn(item, null, 13), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Cases 20 to 24 each persist one option into the channel settings data store; only
            // the option type and the number given to NodeUpdateFn change between them.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).channelSettings
                        val option = owner as MobilePlayerOrientation
                        label = 1
                        if (MathUtils.edit(ChannelsPlayMode.dataStore(settings.context), NodeUpdateFn(option, null, 25), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Persists the ViewOption the same way as case 20.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).channelSettings
                        val option = owner as ViewOption
                        label = 1
                        if (MathUtils.edit(ChannelsPlayMode.dataStore(settings.context), NodeUpdateFn(option, null, 26), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Persists the StreamOption the same way as case 20.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).channelSettings
                        val option = owner as StreamOption
                        label = 1
                        if (MathUtils.edit(ChannelsPlayMode.dataStore(settings.context), NodeUpdateFn(option, null, 27), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Persists the SubtitleTextColor the same way as case 20.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).channelSettings
                        val option = owner as SubtitleTextColor
                        label = 1
                        if (MathUtils.edit(ChannelsPlayMode.dataStore(settings.context), NodeUpdateFn(option, null, 28), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Persists the SubtitleTextSize the same way as case 20.
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).channelSettings
                        val option = owner as SubtitleTextSize
                        label = 1
                        if (MathUtils.edit(ChannelsPlayMode.dataStore(settings.context), NodeUpdateFn(option, null, 29), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Persists the theme in two places: its name under theme_mode in SharedPreferences,
            // then the app settings data store.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).appSettings
                        val theme = owner as ThemeMode
                        label = 1
                        // commit() writes synchronously before the suspending edit begins, so the
                        // preference already holds the new name even if the data store edit later
                        // suspends or fails.
                        settings.preferences.edit().putString("theme_mode", theme.name).commit()
                        if (MathUtils.edit(DataStoreProvider.get(settings.context), NodeUpdateFn(theme, null, 3), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Persists the decoder mode into the channel settings data store, using
            // DecoderModeEdit in place of NodeUpdateFn.
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val settings = (arg as SettingsViewModel).channelSettings
                        val mode = owner as VideoDecoderMode
                        label = 1
                        if (MathUtils.edit(ChannelsPlayMode.dataStore(settings.context), DecoderModeEdit(mode, null, 0), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> throw IllegalStateException("SuspendBlock: case $caseIndex is left out (no caller builds it)")
        }
    }
}
