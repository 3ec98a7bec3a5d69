// Labels of PlaybackTaskCoroutine left out of the build (labels 3 and 4 are in PlaybackTaskCoroutine.java); nothing constructs 0, 1 or 8.
// Label 1 repeats DownloadManager.downloadSubtitle's launched download in an earlier form (subtitleFile, httpClient and
// addSubtitle are DownloadManager.kt's buildSubtitleFile, okHttpClient.downloadToFile and notifyMediaStore), which the Kotlin
// function compiles itself. Label 0 launches two collectors of one Flow into a ProgressCallback (ProgressCoroutine) and a
// TextFieldManager (SuspendTask2 kind 19): those four names exist nowhere, in the build or under another name
// (TextFieldManager is Compose foundation's TextFieldSelectionManager as MediaControlsLambdaOutOfBuild's heading reads it).
// Label 8 writes a preference and hands the store to RefreshUseCase.applyPreferences, whose owner and body no file shows.
package app.core;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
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

// The labels of PlaybackTaskCoroutine.create (switch (i)), moved here unchanged.
            case 0:
                PlaybackTaskCoroutine playbackTaskCoroutine = new PlaybackTaskCoroutine((Flow) this.argument, (ProgressCallback) this.secondArgument, (TextFieldManager) this.thirdArgument, continuation2, 0);
                playbackTaskCoroutine.scope = obj;
                return playbackTaskCoroutine;
            case 1:
                return new PlaybackTaskCoroutine((DownloadManager) this.scope, (String) this.argument, (String) this.secondArgument, (String) this.thirdArgument, continuation2, 1);
            case 8:
                PlaybackTaskCoroutine playbackTaskCoroutine4 = new PlaybackTaskCoroutine(this.argument, (Preferences.Key) this.secondArgument, (RefreshUseCase) this.thirdArgument, continuation2, 8);
                playbackTaskCoroutine4.scope = obj;
                return playbackTaskCoroutine4;

// The labels of PlaybackTaskCoroutine.invokeSuspend (switch (this.label)), moved here unchanged.
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // UNDISPATCHED runs each child at once on the current thread up to its first
                // suspension. Both collectors therefore start, in this order, before this body
                // returns.
                CoroutineBuilders.launch(coroutineScope, null, StartMode.UNDISPATCHED, new ProgressCoroutine((Flow) this.argument, (ProgressCallback) this.secondArgument, null, 0), 1);
                CoroutineBuilders.launch(coroutineScope, null, StartMode.UNDISPATCHED, new SuspendTask2((Flow) this.argument, (TextFieldManager) this.thirdArgument, null, 19), 1);
                return Unit.INSTANCE;
            case 1: {
                String subtitleUrl = (String) this.thirdArgument;
                DownloadManager downloadManager = (DownloadManager) this.scope;
                CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    File file = DownloadManager.subtitleFile(downloadManager, (String) this.argument, (String) this.secondArgument, subtitleUrl);
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        // The result of mkdirs is ignored. If the directory cannot be made, the
                        // FileOutputStream below throws and the outer catch logs it.
                        parentFile.mkdirs();
                    }
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(subtitleUrl);
                    requestBuilder.header("User-Agent", "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36");
                    requestBuilder.header("Accept", "*/*");
                    Request request = requestBuilder.build();
                    // try-with-resources closes the response on every path, including the early
                    // returns.
                    try (Response response = downloadManager.httpClient.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            Log.w("DownloadManager", "Subtitle download HTTP " + response.code() + " for " + subtitleUrl);
                            // A non-2xx status writes nothing and registers no subtitle.
                            return Unit.INSTANCE;
                        }
                        ResponseBody body = response.body();
                        if (body == null) {
                            return Unit.INSTANCE;
                        }
                        // Any existing file at this path is overwritten.
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            IoStreams.copyTo(body.byteStream(), stream);
                        }
                    }
                    // Only a non-empty file is registered. A zero-byte body leaves an empty file
                    // on disk that is never added.
                    if (file.exists() && file.length() > 0L) {
                        String absolutePath = file.getAbsolutePath();
                        String name = file.getName();
                        // The MIME type comes from the extension, ignoring case: .vtt gives
                        // text/vtt, .ass or .ssa gives text/x-ssa, and anything else (for example
                        // .srt) gives application/x-subrip. The label is the file name without its
                        // extension.
                        downloadManager.addSubtitle(absolutePath,
                                StringsJvm.endsWith(name, ".vtt", true) ? "text/vtt"
                                : !StringsJvm.endsWith(name, ".ass", true) && !StringsJvm.endsWith(name, ".ssa", true)
                                ? "application/x-subrip" : "text/x-ssa", FileNames.nameWithoutExtension(file), "");
                        file.getAbsolutePath();
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    Log.w("DownloadManager", "Subtitle download failed", e);
                    return Unit.INSTANCE;
                }
            }
            case 8: {
                Preferences.Key prefKey = (Preferences.Key) this.secondArgument;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.scope;
                // A null value removes the key instead of storing null.
                if (this.argument != null) {
                    preferences.set(prefKey, this.argument);
                } else {
                    preferences.remove(prefKey);
                }
                // Runs after the write so it sees the updated preferences.
                RefreshUseCase.applyPreferences((RefreshUseCase) this.thirdArgument, preferences);
                return Unit.INSTANCE;
            }
