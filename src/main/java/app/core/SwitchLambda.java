/*
 * Implements one Kotlin single-argument function whose behaviour is picked by an integer case
 * index fixed at construction, with two captured values whose types depend on that case. Most
 * cases take a SQLite connection and run one database step: an insert delegated to a DAO, a lookup
 * of one download row by id, or an update of a download's url. Case 22 maps one HLS playlist line
 * to its rewritten form, and any other index handles a subtitle choice by launching work in the
 * view model's scope. The case index and both captured values are set once and never reassigned.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.MutableState;
import android.graphics.Typeface;
import com.velranix.app.core.cache.CategoryCacheDao_Impl;
import com.velranix.app.core.cache.ChannelCacheDao_Impl;
import com.velranix.app.core.cache.ContinueWatchingDao_Impl;
import com.velranix.app.core.cache.ContinueWatchingEntity;
import com.velranix.app.core.cache.FavouriteChannelDao_Impl;
import com.velranix.app.core.cache.FavouriteChannelEntity;
import com.velranix.app.core.cache.FinishedWatchDao_Impl;
import com.velranix.app.core.cache.FinishedWatchEntity;
import com.velranix.app.core.cache.HomePageCacheDao_Impl;
import com.velranix.app.core.cache.HomePageCacheEntity;
import com.velranix.app.data.dto.MovieSubtitle;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Result.Failure;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SwitchLambda implements Function1 {

    /**
     * Selects the branch in invoke; indices 9, 11, 12, 13, 15, 16, 21 and 22 have their own
     * branches and every other value falls to the subtitle branch.
     */
    public final int caseIndex;
    /**
     * Captured value cast per case: a DAO for the insert cases, the download id for case 11, the
     * new url for case 13, the proxy server for case 22, the view model for the default branch.
     */
    public final Object firstArg;
    /**
     * Second captured value cast per case: the entity to insert, the DownloadDao in case 11, the
     * download id in case 13, the base playlist URI in case 22, the iterable of subtitles in the
     * default branch.
     */
    public final Object secondArg;

    /**
     * The constructor takes the index between the two captured values, so call sites pass them in
     * that order.
     */
    public SwitchLambda(Object first, int caseIndex, Object second) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke(Object object) {
        // The whole switch sits in this try so that any throwable from any case, checked or not,
        // leaves through sneakyThrow unchanged.
        try {
            switch (this.caseIndex) {
                case 9:
                    return ContinueWatchingDao_Impl.runInsert((ContinueWatchingDao_Impl) this.firstArg, (ContinueWatchingEntity) this.secondArg, (SQLiteConnection) object);
                case 11:
                    SQLiteConnection databaseConnection = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    // The statement is closed in the finally below on every path, including when a
                    // column lookup or enum conversion throws.
                    SQLiteStatement statement = databaseConnection.prepare("SELECT * FROM downloads WHERE downloadId = ?");
                    try {
                        statement.bindText(1, (String) this.firstArg);
                        // Column indices are looked up once, by name, before stepping, so a
                        // missing column throws here rather than giving a wrong read later.
                        int downloadIdColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "downloadId");
                        int videoIdColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "videoId");
                        int titleColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "title");
                        int artistNamesColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "artistNames");
                        int thumbnailUrlColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "thumbnailUrl");
                        int urlColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "url");
                        int audioUrlColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "audioUrl");
                        int filePathColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "filePath");
                        int fileTypeColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "fileType");
                        int mimeTypeColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "mimeType");
                        int resolutionColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "resolution");
                        int needsMuxingColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "needsMuxing");
                        int statusColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "status");
                        int progressColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "progress");
                        int downloadedBytesColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "downloadedBytes");
                        int totalBytesColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "totalBytes");
                        int errorMessageColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "errorMessage");
                        int retryCountColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "retryCount");
                        int workerIdColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "workerId");
                        int timestampColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "timestamp");
                        int completedAtColumn = CoroutineStateMachine.getColumnIndexOrThrow(statement, "completedAt");
                        DownloadTask downloadTask = null;
                        // Only the first row is read; with no row for the id, downloadTask stays
                        // null and null is returned.
                        if (statement.step()) {
                            String downloadId = statement.getText(downloadIdColumn);
                            String videoId = statement.getText(videoIdColumn);
                            String title = statement.getText(titleColumn);
                            String artistNames = statement.getText(artistNamesColumn);
                            String thumbnailUrl = statement.getText(thumbnailUrlColumn);
                            String url = statement.getText(urlColumn);
                            String audioUrl = statement.getText(audioUrlColumn);
                            String filePath = statement.getText(filePathColumn);
                            String fileTypeName = statement.getText(fileTypeColumn);
                            DownloadDao dao = (DownloadDao) this.secondArg;
                            DownloadConverters converters = dao.converters;
                            Intrinsics.checkNotNullParameter(fileTypeName, "v");
                            // valueOf throws IllegalArgumentException when the stored text matches
                            // no constant, and that error then reaches the caller through the
                            // outer catch.
                            DownloadFileType fileType = DownloadFileType.valueOf(fileTypeName);
                            String mimeType = statement.getText(mimeTypeColumn);
                            String resolution = statement.getText(resolutionColumn);
                            // Booleans are stored as integers, and any nonzero value counts as
                            // true, so 0 gives false while 1 or 2 give true.
                            boolean needsMuxing = ((int) statement.getLong(needsMuxingColumn)) != 0;
                            String statusName = statement.getText(statusColumn);
                            Intrinsics.checkNotNullParameter(statusName, "v");
                            DownloadStatus status = DownloadStatus.valueOf(statusName);
                            // Only errorMessage, workerId and completedAt are checked for null;
                            // completedAt becomes a boxed Long so a missing value stays null
                            // instead of reading as 0.
                            downloadTask = new DownloadTask(downloadId, videoId, title, artistNames, thumbnailUrl, url, audioUrl, filePath, fileType, mimeType, resolution, needsMuxing, status, (int) statement.getLong(progressColumn), statement.getLong(downloadedBytesColumn), statement.getLong(totalBytesColumn), statement.isNull(errorMessageColumn) ? null : statement.getText(errorMessageColumn), (int) statement.getLong(retryCountColumn), statement.isNull(workerIdColumn) ? null : statement.getText(workerIdColumn), statement.getLong(timestampColumn), statement.isNull(completedAtColumn) ? null : Long.valueOf(statement.getLong(completedAtColumn)));
                        }
                        return downloadTask;
                    } finally {
                        statement.close();
                    }
                case 12:
                    SQLiteConnection insertConnection = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(insertConnection, "_connection");
                    ((DownloadDao) this.firstArg).insertAdapter.insert(insertConnection, (DownloadTask) this.secondArg);
                    return Unit.INSTANCE;
                // The new url is bound first and the download id second, matching the placeholder
                // order in the UPDATE text.
                case 13:
                    SQLiteConnection databaseConnection2 = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(databaseConnection2, "_connection");
                    SQLiteStatement statement2 = databaseConnection2.prepare("UPDATE downloads SET url = ? WHERE downloadId = ?");
                    try {
                        statement2.bindText(1, (String) this.firstArg);
                        statement2.bindText(2, (String) this.secondArg);
                        // A single step runs the update; its result is ignored and Unit is
                        // returned either way.
                        statement2.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
                case 15:
                    return FavouriteChannelDao_Impl.runInsert((FavouriteChannelDao_Impl) this.firstArg, (FavouriteChannelEntity) this.secondArg, (SQLiteConnection) object);
                case 16:
                    return FinishedWatchDao_Impl.runInsert((FinishedWatchDao_Impl) this.firstArg, (FinishedWatchEntity) this.secondArg, (SQLiteConnection) object);
                case 21:
                    return HomePageCacheDao_Impl.runInsert((HomePageCacheDao_Impl) this.firstArg, (HomePageCacheEntity) this.secondArg, (SQLiteConnection) object);
                // The input is one playlist line; the result is either the proxied URL or the
                // original untrimmed line.
                case 22:
                    String line = (String) object;
                    HlsProxyServer hlsProxyServer = (HlsProxyServer) this.firstArg;
                    URI uri = (URI) this.secondArg;
                    Object rewritten = line;
                    Intrinsics.checkNotNullParameter(line, "line");
                    // Trimming only decides the test and what gets resolved; an unchanged line
                    // keeps its original spacing.
                    String trimmed = StringsKt__StringsKt.trim(line).toString();
                    // Relative playlist entries are resolved and routed through the proxy
                    if (trimmed.length() != 0 && !StringsKt__StringsJVMKt.startsWith(trimmed, "#", false) && (!StringsKt__StringsJVMKt.startsWith(trimmed, "http://", true) && !StringsKt__StringsJVMKt.startsWith(trimmed, "https://", true))) {
                        Object proxied;
                        try {
                            String resolved = uri.resolve(trimmed).toString();
                            Intrinsics.checkNotNullExpressionValue(resolved, "toString(...)");
                            proxied = hlsProxyServer.toProxyUrl(resolved);
                        } catch (Throwable th2) {
                            // A throw from resolve or toProxyUrl is wrapped as a Kotlin Result
                            // failure rather than escaping.
                            proxied = ResultKt.createFailure(th2);
                        }
                        // On failure the original line is kept, so a bad entry passes through as
                        // written instead of failing the whole playlist.
                        if (!(proxied instanceof Failure)) {
                            rewritten = proxied;
                        }
                        rewritten = (CharSequence) rewritten;
                    }
                    return rewritten;
                // Handles a subtitle pick: the key "none" or a blank key clears the subtitle, and
                // any other key is looked up among the captured subtitles.
                default:
                    DetailViewModel viewModel = (DetailViewModel) this.firstArg;
                    SubtitleChoice picked = (SubtitleChoice) object;
                    Intrinsics.checkNotNullParameter(picked, "picked");
                    String str = picked.key;
                    if (Intrinsics.areEqual(str, "none") || StringsKt__StringsKt.isBlank(str)) {
                        CoroutineBuilders.launch(CoroutineStateMachine.getViewModelScope(viewModel), null, null, new ChannelLoadTask(viewModel, null, null, 18), 3);
                    } else {
                        // Linear search for the first subtitle whose playback URL equals the key;
                        // if none matches, match ends as null.
                        Iterator it = ((Iterable) this.secondArg).iterator();
                        Object match;
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (!Intrinsics.areEqual(((MovieSubtitle) match).getPlaybackUrl(), str));
                        MovieSubtitle subtitle = (MovieSubtitle) match;
                        // With no match, a null subtitle is passed here as well, so an unknown key
                        // has the same effect as choosing "none".
                        CoroutineBuilders.launch(CoroutineStateMachine.getViewModelScope(viewModel), null, null, new ChannelLoadTask(viewModel, subtitle, null, 18), 3);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that this
            // branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable is
        // thrown as is, with its type and stack trace unchanged.
        throw (T) thrown;
    }
}
