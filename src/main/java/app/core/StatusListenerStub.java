/*
 * Binder endpoint for the kh2 interface that receives remote status calls. It answers interface
 * queries with the kh2.d descriptor. It unpacks transaction 1 into an int and an optional Bundle
 * and passes both through z1 to the aw5 callback.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.aw5;
import app.core.kh2;

public final class StatusListenerStub extends Binder implements kh2 {
    public static final int DEFAULT_FLAGS = 0;
    public final aw5 impl;

    public StatusListenerStub(aw5 resultCallback) {
        attachInterface(this, kh2.d);
        this.impl = resultCallback;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String descriptor = kh2.d;
        // Transaction codes 1 to 16777215 are the user call range, and for them the caller's
        // interface token must match kh2.d.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(descriptor);
        }
        // IBinder.INTERFACE_TRANSACTION
        if (i == 1598968902) {
            parcel2.writeString(descriptor);
            return true;
        }
        // Codes other than the interface query and 1 are handed to Binder's default handling.
        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // The int is read before the Bundle flag, which matches the order the caller writes them.
        // A zero flag yields a null Bundle, and nothing is written to the reply.
        int i3 = parcel.readInt();
        z1(i3, parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null);
        return true;
    }

    @Override
    public final void z1(int i, Bundle bundle) {
        this.impl.a(i, bundle);
    }
}
