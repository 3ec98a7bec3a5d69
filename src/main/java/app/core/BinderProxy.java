/*
 * Exposes the binder held in the public remote field as this contract's binder.
 */
package app.core;

import android.os.IBinder;

public final class BinderProxy implements NotificationSideChannelContract {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
