/*
 * Builds the application-wide dependency graph: one object that owns a provider for every numbered
 * binding and hands those providers out by field, by static accessor, or by injecting them into an
 * activity. The constructor creates each providerN through EventHelpers.provider(this, N), wraps
 * bindings 0, 50 and 57 with CachingProvider.wrap around DependencyProvider2, and fills the two
 * DelegatingProvider slots (88 and 90) partway through. It then copies providers into
 * descriptively named fields, several of which share one provider. injectMainActivity and
 * prepareBackground read those fields through get(), and the static methods return them to code
 * that holds a component.
 */
package app.core;

/**
 * Implements the injector and entry-point interfaces itself, so this one instance can be given
 * wherever any of them is required; the methods shown here all read the provider fields built in
 * the constructor.
 */
public final class AppComponent implements AppInjector, ActivityRetainedEntryPoint, ServiceEntryPoint, FragmentContextEntryPoint, ViewModelEntryPoint, WorkerEntryPoint, SingletonEntryPoint, GeneratedGraph {
    /**
     * The zf passed to the constructor, kept as given; getAppContext and contextModule both return
     * this same reference.
     */
    public final zf appContext;
    /**
     * Always refers to this instance; it is set first in the constructor and, being final, never
     * reassigned.
     */
    public final AppComponent self;
    /**
     * Each providerN field holds the provider for binding id N, made by
     * EventHelpers.provider(this, N) in the constructor. Fields are declared in text order (1, 10,
     * 100, 101 and so on), not numeric order, so search by name when adding one. No provider0,
     * provider50 or provider57 field exists: ids 0, 50 and 57 are built through
     * DependencyProvider2 and stored in lazyRepository, lazyViewModelFactory and lazyDispatcher
     * instead.
     */
    public final InstanceProvider provider1;

    public final InstanceProvider provider10;

    public final InstanceProvider provider100;

    public final InstanceProvider provider101;

    public final InstanceProvider provider102;

    public final InstanceProvider provider103;

    public final InstanceProvider provider104;

    public final InstanceProvider provider105;

    public final InstanceProvider provider106;

    public final InstanceProvider provider107;

    public final InstanceProvider provider108;

    public final InstanceProvider provider109;

    public final InstanceProvider provider11;

    public final InstanceProvider provider110;

    public final InstanceProvider provider111;

    public final InstanceProvider provider112;

    public final InstanceProvider provider113;

    public final InstanceProvider provider114;

    public final InstanceProvider provider115;

    public final InstanceProvider provider116;

    public final InstanceProvider provider117;

    public final InstanceProvider provider118;

    public final InstanceProvider provider119;

    public final InstanceProvider provider12;

    public final InstanceProvider provider120;

    public final InstanceProvider provider121;

    public final InstanceProvider provider122;

    public final InstanceProvider provider123;

    public final InstanceProvider provider124;

    public final InstanceProvider provider125;

    public final InstanceProvider provider126;

    public final InstanceProvider provider127;

    public final InstanceProvider provider13;

    public final InstanceProvider provider14;

    public final InstanceProvider provider15;

    public final InstanceProvider provider16;

    public final InstanceProvider provider17;

    public final InstanceProvider provider18;

    public final InstanceProvider provider19;

    public final InstanceProvider provider2;

    public final InstanceProvider provider20;

    public final InstanceProvider provider21;

    public final InstanceProvider provider22;

    public final InstanceProvider provider23;

    public final InstanceProvider provider24;

    public final InstanceProvider provider25;

    public final InstanceProvider provider26;

    public final InstanceProvider provider27;

    public final InstanceProvider provider28;

    public final InstanceProvider provider29;

    public final InstanceProvider provider3;

    public final InstanceProvider provider30;

    public final InstanceProvider provider31;

    public final InstanceProvider provider32;

    public final InstanceProvider provider33;

    public final InstanceProvider provider34;

    public final InstanceProvider provider35;

    public final InstanceProvider provider36;

    public final InstanceProvider provider37;

    public final InstanceProvider provider38;

    public final InstanceProvider provider39;

    public final InstanceProvider provider4;

    public final InstanceProvider provider40;

    public final InstanceProvider provider41;

    public final InstanceProvider provider42;

    public final InstanceProvider provider43;

    public final InstanceProvider provider44;

    public final InstanceProvider provider45;

    public final InstanceProvider provider46;

    public final InstanceProvider provider47;

    public final InstanceProvider provider48;

    public final InstanceProvider provider49;

    public final InstanceProvider provider5;

    public final InstanceProvider provider51;

    public final InstanceProvider provider52;

    public final InstanceProvider provider53;

    public final InstanceProvider provider54;

    public final InstanceProvider provider55;

    public final InstanceProvider provider56;

    public final InstanceProvider provider58;

    public final InstanceProvider provider59;

    public final InstanceProvider provider6;

    public final InstanceProvider provider60;

    public final InstanceProvider provider61;

    public final InstanceProvider provider62;

    public final InstanceProvider provider63;

    public final InstanceProvider provider64;

    public final InstanceProvider provider65;

    public final InstanceProvider provider66;

    public final InstanceProvider provider67;

    public final InstanceProvider provider68;

    public final InstanceProvider provider69;

    public final InstanceProvider provider7;

    public final InstanceProvider provider70;

    public final InstanceProvider provider71;

    public final InstanceProvider provider72;

    public final InstanceProvider provider73;

    public final InstanceProvider provider74;

    public final InstanceProvider provider75;

    public final InstanceProvider provider76;

    public final InstanceProvider provider77;

    public final InstanceProvider provider78;

    public final InstanceProvider provider79;

    public final InstanceProvider provider8;

    public final InstanceProvider provider80;

    public final InstanceProvider provider81;

    public final InstanceProvider provider82;

    public final InstanceProvider provider83;

    public final InstanceProvider provider84;

    public final InstanceProvider provider85;

    public final InstanceProvider provider86;

    public final InstanceProvider provider87;

    /**
     * Typed DelegatingProvider rather than InstanceProvider: the object is created empty and only
     * later given its binding-88 target, so the field can be assigned before that target exists.
     */
    public final DelegatingProvider provider88;

    public final InstanceProvider provider89;

    public final InstanceProvider provider9;

    /**
     * Same arrangement as provider88, for binding 90; this one is created before providers 96, 93
     * and 92 and receives its target only after them.
     */
    public final DelegatingProvider provider90;

    public final InstanceProvider provider91;

    public final InstanceProvider provider92;

    public final InstanceProvider provider93;

    public final InstanceProvider provider94;

    public final InstanceProvider provider95;

    public final InstanceProvider provider96;

    public final InstanceProvider provider97;

    public final InstanceProvider provider98;

    public final InstanceProvider provider99;

    /**
     * This field, lazyRepository and lazyViewModelFactory are the only ones built as
     * CachingProvider.wrap(new DependencyProvider2(this, id)), with ids 57, 0 and 50 respectively;
     * no providerN field and no descriptive alias points at any of them.
     */
    public final InstanceProvider lazyDispatcher;

    public final InstanceProvider lazyRepository;

    public final InstanceProvider lazyViewModelFactory;

    // The bindings under the names their users read (DependencyProvider2, the application and
    // the services): each is the providerN field of its binding id.
    public final InstanceProvider apiService;
    public final InstanceProvider retrofit;
    public final InstanceProvider httpClient;
    /**
     * Points at the same provider4 object as httpClient, so both names yield whatever binding 4
     * supplies; changing one assignment without the other would split them.
     */
    public final InstanceProvider apiHttpClient;
    public final InstanceProvider rootGuardInterceptor;
    public final InstanceProvider rootDetector;
    public final InstanceProvider authInterceptor;
    public final InstanceProvider sessionManager;
    public final InstanceProvider securePrefs;
    public final InstanceProvider signingCert;
    public final InstanceProvider sgnInterceptor;
    public final InstanceProvider cleartextGuardInterceptor;
    public final InstanceProvider cleartextDomainPolicy;
    public final InstanceProvider silentPasscodeInterceptor;
    public final InstanceProvider passcodeGuard;
    public final InstanceProvider passcodeApiService;
    public final InstanceProvider countryCodeInterceptor;
    public final InstanceProvider countryDetector;
    public final InstanceProvider cryptoInterceptor;
    public final InstanceProvider aesSessionManager;
    public final InstanceProvider handshakeTimeSource;
    public final InstanceProvider cryptoKeyStore;
    public final InstanceProvider cryptoHandshakeService;
    public final InstanceProvider authHttpClient;
    public final InstanceProvider serverTimeInterceptor;
    public final InstanceProvider apiLogInterceptor;
    public final InstanceProvider gson;
    public final InstanceProvider movieApiClient;
    public final InstanceProvider continuationOwner;
    public final InstanceProvider homePageCacheDao;
    public final InstanceProvider appDatabase;
    public final InstanceProvider channelRepository;
    public final InstanceProvider channelCacheDao;
    public final InstanceProvider categoryCacheDao;
    public final InstanceProvider favouriteChannelDao;
    public final InstanceProvider movieRepository;
    public final InstanceProvider movieCacheDao;
    public final InstanceProvider movieTabsCacheDao;
    public final InstanceProvider radioRepository;
    public final InstanceProvider radioCacheDao;
    public final InstanceProvider favouriteRadioDao;
    public final InstanceProvider recentRadioDao;
    public final InstanceProvider youtubeRepository;
    public final InstanceProvider youtubeCacheDao;
    public final InstanceProvider streamfreeRepository;
    public final InstanceProvider streamfreeConfigCacheDao;
    public final InstanceProvider streamfreeStreamsCacheDao;
    public final InstanceProvider embedFetcher;
    public final InstanceProvider streamHttpClient;
    public final InstanceProvider downloadRepository;
    public final InstanceProvider downloadDao;
    public final InstanceProvider downloadDatabase;
    public final InstanceProvider downloadHttpClient;
    public final InstanceProvider downloadManagerProvider;
    public final InstanceProvider playerPreferences;
    public final InstanceProvider localePreferencesProvider;
    public final InstanceProvider appearanceSyncProvider;
    public final InstanceProvider imageLoaderProvider;
    public final InstanceProvider remoteConfigProvider;
    public final InstanceProvider incidentReporter;
    public final InstanceProvider incidentApiService;
    public final InstanceProvider incidentHttpClient;
    public final InstanceProvider deviceHeaderInterceptor;
    public final InstanceProvider idleUpdateState;
    public final InstanceProvider routeController;
    public final InstanceProvider playbackController;
    public final InstanceProvider playerManager;
    public final InstanceProvider mediaSourceFactory;
    public final InstanceProvider dataUsageTracker;
    public final InstanceProvider dataSaverPreferences;
    public final InstanceProvider networkConnectivityObserver;
    public final InstanceProvider clock;
    public final InstanceProvider streamSession;
    public final InstanceProvider ffmpegInstaller;
    public final InstanceProvider apiSessionChecker;
    public final InstanceProvider updateCheckState;
    /**
     * Holds binding 79 and is the source of MainActivity.rws.
     */
    public final InstanceProvider rws;
    public final InstanceProvider mediaSourceLoader;
    public final InstanceProvider mediaSourceLoaderProvider;
    public final InstanceProvider deviceStateManager;
    public final InstanceProvider bitrateController;
    public final InstanceProvider powerSource;
    public final InstanceProvider preferenceStore;
    public final InstanceProvider expandableItem;
    public final InstanceProvider radioPlayerManager;
    public final InstanceProvider radioPlaybackManagerProvider;
    public final InstanceProvider livePlaybackController;
    public final InstanceProvider livePlaybackControllerProvider;
    /**
     * Declared as DelegatingProvider because both castService names hold provider88, the wrapper
     * itself, rather than the binding-88 provider built as target2 in the constructor.
     * receiverCoordinator and receiverCoordinatorProvider do the same for provider90.
     */
    public final DelegatingProvider castService;
    public final DelegatingProvider castServiceProvider;
    public final InstanceProvider castPolicy;
    public final InstanceProvider castPolicyProvider;
    public final DelegatingProvider receiverCoordinator;
    public final DelegatingProvider receiverCoordinatorProvider;
    public final InstanceProvider receiverPreferences;
    public final InstanceProvider receiverHttpServer;
    public final InstanceProvider receiverPlaybackController;
    public final InstanceProvider seriesEpisodeSource;
    public final InstanceProvider playbackSourceFetcher;
    public final InstanceProvider receiverNotificationHelper;
    public final InstanceProvider receiverNotificationHelperProvider;
    public final InstanceProvider playbackNotifier;
    public final InstanceProvider notifierHttpClient;
    public final InstanceProvider cleartextDomainSyncProvider;
    /**
     * Holds provider18, the same object as countryDetector; the static method
     * countryDetectorProvider(component) returns that other field, so both routes lead to binding
     * 18.
     */
    public final InstanceProvider countryDetectorProvider;
    public final InstanceProvider appUpdateRepository;
    public final InstanceProvider trialActivator;
    public final InstanceProvider myStuffDao;
    public final InstanceProvider continueWatchingDao;
    public final InstanceProvider finishedWatchDao;
    /**
     * Binding 101; read both by injectMainActivity and by prepareBackground, so the activity field
     * and the entry-point result come from the same provider.
     */
    public final InstanceProvider prepareBackgroundProvider;

    /**
     * Creates the providers in a fixed sequence, attaches the targets of the two delegating fields
     * partway through, creates the rest, then copies providers into descriptive aliases. Java's
     * definite-assignment rule for blank final fields forbids reading one before it is assigned,
     * so an alias cannot move above the providerN it copies, and every final field must be set
     * exactly once before the constructor returns.
     */
    public AppComponent(zf contextModule) {
        // Assigned before any provider is made, so self is already set when the first
        // EventHelpers.provider(this, ...) call receives this component.
        self = this;
        appContext = contextModule;
        // Providers are created in the sequence listed here, not by id: 6 before 5, 9 and 8 before
        // 10 and 7, and so on. Each call receives this component and an id, so the id argument,
        // not the field it lands in, selects which binding the provider serves; a mistyped id
        // makes that field serve another binding.
        provider6 = EventHelpers.provider(this, 6);
        provider5 = EventHelpers.provider(this, 5);
        provider9 = EventHelpers.provider(this, 9);
        provider8 = EventHelpers.provider(this, 8);
        provider10 = EventHelpers.provider(this, 10);
        provider7 = EventHelpers.provider(this, 7);
        provider11 = EventHelpers.provider(this, 11);
        provider13 = EventHelpers.provider(this, 13);
        provider12 = EventHelpers.provider(this, 12);
        provider18 = EventHelpers.provider(this, 18);
        provider17 = EventHelpers.provider(this, 17);
        provider21 = EventHelpers.provider(this, 21);
        provider22 = EventHelpers.provider(this, 22);
        provider24 = EventHelpers.provider(this, 24);
        provider23 = EventHelpers.provider(this, 23);
        provider20 = EventHelpers.provider(this, 20);
        provider19 = EventHelpers.provider(this, 19);
        provider25 = EventHelpers.provider(this, 25);
        provider26 = EventHelpers.provider(this, 26);
        provider27 = EventHelpers.provider(this, 27);
        provider16 = EventHelpers.provider(this, 16);
        provider15 = EventHelpers.provider(this, 15);
        provider14 = EventHelpers.provider(this, 14);
        provider4 = EventHelpers.provider(this, 4);
        provider3 = EventHelpers.provider(this, 3);
        provider2 = EventHelpers.provider(this, 2);
        provider29 = EventHelpers.provider(this, 29);
        provider28 = EventHelpers.provider(this, 28);
        provider31 = EventHelpers.provider(this, 31);
        provider30 = EventHelpers.provider(this, 30);
        provider1 = EventHelpers.provider(this, 1);
        provider33 = EventHelpers.provider(this, 33);
        provider34 = EventHelpers.provider(this, 34);
        provider35 = EventHelpers.provider(this, 35);
        provider32 = EventHelpers.provider(this, 32);
        provider37 = EventHelpers.provider(this, 37);
        provider38 = EventHelpers.provider(this, 38);
        provider36 = EventHelpers.provider(this, 36);
        provider40 = EventHelpers.provider(this, 40);
        provider41 = EventHelpers.provider(this, 41);
        provider42 = EventHelpers.provider(this, 42);
        provider39 = EventHelpers.provider(this, 39);
        provider44 = EventHelpers.provider(this, 44);
        provider43 = EventHelpers.provider(this, 43);
        provider46 = EventHelpers.provider(this, 46);
        provider47 = EventHelpers.provider(this, 47);
        provider49 = EventHelpers.provider(this, 49);
        provider48 = EventHelpers.provider(this, 48);
        provider45 = EventHelpers.provider(this, 45);
        // Binding 0 takes a different route: a DependencyProvider2 for id 0 wrapped by
        // CachingProvider.wrap and stored in lazyRepository rather than a provider0 field. It is
        // created after providers 45 to 49 and before 53.
        lazyRepository = CachingProvider.wrap(new DependencyProvider2(this, 0));
        provider53 = EventHelpers.provider(this, 53);
        provider52 = EventHelpers.provider(this, 52);
        provider51 = EventHelpers.provider(this, 51);
        provider54 = EventHelpers.provider(this, 54);
        provider56 = EventHelpers.provider(this, 56);
        provider55 = EventHelpers.provider(this, 55);
        // Ids 50 and 57 use the same CachingProvider wrapping as id 0, which is why provider50 and
        // provider57 do not exist and the numbered fields skip from 56 to 58.
        lazyViewModelFactory = CachingProvider.wrap(new DependencyProvider2(this, 50));
        lazyDispatcher = CachingProvider.wrap(new DependencyProvider2(this, 57));
        provider58 = EventHelpers.provider(this, 58);
        provider59 = EventHelpers.provider(this, 59);
        provider60 = EventHelpers.provider(this, 60);
        provider65 = EventHelpers.provider(this, 65);
        provider64 = EventHelpers.provider(this, 64);
        provider63 = EventHelpers.provider(this, 63);
        provider62 = EventHelpers.provider(this, 62);
        provider66 = EventHelpers.provider(this, 66);
        provider67 = EventHelpers.provider(this, 67);
        provider72 = EventHelpers.provider(this, 72);
        provider73 = EventHelpers.provider(this, 73);
        provider74 = EventHelpers.provider(this, 74);
        provider71 = EventHelpers.provider(this, 71);
        provider70 = EventHelpers.provider(this, 70);
        provider77 = EventHelpers.provider(this, 77);
        provider78 = EventHelpers.provider(this, 78);
        provider76 = EventHelpers.provider(this, 76);
        provider79 = EventHelpers.provider(this, 79);
        provider80 = EventHelpers.provider(this, 80);
        provider81 = EventHelpers.provider(this, 81);
        provider83 = EventHelpers.provider(this, 83);
        provider82 = EventHelpers.provider(this, 82);
        provider75 = EventHelpers.provider(this, 75);
        provider84 = EventHelpers.provider(this, 84);
        provider69 = EventHelpers.provider(this, 69);
        provider86 = EventHelpers.provider(this, 86);
        provider85 = EventHelpers.provider(this, 85);
        provider87 = EventHelpers.provider(this, 87);
        provider89 = EventHelpers.provider(this, 89);
        provider91 = EventHelpers.provider(this, 91);
        provider95 = EventHelpers.provider(this, 95);
        provider94 = EventHelpers.provider(this, 94);
        // Made as an empty DelegatingProvider so the field is already assigned when providers 96,
        // 93 and 92 are created with this component on the next lines; its real target, binding
        // 90, is attached only after them.
        provider90 = new DelegatingProvider();
        provider96 = EventHelpers.provider(this, 96);
        provider93 = EventHelpers.provider(this, 93);
        provider92 = EventHelpers.provider(this, 92);
        // provider88 is likewise created empty, right after 92, so both delegating fields are
        // assigned before either receives a target.
        provider88 = new DelegatingProvider();
        // Delegating providers break dependency cycles; each delegate may be set only once.
        DelegatingProvider delegating = provider90;
        // The provider that actually serves binding 90 lives only in the wrapper's delegate; the
        // provider90 field keeps the wrapper, so every alias of it shares that one indirection.
        InstanceProvider target = EventHelpers.provider(this, 90);
        // Fails with IllegalStateException if a delegate is already present, so a second
        // attachment stops construction rather than quietly replacing the first target.
        if (delegating.delegate != null) {
            throw new IllegalStateException();
        }
        delegating.delegate = target;
        DelegatingProvider delegating2 = provider88;
        // Same sequence for binding 88: build its real provider, refuse if a delegate is already
        // set, then attach it.
        InstanceProvider target2 = EventHelpers.provider(this, 88);
        if (delegating2.delegate != null) {
            throw new IllegalStateException();
        }
        delegating2.delegate = target2;
        // Creation resumes for ids placed after the delegate attachment in this order (68, 98, 97,
        // 61, 99 onward); provider61 is made here even though its id is low.
        provider68 = EventHelpers.provider(this, 68);
        provider98 = EventHelpers.provider(this, 98);
        provider97 = EventHelpers.provider(this, 97);
        provider61 = EventHelpers.provider(this, 61);
        provider99 = EventHelpers.provider(this, 99);
        provider100 = EventHelpers.provider(this, 100);
        provider101 = EventHelpers.provider(this, 101);
        provider102 = EventHelpers.provider(this, 102);
        provider104 = EventHelpers.provider(this, 104);
        provider103 = EventHelpers.provider(this, 103);
        provider106 = EventHelpers.provider(this, 106);
        provider105 = EventHelpers.provider(this, 105);
        provider107 = EventHelpers.provider(this, 107);
        provider108 = EventHelpers.provider(this, 108);
        provider109 = EventHelpers.provider(this, 109);
        provider110 = EventHelpers.provider(this, 110);
        provider111 = EventHelpers.provider(this, 111);
        provider112 = EventHelpers.provider(this, 112);
        provider113 = EventHelpers.provider(this, 113);
        provider115 = EventHelpers.provider(this, 115);
        provider114 = EventHelpers.provider(this, 114);
        provider117 = EventHelpers.provider(this, 117);
        provider116 = EventHelpers.provider(this, 116);
        provider119 = EventHelpers.provider(this, 119);
        provider118 = EventHelpers.provider(this, 118);
        provider120 = EventHelpers.provider(this, 120);
        provider121 = EventHelpers.provider(this, 121);
        provider122 = EventHelpers.provider(this, 122);
        provider123 = EventHelpers.provider(this, 123);
        provider124 = EventHelpers.provider(this, 124);
        provider125 = EventHelpers.provider(this, 125);
        provider126 = EventHelpers.provider(this, 126);
        provider127 = EventHelpers.provider(this, 127);
        // Descriptive aliases start here, after every providerN they read has been assigned; each
        // copies the reference, so the alias and the providerN field are the same provider object.
        // Several providers receive two names: 4, 18, 80, 86, 87, 88, 89, 90 and 96.
        apiService = provider2;
        retrofit = provider3;
        httpClient = provider4;
        apiHttpClient = provider4;
        rootGuardInterceptor = provider5;
        rootDetector = provider6;
        authInterceptor = provider7;
        sessionManager = provider8;
        securePrefs = provider9;
        signingCert = provider10;
        sgnInterceptor = provider11;
        cleartextGuardInterceptor = provider12;
        cleartextDomainPolicy = provider13;
        silentPasscodeInterceptor = provider14;
        passcodeGuard = provider15;
        passcodeApiService = provider16;
        countryCodeInterceptor = provider17;
        countryDetector = provider18;
        cryptoInterceptor = provider19;
        aesSessionManager = provider20;
        handshakeTimeSource = provider21;
        cryptoKeyStore = provider22;
        cryptoHandshakeService = provider23;
        authHttpClient = provider24;
        serverTimeInterceptor = provider25;
        apiLogInterceptor = provider26;
        gson = provider27;
        movieApiClient = provider28;
        continuationOwner = provider29;
        homePageCacheDao = provider30;
        appDatabase = provider31;
        channelRepository = provider32;
        channelCacheDao = provider33;
        categoryCacheDao = provider34;
        favouriteChannelDao = provider35;
        movieRepository = provider36;
        movieCacheDao = provider37;
        movieTabsCacheDao = provider38;
        radioRepository = provider39;
        radioCacheDao = provider40;
        favouriteRadioDao = provider41;
        recentRadioDao = provider42;
        youtubeRepository = provider43;
        youtubeCacheDao = provider44;
        streamfreeRepository = provider45;
        streamfreeConfigCacheDao = provider46;
        streamfreeStreamsCacheDao = provider47;
        embedFetcher = provider48;
        streamHttpClient = provider49;
        downloadRepository = provider51;
        downloadDao = provider52;
        downloadDatabase = provider53;
        downloadHttpClient = provider54;
        downloadManagerProvider = provider55;
        playerPreferences = provider56;
        localePreferencesProvider = provider58;
        appearanceSyncProvider = provider59;
        imageLoaderProvider = provider60;
        remoteConfigProvider = provider61;
        incidentReporter = provider62;
        incidentApiService = provider63;
        incidentHttpClient = provider64;
        deviceHeaderInterceptor = provider65;
        idleUpdateState = provider66;
        routeController = provider67;
        playbackController = provider68;
        playerManager = provider69;
        mediaSourceFactory = provider70;
        dataUsageTracker = provider71;
        dataSaverPreferences = provider72;
        networkConnectivityObserver = provider73;
        clock = provider74;
        streamSession = provider75;
        ffmpegInstaller = provider76;
        apiSessionChecker = provider77;
        updateCheckState = provider78;
        rws = provider79;
        mediaSourceLoader = provider80;
        mediaSourceLoaderProvider = provider80;
        deviceStateManager = provider81;
        bitrateController = provider82;
        powerSource = provider83;
        preferenceStore = provider84;
        expandableItem = provider85;
        radioPlayerManager = provider86;
        radioPlaybackManagerProvider = provider86;
        livePlaybackController = provider87;
        livePlaybackControllerProvider = provider87;
        // castService and castServiceProvider receive the DelegatingProvider wrapper, not the
        // binding-88 provider built as target2; the same holds for receiverCoordinator and
        // provider90 below.
        castService = provider88;
        castServiceProvider = provider88;
        castPolicy = provider89;
        castPolicyProvider = provider89;
        receiverCoordinator = provider90;
        receiverCoordinatorProvider = provider90;
        receiverPreferences = provider91;
        receiverHttpServer = provider92;
        receiverPlaybackController = provider93;
        seriesEpisodeSource = provider94;
        playbackSourceFetcher = provider95;
        receiverNotificationHelper = provider96;
        receiverNotificationHelperProvider = provider96;
        playbackNotifier = provider97;
        notifierHttpClient = provider98;
        cleartextDomainSyncProvider = provider99;
        // Assigned out of sequence: it repeats provider18, the same binding already given to
        // countryDetector.
        countryDetectorProvider = provider18;
        // Not every id gets an alias: 1, 100, 102, 103, 105, 107 to 114, 116, 118 and 120 to 127
        // stay reachable only through their providerN fields, as injectMainActivity does with
        // provider103.
        appUpdateRepository = provider104;
        trialActivator = provider106;
        myStuffDao = provider115;
        continueWatchingDao = provider117;
        finishedWatchDao = provider119;
        prepareBackgroundProvider = provider101;
    }

    /**
     * MainActivity's @Inject fields from this graph's bindings (Hilt's ActivityC would do it):
     * prepareBackground is binding 101 (PrepareBackground), appUpdateComponent binding 104.
     */
    @Override
    public void injectMainActivity(com.velranix.app.presentation.MainActivity activity) {
        // Fills each MainActivity field by calling get() on the matching provider and casting the
        // result; a binding that yields another type fails here with ClassCastException, at
        // injection time rather than at first use.
        activity.sessionManager = (SessionManager2) sessionManager.get();
        activity.rootDetector = (RootDetector) rootDetector.get();
        activity.localePreferences = (LocalePreferences) localePreferencesProvider.get();
        // appUpdateManager has no named alias, so it reads provider103 directly; binding 103 is
        // distinct from binding 104, which feeds appUpdateComponent below.
        activity.appUpdateManager = (AppUpdateInstaller) provider103.get();
        activity.ffmpegInstaller = (FfmpegInstaller) ffmpegInstaller.get();
        activity.rws = (com.velranix.app.core.receiver.Rws) rws.get();
        activity.updateCheckState = (UpdateCheckState) updateCheckState.get();
        // tpg gets the same object as updateCheckState, so this line must stay after the
        // assignment above it; moved earlier, it would copy whatever updateCheckState held before
        // injection.
        activity.tpg = activity.updateCheckState;
        activity.streamSession = (StreamSession) streamSession.get();
        activity.prepareBackground = (PrepareBackground) prepareBackgroundProvider.get();
        activity.appUpdateComponent = (AppUpdateRepository) appUpdateRepository.get();
    }

    /**
     * Static accessors by id: each returns the stored field unchanged, so getProvider20(c) and
     * aesSessionManagerProvider(c) hand back the identical provider object.
     */
    public static InstanceProvider getProvider20(AppComponent component) {
        return component.provider20;
    }

    /**
     * Returns the zf held in appContext; contextModule below returns the same reference.
     */
    public static zf getAppContext(AppComponent component) {
        return component.appContext;
    }

    public static InstanceProvider getProvider13(AppComponent component) {
        return component.provider13;
    }

    public static InstanceProvider getProvider22(AppComponent component) {
        return component.provider22;
    }

    public static InstanceProvider getProvider15(AppComponent component) {
        return component.provider15;
    }

    public static InstanceProvider getProvider2(AppComponent component) {
        return component.provider2;
    }

    public static InstanceProvider getProvider31(AppComponent component) {
        return component.provider31;
    }

    public static InstanceProvider getProvider23(AppComponent component) {
        return component.provider23;
    }

    public static InstanceProvider getProvider27(AppComponent component) {
        return component.provider27;
    }

    public static InstanceProvider getProvider30(AppComponent component) {
        return component.provider30;
    }

    public static InstanceProvider getProvider4(AppComponent component) {
        return component.provider4;
    }

    public static InstanceProvider getProvider16(AppComponent component) {
        return component.provider16;
    }

    public static InstanceProvider getProvider3(AppComponent component) {
        return component.provider3;
    }

    public static InstanceProvider getProvider21(AppComponent component) {
        return component.provider21;
    }

    public static InstanceProvider getProvider8(AppComponent component) {
        return component.provider8;
    }

    public static InstanceProvider getProvider10(AppComponent component) {
        return component.provider10;
    }

    public static InstanceProvider getProvider14(AppComponent component) {
        return component.provider14;
    }

    /**
     * Returns binding 18, the same object reached through countryDetectorProvider and both
     * country-detector fields.
     */
    public static InstanceProvider getProvider18(AppComponent component) {
        return component.provider18;
    }

    public static zf contextModule(AppComponent component) {
        return component.appContext;
    }

    /**
     * Named accessors mirror the id accessors above through the alias fields: for example
     * apiServiceProvider returns apiService, which is provider2, the same object getProvider2
     * returns.
     */
    public static InstanceProvider aesSessionManagerProvider(AppComponent component) {
        return component.aesSessionManager;
    }

    public static InstanceProvider apiServiceProvider(AppComponent component) {
        return component.apiService;
    }

    public static InstanceProvider appDatabaseProvider(AppComponent component) {
        return component.appDatabase;
    }

    public static InstanceProvider cleartextDomainPolicyProvider(AppComponent component) {
        return component.cleartextDomainPolicy;
    }

    /**
     * The method name matches the countryDetectorProvider field, but it returns countryDetector;
     * both fields hold provider18, so the result is the same object either way.
     */
    public static InstanceProvider countryDetectorProvider(AppComponent component) {
        return component.countryDetector;
    }

    public static InstanceProvider cryptoHandshakeServiceProvider(AppComponent component) {
        return component.cryptoHandshakeService;
    }

    public static InstanceProvider cryptoKeyStoreProvider(AppComponent component) {
        return component.cryptoKeyStore;
    }

    public static InstanceProvider gsonProvider(AppComponent component) {
        return component.gson;
    }

    public static InstanceProvider handshakeTimeSourceProvider(AppComponent component) {
        return component.handshakeTimeSource;
    }

    public static InstanceProvider homePageCacheDaoProvider(AppComponent component) {
        return component.homePageCacheDao;
    }

    /**
     * httpClient is provider4, so this matches getProvider4 and the apiHttpClient field.
     */
    public static InstanceProvider httpClientProvider(AppComponent component) {
        return component.httpClient;
    }

    public static InstanceProvider passcodeApiServiceProvider(AppComponent component) {
        return component.passcodeApiService;
    }

    public static InstanceProvider passcodeGuardProvider(AppComponent component) {
        return component.passcodeGuard;
    }

    public static InstanceProvider retrofitProvider(AppComponent component) {
        return component.retrofit;
    }

    public static InstanceProvider sessionManagerProvider(AppComponent component) {
        return component.sessionManager;
    }

    public static InstanceProvider signingCertProvider(AppComponent component) {
        return component.signingCert;
    }

    public static InstanceProvider silentPasscodeInterceptorProvider(AppComponent component) {
        return component.silentPasscodeInterceptor;
    }

    /** PrepareBackgroundEntryPoint: the background preparation (binding 101). */
    @Override
    public PrepareBackground prepareBackground() {
        // Casts the result of binding 101 to PrepareBackground; the same provider also feeds
        // MainActivity.prepareBackground in injectMainActivity.
        return (PrepareBackground) prepareBackgroundProvider.get();
    }
}
