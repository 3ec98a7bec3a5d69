/*
 * Sets up the application process. attachBaseContext forces English text at font scale 1.
 * initDependencies resolves the injected services once from the generated component and stores
 * them in fields. onCreate then uses those fields to run startup: crash reporting, push
 * notifications, a one-time remote-config bootstrap, domain sync, cast, a blocking channel load,
 * two unique periodic WorkManager jobs, and the image-loader singleton. newImageLoader and
 * getWorkManagerConfiguration read the same fields, so they depend on initDependencies having run.
 */
package com.velranix.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import com.zallador.talsec_security.security.api.Talsec;
import com.zallador.talsec_security.security.api.TalsecConfig;
import com.zallador.talsec_security.security.api.TalsecMode;
import com.zallador.talsec_security.security.api.ThreatListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onesignal.OneSignal;
import com.velranix.app.core.analytics.HeartbeatWorker;
import com.velranix.app.core.network.Apn;
import com.velranix.app.core.security.CleartextDomainSync;
import com.velranix.app.core.worker.CacheRefreshWorker;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.impl.model.WorkSpec;
import kotlin.Lazy;
import androidx.work.Logger;
import app.core.StreamfreeCoroutine;
import app.core.DispatchersIo;
import app.core.AppGlobals;
import app.core.CountryDetector;
import app.core.AppearanceSync;
import app.core.MathUtils;
import app.core.RefreshJob;
import app.core.CoroutineUtils2;
import app.core.CoroutineDispatchers;
import app.core.AppWorkerFactory;
import app.core.FlagsHolder;
import app.core.RemoteConfig;
import dagger.hilt.internal.GeneratedComponentManager;
import app.core.PlaybackNotifier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import app.core.NotificationClickHandler;
import app.core.ClearKeyRequest;
import app.core.ScopeHolder;
import coil3.SingletonImageLoader;
import app.core.StringsKt;
import app.core.CastPolicy;
import app.core.ServiceRegistry;
import app.core.ComposeFlowUtils;
import androidx.work.PeriodicWorkRequest;
import androidx.datastore.preferences.core.Preferences;
import app.core.CollectionsKt2;
import app.core.CollectionsKt;
import app.core.MediaSourceLoader;
import androidx.work.ExistingPeriodicWorkPolicy;
import app.core.TaskRunner2;
import com.google.firebase.FirebaseApp;
import app.core.CoroutineBuilders;
import app.core.ChannelLoadTask;
import app.core.LocalePreferences;
import kotlin.Unit;
import app.core.AppUtils2;
import app.core.ApplicationStartupTasks;
import app.core.UiHelpers;
import app.core.OneSignalSetupTask;
import coil3.ImageLoader;
import javax.inject.Provider;
import androidx.work.WorkManager;
import app.core.NoRetryHandler;
import app.core.GeneratedComponent;
import app.core.ComposeKey;
import app.core.NoOpDeviceStateListener;
import app.core.PlaybackRunnable;
import app.core.ResultKt;
import app.core.AppComponent;
import app.core.ThreatDetectionListener;
import app.core.DotenvLoader;
import app.core.RouteController;
import app.core.PlaybackController;
import app.core.Intrinsics;
import app.core.UiHelpers2;
import androidx.work.NetworkType;
import app.core.ResultKt.Result;
import app.core.DownloadManager;
import app.core.CastController;
import androidx.work.Constraints;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class OrizonTvApplication extends Application implements GeneratedComponentManager, androidx.work.Configuration.Provider, SingletonImageLoader.Factory {
    public static final int NO_FLAGS;
    public DownloadManager downloadManager;
    public CountryDetector countryDetector;
    public MediaSourceLoader mediaSourceLoader;
    public CastPolicy castPolicy;
    public CastController castService;
    public CleartextDomainSync cleartextDomainSync;
    public AppWorkerFactory workerFactory;
    public LocalePreferences preferences;
    public AppearanceSync appearanceSync;
    public ImageLoader imageLoader;
    public RemoteConfig remoteConfig;
    /**
     * Guards initDependencies so that the component lookups and field assignments run once. It is
     * set before the lookups begin, so a later call skips them even if an earlier one did not
     * finish.
     */
    public boolean initialized = false;
    /**
     * generatedComponent delegates to this manager, which is built around a ClearKeyRequest
     * holding this application.
     */
    public final ApplicationComponentManager component = new ApplicationComponentManager(new ClearKeyRequest(this));
    /**
     * Scope for the ApplicationStartupTasks launched in onCreate. It combines a NoRetryHandler
     * with the dispatcher held in CoroutineDispatchers.main.
     */
    public final CoroutineScope appScope;
    /**
     * Built from TaskRunner2(1, this) only on first access.
     */
    public final Lazy startupLazy;

    static {
        NO_FLAGS = 0;
    }

    public OrizonTvApplication() {
        NoRetryHandler handler = new NoRetryHandler(null);
        CoroutineDispatcher dispatchers = DispatchersIo.dispatcher;
        appScope = CoroutineUtils2.createScope(UiHelpers2.plusElement(handler, CoroutineDispatchers.main));
        startupLazy = CollectionsKt.lazy(new TaskRunner2(1, this));
    }

    @Override
    public final Object generatedComponent() {
        return component.generatedComponent();
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        Preferences.Key localeKey = LocalePreferences.LOCALE_KEY;
        // MultiDex is installed on the original base context before the localized context replaces
        // it.
        ComposeKey.installMultiDex(base);
        // The app always runs in English with an unscaled font size.
        Locale.setDefault(Locale.forLanguageTag("en"));
        // Copies the current configuration so that only the locale and the font scale differ from
        // the device's settings.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocales(LocaleList.forLanguageTags("en"));
        configuration.fontScale = 1.0F;
        // Passing the derived context to super makes all resource lookups in this application
        // resolve with the English, unscaled configuration.
        Context localized = base.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(localized, "createConfigurationContext(...)");
        super.attachBaseContext(localized);
    }

    /**
     * Returns the injected loader rather than building one. It throws if called before
     * initDependencies has assigned imageLoader.
     */
    @Override
    public final ImageLoader newImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        return imageLoader;
    }

    /**
     * workerFactory is assigned only in initDependencies, so this returns whatever factory that
     * call stored.
     */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        // Workers are built by the injected factory (their constructors take injected arguments).
        return new androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    /**
     * Resolves dependencies from the component once, then calls super.onCreate on every call. The
     * worker registry is a flat array of name/provider pairs: a class name at each even index,
     * followed by its provider.
     */
    public final void initDependencies() {
        if (!initialized) {
            initialized = true;
            Object[] entries = new Object[6];
            entries[0] = "com.velranix.app.core.worker.CacheRefreshWorker";
            AppComponent appComponent = (AppComponent) (GeneratedComponent) component.generatedComponent();
            Provider cacheRefreshProvider = (Provider) (entries[1] = appComponent.lazyRepository);
            entries[2] = "com.velranix.app.service.DownloadWorker";
            Provider downloadProvider = (Provider) (entries[3] = appComponent.lazyViewModelFactory);
            entries[4] = "com.velranix.app.core.analytics.HeartbeatWorker";
            Provider heartbeatProvider = (Provider) (entries[5] = appComponent.lazyDispatcher);
            // Each name/provider pair is checked before the registry is built from the array.
            AppUtils2.checkEntry("com.velranix.app.core.worker.CacheRefreshWorker", cacheRefreshProvider);
            AppUtils2.checkEntry("com.velranix.app.service.DownloadWorker", downloadProvider);
            AppUtils2.checkEntry("com.velranix.app.core.analytics.HeartbeatWorker", heartbeatProvider);
            // 3 is the number of pairs; entries holds 3 × 2 = 6 slots.
            ServiceRegistry registry = ServiceRegistry.of(3, entries, null);
            workerFactory = new AppWorkerFactory(registry);
            // Each remaining provider is resolved once here, and the result is cached in a field
            // for onCreate and the overridden factory methods.
            preferences = (LocalePreferences) appComponent.localePreferencesProvider.get();
            appearanceSync = (AppearanceSync) appComponent.appearanceSyncProvider.get();
            imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
            remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
            downloadManager = (DownloadManager) appComponent.downloadManagerProvider.get();
            countryDetector = (CountryDetector) appComponent.countryDetectorProvider.get();
            mediaSourceLoader = (MediaSourceLoader) appComponent.mediaSourceLoaderProvider.get();
            castPolicy = (CastPolicy) appComponent.castPolicyProvider.get();
            castService = (CastController) appComponent.castServiceProvider.get();
            cleartextDomainSync = (CleartextDomainSync) appComponent.cleartextDomainSyncProvider.get();
        }
        // This sits outside the guard, so the framework's onCreate runs on each call to this
        // method.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Must come first, because every step below reads fields that initDependencies assigns.
        initDependencies();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Stores the debuggable state globally. The same check later gates OneSignal, cast and the
        // numbered startup tasks 1 to 4.
        UiHelpers.debugFlag = MathUtils.isDebuggable(applicationContext);
        String empty = "";
        // Reuses an existing FirebaseApp or initializes one. If initialization returns null,
        // Crashlytics setup is skipped. Any Throwable inside is swallowed, so crash-reporting
        // setup can never stop startup.
        l1: {
            try {
                FirebaseApp app;
                try {
                    app = FirebaseApp.getInstance();
                } catch (IllegalStateException e) {
                    app = FirebaseApp.initializeApp(this);
                    if (app == null) {
                        break l1;
                    }
                }
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                instance.setCrashlyticsCollectionEnabled(true);
                instance.sendUnsentReports();
                instance.log("CrashReporting.init");
                app.getOptions();
                String appId = app.getOptions().getApplicationId();
                // Null ids are replaced by an empty string so that setCustomKey always receives a
                // non-null value.
                instance.setCustomKey("firebase_app_id", appId == null ? "" : appId);
                app.getOptions();
                String projectId = app.getOptions().getProjectId();
                instance.setCustomKey("firebase_project_id", projectId != null ? projectId : empty);
                app.getOptions();
                String projectLog = app.getOptions().getProjectId();
                app.getOptions();
                Intrinsics.checkNotNullParameter("Crashlytics ready project=" + projectLog + " appId=" + app.getOptions().getApplicationId(), "message");
            } catch (Throwable e) {}
        }
        // This lookup is separate from the block above. If it fails, instance stays null and the
        // startup log line is skipped.
        FirebaseCrashlytics instance;
        try {
            instance = FirebaseCrashlytics.getInstance();
        } catch (Throwable e) {
            Intrinsics.checkNotNullParameter("Crashlytics unavailable: " + e.getMessage(), "message");
            instance = null;
        }
        if (instance != null) {
            instance.log("ZimoTvApplication.onCreate");
        }
        synchronized (ComposeFlowUtils.lock) {
            // Integer.MAX_VALUE is above every log level, so media3 logging is effectively
            // silenced. The change is made under the shared lock.
            androidx.media3.common.util.Log.setLogLevel(Integer.MAX_VALUE);
        }
        CoroutineScope scope = ScopeHolder.scope;
        // Push setup runs only in non-debuggable builds. The app id is read from the dotenv loader
        // and trimmed; a missing id becomes an empty string and, like a blank one, skips setup.
        if (!MathUtils.isDebuggable(this)) {
            String oneSignalId = DotenvLoader.INSTANCE.get("ONESIGNAL_APP_ID");
            String oneSignalAppId;
            if (oneSignalId != null) {
                oneSignalAppId = StringsKt.trim(oneSignalId).toString();
            } else {
                oneSignalAppId = null;
            }
            if (oneSignalAppId == null) {
                oneSignalAppId = "";
            }
            if (!StringsKt.isBlank(oneSignalAppId)) {
                Object result;
                // Initialization and the click listener are wrapped Result-style, so the setup
                // task is launched only when neither call threw.
                try {
                    OneSignal.initWithContext(this, oneSignalAppId);
                    OneSignal.getNotifications().addClickListener(new NotificationClickHandler());
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (Result.exceptionOrNull(result) == null) {
                    CoroutineBuilders.launch(ScopeHolder.scope, null, null, new OneSignalSetupTask(this, null), 3);
                }
            }
        }
        RemoteConfig remote = this.remoteConfig;
        if (remote == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rc");
            throw null;
        }
        // The remote-config bootstrap runs only the first time, guarded by remote.initialized. It
        // initializes the config, sets the Apn profile, and starts route monitoring, playback, the
        // holder coroutine and both refresh jobs.
        if (!remote.initialized) {
            remote.initialized = true;
            remote.config.initialize();
            Apn.INSTANCE.setPf(remote.profile);
            RouteController routeController = remote.routeController;
            // Monitoring starts once per RouteController. It needs the application context to be
            // an Application; otherwise it is silently skipped.
            if (!routeController.started) {
                routeController.started = true;
                Context applicationContext1 = routeController.context.getApplicationContext();
                Application application;
                if (applicationContext1 instanceof Application) {
                    application = (Application) applicationContext1;
                } else {
                    application = null;
                }
                if (application != null) {
                    String watcherMail = StringsKt.trim("watcher@mail.example").toString();
                    String[] signingHashes = RouteController.emptyStrings;
                    // Configured with this package name, the signing hashes from
                    // RouteController.emptyStrings, no alternative stores, production mode and
                    // kill-on-bypass. A watcher mail is added only when the trimmed value is
                    // non-empty.
                    TalsecConfig.Builder builder = new TalsecConfig.Builder("com.velranix.app", signingHashes)
                            .supportedAlternativeStores(new String[0]).prod(true).killOnBypass(true);
                    Intrinsics.checkNotNullExpressionValue(builder, "killOnBypass(...)");
                    if (watcherMail.length() > 0) {
                        builder.watcherMail(watcherMail);
                    }
                    Object listenerInstance = ThreatListener.g;
                    ThreatDetectionListener threatCallback = routeController.routeCallback;
                    NoOpDeviceStateListener sessionCallback = routeController.sessionCallback;
                    // The listener is registered before Talsec.start, so the threat and session
                    // callbacks are in place when background monitoring begins.
                    new ThreatListener(threatCallback, sessionCallback).registerListener(application);
                    Talsec.start(application, builder.build(), TalsecMode.BACKGROUND);
                }
            }
            PlaybackController playback = remote.playback;
            // Guarded by its own flag, so the PlaybackRunnable is posted to the global dispatcher
            // at most once per controller.
            if (!playback.released) {
                playback.released = true;
                AppGlobals.instance.dispatcher.post(new PlaybackRunnable(0, playback));
            }
            PlaybackNotifier holder = remote.holder;
            // The holder's coroutine is launched at most once, in the holder's own scope.
            if (!holder.started) {
                holder.started = true;
                CoroutineBuilders.launch(holder.scope, null, null, new StreamfreeCoroutine(holder, null, 13), 3);
            }
            CoroutineScope startupScope = remote.startupScope;
            CoroutineDispatcher dispatchers = DispatchersIo.dispatcher;
            CoroutineDispatcher dispatcher = CoroutineDispatchers.main;
            // Two RefreshJob instances, with selectors 0 and 1, run in the config's startupScope
            // on the dispatcher held in CoroutineDispatchers.main.
            CoroutineBuilders.launch(startupScope, dispatcher, null, new RefreshJob(remote, null, 0), 2);
            CoroutineBuilders.launch(remote.startupScope, dispatcher, null, new RefreshJob(remote, null, 1), 2);
        }
        CleartextDomainSync sync = cleartextDomainSync;
        if (sync == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cleartextDomainSync");
            throw null;
        }
        // Runs synchronously, before any startup task is launched, and throws if initDependencies
        // did not set the field.
        sync.warmOnStartup();
        // Task 0 runs in every build; tasks 1 to 4 run only when the app is not debuggable.
        CoroutineBuilders.launch(appScope, null, null, new ApplicationStartupTasks(this, null, 0), 3);
        if (!MathUtils.isDebuggable(this)) {
            CoroutineBuilders.launch(appScope, null, null, new ApplicationStartupTasks(this, null, 1), 3);
            // Listening starts before the session restore. Any Throwable from either call is
            // wrapped and dropped, so a cast failure never aborts onCreate.
            try {
                CastController cast = castService;
                if (cast == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castService");
                    throw null;
                }
                cast.startListening();
                CastController castService = this.castService;
                if (castService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castService");
                    throw null;
                }
                castService.restoreSession(null);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        // runBlocking holds onCreate on the calling thread until the channel load completes.
        CoroutineBuilders.runBlocking(new ChannelLoadTask(this, null, 24));
        if (!MathUtils.isDebuggable(this)) {
            CoroutineBuilders.launch(appScope, null, null, new ApplicationStartupTasks(this, null, 2), 3);
        }
        TimeUnit unit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(unit, "repeatIntervalTimeUnit");
        PeriodicWorkRequest.Builder cacheBuilder = new PeriodicWorkRequest.Builder(CacheRefreshWorker.class, 30L, unit);
        WorkSpec workSpec = cacheBuilder.getWorkSpec$work_runtime_release();
        // 30 minutes is 1,800,000 ms, which is above the 900,000 ms floor, so both the interval
        // and the flex become 1,800,000 ms. A 10-minute value (600,000 ms) would be raised to
        // 900,000 ms.
        long toMillis = unit.toMillis(30L);
        workSpec.getClass();
        // Periodic work cannot run more often than every 15 minutes.
        if (toMillis < 900000L) {
            Logger.get().debug("WorkSpec", "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.setPeriodic(toMillis < 900000L ? 900000L : toMillis, toMillis < 900000L ? 900000L : toMillis);
        // The tag matches the unique work name. KEEP leaves an already-enqueued job in place, so a
        // relaunch does not reset its schedule.
        cacheBuilder.addTag("orizon_cache_refresh");
        PeriodicWorkRequest cacheRequest = cacheBuilder.build();
        WorkManager cacheWorkManager = WorkManager.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(cacheWorkManager, "getInstance(context)");
        cacheWorkManager.enqueueUniquePeriodicWork("orizon_cache_refresh", ExistingPeriodicWorkPolicy.KEEP, cacheRequest);
        // The heartbeat uses a 15-minute interval with a 5-minute flex, written straight into the
        // WorkSpec as 900,000 ms and 300,000 ms with no floor check.
        PeriodicWorkRequest.Builder heartbeatBuilder = new PeriodicWorkRequest.Builder(HeartbeatWorker.class, 15L, unit, 5L, unit);
        heartbeatBuilder.getWorkSpec$work_runtime_release().setPeriodic(unit.toMillis(15L), unit.toMillis(5L));
        Object defaultSchedule = Constraints.NONE;
        LinkedHashSet tagSet = new LinkedHashSet<>();
        NetworkRequestCompat policy = new NetworkRequestCompat(null);
        Set constraintSet = CollectionsKt2.toSet(tagSet);
        // The only real requirement is a connected network: every boolean flag is false, both
        // durations are -1, and the content-trigger set is empty.
        Constraints constraintConfig = new Constraints(policy, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, constraintSet);
        heartbeatBuilder.setConstraints(constraintConfig);
        PeriodicWorkRequest heartbeatRequest = heartbeatBuilder.build();
        WorkManager heartbeatWorkManager = WorkManager.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(heartbeatWorkManager, "getInstance(context)");
        // KEEP keeps an existing heartbeat job under this name instead of replacing it.
        heartbeatWorkManager.enqueueUniquePeriodicWork("orizon_tv_heartbeat", ExistingPeriodicWorkPolicy.KEEP, heartbeatRequest);
        if (!MathUtils.isDebuggable(this)) {
            CoroutineBuilders.launch(appScope, null, null, new ApplicationStartupTasks(this, null, 3), 3);
            CoroutineBuilders.launch(appScope, null, null, new ApplicationStartupTasks(this, null, 4), 3);
        }
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        SingletonImageLoader holder = SingletonImageLoader.INSTANCE;
        // Installs the injected loader as Coil's process-wide singleton, so image requests use the
        // loader returned by newImageLoader rather than a default one.
        SingletonImageLoader.setUnsafe(imageLoader);
        int flags = FlagsHolder.defaultFlags;
        ImageLoader loader = this.imageLoader;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        Intrinsics.checkNotNullParameter("setUnsafe ok loader=".concat(loader.getClass().getName()), "message");
    }
}
