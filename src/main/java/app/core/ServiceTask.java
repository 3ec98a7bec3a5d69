/*
 * A Runnable whose type, fixed at construction, picks one of two jobs. The creator must fill
 * startId, data, target and payload with the objects that branch casts them to, or run throws
 * ClassCastException.
 */
package app.core;

import android.app.Service;
import android.content.Intent;

import app.core.cj8;
import app.core.e78;
import app.core.iq8;
import app.core.pn8;
import app.core.sj8;

public final class ServiceTask implements Runnable {
    public int startId;
    public Cloneable data;
    public Object target;
    public Object payload;
    public final int type;

    public ServiceTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 passes startId, the exception from payload and the bytes from data to a
                // on source.y.
                sj8 source = (sj8) target;
                int status = startId;
                Exception e = (Exception) payload;
                byte[] bytes = (byte[]) data;
                ((pn8) source.y).a(status, e, bytes);
                return;
            default:
                // Any other type acts only when the service's a(id) returns true, and only then
                // passes the intent to b.
                e78 owner = (e78) target;
                int id = startId;
                cj8 logger = (cj8) payload;
                Intent intent = (Intent) data;
                Service service = (Service) owner.b;
                if (((iq8) service).a(id)) {
                    logger.G.c(id, "Local AppMeasurementService processed last upload request. StartId");
                    owner.a().G.d("Completed wakeful intent.");
                    ((iq8) service).b(intent);
                }
        }
    }
}
