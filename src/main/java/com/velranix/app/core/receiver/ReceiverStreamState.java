package com.velranix.app.core.receiver;

import app.core.CheckUtils;
import app.core.ObservableItemList;

public enum ReceiverStreamState {
    IDLE,
    PREPARING,
    READY,
    FAILED;

    /**
     * Built once from values(); getEntries returns this same instance every time.
     */
    private static final ObservableItemList $ENTRIES = CheckUtils.enumEntries(ReceiverStreamState.values());

    public static ObservableItemList getEntries() {
        return $ENTRIES;
    }
}
