/*
 * Runs audio-only live playback as a started foreground service with a playback notification.
 * Injection in onCreate fetches a LivePlaybackController from the app component. Each
 * onStartCommand first applies a TOGGLE or STOP action and then reads the controller's session
 * state. While that state is in AUDIO_ONLY mode, the service posts or refreshes a notification
 * whose buttons send TOGGLE and STOP back to this service. In any other state, it removes the
 * notification and stops itself.
 */
package com.velranix.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.velranix.app.R;
import com.velranix.app.presentation.MainActivity;

import androidx.core.app.NotificationCompat;

import dagger.hilt.internal.GeneratedComponentManager;
import app.core.IntentFactory;
import app.core.LivePlaybackController;
import app.core.RenderNodeApi;
import app.core.ServiceComponentHolder;
import app.core.ServiceComponentImpl;
import app.core.StreamMode;
import app.core.StreamState;

import app.core.iv6;
import app.core.tp2;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public final class LivePlaybackService extends Service implements GeneratedComponentManager<Object> {
   public static final int DEFAULT_VALUE;
   /**
    * Volatile for the double-checked lazy creation in generatedComponent.
    */
   public volatile ServiceComponentManager componentManager;
   public LivePlaybackController miniPlayerManager;
   public final Object lock = new Object();
   public boolean injected = false;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final Object generatedComponent() {
      // Only the first call, or calls racing with it, take the lock, and the inner check keeps a
      // single manager.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ServiceComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // Returning null makes the service start-only, so clients cannot bind to it.
      return null;
   }

   @Override
   public final void onCreate() {
      // ensureInjected also calls Service.onCreate, so this method does not call super itself.
      this.ensureInjected();
      NotificationManager manager = this.getSystemService(NotificationManager.class);
      // The channel is created only when no channel with this id exists yet.
      if (manager != null && manager.getNotificationChannel("orizon_live_playback") == null) {
         NotificationChannel channel = new NotificationChannel("orizon_live_playback", this.getString(R.string.live_audio_notif_channel), 2);
         channel.setDescription(this.getString(R.string.live_audio_notif_channel_desc));
         channel.setShowBadge(false);
         manager.createNotificationChannel(channel);
      }
   }

   public final void ensureInjected() {
      if (!this.injected) {
         // Set once, so later calls only run super.onCreate.
         this.injected = true;
         this.miniPlayerManager = (LivePlaybackController) ((ServiceComponentImpl) (ServiceComponentHolder) this.generatedComponent()).appComponent.livePlaybackControllerProvider.get();
      }

      super.onCreate();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      String action;
      // A null intent, which a sticky service receives when the system restarts it, carries no
      // action, so only the state-based refresh below runs.
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if (action != null) {
         int hashCode = action.hashCode();
         // Hash first, then equals: STOP ends all playback, removes the notification and stops the
         // service, while TOGGLE asks the controller to refresh.
         if (hashCode != 1859037753) { // "com.velranix.app.live.TOGGLE".hashCode()
            if (hashCode == 1333751847 && action.equals("com.velranix.app.live.STOP")) {
               this.getMiniPlayerManager().stopAll();
               this.stopForeground(1);
               this.stopSelf();
            }
         } else if (action.equals("com.velranix.app.live.TOGGLE")) {
            this.getMiniPlayerManager().refresh();
         }
      }

      // From here the outcome depends only on the controller's current state, not on which action
      // arrived.
      StreamState state = (StreamState) this.getMiniPlayerManager().sessionState.getValue();
      if (state != null && state.mode == StreamMode.AUDIO_ONLY) {
         String title = state.title;
         String id = state.contentId;
         String type = state.contentType;
         boolean isPlaying = (Boolean) this.getMiniPlayerManager().playerManager.playingState.getValue();
         boolean isBuffering = (Boolean) this.getMiniPlayerManager().playerManager.stoppingState.getValue();
         NotificationManager manager = this.getSystemService(NotificationManager.class);
         // Checked again here because the channel may have been deleted since onCreate.
         if (manager != null && manager.getNotificationChannel("orizon_live_playback") == null) {
            NotificationChannel channel = new NotificationChannel("orizon_live_playback", this.getString(R.string.live_audio_notif_channel), 2);
            channel.setDescription(this.getString(R.string.live_audio_notif_channel_desc));
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
         }

         Intent openIntent = new Intent(this, MainActivity.class);
         // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
         openIntent.setFlags(603979776);
         openIntent.putExtra("orizon_open_player_id", id);
         openIntent.putExtra("orizon_open_player_type", type);
         // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
         PendingIntent contentIntent = PendingIntent.getActivity(this, 0, openIntent, 201326592);
         PendingIntent toggleIntent = IntentFactory.createServiceIntent(this, "com.velranix.app.live.TOGGLE");
         PendingIntent stopIntent = IntentFactory.createServiceIntent(this, "com.velranix.app.live.STOP");
         // The toggle icon and label both follow isPlaying: playing shows pause, and anything else
         // shows play.
         int toggleIcon = isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
         String toggleLabel = this.getString(isPlaying ? R.string.radio_notif_pause : R.string.radio_notif_play);
         tp2.o(toggleLabel, "getString(...)");
         NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "orizon_live_playback");
         builder.setSmallIcon(R.drawable.ic_radio);
         // When iv6.Q returns true for the state's title, the stock title string is used instead.
         if (iv6.Q(title)) {
            title = this.getString(R.string.live_audio_notif_title);
            tp2.o(title, "getString(...)");
         }

         builder.setContentTitle(title);
         // Buffering outranks playing: buffering together with playing shows the buffering text,
         // and neither shows the paused text.
         builder.setContentText((isBuffering ? this.getString(R.string.radio_notif_buffering)
               : isPlaying ? this.getString(R.string.live_audio_notif_playing)
               : this.getString(R.string.radio_notif_paused)));
         builder.setContentIntent(contentIntent);
         // Ongoing while playing or buffering, so only a paused notification can be swiped away.
         builder.setOngoing(isPlaying || isBuffering);
         // Repeated updates of the same notification do not alert the user again.
         builder.setOnlyAlertOnce(true);
         builder.setShowWhen(false);
         // 1 is public visibility, so the full notification shows on the lock screen.
         builder.setVisibility(1);
         builder.addAction(toggleIcon, toggleLabel, toggleIntent);
         builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, this.getString(R.string.radio_notif_stop), stopIntent);
         Notification notification = builder.build();
         tp2.o(notification, "build(...)");
         // From API 29 the foreground start goes through RenderNodeApi.startForegroundCompat, and
         // older versions call startForeground directly.
         if (Build.VERSION.SDK_INT >= 29) {
            RenderNodeApi.startForegroundCompat(this, notification);
            // 1 is START_STICKY, so the system may recreate the service after killing it and then
            // delivers a null intent.
            return 1;
         }
         this.startForeground(4103, notification);
         return 1;
      }
      // Any state other than AUDIO_ONLY, including no state at all, removes the notification (1 is
      // STOP_FOREGROUND_REMOVE), stops the service and returns START_NOT_STICKY (2), so the
      // service is not restarted.
      this.stopForeground(1);
      this.stopSelf();
      return 2;
   }

   @Override
   public final void onTaskRemoved(Intent rootIntent) {
   }

   @Override
   public final void onDestroy() {
      // The foreground notification is removed before the framework teardown.
      this.stopForeground(1);
      super.onDestroy();
   }

   public final LivePlaybackController getMiniPlayerManager() {
      LivePlaybackController miniPlayerManager = this.miniPlayerManager;
      // Reading the controller before injection ends in an exception: tp2.a0 receives the field
      // name, and throw null raises a NullPointerException if that call returns.
      if (miniPlayerManager == null) {
         tp2.a0("miniPlayerManager");
         throw null;
      }
      return miniPlayerManager;
   }
}
