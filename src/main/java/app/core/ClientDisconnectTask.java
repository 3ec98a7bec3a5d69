/*
 * Runnable that drops a client's ConnectionRecord from the service's registry, looked up by the
 * binder of the client's Messenger, and unregisters that record as a death recipient. kind 0
 * unlinks through the binder of the client stored in the record, and any other kind unlinks
 * through the binder used for the lookup.
 */
package app.core;

import android.os.IBinder;
import android.os.Messenger;

public final class ClientDisconnectTask implements Runnable {
    public final int kind;

    public final ClearKeyRequest service;

    public final AppLogger client;

    public ClientDisconnectTask(ClearKeyRequest service, AppLogger client, int kind) {
        this.kind = kind;
        this.service = service;
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                IBinder binder = ((Messenger) this.client.messenger).getBinder();
                // A null result means no record was registered under that binder, so nothing is
                // unlinked.
                ConnectionRecord record = (ConnectionRecord) ((ConnectionRegistry) this.service.registry).connections.remove(binder);
                if (record != null) {
                    // Unlink through the binder of the client stored in the removed record.
                    AppLogger recordClient = record.client;
                    ((Messenger) recordClient.messenger).getBinder().unlinkToDeath(record, 0);
                }
                return;
            }
            default: {
                IBinder binder = ((Messenger) this.client.messenger).getBinder();
                ConnectionRecord record = (ConnectionRecord) ((ConnectionRegistry) this.service.registry).connections.remove(binder);
                if (record != null) {
                    binder.unlinkToDeath(record, 0);
                }
                return;
            }
        }
    }
}
