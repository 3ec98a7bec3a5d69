// LazyItemContent's remembered click action: hands the clicked item's index to the list's selection handler (kind 5).
package app.core;

import kotlin.Unit;

public final class IndexedInvoker extends ClickAction {
    public final int index;
    public final ItemSelectionHandler handler;

    public IndexedInvoker(int index, int kind, ItemSelectionHandler handler) {
        super(kind);
        this.index = index;
        this.handler = handler;
    }

    @Override
    public Unit invoke() {
        handler.onItemSelected(index);
        return Unit.INSTANCE;
    }
}
