package app.core;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Shrunk name for androidx.core's NotificationCompat.BigPictureStyle.Api31Impl (package-private
 * API-level outline): each member hands on to the platform BigPictureStyle method.
 */
public final class BigPictureApi {
    private BigPictureApi() {
    }

    public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }

    public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void setContentDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
        style.setContentDescription(contentDescription);
    }
}
