/*
 * Binder client proxy for event callbacks. notifyEvent writes the event into a parcel and sends it
 * through the inherited transact-and-recycle helper.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy extends BinderProxyBase implements EventCallback {
    @Override
    public final void notifyEvent(RemoteEvent remoteEvent) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeEvent(parcel, remoteEvent);
        transactAndRecycle(parcel);
    }

    public RemoteCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
