/*
 * Marshals calls over the binder field to a remote custom-tabs service. Each method obtains two
 * Parcels, writes the interface token and then its arguments, and calls transact with a fixed
 * code: 3 for newSession, 2 for warmup, 4 for mayLaunchUrl. readException then rethrows any remote
 * failure, and an int reply is read where nonzero means true. Both parcels are recycled in finally
 * on every path, and binder must be set before any call.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.ng2;

public final class CustomTabsServiceProxy implements IDownloadService {
    /**
     * asBinder returns this same binder, and nothing in this class assigns it.
     */
    public IBinder binder;

	public final boolean newSession(CustomTabsCallbackBinder callback) throws RemoteException {

		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();

		boolean z = false;

		try {
			_data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
			_data.writeStrongBinder(callback);

			if (!this.binder.transact(3, _data, _reply, 0)) {
				int i = ng2.e;
			}
			_reply.readException();

			if (_reply.readInt() != 0)
				z = true;

			return z;
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	public final boolean warmup() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();

		boolean z = false;
		try {
			_data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
			// The only argument after the token is a long 0.
			_data.writeLong(0L);

			if (!this.binder.transact(2, _data, _reply, 0)) {
				int i = ng2.e;
			}
			_reply.readException();

			if (_reply.readInt() != 0)
				z = true;

			return z;
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	public final boolean mayLaunchUrl(CustomTabsCallbackBinder callback, Uri url, Bundle extras) throws RemoteException {

		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();

		boolean z = true;
		try {
			_data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
			_data.writeStrongBinder(callback);

			// A 1 flag followed by the Uri marks the Uri as present; a lone 0 marks it as absent.
			if (url != null) {
				_data.writeInt(1);
				url.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}

			_data.writeInt(1);
			extras.writeToParcel(_data, 0);
			// A null list is written as the last argument.
			_data.writeTypedList(null);

			if (!this.binder.transact(4, _data, _reply, 0)) {
				int i = ng2.e;
			}
			_reply.readException();

			if (_reply.readInt() == 0)
				z = false;

			return z;
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override // app.core.IDownloadService
	public final IBinder asBinder() {
		return this.binder;
	}
}
