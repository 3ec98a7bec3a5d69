// One KEY=VALUE entry of the app's env file, as DotenvLoader reads it (dotenv's DotenvEntry with plain fields).
package app.core;

import io.github.cdimascio.dotenv.DotenvEntry;

public final class EnvEntry extends DotenvEntry {
    public final String key;
    public final String value;

    public EnvEntry(String key, String value) {
        super(key, value);
        this.key = key;
        this.value = value;
    }
}
