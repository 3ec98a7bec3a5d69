/*
 * Implements RemoteSessionApi over an IBinder, passing each constructor argument to
 * BinderProxyBase.
 */
package app.core;

import android.os.IBinder;

public final class RemoteSessionProxy extends BinderProxyBase implements RemoteSessionApi {
    public RemoteSessionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
