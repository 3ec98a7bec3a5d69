package app.core;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Shrunk name for androidx.core's NotificationCompat.BigPictureStyle.Api23Impl (package-private
 * API-level outline): setBigLargeIcon hands on to BigPictureStyle.bigLargeIcon(Icon).
 */
public final class BigLargeIconApi {
    private BigLargeIconApi() {
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }
}
