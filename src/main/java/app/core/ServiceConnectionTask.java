/*
 * Registers a client connection with a MediaService, keyed by the binder of the client's
 * Messenger. run drops any earlier entry for that binder, then looks in the service's pending
 * records for one with the same uid. It reuses that record's package and pid when the caller gave
 * none, and otherwise builds a record from its own data. The record is stored in
 * connectionsByBinder and linked to the binder's death.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

public final class ServiceConnectionTask implements Runnable {
    public final ClearKeyRequest request;
    public final AppLogger clientCallbacks;
    public final int uid;
    public final String packageName;
    public final int clientPid;

    public ServiceConnectionTask(int uid, int clientPid, Bundle hints, String packageName,
            ClearKeyRequest request, AppLogger clientCallbacks) {
        this.request = request;
        this.clientCallbacks = clientCallbacks;
        this.uid = uid;
        this.packageName = packageName;
        this.clientPid = clientPid;
    }

    @Override
    public final void run() {
        Messenger messenger = (Messenger) this.clientCallbacks.messenger;
        IBinder binder = messenger.getBinder();

        MediaService service = (MediaService) this.request.service;
        service.connectionsByBinder.remove(binder);

        // Take a pending record with the same uid; keep its data when no package or pid was given
        ServiceClientRecord existing = null;
        Iterator iter = service.pendingRecords.iterator();
        while (iter.hasNext()) {
            ServiceClientRecord record = (ServiceClientRecord) iter.next();
            // Only the first pending record with a matching uid is used, and it leaves
            // pendingRecords even when its data is not reused. Example: uid 1000 with an empty
            // packageName takes the pending record's package and pid. Uid 1000 with a package and
            // pid 42 just discards the pending record, and a new record is built below.
            if (record.uid == this.uid) {
                if (TextUtils.isEmpty(this.packageName) || this.clientPid <= 0) {
                    existing = new ServiceClientRecord(service, record.packageName, record.pid, record.uid,
                            this.clientCallbacks);
                }
                iter.remove();
                existing = existing;
                break;
            }
        }

        // Otherwise build the record from the given data
        if (existing == null) {
            existing = new ServiceClientRecord(service, this.packageName, this.clientPid, this.uid,
                    this.clientCallbacks);
        }

        // Store into the binder map
        service.connectionsByBinder.put(binder, existing);

        // Register death recipient
        try {
            // The record itself is passed as the death recipient, so it is notified when this
            // binder's process dies.
            binder.linkToDeath(existing, 0);
        } catch (RemoteException e) {
            // A RemoteException here means the binder is already dead. The record still stays in
            // connectionsByBinder, and only a warning is logged.
            Log.w("MBServiceCompat", "IBinder is already dead.");
        }
    }
}
