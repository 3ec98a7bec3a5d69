/*
 * Pairs a Class with an EntryProvider; both are fixed at construction.
 */
package app.core;

public final class ProviderEntry {
    public final EntryProvider provider;
    public final Class type;

    public ProviderEntry(Class cls, EntryProvider entryProvider) {
        this.provider = entryProvider;
        this.type = cls;
    }
}
