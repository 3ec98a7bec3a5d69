/*
 * Per-session record: an identifier built from a fresh random UUID string, a mutable state that
 * starts at dk4.e, and an empty list of pending requests.
 */
package app.core;

import java.util.ArrayList;
import java.util.UUID;

import app.core.dk4;
import app.core.ea0;
import app.core.eq3;
import app.core.tp2;
import app.core.yx;

public final class SessionState {
    public final ea0 sessionId;
    public eq3 state;
    public final ArrayList pendingRequests;

    public SessionState() {
        String string = UUID.randomUUID().toString();
        tp2.o(string, "randomUUID().toString()");
        ea0 shared = ea0.w;
        this.sessionId = yx.l(string);
        this.state = dk4.e;
        this.pendingRequests = new ArrayList();
    }
}
