/*
 * Hosts the mobile download screen in Compose and wires it into Hilt-style dependency injection. A
 * lazily created ActivityComponentManager serves the generated component. onCreate first runs
 * initViewModel, which calls the framework onCreate and, when the application is a
 * GeneratedComponentManager, attaches a SavedStateHandleHolder. onDestroy clears that holder, and
 * the view-model factory is wrapped so injected view models can be built. Before all of this,
 * attachBaseContext pins the locale to English and the font scale to 1.0.
 */
package com.velranix.app.presentation.mobile.download;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import java.util.Locale;
import app.core.AppUtils2;
import app.core.AppearanceSync;
import app.core.ColorToken;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.ComposeActivityHost;
import app.core.ComposeKey;
import app.core.ContextAvailableListener;
import kotlin.reflect.KClass;
import app.core.LocalePreferences;
import app.core.MobileDownloadContentLambda;
import app.core.ReflectionHelper;
import app.core.activity.SystemBarStyler;
import app.core.tp2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.ComponentActivity;
import androidx.datastore.preferences.core.Preferences;
import androidx.activity.SystemBarStyle;

public final class MobileDownloadActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the double-checked creation in getComponentManager hands other threads a
    * fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;
   public AppearanceSync contextHolder;
   /**
    * Stays null when the application is not a GeneratedComponentManager, and onDestroy checks for
    * that.
    */
   public SavedStateHandleHolder creationExtrasHolder;

   public MobileDownloadActivity() {
      // Registered in the constructor so the listener is in place before the framework makes a
      // context available.
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 2));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public final ActivityComponentManager getComponentManager() {
      // The unsynchronized check keeps later calls lock-free, and the second check under the lock
      // stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   public final void initViewModel(Bundle savedInstanceState) {
      // The framework onCreate runs here rather than in onCreate, so it always comes before the
      // holder setup and the Compose content.
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         // The retained component manager keeps the holder across configuration changes; it is
         // filled with this activity's default creation extras only while empty.
         SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
         this.creationExtrasHolder = holder;
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
         return;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The framework's default factory goes to AppUtils2.createClient with this activity, and the
      // result replaces the default.
      return AppUtils2.createClient(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.initViewModel(savedInstanceState);
      int lightScrim = SystemBarStyler.lightScrim;
      ColorToken colorToken = ColorToken.DEFAULT;
      // The first style uses 0 for both scrims, and the second takes the styler's light and dark
      // scrim values.
      SystemBarStyle firstStyle = SystemBarStyle.Companion.auto(0, 0);
      int secondLightScrim = SystemBarStyler.lightScrim;
      int secondDarkScrim = SystemBarStyler.darkScrim;
      SystemBarStyler.applyStyle(this, firstStyle, SystemBarStyle.Companion.auto(secondLightScrim, secondDarkScrim));
      MobileDownloadContentLambda stack = new MobileDownloadContentLambda(this, 1);
      ComposeActivityHost.setComposeContent(this, new ComposableLambdaImpl(1534637314, true, stack));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.creationExtrasHolder;
      if (holder != null) {
         // Skipped when initViewModel never set a holder.
         holder.clear();
      }
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      tp2.p(newBase, "newBase");
      Preferences.Key key = LocalePreferences.key;
      ComposeKey.prepare(newBase);
      // Forces the English locale and a fixed font scale
      Locale locale = Locale.forLanguageTag("en");
      Locale.setDefault(locale);
      // Copying leaves the base context's configuration unchanged, while Locale.setDefault above
      // changes the default for the whole process.
      Configuration config = new Configuration(newBase.getResources().getConfiguration());
      config.setLocales(LocaleList.forLanguageTags("en"));
      config.fontScale = 1.0F;
      Context wrapped = newBase.createConfigurationContext(config);
      tp2.o(wrapped, "createConfigurationContext(...)");
      super.attachBaseContext(wrapped);
   }
}
