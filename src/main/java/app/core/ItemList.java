/*
 * Pairs a mutable, initially empty raw list of items with the StreamSource passed at construction.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
    public final StreamSource owner;
    public ItemList(StreamSource streamSource) {
        this.owner = streamSource;
    }
}
