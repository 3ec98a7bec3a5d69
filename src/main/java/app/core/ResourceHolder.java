/*
 * Pairs the given store with a new j27 created for each holder.
 */
package app.core;

import app.core.an;
import app.core.j27;

public final class ResourceHolder {

    public final j27 stats;
    public final an store;

    public ResourceHolder(an store) {
        this.store = store;
        this.stats = new j27();
    }
}
