/*
 * Applies a compat notification style to the platform builder, as either big text (kind 0) or
 * inbox (any other kind). The meaning of title, summary and lines depends on styleKind.
 * getClassName returns the matching compat class name for each kind.
 */
package app.core;

import android.app.Notification;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds compat-level notification style settings.
 *
 * This includes styles such as [InboxStyle] or [BigTextStyle] when included in [NotificationCompat].
 */
public final class NotificationStyleCompat extends NotificationCompat.Style {

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor notificationBuilderHolder) {
        switch (this.styleKind) {
            case 0:
                // Big-text branch: lines holds a single CharSequence, which becomes the expanded
                // body text.
                Notification.Builder builder = notificationBuilderHolder.getBuilder();
                Notification.BigTextStyle bigText = new Notification.BigTextStyle(builder)
                        .setBigContentTitle((CharSequence) this.title)
                        .bigText((CharSequence) this.lines);
                // Summary text is set only when hasSummary is true, so a summary value alone has
                // no effect.
                if (this.hasSummary) {
                    bigText.setSummaryText((CharSequence) this.summary);
                    return;
                }
                return;
            default:
                // Inbox branch: lines must be the ArrayList that the constructor creates only for
                // kind 1. Each entry is added as one line, in list order.
                Notification.Builder builder2 = notificationBuilderHolder.getBuilder();
                Notification.InboxStyle bigContentTitle = new Notification.InboxStyle(builder2)
                        .setBigContentTitle((CharSequence) this.title);
                if (this.hasSummary) {
                    bigContentTitle.setSummaryText((CharSequence) this.summary);
                }
                Iterator it = ((ArrayList) this.lines).iterator();
                while (it.hasNext()) {
                    bigContentTitle.addLine((CharSequence) it.next());
                }
                return;
        }
    }

    @Override
    public String getClassName() {
        switch (this.styleKind) {
            case 0:
                return "androidx.core.app.NotificationCompat$BigTextStyle";
            default:
                return "androidx.core.app.NotificationCompat$InboxStyle";
        }
    }
    
    // Fields
    // The style's big content title and summary (kept in package-private fields of NotificationCompat.Style).
    public CharSequence title;
    /**
     * Read by apply only when hasSummary is set.
     */
    public CharSequence summary;
    public boolean hasSummary;
    public final int styleKind;
    public Object lines; // CharSequence for BigText, ArrayList for Inbox

    public NotificationStyleCompat(int styleKind) {
        this.styleKind = styleKind;
        // Only kind 1 starts with an empty list. Kind 0 leaves lines null until a CharSequence is
        // assigned.
        switch (styleKind) {
            case 1:
                this.lines = new ArrayList();
                break;
            default:
                break;
        }
    }
}
