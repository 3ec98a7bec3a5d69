/*
 * Holds a MediaService for browser-service calls. The constructor stores the same instance in all
 * three service fields and starts an empty pendingRequests list, leaving connection and messenger
 * null.
 */
package app.core;

import android.os.Messenger;

import java.util.ArrayList;

public class MediaBrowserServiceImpl implements BrowserServiceApi {
    public ConnectionHolder connection;
    public final ArrayList pendingRequests;
    public final MediaService service;
    public final MediaService serviceAlt;
    public final MediaService serviceAlt2;
    public Messenger messenger;

    public MediaBrowserServiceImpl(MediaService ro) {
        this.service = ro;
        this.serviceAlt = ro;
        this.serviceAlt2 = ro;
        this.pendingRequests = new ArrayList();
    }

    @Override
    public BrowserInfo getCurrentBrowserInfo() {
        // When the service holds no current client record, the call throws instead of returning
        // null.
        ServiceClientRecord serviceclientrecord = this.serviceAlt2.currentClient;
        if (serviceclientrecord != null) {
            return serviceclientrecord.browserInfo;
        }
        throw new IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
    }
}
