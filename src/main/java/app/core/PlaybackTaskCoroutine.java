/*
 * Runs one of several short coroutine bodies, chosen by label, for cast, radio, focus,
 * recent-list, pending-action and stream-resolution work. A caller builds an instance with the
 * captured values, and invoke then calls create to copy them into a fresh instance with the same
 * label before running invokeSuspend with Unit. No body reaches a suspension point. Each runs
 * straight through and returns Unit, except the default stream body, which returns a boxed
 * success-or-failure value. Labels 0, 1 and 8 throw in both create and invokeSuspend, and any
 * label above 8 runs the stream body.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import android.content.Context;
import android.util.Log;
import com.google.android.gms.cast.framework.CastContext;
import com.google.gson.Gson;
import com.velranix.app.data.dto.StreamfreePlayData;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.json.JSONObject;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.focus.FocusRequester;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PlaybackTaskCoroutine extends SuspendLambda2 implements Function2<Object, Object, Object> {

    // Selects which of the bundled coroutine bodies this instance runs.
    public final int label;
    /**
     * Holds the coroutine receiver (a CoroutineScope, or the preferences for label 7) when create
     * sets it after building. For labels 3 to 6 it instead holds the first captured value passed
     * to the six-argument constructor.
     */
    public Object scope;
    /**
     * These three fields hold the captured values, cast back to concrete types in create and
     * invokeSuspend according to the label.
     */
    public final Object argument;
    public final Object secondArgument;
    public final Object thirdArgument;

    /**
     * Used for labels whose first captured value goes into scope. For these labels the receiver
     * passed to create is not kept.
     */
    public PlaybackTaskCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation2, int i) {
        super(2, continuation2);
        this.label = i;
        this.scope = obj;
        this.argument = obj2;
        this.secondArgument = obj3;
        this.thirdArgument = obj4;
    }

    /**
     * Leaves scope null; create fills it with the receiver for labels 2, 7 and the stream body
     * before the instance runs.
     */
    public PlaybackTaskCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation2, int i) {
        super(2, continuation2);
        this.label = i;
        this.argument = obj;
        this.secondArgument = obj2;
        this.thirdArgument = obj3;
    }

    /**
     * Builds a new instance carrying the same captured values, so each invoke works on its own
     * copy rather than on this one.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        int i = this.label;
        switch (i) {
            case 2:
                // The receiver is stored in scope after construction because the five-argument
                // constructor does not take it.
                PlaybackTaskCoroutine playbackTaskCoroutine2 = new PlaybackTaskCoroutine((CastController) this.argument, (Context) this.secondArgument, (MutableState) this.thirdArgument, continuation2, 2);
                playbackTaskCoroutine2.scope = obj;
                return playbackTaskCoroutine2;
            case 5:
                // The receiver obj is dropped here; scope keeps the captured RadioViewModel
                // instead.
                return new PlaybackTaskCoroutine((RadioViewModel) this.scope, (State) this.argument, (MutableIntState) this.secondArgument, (MutableState) this.thirdArgument, continuation2, 5);
            case 6:
                return new PlaybackTaskCoroutine((FocusRequester) this.scope, (MutableIntState) this.argument, (MutableState) this.secondArgument, (CoroutineScope) this.thirdArgument, continuation2, 6);
            case 7:
                PlaybackTaskCoroutine playbackTaskCoroutine3 = new PlaybackTaskCoroutine((CategoryLoader) this.argument, (ContentType) this.secondArgument, (String) this.thirdArgument, continuation2, 7);
                playbackTaskCoroutine3.scope = obj;
                return playbackTaskCoroutine3;
            case 3:
                return new PlaybackTaskCoroutine((MutableState) this.scope, (MutableState) this.argument, (State) this.secondArgument, (Context) this.thirdArgument, continuation2, 3);
            case 4:
                return new PlaybackTaskCoroutine((MutableState) this.scope, (MutableState) this.argument, (MutableState) this.secondArgument, (Context) this.thirdArgument, continuation2, 4);
            case 0:
            case 1:
            case 8:
                // These labels live in PlaybackTaskCoroutineOutOfBuild: nothing on the start path builds them.
                throw new IllegalArgumentException("PlaybackTaskCoroutine: label " + i + " is not built");
            default:
                // Every label not matched above is rebuilt as label 9, so it also takes the
                // default branch of invokeSuspend.
                PlaybackTaskCoroutine playbackTaskCoroutine5 = new PlaybackTaskCoroutine((StreamfreePlayData) this.argument, (String) this.secondArgument, (EmbedFetcher) this.thirdArgument, continuation2, 9);
                playbackTaskCoroutine5.scope = obj;
                return playbackTaskCoroutine5;
        }
    }

    /**
     * Casts the receiver to the type its label expects and runs the fresh copy at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        switch (i) {
            case 0:
                return ((PlaybackTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlaybackTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PlaybackTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PlaybackTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PlaybackTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PlaybackTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PlaybackTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                // The receiver is cast to Preferences here, but invokeSuspend later casts it to
                // MutablePreferences. The value passed in must therefore be mutable.
                return ((PlaybackTaskCoroutine) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((PlaybackTaskCoroutine) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlaybackTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each branch first calls throwOnFailure on the incoming result, so a failure value passed in
     * is rethrown before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 2:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ((CastController) this.argument).startListening();
                Object result;

                // getSharedInstance throws when the cast framework cannot start. The catch turns
                // that into a failure value instead of ending the coroutine.
                try {
                    CastContext.getSharedInstance((Context) this.secondArgument);
                    result = Boolean.TRUE;
                } catch (final Throwable th) {
                    result = ResultKt.createFailure(th);
                }

                // A failure maps to false, so the state ends up true only when the shared cast
                // context was obtained.
                final Object castAvailable = !(result instanceof Failure) ? result : Boolean.FALSE;
                ((MutableState) this.thirdArgument).setValue((Boolean) castAvailable);
                return Unit.INSTANCE;
            case 5: {
                State radioState = (MutableState) this.thirdArgument;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                State enabled = (State) this.argument;
                // All five checks must hold: enabled is true, the int state is zero, the error
                // text is blank, autoPlay is set, and nothing is loading. If any check fails,
                // nothing is launched.
                if ((Boolean) enabled.getValue() && ((MutableIntState) this.secondArgument).getIntValue() == 0
                        && StringsKt.isBlank(((RadioUiState) radioState.getValue()).error)
                        && ((RadioUiState) radioState.getValue()).autoPlay && !((RadioUiState) radioState.getValue()).isLoading) {
                    RadioViewModel viewModel = (RadioViewModel) this.scope;
                    // The view model's own uiState is read again, and its autoPlay, loading and
                    // playing flags are rechecked against that fresh value.
                    RadioUiState value = (RadioUiState) viewModel.uiState.getValue();
                    String streamUrl = value.streamUrl;
                    if (streamUrl != null) {
                        // A blank URL is treated the same as a missing one, so no play attempt
                        // starts for it.
                        if (StringsKt.isBlank(streamUrl)) {
                            streamUrl = null;
                        }
                        if (streamUrl != null && value.autoPlay && !value.isLoading && !value.isPlaying) {
                            Job playJob = viewModel.playJob;
                            // Only start a new attempt when no previous one is still running.
                            if (playJob == null || !playJob.isActive()) {
                                // The attempt counter is passed one higher than the current one.
                                // For example, attempt 2 in the state launches the task with 3.
                                // The new job is kept in playJob so the activity check above can
                                // see it next time.
                                int attempt = value.attempt + 1;
                                viewModel.playJob = CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(viewModel), null, null, new RadioStreamTask(viewModel, streamUrl, attempt, null, 2), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableIntState itemCount = (MutableIntState) this.argument;
                // Focus is requested only when the count is positive. If no focus requester is
                // stored in the state, the one held in scope is used.
                if (itemCount.getIntValue() > 0) {
                    FocusRequester value = (FocusRequester) ((MutableState) this.secondArgument).getValue();
                    FocusRequester target = value == null ? (FocusRequester) this.scope : value;
                    CoroutineBuilders.launch((CoroutineScope) this.thirdArgument, null, null, new FocusRequestTask(8, null, target), 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String entry = (String) this.thirdArgument;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.scope;
                CategoryLoader categoryLoader = (CategoryLoader) this.argument;
                ContentType contentType = (ContentType) this.secondArgument;
                // The recent list for this content type is stored as one JSON string under a key
                // derived from the type.
                String stored = (String) preferences.get(AppHelpers.recentKeyFor(contentType));
                Gson gson = categoryLoader.gson;
                List storedList = null;
                // Null, blank or unparsable stored text leaves storedList null, and the null check
                // below then replaces it with an empty list.
                if (stored != null && !StringsKt.isBlank(stored)) {
                    try {
                        storedList = (List) gson.fromJson(stored, categoryLoader.categoryType);
                    } catch (Exception e) {
                        // unreadable data falls back to an empty list
                    }
                }
                if (storedList == null) {
                    storedList = CollectionsKt.emptyList();
                }
                // For example, stored [a, b, c] with entry b becomes [b, a, c]. With twelve stored
                // items that do not include the entry, the result is the entry followed by the
                // first nine stored items.
                Collection collection = (Collection) CollectionsKt.listOf(entry);
                ArrayList others = new ArrayList<>();
                for (Object item : (Iterable) storedList) {
                    if (!Objects.equals(item, entry)) {
                        others.add(item);
                    }
                }
                // Newest entry first, duplicates removed, at most ten kept.
                List recent = CollectionsKt.take(CollectionsKt.plus(collection, others), 10);
                preferences.set(AppHelpers.recentKeyFor(contentType), gson.toJson(recent));
                return Unit.INSTANCE;
            }
            case 3: {
                State actionState = (MutableState) this.argument;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableState pending = (MutableState) this.scope;
                // The pending flag is acted on only while no action is in progress. While one is
                // running, the flag is left untouched for a later run.
                if ((Boolean) pending.getValue() && !((ActionUiState) actionState.getValue()).inProgress) {
                    if (!((ActionUiState) actionState.getValue()).handled && !(Boolean) ((State) this.secondArgument).getValue()) {
                        String target = ((ActionUiState) actionState.getValue()).target;
                        // With a null target, pending stays true, so a later run can still open it
                        // once a target appears.
                        if (target != null) {
                            ContextActions.open((Context) this.thirdArgument, target);
                            pending.setValue(Boolean.FALSE);
                        }
                    } else {
                        // An action that is already handled, or a set second flag, just clears
                        // pending without opening anything.
                        pending.setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                State actionState = (MutableState) this.argument;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableState pending = (MutableState) this.scope;
                // Same as label 3, but without the in-progress check, so it can act while an
                // action is still running.
                if ((Boolean) pending.getValue()) {
                    if (!((ActionUiState) actionState.getValue()).handled && !(Boolean) ((MutableState) this.secondArgument).getValue()) {
                        String target = ((ActionUiState) actionState.getValue()).target;
                        if (target != null) {
                            ContextActions.open((Context) this.thirdArgument, target);
                            pending.setValue(Boolean.FALSE);
                        }
                    } else {
                        pending.setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0:
            case 1:
            case 8:
                // These labels live in PlaybackTaskCoroutineOutOfBuild: nothing on the start path builds them.
                throw new IllegalArgumentException("PlaybackTaskCoroutine: label " + this.label + " is not built");
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                StreamfreePlayData streamfreePlayData = (StreamfreePlayData) this.argument;
                String str = (String) this.secondArgument;
                EmbedFetcher embedFetcher = (EmbedFetcher) this.thirdArgument;
                Object resolved;

                try {
                    // Any Throwable thrown below, including the IllegalStateExceptions and JSON
                    // read errors, is caught at the end and returned as a failure value.
                    final boolean clientResolve = streamfreePlayData.getClientResolve();
                    final Map emptyHeaders = LogAttributes.defaultHeaders;
                    // The direct playlist path is used only when client resolving is off and an
                    // m3u8 URL is present. Otherwise the embed page must be fetched and read.
                    if (!clientResolve && !StringsKt.isBlank(streamfreePlayData.getM3u8())) {
                        String actualQuality1 = str;
                        // On this path a non-null but blank requested quality is kept as it is.
                        // Only null falls back to the data's quality, and then to "1080p".
                        if (actualQuality1 == null) {
                            final String quality1 = streamfreePlayData.getQuality();
                            final String isBlank1 = (quality1 == null || StringsKt.isBlank(quality1)) ? null : quality1;
                            if (isBlank1 != null) {
                                actualQuality1 = isBlank1;
                            } else {
                                actualQuality1 = "1080p";
                            }
                        }

                        final Map headers1 = streamfreePlayData.getHeaders();
                        // Missing headers fall back to the shared default map, so the resolved
                        // stream never carries null headers.
                        final Map v2Headers1 = (headers1 != null) ? headers1 : emptyHeaders;
                        resolved = new ResolvedStream(streamfreePlayData.getM3u8(), actualQuality1, v2Headers1);
                    } else {
                        // Both the embed URL and the stream key must be non-blank. Otherwise
                        // resolving fails with an error that names the missing field.
                        final String embedUrl = streamfreePlayData.getEmbedUrl();
                        final String isBlank2 = (embedUrl == null || StringsKt.isBlank(embedUrl)) ? null : embedUrl;
                        if (isBlank2 == null) {
                            throw new IllegalStateException("Missing embed_url for client resolve");
                        }
                        final String streamKey = streamfreePlayData.getStreamKey();
                        final String isBlank3 = (streamKey == null || StringsKt.isBlank(streamKey)) ? null : streamKey;
                        if (isBlank3 == null) {
                            throw new IllegalStateException("Missing stream_key for client resolve");
                        }
                        String actualQuality;
                        // Here a blank requested quality is treated like null, unlike the direct
                        // path above.
                        if (str == null || StringsKt.isBlank(str)) {
                            final String quality2 = streamfreePlayData.getQuality();
                            final String isBlank4 = (quality2 == null || StringsKt.isBlank(quality2)) ? null : quality2;
                            actualQuality = isBlank4 != null ? isBlank4 : "1080p";
                        } else {
                            actualQuality = str;
                        }
                        final String baseUrl = streamfreePlayData.getBaseUrl();
                        // Trailing slashes are stripped, so a base URL ending in "//" and one
                        // ending in no slash give the same origin before the template path is
                        // appended.
                        String origin = baseUrl != null ? baseUrl.replaceAll("/+$", "") : null;
                        if (origin == null) {
                            // Without a base URL, the origin is the embed URL text before
                            // "/embed", so "host/embed/abc" gives "host". If "/embed" is absent,
                            // the whole embed URL is used. Only a blank prefix falls back to the
                            // fixed default host.
                            final String before = StringsKt.substringBefore(isBlank2, "/embed");
                            origin = StringsKt.isBlank(before) ? "https://streamfree.top" : before;
                        }

                        // The fetched page is searched with the embed data pattern, and capture
                        // group 1 is parsed as a JSON object whose keys are quality names.
                        final String embedHtml = EmbedFetcher.fetchEmbedHtml(embedFetcher, isBlank2, streamfreePlayData);
                        final MatchResult match = RegexSupport.find(EmbedFetcher.EMBED_DATA_PATTERN, embedHtml);
                        JSONObject jsonObject;
                        if (match == null) {
                            jsonObject = null;
                        } else {
                            Object parsed;
                            try {
                                parsed = new JSONObject((String) match.getGroupValues().get(1));
                            } catch (final Throwable th2) {
                                parsed = ResultKt.createFailure(th2);
                            }
                            // Both a missing match and unparsable JSON lead to null, and then to
                            // the error below.
                            jsonObject = (JSONObject) (!(parsed instanceof Failure) ? parsed : null);
                        }

                        if (jsonObject == null) {
                            throw new IllegalStateException("Unable to parse stream tokens from embed");
                        }

                        // Each quality entry must be a JSON object. Keys whose values are not
                        // objects are skipped when looking for a fallback.
                        JSONObject tokens = jsonObject.optJSONObject(actualQuality);
                        if (tokens == null) {
                            // No entry for the wanted quality: take the first quality that has tokens.
                            Iterator<String> keys = jsonObject.keys();
                            Sequence keySequence = SequencesKt.asSequence(keys);
                            Function1<String, JSONObject> toTokens = jsonObject::optJSONObject;
                            Sequence mappedSequence = SequencesKt.map(keySequence, toTokens);
                            // filterNotNull: the keys whose value is not an object drop out.
                            Sequence filteredSequence = SequencesKt.filterNotNull(mappedSequence);
                            Iterator filteredIterator = filteredSequence.iterator();
                            tokens = (JSONObject) (!filteredIterator.hasNext() ? null : filteredIterator.next());
                            if (tokens == null) {
                                throw new IllegalStateException("No token for quality=".concat(actualQuality));
                            }
                        }
                        // getString and getLong throw when a field is absent, and that ends in the
                        // failure value rather than a partly built URL.
                        String token = tokens.getString("_t");
                        long expires = tokens.getLong("_e");
                        String nonce = tokens.getString("_n");
                        // When the fallback tokens were used, the quality is switched to that same
                        // first object-valued key, so the URL names the quality the tokens came
                        // from.
                        if (jsonObject.optJSONObject(actualQuality) == null) {
                            Iterator keyIterator = jsonObject.keys();
                            Iterator sequenceIterator = SequencesKt.asSequence(keyIterator).iterator();
                            Object firstKey;
                            do {
                                if (!sequenceIterator.hasNext()) {
                                    firstKey = null;
                                    break;
                                }
                                firstKey = sequenceIterator.next();
                            } while (jsonObject.optJSONObject((String) firstKey) == null);
                            String fallbackQuality = (String) firstKey;
                            if (fallbackQuality != null) {
                                actualQuality = fallbackQuality;
                            }
                        }
                        // A blank or missing template falls back to the default path, which places
                        // the quality directly after the stream key with no separator.
                        final String playlistTemplate = streamfreePlayData.getPlaylistTemplate();
                        final String template = (playlistTemplate == null || StringsKt.isBlank(playlistTemplate))
                                ? "/live-cdn/{stream_key}{quality}/index.m3u8" : playlistTemplate;
                        // For example, origin O, key k1, quality 720p and the default template
                        // give O/live-cdn/k1720p/index.m3u8, followed by the three token values as
                        // query parameters.
                        final String playlistUrl = origin + StringsJvm.replace(StringsJvm.replace(template, "{stream_key}", isBlank3),
                                "{quality}", actualQuality) + "?_t=" + token + "&_e=" + expires + "&_n=" + nonce;
                        final Map headers2 = streamfreePlayData.getHeaders();
                        resolved = new ResolvedStream(playlistUrl, actualQuality, headers2 != null ? headers2 : emptyHeaders);
                    }
                } catch (final Throwable th3) {
                    // The failure keeps the thrown exception, so the caller can see which step of
                    // resolving failed.
                    resolved = ResultKt.createFailure(th3);
                }

                // Both the resolved stream and a failure are returned through ResultBoxes.box, so
                // the caller must check for a failure before using the value.
                return ResultBoxes.box(resolved);
        }
    }
}
