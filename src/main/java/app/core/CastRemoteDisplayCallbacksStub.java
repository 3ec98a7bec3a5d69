/*
 * Unpacks incoming binder calls for the remote display callbacks interface and hands each one to
 * an abstract IVideoSurfaceCallback method that a subclass implements. Codes 1 to 5 map to
 * setSurface, setScalingMode, start, release and setPaused. Arguments are read in the order the
 * caller wrote them, and the parcel is checked for leftover data before the callback runs.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

public abstract class CastRemoteDisplayCallbacksStub extends RemoteBinderStub implements IVideoSurfaceCallback {

    public CastRemoteDisplayCallbacksStub() {
        super("com.google.android.gms.cast.remote_display.ICastRemoteDisplayCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel out, int flags)
            throws RemoteException {
        switch (what) {
            case 1: {
                int width = data.readInt();
                int height = data.readInt();
                Surface surface = (Surface) ParcelUtils.readTypedObject(data, Surface.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setSurface(width, height, surface);
                break;
            }
            case 2: {
                int scalingMode = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                setScalingMode(scalingMode);
                break;
            }
            case 3: {
                start();
                break;
            }
            case 4: {
                release();
                break;
            }
            case 5: {
                boolean paused = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                setPaused(paused);
                break;
            }
            default:
                return false;
        }
        // Unknown codes return false without writing a reply; handled codes write a no-exception
        // header and return true.
        out.writeNoException();
        return true;
    }
}
