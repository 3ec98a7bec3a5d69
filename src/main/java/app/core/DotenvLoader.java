/*
 * Reads the env file once at class load and keeps its non-blank, non-comment lines. Each line is
 * parsed into a key and value, and surrounding quotes are stripped from values. The result is
 * exposed as entries, and INSTANCE and loadedEnv are the same object.
 */
package app.core;

import io.github.cdimascio.dotenv.Dotenv;
import io.github.cdimascio.dotenv.DotenvException;
import io.github.cdimascio.dotenv.internal.DotenvReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DotenvLoader {
    public static final LoadedEnv entries;

    static {
        DotenvReader assetSource = new DotenvReader("/assets", "env");
        DotenvOptions dotenvOptions = new DotenvOptions(assetSource, !true, !true);
        ArrayList arrayList = new ArrayList();
        List<String> lines;
        try {
            lines = assetSource.read();
        } catch (DotenvException e) {
            // A DotenvException from reading ends loading with no lines, so entries is empty,
            // unless throwIfMissing is set.
            if (dotenvOptions.throwIfMissing) {
                throw e;
            }
            lines = Collections.EMPTY_LIST;
        } catch (IOException e) {
            // Any IOException is rethrown as DotenvException, which fails this class's
            // initialization.
            throw new DotenvException(e);
        }
        for (String str : lines) {
            String trim = str.trim();
            if (!dotenvOptions.isBlankLine.test(trim) && !dotenvOptions.isComment.test(trim) && trim != null && !trim.trim().isEmpty()) {
                EnvEntry envEntry = (EnvEntry) dotenvOptions.lineParser.apply(trim);
                // A line the parser rejects is dropped unless throwIfMalformed is set.
                if (envEntry == null) {
                    if (dotenvOptions.throwIfMalformed) {
                        throw new DotenvException("Malformed entry ".concat(trim));
                    }
                } else {
                    String str2 = envEntry.key;
                    String str3 = envEntry.value;
                    String trim2 = str3.trim();
                    if (dotenvOptions.isQuoted.test(trim2)) {
                        // Cuts the first and last character, e.g. "abc" (length 5) becomes
                        // substring(1, 4), which is abc.
                        trim2 = trim2.substring(1, str3.length() - 1);
                    }
                    arrayList.add(new EnvEntry(str2, trim2));
                }
            }
        }
        // Entries keep the file's line order.
        entries = new LoadedEnv(arrayList);
    }

    /** The loaded env file (the Kotlin object's INSTANCE: get(key) reads a value). */
    public static final Dotenv INSTANCE = entries;

    /** The loaded env file as AnalyticsTracker reads it (env[key]). */
    public static final Dotenv loadedEnv = entries;
}
