// Room's multi-instance invalidation service (IMultiInstanceInvalidationService.broadcastInvalidation) as the client calls it.
package app.core;

import android.os.RemoteException;

public interface InvalidationService {
    void broadcastInvalidation(String[] tables, int clientId) throws RemoteException;
}
