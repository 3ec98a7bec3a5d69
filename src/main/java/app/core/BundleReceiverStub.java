/*
 * Forwards a Bundle across a binder: sendBundle writes it into a parcel from obtainParcel and
 * sends that parcel as transaction code 1 through the base class.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverStub extends BinderProxyBase implements BundleReceiver {
    public BundleReceiverStub(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 2);
    }

    @Override
    public final void sendBundle(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, bundle);
        sendTransaction(1, parcel);
    }
}
