/*
 * Shows the details screen for one item: onCreate reads the content id and type from the launching
 * intent, fills in defaults, and hands both with this activity to a Compose content lambda.
 * attachBaseContext runs before onCreate, so every resource lookup on the screen sees the English
 * locale and unscaled fonts.
 */
package com.velranix.app.presentation.details;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.ComposeActivityHost;
import app.core.ComposeKey;
import app.core.DetailsContentLambda;
import androidx.activity.ComponentActivity;
import app.core.LocalePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.core.UiHelpers;

import app.core.tp2;

public final class DetailsActivity extends ComponentActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      UiHelpers.setDecorFitsSystemWindows(this.getWindow(), false);
      // A missing id becomes an empty string, so the content lambda always receives a non-null
      // value.
      String contentId = this.getIntent().getStringExtra("content_id");
      if (contentId == null) {
         contentId = "";
      }
      String contentType = this.getIntent().getStringExtra("content_type");
      if (contentType == null) {
         // Intents without a type are treated as movies.
         contentType = "movie";
      }
      DetailsContentLambda stack = new DetailsContentLambda(contentId, contentType, this, 1);
      ComposeActivityHost.setComposeContent(this, new ComposableLambdaImpl(728435534, true, stack));
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      tp2.p(newBase, "newBase");
      Preferences.Key key = LocalePreferences.key;
      ComposeKey.prepare(newBase);
      // Forces the English locale and a fixed font scale
      Locale locale = Locale.forLanguageTag("en");
      Locale.setDefault(locale);
      // The copy is edited, so the base context keeps its own configuration and only the wrapped
      // context sees the changes.
      Configuration config = new Configuration(newBase.getResources().getConfiguration());
      config.setLocales(LocaleList.forLanguageTags("en"));
      config.fontScale = 1.0f;
      Context wrapped = newBase.createConfigurationContext(config);
      tp2.o(wrapped, "createConfigurationContext(...)");
      super.attachBaseContext(wrapped);
   }
}
