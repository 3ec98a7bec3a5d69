// The .env parsing rules DotenvLoader applies line by line (dotenv-java's DotenvParser settings and line tests).
package app.core;

import io.github.cdimascio.dotenv.DotenvEntry;
import io.github.cdimascio.dotenv.internal.DotenvParser;
import io.github.cdimascio.dotenv.internal.DotenvReader;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public final class DotenvOptions {
    public final DotenvReader reader;
    public final boolean throwIfMissing;
    public final boolean throwIfMalformed;

    /** A line of white space only. */
    public final Predicate<String> isBlankLine = line -> line.trim().isEmpty();

    /** A comment line ("#" or "////"). */
    public final Predicate<String> isComment = line -> line.startsWith("#") || line.startsWith("////");

    /** A value wrapped in double quotes. */
    public final Predicate<String> isQuoted = value -> value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");

    /** One KEY=VALUE line as an entry (dotenv's own line parser), or null when it is malformed. */
    public final Function<String, EnvEntry> lineParser = line -> {
        List<DotenvEntry> parsed = new DotenvParser(new DotenvReader("", "") {
            @Override
            public List<String> read() {
                return Collections.singletonList(line);
            }
        }, false, false).parse();
        return parsed.isEmpty() ? null : new EnvEntry(parsed.get(0).getKey(), parsed.get(0).getValue());
    };

    public DotenvOptions(DotenvReader reader, boolean throwIfMissing, boolean throwIfMalformed) {
        this.reader = reader;
        this.throwIfMissing = throwIfMissing;
        this.throwIfMalformed = throwIfMalformed;
    }
}
