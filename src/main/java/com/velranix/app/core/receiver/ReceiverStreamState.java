/*
 * Four receiver stream states; getEntries returns one EnumEntries built from values() when the
 * class loads, and the same object on every call.
 */
package com.velranix.app.core.receiver;

import app.core.CheckUtils;
import kotlin.enums.EnumEntries;

public enum ReceiverStreamState {
    IDLE,
    PREPARING,
    READY,
    FAILED;

    private static final EnumEntries<ReceiverStreamState> $ENTRIES = CheckUtils.enumEntries(ReceiverStreamState.values());

    public static EnumEntries<ReceiverStreamState> getEntries() {
        return $ENTRIES;
    }
}
