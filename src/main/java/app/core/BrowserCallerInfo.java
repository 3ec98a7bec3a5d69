/*
 * Reports which media browser client is calling into MediaService during a browser callback, using
 * the service's current client record.
 */
package app.core;

import android.media.session.MediaSessionManager;
import android.service.media.MediaBrowserService;

public final class BrowserCallerInfo extends BrowserServiceBridge {
    public final MediaService mediaService;

    public BrowserCallerInfo(MediaService mediaService) {
        super(mediaService);
        this.mediaService = mediaService;
    }

    @Override
    public final BrowserUserInfo getCurrentBrowserInfo() {
        MediaService mediaService = this.mediaService;
        ServiceClientRecord record = mediaService.currentRecord;
        // A null record means no browser callback is running, so there is no caller to report.
        if (record == null) {
            throw new IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
        }
        // The root record stands for calls that arrive through the platform MediaBrowserService,
        // so the platform's caller info is wrapped; any other record supplies its own userInfo.
        if (record == mediaService.rootRecord) {
            MediaBrowserService browserService = this.browserService;
            // getClass() acts as a null check and throws NullPointerException if browserService is
            // null.
            browserService.getClass();
            MediaSessionManager.RemoteUserInfo currentBrowserInfo = browserService.getCurrentBrowserInfo();
            return new BrowserUserInfo(currentBrowserInfo);
        }
        return record.userInfo;
    }
}
