/*
 * Marker binder interface: it extends IInterface and declares no methods of its own.
 */
package app.core;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
