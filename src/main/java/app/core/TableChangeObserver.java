package app.core;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import java.util.Set;

public final class TableChangeObserver {

    /**
     * The callback.
     */
    public final InvalidationObserverProxy observer;

    /**
     * The IDs of the tables to observe.
     */
    public final int[] tableIds;

    /**
     * The names of the tables to observe.
     */
    public final String[] tableNames;

    /**
     * A set holding the first table name, or an empty set if there are no tables.
     */
    public final Set tableSet;

    public TableChangeObserver(InvalidationObserverProxy observer, int[] tableIds, String[] tableNames) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        if (this.tableIds.length != this.tableNames.length) {
            throw new IllegalStateException("Check failed.");
        } else {

            boolean hasNames;
            if (this.tableNames.length == 0) {
                hasNames = false;
            } else {
                hasNames = true;
            }

            Set names;
            if (hasNames) {
                names = SetsKt.setOf(this.tableNames[0]);
            } else {
                names = EmptySet.INSTANCE;
            }

            this.tableSet = names;
        }
    }
}
