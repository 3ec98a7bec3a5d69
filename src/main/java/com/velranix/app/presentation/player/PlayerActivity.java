/*
 * Plays one video in a Compose screen. onCreate takes the video address from the intent, falls
 * back to a fixed sample clip, and passes the address with this activity to a content lambda. The
 * player field ties playback to the activity lifecycle: it pauses in onPause, resumes in onResume
 * and is released in onDestroy. Each of these acts only once a player has been assigned.
 * attachBaseContext sets the locale to English and the font scale to 1.0 before creation.
 */
package com.velranix.app.presentation.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Locale;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.ComposeActivityHost;
import app.core.ComposeKey;
import androidx.activity.ComponentActivity;
import app.core.LocalePreferences;
import app.core.PlayerContentLambda;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.datastore.preferences.core.Preferences;
import app.core.UiHelpers;

import app.core.tp2;

public final class PlayerActivity extends ComponentActivity {
   public ExoPlayer player;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      UiHelpers.setDecorFitsSystemWindows(this.getWindow(), false);
      String videoId = this.getIntent().getStringExtra("video_id");
      String videoUrl = this.getIntent().getStringExtra("video_url");
      // Without a video_url extra, the fixed sample clip below is played.
      if (videoUrl == null) {
         videoUrl = "https://sample-videos.com/video321/mp4/720/big_buck_bunny_720p_1mb.mp4";
      }
      PlayerContentLambda stack = new PlayerContentLambda(videoUrl, this, 1);
      ComposeActivityHost.setComposeContent(this, new ComposableLambdaImpl(-316810239, true, stack));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Release frees the player's resources, and the field is then cleared so later lifecycle
      // callbacks skip it.
      if (this.player != null) {
         ((ExoPlayer) this.player).release();
      }
      this.player = null;
   }

   @Override
   public final void onPause() {
      super.onPause();
      // The player is paused on every onPause and restarted on the matching onResume, so playback
      // stops whenever the activity leaves the foreground.
      if (this.player != null) {
         ((Player) this.player).pause();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.player != null) {
         ((Player) this.player).play();
      }
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      tp2.p(newBase, "newBase");
      Preferences.Key key = LocalePreferences.key;
      ComposeKey.prepare(newBase);
      // Forces the English locale and a fixed font scale
      Locale.setDefault(Locale.forLanguageTag("en"));
      // A copy of the base configuration is edited, so the base context keeps its own settings.
      Configuration config = new Configuration(newBase.getResources().getConfiguration());
      config.setLocales(LocaleList.forLanguageTags("en"));
      config.fontScale = 1.0f;
      Context wrapped = newBase.createConfigurationContext(config);
      tp2.o(wrapped, "createConfigurationContext(...)");
      super.attachBaseContext(wrapped);
   }
}
