/*
 * Fills a lazy list when invoked with a LazyListBuilder. It adds one leading item that wraps a
 * RowHeaderSlot, then one entry per element of items, produced through an ItemKeyGen, an
 * ItemGenerator and a RowItemSlot that all read the same list. The configuration given to the
 * constructor is forwarded unchanged to both slot objects, and the item slot also receives the
 * list.
 */
package app.core;

import java.util.List;

public final class LazyRowContent implements ActionCallback {

    public final List items;
    public final int initialIndex;
    public final LayoutInfo listState;
    public final String title;
    public final ActionCallback itemContent;
    public final ClickAction headerContent;
    public final ClickAction footerContent;
    public final ActionCallback keyProvider;
    public final StateHolder arrangement;

    public LazyRowContent(List items, int initialIndex, LayoutInfo listState, String title, ActionCallback itemContent, ClickAction headerContent, ClickAction footerContent, ActionCallback keyProvider, StateHolder arrangement) {
        this.items = items;
        this.initialIndex = initialIndex;
        this.listState = listState;
        this.title = title;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.keyProvider = keyProvider;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListBuilder; anything else fails here with a
        // ClassCastException.
        LazyListBuilder lazyListScope = (LazyListBuilder) obj;
        RowHeaderSlot headerSlot = new RowHeaderSlot(this.initialIndex, this.listState, this.title, this.itemContent, this.headerContent, this.footerContent, this.keyProvider, this.arrangement);
        // The header item is added before the per-element entries, so it always sits first in the
        // list.
        LazyListBuilder.item(lazyListScope, null, new ContentSlot(2002585050, headerSlot, true), 3);
        KeyFactory keyFactory = new KeyFactory(29, (byte) 0);
        List list = this.items;
        // The entry count is fixed here from the list's current size. An empty list produces only
        // the header item.
        int size = list.size();
        ItemKeyGen itemKeyGen = new ItemKeyGen(keyFactory, 26, list);
        ItemGenerator itemGenerator = new ItemGenerator(list, 29);
        RowItemSlot itemSlot = new RowItemSlot(list, this.initialIndex, this.listState, this.title, this.itemContent, this.headerContent, this.footerContent, this.keyProvider, this.arrangement);
        lazyListScope.items(size, itemKeyGen, itemGenerator, new ContentSlot(2039820996, itemSlot, true));
        // Returns the shared VoidResult instance rather than a computed value.
        return VoidResult.INSTANCE;
    }
}
