/*
 * Runs a foreground service that keeps a media-style notification in step with the radio player's
 * state. On creation it injects the RadioPlayerManager from the Hilt-generated component and makes
 * sure the low-importance notification channel exists. Each start command first applies a stop or
 * toggle action carried by the intent. It then reads the current station and the playing and
 * buffering flags from the manager's live values, and either rebuilds the notification or stops
 * itself when no station is set. onCreate must have run before onStartCommand, because the manager
 * field is only filled there.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.velranix.app.R;
import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.presentation.MainActivity;

import app.core.IntentFactory;
import app.core.PlatformApi;
import app.core.RadioPlayerManager;
import app.core.RadioServiceComponent;
import app.core.ServiceComponentImpl;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.text.StringsKt;

/**
 * Servizio foreground dedicato alla radio.
 * Mostra una notifica permanente con i controlli play/pausa e stop della stazione corrente.
 */
public final class RadioPlaybackService extends Service implements GeneratedComponentManager<Object> {
  public static final int serviceFlags = 0;

  private static final String CHANNEL_ID = "orizon_radio_playback";
  private static final int NOTIFICATION_ID = 4102;
  private static final String ACTION_TOGGLE = "com.velranix.app.radio.TOGGLE";
  private static final String ACTION_STOP = "com.velranix.app.radio.STOP";

  private final Object lock = new Object();

  /**
   * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
   * constructed manager.
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * Ensures the provider lookup in injectDependencies happens at most once per service instance.
   */
  private boolean injected = false;

  public RadioPlayerManager radioPlaybackManager;

  public RadioPlaybackService() {
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @Nullable
  public final IBinder onBind(@NonNull Intent intent) {
    // Binding is refused, so the service is driven only through start commands.
    return null;
  }

  @Override
  public void onCreate() {
    // Injection comes first so radioPlaybackManager is set before any onStartCommand reads it;
    // injectDependencies also performs the super.onCreate call.
    injectDependencies();
    this.onCreateNotificationChannel();
  }

  public void onCreateNotificationChannel() {
    final NotificationManager nm = getSystemService(NotificationManager.class);
    // The channel is created only when none with this id exists, so the repeated call from
    // buildNotification does nothing after the first time.
    if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
      final NotificationChannel channel = new NotificationChannel(
          CHANNEL_ID,
          getString(R.string.radio_notif_channel),
          NotificationManager.IMPORTANCE_LOW
      );
      channel.setDescription(getString(R.string.radio_notif_channel_desc));
      channel.setShowBadge(false);
      nm.createNotificationChannel(channel);
    }
  }

  public void injectDependencies() {
    if (!injected) {
      // The flag is set before the lookup, so a second call skips the provider but still reaches
      // super.onCreate.
      injected = true;
      this.radioPlaybackManager = (RadioPlayerManager) ((ServiceComponentImpl) (RadioServiceComponent) generatedComponent())
          .appComponent.radioPlaybackManagerProvider.get();
    }
    super.onCreate();
  }


    @Override
    public void onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // The system delivers a null intent when it restarts the service after START_STICKY; that
        // case skips the actions and only refreshes the notification.
        final String action = intent != null ? intent.getAction() : null;

        if (action != null) {
            switch (action) {
                // After the break, control still falls through to the notification refresh below,
                // which reads the station again after reset.
                case ACTION_STOP:
                    getRadioPlaybackManager().reset();
                    stopForeground(STOP_FOREGROUND_REMOVE);
                    stopSelf();
                    break;
                case ACTION_TOGGLE:
                    getRadioPlaybackManager().togglePause();
                    break;
            }
        }

        // Aggiorna la notifica con lo stato corrente
        final RadioDto station = getRadioPlaybackManager().getCurrentRadioLive().getValue();
        // Returning START_NOT_STICKY here keeps the system from recreating a service that has
        // nothing to show.
        if (station == null) {
            // Nessuna stazione attiva → ferma il servizio
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }

        final String title = station.getName();
        final boolean isPlaying = getRadioPlaybackManager().getIsPlayingLive().getValue();
        final boolean isBuffering = getRadioPlaybackManager().getIsBufferingLive().getValue();

        final Notification notification = this.buildNotification(title, isPlaying, isBuffering);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformApi.startRadioForeground(this, notification);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }

        // Asks the system to recreate the service if it is killed; the restart then arrives with a
        // null intent.
        return START_STICKY;
    }

  public Notification buildNotification(String title, boolean isPlaying, boolean isBuffering) {
    onCreateNotificationChannel();

    final Intent mainIntent = new Intent(this, MainActivity.class);
    // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity to the top instead of stacking a
    // new instance.
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Request code 0 with FLAG_UPDATE_CURRENT makes each rebuild replace the same pending intent
    // rather than add a new one.
    final PendingIntent contentIntent =
        PendingIntent.getActivity(this, 0, mainIntent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

    final PendingIntent toggleIntent = IntentFactory.createBroadcast(this, RadioPlaybackService.ACTION_TOGGLE);

    final PendingIntent stopIntent = IntentFactory.createBroadcast(this, RadioPlaybackService.ACTION_STOP);

    // The button shows the action it will perform: pause while playing, play otherwise.
    final int playPauseIcon = isPlaying
        ? android.R.drawable.ic_media_pause
        : android.R.drawable.ic_media_play;
    final String playPauseLabel = getString(isPlaying
        ? R.string.radio_notif_pause
        : R.string.radio_notif_play);

    // Buffering takes priority over playing in the text, so isBuffering true with isPlaying false
    // shows the buffering string. A blank title falls back to the default string. The notification
    // is ongoing only while playing or buffering, and setOnlyAlertOnce keeps rebuilds from
    // alerting again.
    final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_radio)
        .setContentTitle(StringsKt.isBlank(title) ? getString(R.string.radio_notif_title_default) : title)
        .setContentText(isBuffering
            ? getString(R.string.radio_notif_buffering)
            : isPlaying
            ? getString(R.string.radio_notif_playing)
            : getString(R.string.radio_notif_paused))
        .setContentIntent(contentIntent)
        .setOngoing(isPlaying || isBuffering)
        .setOnlyAlertOnce(true)
        .setShowWhen(false)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .addAction(playPauseIcon, playPauseLabel, toggleIntent)
        .addAction(android.R.drawable.ic_menu_close_clear_cancel,
            getString(R.string.radio_notif_stop), stopIntent);

    return notificationBuilder.build();
  }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }

    // -------------------------------------------------------------------------
    // Injection
    // -------------------------------------------------------------------------

    @NonNull
    public RadioPlayerManager getRadioPlaybackManager() {
        // Non-null only after onCreate has run injectDependencies; before that the field is still
        // null.
        return radioPlaybackManager;
    }
}
