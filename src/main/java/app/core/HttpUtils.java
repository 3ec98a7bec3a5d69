/*
 * Static helpers with no shared state. They cover OkHttp task-runner logging and duration
 * formatting, a View parent lookup with a tag fallback, a UTF-8 lead-byte test, and filtering of
 * error messages shown to users. They also parse HTTP/1.x and ICY status lines and read a Boolean
 * flag inside a Compose composition. Each method works on its arguments alone. The only ordering
 * rule is the balanced replace-group calls in isFeatureEnabled.
 */
package app.core;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.velranix.app.R;

import java.net.ProtocolException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.Protocol;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http.StatusLine;

public abstract class HttpUtils {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The two negations cancel, so this returns i % 4 and keeps Java's remainder sign: mod4(10) is
     * 2 and mod4(-5) is -1.
     */
    public static int mod4(int i) {
        return 0 - (0 - i % 4);
    }

    /**
     * Writes one FINE line to the TaskRunner logger: queue name, then the label left-justified in
     * a 22-character field, then the task name, so labels line up across entries.
     */
    public static final void logMessage(Task task, TaskQueue source, String label) {
        TaskRunner.Companion.getLogger().fine(source.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{label}, 1)) + ": " + task.getName());
    }

    /**
     * Picks seconds, milliseconds or microseconds for a nanosecond count by its size, rounding
     * half away from zero: negatives subtract half a unit and positives add it. The 999500 and
     * 999500000 cut-offs send values that would round up to 1000 of a unit into the next unit, so
     * 999499 ns gives 999 µs but 999500 ns gives 1 ms.
     */
    public static final String formatDuration(long duration) {
        String s;
        if (duration <= -999500000) {
            StringBuilder builder = new StringBuilder();
            s = StringFormatter.concat((duration - 500000000) / 1000000000, " s ", builder);
        } else if (duration <= -999500) {
            StringBuilder builder = new StringBuilder();
            s = StringFormatter.concat((duration - 500000) / 1000000, " ms", builder);
        } else if (duration <= 0) {
            StringBuilder builder = new StringBuilder();
            s = StringFormatter.concat((duration - 500) / 1000, " \u00b5s", builder);
        } else if (duration < 999500) {
            StringBuilder builder = new StringBuilder();
            s = StringFormatter.concat((duration + 500) / 1000, " \u00b5s", builder);
        } else if (duration < 999500000) {
            StringBuilder builder = new StringBuilder();
            s = StringFormatter.concat((duration + 500000) / 1000000, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            // Example: 2600000000 ns gives (2600000000 + 500000000) / 1000000000 = 3. The trailing
            // space in " s " keeps the suffix as wide as " ms" and " µs".
            s = StringFormatter.concat((duration + 500000000) / 1000000000, " s ", builder);
        }
        // Right-aligns the text in at least six characters; longer text is kept whole, not cut.
        return String.format("%6s", Arrays.copyOf(new Object[]{s}, 1));
    }

    /**
     * Returns the view's real parent when it has one. Otherwise it returns a ViewParent stored in
     * the tag under view_tree_disjoint_parent, or null; a tag of any other type is ignored.
     */
    public static final ViewParent getDisjointParent(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Bytes are signed, so the continuation range 0x80 to 0xBF is -128 to -65; any byte above -65,
     * all ASCII included, starts a character.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }


    // Hides technical or empty messages behind a generic text.
    public static String sanitizeErrorMessage(String str) {
        // A message passes only if it is non-null, not blank, at most 80 characters before
        // trimming, and on one line; anything else gets the generic text.
        if (str != null && !StringsKt.isBlank(str) && str.length() <= 80 && !StringsKt.contains(str, '\n') && !StringsKt.contains(str, '\r')) {
            // Lowercasing with Locale.ROOT makes the keyword test case-insensitive regardless of
            // device locale, so "SSL Handshake failed" matches "ssl".
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Iterable keywords = ArrayUtils.listOf(new String[]{"certificate", "pinning", "pinned", "sha256/", "ssl", "tls", "handshake", "javax.net", "javax.crypto", "okhttp", "trust anchor", "peer certificate", "cleartext", "unexpected error", "unknown error", "exception", "stack", "at com.", "failed to connect", "unable to resolve", "connection reset", "connection refused", "timeout", "http 4", "http 5", "status code", "sql", "sqlite", "json", "gson", "retrofit", "eofexception", "socket", "cdn.", "http toolkit", "fiddler"});
            if (!(keywords instanceof Collection) || !((Collection) keywords).isEmpty()) {
                Iterator iterator = keywords.iterator();
                while (iterator.hasNext()) {
                    // Plain substring matching, so "Request timeout" is hidden by "timeout" and
                    // any text containing "json" is hidden too.
                    if (StringsKt.contains(lowerCase, (String) iterator.next(), false)) {
                        return "Something went wrong";
                    }
                }
            }
            // Passing messages keep their original casing, with only surrounding whitespace
            // removed.
            return StringsKt.trim(str).toString();
        }
        return "Something went wrong";
    }

    public static String getSafeErrorMessage(Throwable th) {
        // A null throwable and a null message both yield the generic text.
        return sanitizeErrorMessage(th != null ? th.getMessage() : null);
    }

    /**
     * Example: "HTTP/1.1 404 Not Found" has a space at index 8, and its minor digit '1' selects
     * HTTP_1_1. The code is read from indexes 9 to 11, index 12 must be a space, and the message
     * is "Not Found". "ICY 200 OK" is read as HTTP_1_0 with the code starting at index 4.
     */
    public static StatusLine parseStatusLine(String str) throws ProtocolException {
        Protocol protocol;
        int codeStart;
        Intrinsics.checkNotNullParameter(str, "statusLine");
        boolean isHttp1 = StringUtils.startsWith(str, "HTTP/1.", false);
        Protocol defaultProtocol = Protocol.HTTP_1_0;
        if (isHttp1) {
            if (str.length() < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            // Only minor digits 0 and 1 are accepted; "HTTP/1.2 200" is rejected.
            int minorVersion = str.charAt(7) - '0';
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                protocol = Protocol.HTTP_1_1;
            } else {
                protocol = defaultProtocol;
            }
            codeStart = 9;
        } else {
            if (!StringUtils.startsWith(str, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            protocol = defaultProtocol;
            codeStart = 4;
        }
        int codeEnd = codeStart + 3;
        // A line ending right after the three digits, such as "HTTP/1.0 200", is valid and gives
        // an empty message.
        if (str.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        try {
            String codeText = str.substring(codeStart, codeEnd);
            Intrinsics.checkNotNullExpressionValue(codeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int code = Integer.parseInt(codeText);
            String message = "";
            if (str.length() > codeEnd) {
                if (str.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                // codeStart + 4 skips the three digits and the separating space.
                message = str.substring(codeStart + 4);
                Intrinsics.checkNotNullExpressionValue(message, "this as java.lang.String).substring(startIndex)");
            }
            return new StatusLine(protocol, code, message);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
    }

    /**
     * Reads the current Context from LocalContext and uses it as the key for a remembered
     * PrepareBackground, built from the application context. The object is rebuilt only when the
     * Context changes or nothing is remembered yet. Its flow is collected as state, so a new value
     * recomposes the caller. The two start and end replace-group calls must stay balanced and
     * nested as written.
     */
    public static final boolean isFeatureEnabled(Composer composer) {
        composer.startReplaceGroup(-1564568559);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(5004770);
        boolean changed = composer.changed(context);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            remembered = ((PrepareBackgroundEntryPoint) SettingsRouter.get(applicationContext, PrepareBackgroundEntryPoint.class)).prepareBackground();
            composer.updateRememberedValue(remembered);
        }
        PrepareBackground prepareBackground = (PrepareBackground) remembered;
        composer.endReplaceGroup();
        // The state value is unboxed directly, so it must be a non-null Boolean.
        boolean enabled = ((Boolean) androidx.compose.runtime.SnapshotStateKt.collectAsState(prepareBackground.getFlow(), null, composer, 0, 1).getValue()).booleanValue();
        composer.endReplaceGroup();
        return enabled;
    }

    /** The callers' name for mod4 (base64 length padding). */
    public static int adjust(int i) {
        return mod4(i);
    }

    /** The callers' name for getDisjointParent. */
    public static ViewParent parentOf(View view) {
        return getDisjointParent(view);
    }
}
