package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MediaSessionHandler extends Handler{

    public final SessionCallback session;

    public MediaSessionHandler(SessionCallback session, Looper looper) {
        super(looper);
        this.session = session;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only message code 1 is handled; all other codes are ignored.
        if(msg.what == 1) {
            SessionBackend sessionImpl; //media session
            MediaSessionHandler callbackHandler;
            // Both fields are read under the session lock so they form one consistent snapshot.
            // The callback work below runs outside the lock.
            synchronized (this.session.mLock) {
                sessionImpl = session.mSessionImpl.get();
                callbackHandler = this.session.mCallbackHandler;
            }
            if (sessionImpl != null && this.session == sessionImpl.getCallback() && callbackHandler != null) {
                //The session still belongs to this callback and the handler is set.
                sessionImpl.setCurrentCaller((CallerInfo)msg.obj); //Remember the caller while handling the event.
                //Let's handle the pending (play / pause) event if exists.
                this.session.handleMediaPlayPauseIfPendingOnHandler(sessionImpl, callbackHandler);
                //Clear the caller again.
                sessionImpl.setCurrentCaller(null);
            }
        }
    }
}
