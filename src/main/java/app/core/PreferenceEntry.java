/*
 * Key and nullable Long pair with value equality: after an identity shortcut, equals needs another
 * PreferenceEntry for which tp2.g holds on both the key pair and the value pair.
 */
package app.core;

import app.core.tp2;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreferenceEntry) {
                PreferenceEntry preferenceEntry = (PreferenceEntry) other;
                if (tp2.g(this.key, preferenceEntry.key) && tp2.g(this.value, preferenceEntry.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: key hash 10 and value 5L give 310 + 5 = 315; a null value adds 0, but a null
        // key throws NullPointerException.
        int keyHash = this.key.hashCode() * 31;
        Long l = this.value;
        return keyHash + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
