/*
 * Captures buffer info, two flags and a session request, and forwards them with the given int to
 * onBufferUpdate when a client is notified.
 */
package app.core;

import android.os.RemoteException;

public final class ProxyCallback implements ProxyListener {
    public final BufferInfo config;
    public final boolean flag1;
    public final boolean flag2;
    public final SessionRequest request;

    public ProxyCallback(BufferInfo bufferInfo, boolean flag1, boolean flag2, SessionRequest sessionRequest) {
        this.config = bufferInfo;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.request = sessionRequest;
    }

    @Override
    public final void notifyClient(RemoteCallbacks remoteCallbacks, int i) throws RemoteException {
        // sessionId is read from the request when this call runs, not at construction. A
        // RemoteException from the callback propagates to the caller.
        remoteCallbacks.onBufferUpdate(i, this.config, this.flag1, this.flag2, this.request.sessionId);
    }
}
