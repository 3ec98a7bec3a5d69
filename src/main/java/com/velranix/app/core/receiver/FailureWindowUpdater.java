/*
 * Kotlin two-argument function that forwards a String key and an AuthFailureWindow to
 * ReceiverHttpServer.updateFailureWindow, together with a timestamp fixed at construction.
 */
package com.velranix.app.core.receiver;

import kotlin.jvm.functions.Function2;

public final class FailureWindowUpdater implements Function2 {
    public final long timestamp;

    public FailureWindowUpdater(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object key, Object window) {
        return ReceiverHttpServer.updateFailureWindow(this.timestamp, (String) key,
                (ReceiverHttpServer.AuthFailureWindow) window);
    }
}
