// The app's loaded env file (DotenvLoader.entries): dotenv's Dotenv over the parsed entries.
package app.core;

import io.github.cdimascio.dotenv.Dotenv;
import io.github.cdimascio.dotenv.DotenvEntry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LoadedEnv implements Dotenv {
    private final Map<String, String> values = new LinkedHashMap<>();
    private final Set<DotenvEntry> fileEntries;

    public LoadedEnv(List<? extends DotenvEntry> entries) {
        for (DotenvEntry entry : entries) {
            values.put(entry.getKey(), entry.getValue());
        }
        this.fileEntries = Collections.unmodifiableSet(new LinkedHashSet<>(entries));
    }

    @Override
    public Set<DotenvEntry> entries() {
        return entries(null);
    }

    /** The file's entries; with Filter.DECLARED_IN_ENV_FILE or without a filter, only those are known here. */
    @Override
    public Set<DotenvEntry> entries(Dotenv.Filter filter) {
        return fileEntries;
    }

    /** The process environment's value of [key] first, as dotenv does, then the file's. */
    @Override
    public String get(String key) {
        String env = System.getenv(key);
        return env != null ? env : values.get(key);
    }

    @Override
    public String get(String key, String defaultValue) {
        String value = get(key);
        return value != null ? value : defaultValue;
    }
}
