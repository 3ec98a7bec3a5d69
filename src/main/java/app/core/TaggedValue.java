/*
 * Pairs a payload object with a ValueSource tag, both fixed at construction.
 */
package app.core;

public final class TaggedValue {
    public final ValueSource source;
    public final Object payload;

    public TaggedValue(ValueSource tag, Object payload) {
        this.source = tag;
        this.payload = payload;
    }
}
