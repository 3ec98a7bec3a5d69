/*
 * Builds lazy list contents from a captured list, an index and an item lambda. invoke receives the
 * LazyListScope and registers entries on it, choosing a column or a row layout by kind. kind 0
 * adds a header item, one entry per element and a footer item. kind 3 adds keyed, typed entries
 * only.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import app.core.az2;
import app.core.ln0;
import app.core.mj7;
import app.core.tp2;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;

public final class DeferredLambda implements Function1 {

    /**
     * Only 0 and 3 are handled; any other value throws IllegalStateException when invoked.
     */
    public final int kind;
    public final Object payload;
    public final int index;
    public final Object extra;

    public DeferredLambda(Object payload, int index, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }


    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                List list = (List) this.payload;
                int columnIndex = this.index;
                Function1 function1 = (Function1) this.extra;
                LazyListScope $this$LazyColumn = (LazyListScope) arg;
                tp2.p($this$LazyColumn, "$this$LazyColumn");
                // The header is added before the entries and the footer after, so they frame the
                // list. The entry count is list.size() at call time, so an empty list yields only
                // the header and the footer.
                az2.L($this$LazyColumn, null, ListSlots.headerItem, 3);
                int size = list.size();
                // Each entry's content receives the list, the column index and the item lambda,
                // and ln0 wraps it with a fixed key.
                IndexedItemContent contentType = new IndexedItemContent(list, columnIndex, function1, 0);
                az2.N($this$LazyColumn, size, null, new ln0(-1222282089, contentType, true), 6);
                az2.L($this$LazyColumn, null, ListSlots.footerItem, 3);
                return mj7.a;
            case 3:
                ArrayList rowItems = (ArrayList) this.payload;
                int rowIndex = this.index;
                Function1 content = (Function1) this.extra;
                LazyListScope lazyList = (LazyListScope) arg;
                tp2.p(lazyList, "$this$LazyRow");
                // Keys come from ItemKeySelector variant 5 applied through IndexedKeyLambda, and
                // content types come from IndexedContentTypeLambda. Both index into rowItems, so
                // they stay in step with the row's entries.
                ItemKeySelector paddingResolver = new ItemKeySelector(5);
                int rowSize = rowItems.size();
                IndexedKeyLambda keyFn = new IndexedKeyLambda(paddingResolver, rowItems, 0);
                IndexedContentTypeLambda typeFn = new IndexedContentTypeLambda(2, rowItems);
                IndexedItemContent rowContent = new IndexedItemContent(rowItems, rowIndex, content, 1);
                lazyList.items(rowSize, keyFn, typeFn, new ln0(2039820996, rowContent, true));
                return mj7.a;
            default:
                throw new IllegalStateException("DeferredLambda kind " + kind + " is a copy of Compose internals (DeferredLambdaOutOfBuild)");
        }
    }

}
