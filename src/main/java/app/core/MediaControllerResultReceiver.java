/*
 * ResultReceiver that, on each result, takes the controller held weakly in controllerRef. If the
 * controller is still reachable and the bundle is non-null, it stores two values in the
 * controller's token and then calls controller.a(): the session interface built from the bundle's
 * binder extra, and the value t35.B derives from the bundle. The whole update runs under
 * controller.b's lock, and each token field is written under token.a's lock.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;

import app.core.bn3;
import app.core.ln3;
import app.core.nn7;
import app.core.sh3;
import app.core.t35;
import app.core.xg2;
import app.core.zg2;

public final class MediaControllerResultReceiver extends ResultReceiver {
    public WeakReference controllerRef;

    public MediaControllerResultReceiver(Handler handler) {
        super(handler);
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // controllerRef must be set before any result arrives, because get on a null field throws.
        // A cleared reference drops the result.
        sh3 controller = (sh3) this.controllerRef.get();
        if (controller != null && resultData != null) {
            synchronized (controller.b) {
                ln3 token = controller.e;
                IBinder binder = resultData.getBinder("android.support.v4.media.session.EXTRA_BINDER");
                int binderFlag = bn3.f;
                // Use the local session interface if present, else wrap the binder in a proxy.
                zg2 session;
                if (binder == null) {
                    session = null;
                } else {
                    // A binder living in this process returns its local object here, while a
                    // remote binder returns null and gets wrapped instead.
                    IInterface localInterface = binder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
                    if (localInterface != null && localInterface instanceof zg2) {
                        session = (zg2) localInterface;
                    } else {
                        xg2 proxy = new xg2();
                        proxy.e = binder;
                        session = proxy;
                    }
                }
                synchronized (token.a) {
                    token.c = session;
                }
                ln3 token2 = controller.e;
                nn7 sessionToken = t35.B(resultData);
                synchronized (token2.a) {
                    token2.w = sessionToken;
                }
                controller.a();
            }
        }
    }
}
