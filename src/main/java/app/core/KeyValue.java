/*
 * Holds one string key and its string value in two final fields, set once by the constructor.
 */
package app.core;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }
}
