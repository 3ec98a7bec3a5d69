// Holder of platform API calls the compiler outlined (API-level guarded calls); only the called members.
package app.core;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class RenderNodeApi {
    private RenderNodeApi() {
    }

    /** Android 10+: the live audio service's foreground start, typed as media playback (its notification id 4103). */
    public static void startForegroundCompat(Service service, Notification notification) {
        service.startForeground(4103, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
