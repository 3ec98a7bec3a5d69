/*
 * Creates and holds one instance of each app service, all built in the constructor and exposed
 * through public fields. Most services receive the same TrackController and EventDispatcher, and
 * several also get the ByteHolder, the Context or parts of ClientState, so these shared objects
 * tie the services together. The constructor first loads Flags and a ServerCacheHelper from the
 * context, then builds the services in a fixed sequence.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.core.tp2;

public final class ServiceContainer {
    public final RootDetector2 contactRepository;
    public final RootDetector3 chatRepository;

    /**
     * This field is not final because it is assigned only when Flags loading returns a non-null
     * value; otherwise it stays null, and users must check for that.
     */
    public DeviceSecurityChecker appUpdateManager;
    public final SignatureVerifier settingsRepository;
    public final SecureKeyStore settingsProvider;
    public final FeatureToggleService featuresConfig;
    public final WifiSecurity deepLinkConfig;
    public final StartupInitializer tokenStore;

    public final ReflectionChecker sessionManager;
    public final DeviceProfile userStore;
    public final EventDispatcher eventBus;
    public final ChecksumHelper apiCache;
    public final ConfigLoader pushRouter;
    public final CacheManager crashReporter;
    public final CacheRefreshManager notificationStore;
    /**
     * The constructor does not assign this field, so it holds null until something sets it through
     * this public field.
     */
    public DeviceIdLoader deviceInfoProvider;

    public final TrackController trackController;
    public final NativeGuard networkManager;
    public final AppIntegrityChecker biometricAuth;
    public final ResourceReader clipboard;
    public final PermissionChecker storageService;
    public final PolicyManager cacheService;
    public final PlayerSessionInitializer keychainService;

    public final TrueTimeSyncer backgroundTaskManager;

    /**
     * Every final field must be assigned here, so adding a final service means constructing it in
     * this constructor. ioDispatcher and schedulingService become the trackController and eventBus
     * fields as well as the shared constructor arguments.
     */
    public ServiceContainer(Context context, ByteHolder httpClient, TrackController ioDispatcher,
                     ClientState domainServices, Host pinningValue,
                     EventDispatcher schedulingService) {
        this.trackController = ioDispatcher;
        this.eventBus = schedulingService;

        // Flags may be null, which later decides whether appUpdateManager is created.
        Flags flags = FlagsLoader.load(context);
        // The cache helper goes only to contactRepository.
        ServerCacheHelper cacheHelper = new ServerCacheHelper(context);

        this.contactRepository = new RootDetector2(ioDispatcher, httpClient, schedulingService, cacheHelper);

        byte[] startupBytes = {};
        StartupInitializer.decode(startupBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(startupBytes, charset).intern();
        byte[] checkBytes = {};
        StartupInitializer.decode(checkBytes, new byte[]{});
        tp2.p(httpClient, new String(checkBytes, charset).intern());
        byte[] moreStartupBytes = {};
        StartupInitializer.decode(moreStartupBytes, new byte[]{});
        new String(moreStartupBytes, charset).intern();

        this.tokenStore = new StartupInitializer(ioDispatcher, httpClient, schedulingService);
        this.chatRepository = new RootDetector3(ioDispatcher, httpClient, schedulingService);
        this.networkManager = new NativeGuard(ioDispatcher, httpClient, schedulingService);

        Object certHasher = SignatureVerifier.certHasher;
        // settingsRepository and featuresConfig both take the same policyEvaluator from
        // domainServices, and only settingsRepository also gets pinningValue.
        this.settingsRepository = new SignatureVerifier(ioDispatcher, httpClient, schedulingService,
                domainServices.policyEvaluator, pinningValue);

        this.featuresConfig = new FeatureToggleService(ioDispatcher, httpClient, schedulingService,
                domainServices.policyEvaluator);

        byte[] checksumBytes = {};
        ChecksumHelper.decode(checksumBytes, new byte[]{});
        new String(checksumBytes, charset).intern();
        byte[] moreChecksumBytes = {};
        ChecksumHelper.decode(moreChecksumBytes, new byte[]{});
        new String(moreChecksumBytes, charset).intern();
        this.apiCache = new ChecksumHelper(ioDispatcher);

        // settingsProvider uses the deviceInfoProvider of domainServices, not this class's
        // deviceInfoProvider field, which is still null here.
        this.settingsProvider = new SecureKeyStore(ioDispatcher, schedulingService, context,
                domainServices.deviceInfoProvider);

        // biometricAuth is built without the TrackController, unlike the services around it.
        this.biometricAuth = new AppIntegrityChecker(context, httpClient, schedulingService);

        this.sessionManager = new ReflectionChecker(ioDispatcher, schedulingService);

        if (flags != null) {
            this.appUpdateManager = new DeviceSecurityChecker(flags, httpClient, schedulingService);
        }

        this.userStore = new DeviceProfile(ioDispatcher, schedulingService);

        byte[] resourceBytes = {};
        ResourceReader.decode(resourceBytes, new byte[]{});
        new String(resourceBytes, charset).intern();
        byte[] moreResourceBytes = {};
        ResourceReader.decode(moreResourceBytes, new byte[]{});
        new String(moreResourceBytes, charset).intern();
        this.clipboard = new ResourceReader(ioDispatcher, schedulingService);
        this.keychainService = new PlayerSessionInitializer(ioDispatcher, schedulingService);
        this.crashReporter = new CacheManager(ioDispatcher, schedulingService);

        // cacheService and notificationStore each get a Settings2 from a separate getInstance call
        // on a new SecurePreferences wrapper.
        Settings2 secureStorage = Settings2.getInstance(new SecurePreferences(context));
        this.cacheService = new PolicyManager(ioDispatcher, schedulingService, secureStorage);

        Settings2 preferencesStore = Settings2.getInstance(new SecurePreferences(context));
        this.notificationStore = new CacheRefreshManager(ioDispatcher, schedulingService, preferencesStore);

        Object errorMessage = ConfigLoader.ERROR_MESSAGE;
        byte[] configBytes = {};
        ConfigLoader.decode(configBytes, new byte[]{});
        new String(configBytes, charset).intern();
        byte[] moreConfigBytes = {};
        ConfigLoader.decode(moreConfigBytes, new byte[]{});
        new String(moreConfigBytes, charset).intern();
        this.pushRouter = new ConfigLoader(ioDispatcher, schedulingService);
        this.backgroundTaskManager = new TrueTimeSyncer(ioDispatcher, schedulingService);
        // Among the services, only settingsProvider, biometricAuth and storageService receive the
        // Context directly.
        this.storageService = new PermissionChecker(ioDispatcher, schedulingService, context);
        byte[] wifiBytes = {};
        WifiSecurity.decode(wifiBytes, new byte[]{});
        new String(wifiBytes, charset).intern();
        byte[] moreWifiBytes = {};
        WifiSecurity.decode(moreWifiBytes, new byte[]{});
        new String(moreWifiBytes, charset).intern();
        this.deepLinkConfig = new WifiSecurity(ioDispatcher, schedulingService);
    }
}
