/*
 * Copies the key, value, flags and both timestamps out of a ConfigEntry into final fields; only
 * lastChecked stays writable afterwards.
 */
package app.core;

public final class ConfigSnapshot {

    public long lastChecked;

    public final String key;

    public final long value;

    public final int flags;

    public final long createdAt;

    public final long updatedAt;

    public ConfigSnapshot(ConfigEntry configEntry) {
        // The key is cast to String, so an entry whose key is another type throws
        // ClassCastException here.
        this.key = (String) configEntry.key;
        this.value = configEntry.value;
        this.flags = configEntry.flags;
        this.createdAt = configEntry.createdAt;
        this.updatedAt = configEntry.updatedAt;
    }
}
