/*
 * Passes a binder, a string and an int unchanged to BinderProxyBase and adds no behaviour of its
 * own.
 */
package app.core;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase{
    public ServiceBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
