/*
 * Runs one of three HTTP/2 session jobs on a task queue, chosen by kind: report new peer settings
 * to the listener, hand a new stream to the listener, or apply a settings frame read from the
 * peer. The settings branch merges and stores the settings under the writer and session locks. It
 * then queues a kind-0 task to report them and acknowledges them through the writer. After that it
 * shifts every stream's send limit by the change in initial window size.
 */
package app.core;

import java.io.IOException;

public final class HttpTask extends NamedTask {
    /**
     * kind 0 expects owner to be an Http2Session and argument a ValueRef holding Http2Settings.
     * kind 1 expects an Http2Session and an Http2StreamHandle. Any other value expects a
     * SessionReader and an Http2Settings.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public HttpTask(String name, Object owner, Object argument, int kind) {
        super(name, true);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final long runTask() {
        switch (this.kind) {
            case 0: {
                Http2Session session = (Http2Session) this.owner;
                session.listener.onSettings(session, (Http2Settings) ((ValueRef) this.argument).element);
                return -1L;
            }
            case 1:
                try {
                    // lets the compiler accept the IOException catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Session) this.owner).listener.onStream((Http2StreamHandle) this.argument);
                } catch (IOException e) {
                    // If onStream fails, the failure is logged and the stream is closed with the
                    // error. An IOException from that close is dropped, so the task still returns
                    // normally.
                    String message = "Http2Connection.Listener failure for " + ((Http2Session) this.owner).connectionName;
                    PlatformLogger.log(message, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Http2StreamHandle) this.argument).close(2, e);
                    } catch (IOException ignored) {
                    }
                }
                return -1L;
            default: {
                SessionReader reader = (SessionReader) this.owner;
                Http2Settings settings = (Http2Settings) this.argument;
                ValueRef newPeerSettings = new ValueRef();
                Http2Session session = (Http2Session) reader.session;
                long delta;
                int index;
                Http2StreamHandle[] streamsToNotify;
                synchronized (session.writer) {
                    synchronized (session) {
                        Http2Settings previous = session.peerSettings;
                        Http2Settings merged = new Http2Settings();
                        // Both settings are merged into a fresh object rather than into previous,
                        // so previous can still be read for the window delta below.
                        merged.merge(previous);
                        merged.merge(settings);
                        newPeerSettings.element = merged;
                        // Example: an initial window size that goes from 65535 to 131071 gives a
                        // delta of 65536; a shrinking window gives a negative delta.
                        delta = (long) merged.getInitialWindowSize() - previous.getInitialWindowSize();
                        index = 0;
                        // Streams are copied to an array under the session lock only when the
                        // delta is nonzero and streams exist. Otherwise the array stays null and
                        // the update loop is skipped.
                        streamsToNotify = delta != 0L && !session.streams.isEmpty()
                                ? (Http2StreamHandle[]) session.streams.values().toArray(new Http2StreamHandle[0])
                                : null;
                        session.peerSettings = (Http2Settings) newPeerSettings.element;
                        TaskRunnerQueue queue = session.taskQueue;
                        String name = session.connectionName + " onSettings";
                        // The listener gets the settings through a queued kind-0 task that reads
                        // this same ValueRef; it is not called inline here.
                        queue.schedule(new HttpTask(name, session, newPeerSettings, 0), 0L);
                    }
                    try {
                        // The acknowledgement is written while session.writer is still held, so no
                        // other code that locks the writer can write between installing and
                        // acknowledging the settings. A failure closes the whole session.
                        session.writer.applyAndAckSettings((Http2Settings) newPeerSettings.element);
                    } catch (IOException e) {
                        session.close(2, 2, e);
                    }
                }
                if (streamsToNotify != null) {
                    int length = streamsToNotify.length;
                    while (index < length) {
                        Http2StreamHandle stream = streamsToNotify[index];
                        synchronized (stream) {
                            // Each stream is adjusted under its own lock, after the session locks
                            // are released. Only a growing window wakes waiting threads: for
                            // example, 10000 plus a delta of 65536 gives 75536 and notifyAll.
                            stream.writeBytesMaximum += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                            index++;
                        }
                    }
                }
                return -1L;
            }
        }
    }
}
