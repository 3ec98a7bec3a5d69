/*
 * Parcelable holder for a result receiver that travels in a Parcel as a binder. writeToParcel
 * creates a StatusListenerStub around this object on first use, under a lock, and writes its
 * binder; sendResult forwards a result code and bundle to whatever receiver is set.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ResultCallback implements Parcelable {

    public static final Parcelable.Creator<ResultCallback> CREATOR = new IndexedParcelCreator(28);

    public RemoteResultReceiver callback;

    /**
     * Empty by default; a subclass can override it.
     */
    public void onResult(int resultCode, Bundle bundle) {
    }

    public final void sendResult(int resultCode, Bundle bundle) {
        RemoteResultReceiver receiver = this.callback;
        if (receiver != null) {
            try {
                // A RemoteException is swallowed, and nothing is sent while callback is null.
                receiver.send(resultCode, bundle);
            } catch (RemoteException unused) {
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock keeps concurrent writes from creating two stubs.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new StatusListenerStub(this);
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
}
