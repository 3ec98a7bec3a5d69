package app.core;

import android.os.IBinder;

import app.core.n78;

public final class RemoteServiceProxy extends n78 {
    /**
     * Hands the binder and string unchanged to n78 and adds no behaviour of its own.
     */
    public RemoteServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
