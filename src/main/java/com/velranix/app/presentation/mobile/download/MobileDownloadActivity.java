package com.velranix.app.presentation.mobile.download;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;

import app.core.AppUtils2;
import app.core.AppearanceSync;
import app.core.ColorToken;
import app.core.ComponentManager;
import app.core.ComponentProvider;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.ComposeActivityHost;
import app.core.ComposeKey;
import app.core.ContextAvailableListener;
import app.core.ElementFactoryInterface;
import app.core.ElementOwner;
import app.core.HolderViewModel;
import app.core.HostActivity;
import app.core.LocalePreferences;
import app.core.MobileDownloadContentLambda;
import app.core.MultiHolder;
import app.core.PrefKey;
import app.core.ReflectionHelper;
import app.core.Response2;
import app.core.StoreHolder;
import app.core.SystemBarStyler;

import app.core.f07;
import app.core.oy0;
import app.core.p5;
import app.core.tp2;

/**
 * Hosts the download screen. It keeps the activity's default creation extras in a retained holder
 * while the activity is alive.
 */
public final class MobileDownloadActivity extends HostActivity implements ComponentProvider {
   public volatile ComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;
   public AppearanceSync contextHolder;
   public MultiHolder creationExtrasHolder;

   public MobileDownloadActivity() {
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 2));
   }

   @Override
   public final Object getComponent() {
      return this.getComponentManager().getComponent();
   }

   /**
    * Double-checked lazy creation. The field is volatile, so a second thread never sees a
    * half-built manager and only one is ever created.
    */
   public final ComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this, 0);
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Calls super.onCreate itself, so onCreate must call this first and must not call
    * super.onCreate again.
    */
   public final void initViewModel(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The retained-holder setup runs only when the Application provides components. Otherwise
      // creationExtrasHolder stays null.
      if (this.getApplication() instanceof ComponentProvider) {
         ComponentManager retainedManager = (ComponentManager) this.getComponentManager().source;
         HostActivity owner = retainedManager.host;
         HostActivity activity = (HostActivity) retainedManager.source;
         p5 factory = new p5(0, activity);
         StoreHolder store = owner.getViewModelStore();
         oy0 defaultExtras = owner.getDefaultViewModelCreationExtras();
         tp2.p(store, "store");
         tp2.p(defaultExtras, "defaultCreationExtras");
         Response2 provider = new Response2(store, factory, defaultExtras);
         ElementOwner viewModelClass = ReflectionHelper.getKotlinClass(HolderViewModel.class);
         String qualifiedName = viewModelClass.qualifiedName();
         if (qualifiedName == null) {
            // Local and anonymous classes have no qualified name, so there is no key to store them
            // under.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
         }
         // Uses the same key format as ViewModelProvider's default key, so this returns the
         // instance a plain get() would return for that class.
         MultiHolder holder = ((HolderViewModel) provider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).extrasHolder;
         this.creationExtrasHolder = holder;
         // Fills the holder only when it is empty, so a value kept across recreation is not
         // overwritten.
         if (holder.value == null) {
            holder.value = this.getDefaultViewModelCreationExtras();
         }
         return;
      }
   }

   @Override
   public final ElementFactoryInterface getDefaultViewModelProviderFactory() {
      return AppUtils2.createClient(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Must come before the rest of onCreate, because it performs the super.onCreate call.
      this.initViewModel(savedInstanceState);
      int lightScrim = SystemBarStyler.lightScrim;
      ColorToken colorToken = ColorToken.DEFAULT;
      f07 firstStyle = new f07(0, 0, 0, colorToken);
      int secondLightScrim = SystemBarStyler.lightScrim;
      int secondDarkScrim = SystemBarStyler.darkScrim;
      SystemBarStyler.applyStyle(this, firstStyle, new f07(secondLightScrim, secondDarkScrim, 0, colorToken));
      MobileDownloadContentLambda stack = new MobileDownloadContentLambda(this, 1);
      ComposeActivityHost.setComposeContent(this, new ComposableLambdaImpl(1534637314, true, stack));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Clears the extras so the retained holder does not keep this destroyed activity's data. It
      // is null when initViewModel skipped the setup.
      MultiHolder holder = this.creationExtrasHolder;
      if (holder != null) {
         holder.value = null;
      }
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      tp2.p(newBase, "newBase");
      PrefKey key = LocalePreferences.key;
      ComposeKey.prepare(newBase);
      // Forces the English locale and a fixed font scale
      Locale locale = Locale.forLanguageTag("en");
      Locale.setDefault(locale);
      Configuration config = new Configuration(newBase.getResources().getConfiguration());
      // Every screen below this context resolves English resources, whatever the device language
      // is.
      config.setLocales(LocaleList.forLanguageTags("en"));
      // The system font-size setting is ignored here.
      config.fontScale = 1.0F;
      Context wrapped = newBase.createConfigurationContext(config);
      tp2.o(wrapped, "createConfigurationContext(...)");
      super.attachBaseContext(wrapped);
   }
}
