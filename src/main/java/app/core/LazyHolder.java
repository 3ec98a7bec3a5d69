/*
 * Keeps a fixed HolderOwner plus two volatile slots that start out null.
 */
package app.core;

public final class LazyHolder {

    public final HolderOwner owner;
    public volatile DrmProviderLookup lazyState;
    public volatile Response2 lazyScope;

    public LazyHolder(HolderOwner owner) {
        this.owner = owner;
    }
}
