/*
 * Builds and posts the ongoing receiver notification. ensureChannel has to run before anything is
 * posted, so that the low-importance channel exists. Every show method posts under one fixed id,
 * so each call replaces the previous notification. Text comes from the coordinator, reached
 * through a Lazy resolved on first use, so the coordinator and this helper can depend on each
 * other without a construction cycle.
 */
package com.velranix.app.core.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.velranix.app.R;
import com.velranix.app.presentation.MainActivity;
import com.velranix.app.service.ReceiverForegroundService;

import androidx.core.app.NotificationCompat;
import app.core.NotificationStyleCompat;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import app.core.iv6;

public final class ReceiverNotificationHelper {
    private final Context context;
    private final Lazy coordinatorLazy;
    /**
     * Can be null if the service lookup returns nothing; ensureChannel and post both check it, so
     * their work is then skipped.
     */
    private final NotificationManager nm;

    public ReceiverNotificationHelper(Context context, Lazy coordinatorLazy) {
        this.context = context;
        this.coordinatorLazy = coordinatorLazy;
        this.nm = (NotificationManager) context.getSystemService(NotificationManager.class);
    }

    /**
     * The Lazy must be a DoubleCheck, which ReceiverNotificationHelper_Factory supplies. The first
     * call obtains the coordinator, and later calls reuse that same instance.
     */
    private final ReceiverCoordinator getCoordinator() { return (ReceiverCoordinator) ((DoubleCheck) coordinatorLazy).get(); }

    public final void ensureChannel() {
        // The channel id must match the one in buildNotification; creating a channel that already
        // exists does not add a second one.
        NotificationChannel channel = new NotificationChannel(
                "orizon_receiver",
                context.getString(R.string.receiver_notif_channel),
                NotificationManager.IMPORTANCE_LOW
        );
        channel.setDescription(context.getString(R.string.receiver_notif_channel_desc));
        channel.setShowBadge(false);
        if (nm != null) nm.createNotificationChannel(channel);
    }

    /**
     * Builds without posting and without the isRunning check that showIdle applies; the text it
     * chooses is the same as in showIdle.
     */
    public final Notification buildIdleNotification() {
        String accessUrl = (String) getCoordinator().getAccessUrl().getValue();
        // Null becomes empty before iv6.Q, so iv6.Q never receives null. When iv6.Q returns true,
        // the generic subtitle is shown instead of the URL.
        if (accessUrl == null) accessUrl = "";
        String title = context.getString(R.string.receiver_notif_title);
        String string;
        if (!iv6.Q(accessUrl)) {
            string = accessUrl;
        } else {
            string = context.getString(R.string.receiver_notif_subtitle);
        }
        return buildNotification(title, string);
    }

    /** @param pct progress percent; 1-99 is shown, any other value shows the generic subtitle. */
    public final void showConnecting(String channelTitle, int pct) {
        // showConnecting, showPlaying and showIdle all return early like this, so a stopped
        // receiver gets no notification update.
        if (!getCoordinator().isRunning()) return;
        String title = context.getString(R.string.receiver_notif_connecting, channelTitle);
        String subtitle;
        // Example: pct 42 shows the progress string with 42, while pct 0 or 100 falls through to
        // the generic connecting text.
        if (1 <= pct && pct < 100) {
            subtitle = context.getString(R.string.receiver_notif_connecting_progress, pct);
        } else {
            subtitle = context.getString(R.string.receiver_notif_connecting_sub);
        }
        post(title, subtitle);
    }

    public final void showPlaying(String channelTitle) {
        if (!getCoordinator().isRunning()) return;
        String title = context.getString(R.string.receiver_notif_playing, channelTitle);
        String accessUrl = (String) getCoordinator().getAccessUrl().getValue();
        if (accessUrl == null) accessUrl = "";
        String string;
        if (!iv6.Q(accessUrl)) {
            string = accessUrl;
        } else {
            string = context.getString(R.string.receiver_notif_subtitle);
        }
        post(title, string);
    }

    public final void showIdle() {
        if (!getCoordinator().isRunning()) return;
        String accessUrl = (String) getCoordinator().getAccessUrl().getValue();
        if (accessUrl == null) accessUrl = "";
        String title = context.getString(R.string.receiver_notif_title);
        String string;
        if (!iv6.Q(accessUrl)) {
            string = accessUrl;
        } else {
            string = context.getString(R.string.receiver_notif_subtitle);
        }
        post(title, string);
    }

    private final void post(String title, String body) {
        if (nm != null) {
            // The fixed id 7102 makes each post replace the single receiver notification instead
            // of stacking a new one.
            nm.notify(7102, buildNotification(title, body));
        }
    }

    private final Notification buildNotification(String title, String body) {
        Context context2 = context;
        // A tap opens MainActivity with the open_receiver extra; the flags below bring an existing
        // instance to the top instead of starting another on top of it.
        Intent launch = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        launch.setFlags(603979776);
        launch.putExtra("open_receiver", true);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent launchIntent = PendingIntent.getActivity(context2, 0, launch, 201326592);

        Context context3 = context;
        Intent stopIntent = new Intent(context, ReceiverForegroundService.class);
        stopIntent.setAction("com.velranix.app.RECEIVER_STOP");
        // Backs the Stop button added below; FLAG_UPDATE_CURRENT lets each rebuild refresh this
        // same pending intent.
        PendingIntent stopPending = PendingIntent.getService(context3, 1, stopIntent, 201326592);

        // Uses the channel id from ensureChannel; on Android versions with channels, a
        // notification posted to a channel that was never created is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "orizon_receiver");
        builder.setSmallIcon(R.drawable.ic_stat_cast);
        builder.setContentTitle(title);
        builder.setContentText(body);
        NotificationStyleCompat style = new NotificationStyleCompat(0);
        style.lines = body;
        builder.setStyle(style);
        // Notification.FLAG_ONGOING_EVENT
        builder.setOngoing(true);
        // Notification.FLAG_ONLY_ALERT_ONCE
        builder.setOnlyAlertOnce(true);
        builder.setContentIntent(launchIntent);
        builder.addAction(0, context.getString(R.string.receiver_notif_stop), stopPending);
        Notification build = builder.build();
        return build;
    }
}
