/*
 * Captures the arguments of one load-error event and, when accepted, passes them to a
 * StreamEventListener's onLoadError. The constructor only stores the values. The event type and
 * media period are read from the stored PsshData at delivery time, so changes to that object
 * before accept are seen by the listener.
 */
package app.core;

import java.io.IOException;

public final class ErrorResultConsumer implements Cancellable {
    public final boolean cancelled;
    public final IOException error;
    public final MediaLoadData source;
    public final LoadEventInfo response;
    public final PsshData request;

    public ErrorResultConsumer(PsshData psshData, MediaLoadData mediaLoadData, LoadEventInfo loadEventInfo, IOException iOException, boolean z) {
        this.request = psshData;
        this.source = mediaLoadData;
        this.response = loadEventInfo;
        this.error = iOException;
        this.cancelled = z;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a StreamEventListener throws ClassCastException here, as does a
        // mediaPeriod that is not a MediaPeriodId.
        StreamEventListener streamEventListener = (StreamEventListener) obj;
        PsshData psshData = this.request;
        streamEventListener.onLoadError(psshData.eventType, (MediaPeriodId) psshData.mediaPeriod, this.source, this.response, this.error, this.cancelled);
    }
}
