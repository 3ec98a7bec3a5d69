/*
 * Carries a single ItemAdded reference, set once at construction, under the MarkerInterface type.
 */
package app.core;

public final class SourceHolder implements MarkerInterface {
    public final ItemAdded source;

    public SourceHolder(ItemAdded itemAdded) {
        this.source = itemAdded;
    }
}
