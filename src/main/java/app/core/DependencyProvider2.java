/*
 * Builds one object of the app's dependency graph for each integer id. The objects include HTTP
 * clients and their interceptor chains, Retrofit services, a lenient Gson, two databases and their
 * DAOs, repositories, and the player, download, cast and receiver components. Each instance pairs
 * one AppComponent with one fixed id. get() handles ids 100 to 127 itself, passes ids 0 to 99 to
 * create2, and throws AssertionError for any other id. A branch gets its inputs by calling get()
 * on other providers held by the component and casting the result, so one request can build a
 * whole chain: the API service comes from Retrofit, Retrofit comes from the HTTP client and Gson,
 * and that client comes from nine interceptors. Nothing is cached here.
 */
package app.core;

import coil3.ImageLoader;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velranix.app.core.cache.AppDatabase;
import com.velranix.app.core.cache.CategoryCacheDao;
import com.velranix.app.core.cache.ChannelCacheDao;
import com.velranix.app.core.cache.ContinueWatchingDao;
import com.velranix.app.core.cache.FavouriteChannelDao;
import com.velranix.app.core.cache.FavouriteRadioDao;
import com.velranix.app.core.cache.FinishedWatchDao;
import com.velranix.app.core.cache.HomePageCacheDao;
import com.velranix.app.core.cache.MovieCacheDao;
import com.velranix.app.core.cache.MovieTabsCacheDao;
import com.velranix.app.core.cache.MyStuffDao;
import com.velranix.app.core.cache.RadioCacheDao;
import com.velranix.app.core.cache.RecentRadioDao;
import com.velranix.app.core.cache.StreamfreeConfigCacheDao;
import com.velranix.app.core.cache.StreamfreeStreamsCacheDao;
import com.velranix.app.core.cache.YoutubeCacheDao;
import com.velranix.app.core.di.NetworkModule$provideGson$1;
import com.velranix.app.core.network.ApiLogInterceptor;
import com.velranix.app.core.network.ApiService;
import com.velranix.app.core.network.Apn;
import com.velranix.app.core.network.AuthInterceptor;
import com.velranix.app.core.network.CleartextGuardInterceptor;
import com.velranix.app.core.network.CountryCodeInterceptor;
import com.velranix.app.core.network.CryptoHandshakeService;
import com.velranix.app.core.network.IncidentApiService;
import com.velranix.app.core.network.NetworkConnectivityObserver;
import com.velranix.app.core.network.ServerTimeInterceptor;
import com.velranix.app.core.network.SgnInterceptor;
import com.velranix.app.core.network.SilentPasscodeInterceptor;
import com.velranix.app.core.receiver.ReceiverCoordinator;
import com.velranix.app.core.receiver.ReceiverHttpServer;
import com.velranix.app.core.receiver.ReceiverNotificationHelper;
import com.velranix.app.core.receiver.ReceiverPlaybackController;
import com.velranix.app.core.receiver.ReceiverPreferences;
import com.velranix.app.core.receiver.Rws;
import com.velranix.app.core.runtime.Url;
import com.velranix.app.core.security.CleartextDomainPolicy;
import com.velranix.app.core.security.CleartextDomainSync;
import com.velranix.app.core.security.PasscodeGuard;
import com.velranix.app.core.security.SecurePrefs;
import com.velranix.app.core.security.SigningCert;
import com.velranix.app.data.download.DownloadDatabase;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Protocol;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both fields are final and there is no other state, so one instance always runs the same branch.
 * Every call to get() runs that branch again; whether the same object comes back depends on the
 * branch, for example case 74 returns a shared INSTANCE.
 */
public final class DependencyProvider2 implements InstanceProvider {

    /**
     * Source of every dependency a branch needs. Branches reach it in two ways: through static
     * AppComponent accessor methods such as apiServiceProvider(component), and by reading its
     * provider fields such as component.apiService directly.
     */
    public final AppComponent component;
    /**
     * Selects the branch. Valid ids are exactly 0 to 127, because the two switches below cover 0
     * to 99 and 100 to 127 with no gaps.
     */
    public final int providerId;

    /**
     * Does not validate the id, so a bad id only shows up as an AssertionError on the first get().
     */
    public DependencyProvider2(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    public final Object create2() {
        return switch (providerId) {
            // Ids 0, 50 and 57 each return an AssistedFactoryImpl built on this provider, with a
            // second argument of 0, 1 and 2 respectively.
            case 0 -> new AssistedFactoryImpl(this, 0);
            // The home repository needs the API service, the movie API client, its cache DAO and
            // the shared Gson. Asking for the API service may first build Retrofit, the HTTP
            // client and every interceptor.
            case 1 -> ApiClientFactory.provideHomeRepository((ApiService) AppComponent.apiServiceProvider(component).get(), (MovieApiClient) component.movieApiClient.get(), (HomePageCacheDao) AppComponent.homePageCacheDaoProvider(component).get(), (Gson) AppComponent.gsonProvider(component).get());
            // The API service is created from whatever Retrofit the component's retrofit provider
            // supplies.
            case 2 -> ApiClientFactory.provideApiService((Retrofit) AppComponent.retrofitProvider(component).get());
            // Retrofit gets the main HTTP client and the same Gson the repositories receive, so
            // the custom String and token adapters from case 27 apply to API responses.
            case 3 -> ApiClientFactory.provideRetrofit((HttpClient) AppComponent.httpClientProvider(component).get(), (Gson) AppComponent.gsonProvider(component).get());
            case 4 -> {
                // Collects the nine interceptors that provideHttpClient takes. The silent passcode
                // interceptor comes through a static accessor and the rest come from component
                // fields. Each get() may build that interceptor's own dependencies first; for
                // example, the root guard needs a RootDetector.
                RootGuardInterceptor rg = (RootGuardInterceptor) component.rootGuardInterceptor.get();
                AuthInterceptor b = (AuthInterceptor) component.authInterceptor.get();
                SgnInterceptor sgn = (SgnInterceptor) component.sgnInterceptor.get();
                CleartextGuardInterceptor b2 = (CleartextGuardInterceptor) component.cleartextGuardInterceptor.get();
                AppComponent appComponent = component;
                yield ApiClientFactory.provideHttpClient(rg, b, sgn, b2, (SilentPasscodeInterceptor) AppComponent.silentPasscodeInterceptorProvider(appComponent).get(), (CountryCodeInterceptor) component.countryCodeInterceptor.get(), (CryptoInterceptor) component.cryptoInterceptor.get(), (ServerTimeInterceptor) component.serverTimeInterceptor.get(), (ApiLogInterceptor) component.apiLogInterceptor.get());
            }
            case 5 -> {
                Object companion = RootGuardInterceptor.Companion;
                // The root guard interceptor's only dependency is the RootDetector.
                RootDetector rootDetector = (RootDetector) component.rootDetector.get();
                yield new RootGuardInterceptor(rootDetector);
            }
            case 6 -> {
                // RootDetector needs only a Context, taken from the context module through
                // ApiClientFactory.provideContext. Later branches read
                // component.appContext.context instead.
                Context context = ApiClientFactory.provideContext(AppComponent.contextModule(component));
                yield new RootDetector(context);
            }
            case 7 -> {
                // The auth interceptor combines the session, the signing certificate and a
                // Context. Getting the session may first build SecurePrefs (see cases 8 and 9).
                SessionManager2 sessionManager2 = (SessionManager2) AppComponent.sessionManagerProvider(component).get();
                SigningCert signingCert = (SigningCert) AppComponent.signingCertProvider(component).get();
                Context context = ApiClientFactory.provideContext(AppComponent.contextModule(component));
                yield new AuthInterceptor(sessionManager2, signingCert, context);
            }
            case 8 -> {
                Context context = ApiClientFactory.provideContext(AppComponent.contextModule(component));
                // SessionManager2 stores its data through SecurePrefs. CryptoKeyStore in case 22
                // also takes a SecurePrefs from the same component field.
                SecurePrefs b3 = (SecurePrefs) component.securePrefs.get();
                yield new SessionManager2(context, b3);
            }
            case 9 -> {
                Context context = ApiClientFactory.provideContext(AppComponent.contextModule(component));
                // SecurePrefs depends only on the Context, so it can be built before any network
                // or session object.
                yield new SecurePrefs(context);
            }
            case 10 -> {
                Context context = ApiClientFactory.provideContext(AppComponent.contextModule(component));
                // SigningCert is built from the Context alone and is used only by the auth
                // interceptor here.
                yield new SigningCert(context);
            }
            // The Sgn interceptor reads from the same session provider that the auth and device
            // header interceptors use.
            case 11 -> new SgnInterceptor((SessionManager2) AppComponent.sessionManagerProvider(component).get());
            // The cleartext guard consults a CleartextDomainPolicy. Case 99 hands a policy from
            // component.cleartextDomainPolicy to CleartextDomainSync.
            case 12 -> new CleartextGuardInterceptor((CleartextDomainPolicy) AppComponent.cleartextDomainPolicyProvider(component).get());
            // The policy has no constructor arguments. Any domain data it holds must come from
            // later calls, such as those made through CleartextDomainSync.
            case 13 -> new CleartextDomainPolicy();
            // This interceptor needs PasscodeGuard, which needs the passcode API service from case
            // 16. That is why case 16 builds its client without this interceptor.
            case 14 -> new SilentPasscodeInterceptor((PasscodeGuard) AppComponent.passcodeGuardProvider(component).get(), (SessionManager2) AppComponent.sessionManagerProvider(component).get());
            case 15 -> {
                // The guard talks to the server through the passcode-specific API service, not the
                // main one from case 2.
                ApiService apiService = (ApiService) AppComponent.passcodeApiServiceProvider(component).get();
                SessionManager2 sessionManager22 = (SessionManager2) AppComponent.sessionManagerProvider(component).get();
                Context context = ApiClientFactory.provideContext(AppComponent.contextModule(component));
                yield new PasscodeGuard(apiService, sessionManager22, context);
            }
            // Receives eight of the nine interceptors the main client gets, all except
            // SilentPasscodeInterceptor. Including it would close a loop: this service, then the
            // silent interceptor, then PasscodeGuard, then this service again.
            case 16 -> ApiClientFactory.providePasscodeApiService((RootGuardInterceptor) component.rootGuardInterceptor.get(), (AuthInterceptor) component.authInterceptor.get(), (SgnInterceptor) component.sgnInterceptor.get(), (CleartextGuardInterceptor) component.cleartextGuardInterceptor.get(), (CountryCodeInterceptor) component.countryCodeInterceptor.get(), (CryptoInterceptor) component.cryptoInterceptor.get(), (ServerTimeInterceptor) component.serverTimeInterceptor.get(), (ApiLogInterceptor) component.apiLogInterceptor.get(), (Gson) AppComponent.gsonProvider(component).get());
            // The country code interceptor relies on CountryDetector. TvPaymentController in case
            // 123 also receives a CountryDetector.
            case 17 -> new CountryCodeInterceptor((CountryDetector) AppComponent.countryDetectorProvider(component).get());
            case 18 -> {
                Context context = ApiClientFactory.provideContext(AppComponent.contextModule(component));
                yield new CountryDetector(context);
            }
            case 19 -> {
                Object companion = CryptoInterceptor.Companion;
                // The crypto interceptor needs AesSessionManager. Through case 20 that requires
                // the handshake service, so the handshake must not go through a client that
                // includes this interceptor.
                AesSessionManager aesSessionManager = (AesSessionManager) AppComponent.aesSessionManagerProvider(component).get();
                SessionManager2 sessionManager23 = (SessionManager2) AppComponent.sessionManagerProvider(component).get();
                yield new CryptoInterceptor(aesSessionManager, sessionManager23);
            }
            // Combines a time source, a key store and the handshake service. Each is fetched
            // through its own static accessor on AppComponent.
            case 20 -> new AesSessionManager((HandshakeTimeSource) AppComponent.handshakeTimeSourceProvider(component).get(), (CryptoKeyStore) AppComponent.cryptoKeyStoreProvider(component).get(), (CryptoHandshakeService) AppComponent.cryptoHandshakeServiceProvider(component).get());
            // Has no dependencies, so it can be created before anything else in the crypto chain.
            case 21 -> new HandshakeTimeSource();
            case 22 -> {
                Context context = ApiClientFactory.provideContext(AppComponent.contextModule(component));
                SecurePrefs b4 = (SecurePrefs) component.securePrefs.get();
                // The key store shares the SecurePrefs provider with SessionManager2.
                yield new CryptoKeyStore(context, b4);
            }
            // The handshake service uses component.authHttpClient, not the main client. The main
            // client's interceptors include CryptoInterceptor, which needs AesSessionManager,
            // which in turn needs this service.
            case 23 -> ApiClientFactory.provideHandshakeService((HttpClient) component.authHttpClient.get());
            case 24 -> {
                // A reduced client that carries only the root guard, auth and Sgn interceptors, in
                // that order. It leaves out the cleartext, passcode, country code, crypto, server
                // time and log interceptors that the main client receives.
                RootGuardInterceptor rg = (RootGuardInterceptor) component.rootGuardInterceptor.get();
                AuthInterceptor authInterceptor = (AuthInterceptor) component.authInterceptor.get();
                SgnInterceptor sgnInterceptor = (SgnInterceptor) component.sgnInterceptor.get();
                // Every client builder except case 98 first goes through Apn.INSTANCE.applyApn.
                // All later settings are applied to the builder it returns.
                HttpClientBuilder builder = Apn.INSTANCE.applyApn(new HttpClientBuilder());
                builder.addInterceptor(rg);
                builder.addInterceptor(authInterceptor);
                builder.addInterceptor(sgnInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                // The connect timeout takes a plain second count, while read and write take the
                // unit explicitly. All three are 30 seconds here.
                builder.connectTimeoutSeconds(30L);
                builder.readTimeout(30L, unit);
                builder.writeTimeout(30L, unit);
                yield new HttpClient(builder);
            }
            case 25 -> new ServerTimeInterceptor();
            case 26 -> new ApiLogInterceptor();
            case 27 -> {
                // Captures the generic type from AdapterTypeToken, so that TokenTypeAdapter is
                // registered for that exact parameterised type and not just its raw class.
                Type type = new AdapterTypeToken().getType();
                TokenTypeAdapter typeAdapter = new TokenTypeAdapter();
                // setLenient makes Gson accept JSON it would otherwise reject, such as unquoted
                // names. The String adapter replaces Gson's built-in handling for every String
                // field this Gson reads or writes.
                Gson gson = new GsonBuilder().setLenient()
                        .registerTypeAdapter(String.class, new NetworkModule$provideGson$1())
                        .registerTypeAdapter(type, typeAdapter).create();
                yield gson;
            }
            case 28 -> {
                Object companion = MovieApiClient.Companion;
                // MovieApiClient combines the API service, Gson, the RootDetector and the
                // PinManager supplied by the field named continuationOwner. MovieRepository in
                // case 36 gets a PinManager from that same field.
                ApiService apiService = (ApiService) AppComponent.apiServiceProvider(component).get();
                Gson gson = (Gson) AppComponent.gsonProvider(component).get();
                RootDetector rootDetector = (RootDetector) component.rootDetector.get();
                PinManager continuationOwner = (PinManager) component.continuationOwner.get();
                yield new MovieApiClient(apiService, gson, rootDetector, continuationOwner);
            }
            case 29 -> {
                Object companion = PinManager.Companion;
                // PinManager needs only the Context.
                Context context = ApiClientFactory.provideContext(AppComponent.contextModule(component));
                yield new PinManager(context);
            }
            case 30 -> {
                // Each DAO branch asks the component for the AppDatabase and calls one accessor on
                // it. Requesting any DAO first obtains the database, which may build it. The
                // result goes through checkNotNullFromProvides before it is returned.
                AppDatabase appDatabase = (AppDatabase) AppComponent.appDatabaseProvider(component).get();
                HomePageCacheDao dao = appDatabase.homePageCacheDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            case 31 -> {
                // Uses the context-module Context, while the download database in case 53 converts
                // component.appContext.context to an Application. Both builders get the same two
                // flag settings before build().
                DatabaseBuilder c10 = KotlinUtils.databaseBuilder(ApiClientFactory.provideContext(AppComponent.contextModule(component)), AppDatabase.class, "orizon_cache.db");
                c10.allowMainThread = false;
                c10.fallbackToDestructive = true;
                yield (AppDatabase) c10.build();
            }
            // The channel repository combines the API service with three DAOs: channel cache,
            // category cache and favourite channels. All three come from the one AppDatabase.
            case 32 -> new ChannelRepository((ApiService) AppComponent.apiServiceProvider(component).get(), (ChannelCacheDao) component.channelCacheDao.get(), (CategoryCacheDao) component.categoryCacheDao.get(), (FavouriteChannelDao) component.favouriteChannelDao.get());
            case 33 -> {
                AppDatabase appDatabase2 = (AppDatabase) AppComponent.appDatabaseProvider(component).get();
                ChannelCacheDao dao = appDatabase2.channelCacheDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            case 34 -> {
                AppDatabase appDatabase3 = (AppDatabase) AppComponent.appDatabaseProvider(component).get();
                CategoryCacheDao dao = appDatabase3.categoryCacheDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            case 35 -> {
                AppDatabase appDatabase4 = (AppDatabase) AppComponent.appDatabaseProvider(component).get();
                FavouriteChannelDao dao = appDatabase4.favouriteChannelDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            // The movie repository gets both the raw API service and the MovieApiClient, plus two
            // cache DAOs, the PinManager and Gson.
            case 36 -> new MovieRepository((ApiService) AppComponent.apiServiceProvider(component).get(), (MovieApiClient) component.movieApiClient.get(), (MovieCacheDao) component.movieCacheDao.get(), (MovieTabsCacheDao) component.movieTabsCacheDao.get(), (PinManager) component.continuationOwner.get(), (Gson) AppComponent.gsonProvider(component).get());
            case 37 -> {
                AppDatabase appDatabase5 = (AppDatabase) AppComponent.appDatabaseProvider(component).get();
                MovieCacheDao dao = appDatabase5.movieCacheDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            case 38 -> {
                AppDatabase appDatabase6 = (AppDatabase) AppComponent.appDatabaseProvider(component).get();
                MovieTabsCacheDao dao = appDatabase6.movieTabsCacheDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            // The radio repository uses three DAOs (cache, favourites, recents) and Gson on top of
            // the API service.
            case 39 -> new RadioRepository((ApiService) AppComponent.apiServiceProvider(component).get(), (RadioCacheDao) component.radioCacheDao.get(), (FavouriteRadioDao) component.favouriteRadioDao.get(), (RecentRadioDao) component.recentRadioDao.get(), (Gson) AppComponent.gsonProvider(component).get());
            case 40 -> {
                AppDatabase appDatabase7 = (AppDatabase) AppComponent.appDatabaseProvider(component).get();
                RadioCacheDao dao = appDatabase7.radioCacheDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            case 41 -> {
                // From here on, branches read the database and other dependencies from component
                // fields rather than from the static accessors used above.
                AppDatabase appDatabase8 = (AppDatabase) component.appDatabase.get();
                FavouriteRadioDao dao = appDatabase8.favouriteRadioDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            case 42 -> {
                AppDatabase appDatabase9 = (AppDatabase) component.appDatabase.get();
                RecentRadioDao dao = appDatabase9.recentRadioDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            // The YouTube repository is built from the API service, its cache DAO and Gson.
            case 43 -> new YoutubeRepository((ApiService) component.apiService.get(), (YoutubeCacheDao) component.youtubeCacheDao.get(), (Gson) component.gson.get());
            case 44 -> {
                AppDatabase appDatabase10 = (AppDatabase) component.appDatabase.get();
                YoutubeCacheDao dao = appDatabase10.youtubeCacheDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            // Takes the raw component.appContext.context directly, next to two cache DAOs, the
            // embed fetcher and the session.
            case 45 -> new StreamfreeRepository((ApiService) component.apiService.get(), (Gson) component.gson.get(), (StreamfreeConfigCacheDao) component.streamfreeConfigCacheDao.get(), (StreamfreeStreamsCacheDao) component.streamfreeStreamsCacheDao.get(), (EmbedFetcher) component.embedFetcher.get(), (SessionManager2) component.sessionManager.get(), component.appContext.context);
            case 46 -> {
                AppDatabase appDatabase11 = (AppDatabase) component.appDatabase.get();
                StreamfreeConfigCacheDao dao = appDatabase11.streamfreeConfigCacheDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            case 47 -> {
                AppDatabase appDatabase12 = (AppDatabase) component.appDatabase.get();
                StreamfreeStreamsCacheDao dao = appDatabase12.streamfreeStreamsCacheDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            case 48 -> {
                Object companion = EmbedFetcher.Companion;
                // EmbedFetcher uses the client from component.streamHttpClient, not the
                // authenticated API client.
                yield new EmbedFetcher((HttpClient) component.streamHttpClient.get());
            }
            case 49 -> {
                // A client with no interceptors, 15 second timeouts, redirects followed across
                // http and https, and retry on connection failure enabled.
                HttpClientBuilder builder = Apn.INSTANCE.applyApn(new HttpClientBuilder());
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeoutSeconds(15L);
                builder.readTimeout(15L, unit);
                builder.writeTimeout(15L, unit);
                builder.followRedirects = true;
                builder.followSslRedirects = true;
                builder.retryOnConnectionFailure = true;
                yield new HttpClient(builder);
            }
            case 50 -> new AssistedFactoryImpl(this, 1);
            case 51 -> {
                Object companion = DownloadRepository.Companion;
                // The download repository depends on the movie repository, so building it can pull
                // in the whole API and movie chain.
                yield new DownloadRepository((DownloadDao) component.downloadDao.get(), (MovieRepository) component.movieRepository.get());
            }
            case 52 -> {
                DownloadDatabase downloadDatabase = (DownloadDatabase) component.downloadDatabase.get();
                DownloadDao dao = downloadDatabase.downloadDao();
                ProvidesChecks.checkNotNullFromProvides(dao);
                yield dao;
            }
            case 53 -> {
                // The database name is passed as a plain string. Changing it would point the app
                // at a different file and leave the old one unused.
                DatabaseBuilder j = KotlinUtils.databaseBuilder(AppContexts.asApplication(component.appContext.context), DownloadDatabase.class, "download_db");
                j.allowMainThread = false;
                j.fallbackToDestructive = true;
                yield (DownloadDatabase) j.build();
            }
            case 54 -> {
                HttpClientBuilder builder = Apn.INSTANCE.applyApn(new HttpClientBuilder());
                // restrict the client to HTTP/1.1
                Protocol http11 = HttpProtocol.HTTP_1_1;
                // Starts from a one-element list containing HTTP_1_1. Checks follow on a mutable
                // copy, and the stored result is made unmodifiable at the end.
                List protocols = KotlinUtils.listOf(http11);
                ArrayList protocolsCopy = CollectionUtils.toMutableList((Collection) protocols);
                Protocol h2PriorKnowledge = HttpProtocol.H2_PRIOR_KNOWLEDGE;
                // Tracing the fixed list [HTTP_1_1]: it contains http/1.1, has no h2 prior
                // knowledge, no http/1.0 and no null. So none of these four checks throws, and
                // removing SPDY_3 leaves it unchanged.
                if (!protocolsCopy.contains(h2PriorKnowledge) && !protocolsCopy.contains(http11)) {
                    String s = ("protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy).toString();
                    throw new IllegalArgumentException(s);
                }
                if (protocolsCopy.contains(h2PriorKnowledge) && protocolsCopy.size() > 1) {
                    String s = ("protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy)
                            .toString();
                    throw new IllegalArgumentException(s);
                }
                if (protocolsCopy.contains(HttpProtocol.HTTP_1_0)) {
                    String s = ("protocols must not contain http/1.0: " + protocolsCopy).toString();
                    throw new IllegalArgumentException(s);
                }
                if (protocolsCopy.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                }
                protocolsCopy.remove(HttpProtocol.SPDY_3);
                // When the new list differs from the builder's current protocols, routeDatabase is
                // cleared so the built client does not carry routes recorded under the old
                // protocol set.
                if (!protocolsCopy.equals(builder.protocols)) {
                    builder.routeDatabase = null;
                }
                List unmodifiableProtocols = Collections.unmodifiableList(protocolsCopy);
                builder.protocols = unmodifiableProtocols;
                Object poolCompanion = HttpConnectionPool.Companion;
                TimeUnit minutes = TimeUnit.MINUTES;
                // The pool is created with the argument 10. The minutes unit declared just above
                // is used only for the read timeout below.
                builder.connectionPool = new HttpConnectionPool(10);
                builder.followRedirects = true;
                builder.followSslRedirects = true;
                builder.retryOnConnectionFailure = true;
                TimeUnit seconds = TimeUnit.SECONDS;
                builder.connectTimeoutSeconds(30L);
                // The read timeout is 5 minutes, which is 300 seconds and the longest of any
                // client here. Connect and write stay at 30 seconds.
                builder.readTimeout(5L, minutes);
                builder.writeTimeout(30L, seconds);
                yield new HttpClient(builder);
            }
            case 55 -> {
                Object companion = DownloadManager.Companion;
                Context context = component.appContext.context;
                // DownloadManager combines the download repository, the client from
                // component.downloadHttpClient and the player preferences.
                yield new DownloadManager(context, (DownloadRepository) component.downloadRepository.get(), (HttpClient) component.downloadHttpClient.get(), (PlayerPreferences) component.playerPreferences.get());
            }
            case 56 -> {
                Object companion = PlayerPreferences.Companion;
                Context context = component.appContext.context;
                // Player preferences are shared between DownloadManager, PlayerManager and
                // SeriesEpisodeSource through the same component field.
                yield new PlayerPreferences(context);
            }
            case 57 -> new AssistedFactoryImpl(this, 2);
            case 58 -> {
                Object companion = LocalePreferences.Companion;
                Context context = component.appContext.context;
                yield new LocalePreferences(context);
            }
            case 59 -> {
                Object companion = AppearanceSync.Companion;
                Context context = component.appContext.context;
                yield new AppearanceSync(context);
            }
            // Image loader with its own HTTP client. It uses 30 second connect and write timeouts,
            // a 120 second read timeout and follows redirects.
            case 60 -> {
                Context context = component.appContext.context;
                int marker = ImageLoaderSetup.marker;
                HttpClientBuilder builder = Apn.INSTANCE.applyApn(new HttpClientBuilder());
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeoutSeconds(30L);
                builder.readTimeout(120L, unit);
                builder.writeTimeout(30L, unit);
                builder.followRedirects = true;
                builder.followSslRedirects = true;
                HttpClient client = new HttpClient(builder);
                // The image loader gets this dedicated client, so its long read timeout applies
                // only to image requests. Unlike cases 49 and 54, retryOnConnectionFailure is not
                // set on this builder.
                ImageLoader imageLoader = ImageLoaderSetup.build(context, client);
                // The image cache directory is derived from the app's cache directory through
                // FileExtensions.imageCacheDir.
                File cacheDir = context.getCacheDir();
                String message = "ImageLoader ready disk=" + FileExtensions.imageCacheDir(cacheDir).getAbsolutePath();
                yield imageLoader;
            }
            case 61 -> {
                RootDetector rootDetector = (RootDetector) component.rootDetector.get();
                IncidentReporter incidentReporter = (IncidentReporter) component.incidentReporter.get();
                SessionManager2 sessionManager24 = (SessionManager2) component.sessionManager.get();
                TrustMonitor idleUpdateState = (TrustMonitor) component.idleUpdateState.get();
                RouteController routeController = (RouteController) component.routeController.get();
                PlaybackController playbackController = (PlaybackController) component.playbackController.get();
                PlaybackNotifier playbackNotifier = (PlaybackNotifier) component.playbackNotifier.get();
                // RemoteConfig needs seven collaborators. The field named idleUpdateState supplies
                // the TrustMonitor built in case 66, and building the playback controller and
                // notifier can pull in the player and receiver chains.
                yield new RemoteConfig(rootDetector, incidentReporter, sessionManager24, idleUpdateState, routeController, playbackController, playbackNotifier);
            }
            case 62 -> {
                Context context = component.appContext.context;
                // The incident reporter sends through IncidentApiService and attaches session and
                // root detection state.
                yield new IncidentReporter(context, (IncidentApiService) component.incidentApiService.get(), (SessionManager2) component.sessionManager.get(), (RootDetector) component.rootDetector.get());
            }
            case 63 -> {
                HttpClient httpClient = (HttpClient) component.incidentHttpClient.get();
                Retrofit.Builder builder = new Retrofit.Builder();
                Url url = Url.INSTANCE;
                String fallbackUrl = "https://api.service.example/api/";
                // Url.cachedBaseUrl is static, so once set it is shared by every later build of
                // this service in the process.
                String baseUrl = Url.cachedBaseUrl;
                // On the first call the native lookup is tried. A non-blank result replaces the
                // built-in base, while a blank result or any Throwable keeps it. Either outcome is
                // cached, so later calls never retry the native lookup.
                if (baseUrl == null) {
                    try {
                        String nativeUrl = url.nativeBaseUrl();
                        if (!StringChecks.isBlank(nativeUrl)) {
                            fallbackUrl = nativeUrl;
                        }
                    } catch (Throwable e) {
                        // keep the built-in base URL when the native one is unavailable
                    }
                    Url.cachedBaseUrl = fallbackUrl;
                    baseUrl = fallbackUrl;
                }
                // GsonConverterFactory.create() builds its own default Gson, not the lenient one
                // from case 27, so the custom String and token adapters do not apply to incident
                // responses.
                Object service = builder.baseUrl(baseUrl).client(httpClient).addConverterFactory(GsonConverterFactory.create()).build()
                        .create(IncidentApiService.class);
                yield (IncidentApiService) service;
            }
            case 64 -> {
                // Adds a device header interceptor between the root guard and the auth
                // interceptor, with 20 second timeouts.
                RootGuardInterceptor rg = (RootGuardInterceptor) component.rootGuardInterceptor.get();
                DeviceHeaderInterceptor dh = (DeviceHeaderInterceptor) component.deviceHeaderInterceptor.get();
                AuthInterceptor authInterceptor = (AuthInterceptor) component.authInterceptor.get();
                SgnInterceptor sgnInterceptor = (SgnInterceptor) component.sgnInterceptor.get();
                HttpClientBuilder builder = Apn.INSTANCE.applyApn(new HttpClientBuilder());
                builder.addInterceptor(rg);
                builder.addInterceptor(dh);
                builder.addInterceptor(authInterceptor);
                builder.addInterceptor(sgnInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeoutSeconds(20L);
                builder.readTimeout(20L, unit);
                builder.writeTimeout(20L, unit);
                yield new HttpClient(builder);
            }
            // The device header interceptor reads from the session. It is also the only
            // interceptor on the case 98 client.
            case 65 -> new DeviceHeaderInterceptor((SessionManager2) component.sessionManager.get());
            // TrustMonitor depends only on RootDetector.
            case 66 -> new TrustMonitor((RootDetector) component.rootDetector.get());
            case 67 -> {
                Object companion = RouteController.Companion;
                Context context = component.appContext.context;
                // RouteController combines the Context, the RootDetector and the IncidentReporter.
                yield new RouteController(context, (RootDetector) component.rootDetector.get(), (IncidentReporter) component.incidentReporter.get());
            }
            case 68 -> {
                PlayerManager playerManager = (PlayerManager) component.playerManager.get();
                // Receives five separate clients from the component fields api, auth, incident,
                // download and stream. The receiver coordinator is passed lazily because building
                // the coordinator needs a PlayerManager and other playback objects, so a direct
                // get() here could recurse.
                yield new PlaybackController(playerManager, (ExpandableItem) component.expandableItem.get(), (LivePlaybackController) component.livePlaybackController.get(), (RadioPlayerManager) component.radioPlayerManager.get(), (CastController) component.castService.get(), LazyProviders.lazy(component.receiverCoordinator), (HttpClient) component.apiHttpClient.get(), (HttpClient) component.authHttpClient.get(), (HttpClient) component.incidentHttpClient.get(), (HttpClient) component.downloadHttpClient.get(), (HttpClient) component.streamHttpClient.get());
            }
            case 69 -> {
                Application application = AppContexts.asApplication(component.appContext.context);
                // PlayerManager needs an Application, so the Context is converted first. Its eight
                // dependencies can build the stream session, bitrate and data usage chains.
                yield new PlayerManager(application, (MediaSourceFactory) component.mediaSourceFactory.get(), (PlayerPreferences) component.playerPreferences.get(), (StreamSession) component.streamSession.get(), (PreferenceStore) component.preferenceStore.get(), (MediaSourceLoader) component.mediaSourceLoader.get(), (BitrateController) component.bitrateController.get(), (PowerSource) component.powerSource.get());
            }
            case 70 -> {
                Object companion = MediaSourceFactory.Companion;
                Context context = component.appContext.context;
                // The media source factory uses the stream client and the data usage tracker,
                // along with root detection.
                yield new MediaSourceFactory(context, (RootDetector) component.rootDetector.get(), (HttpClient) component.streamHttpClient.get(), (DataUsageTracker) component.dataUsageTracker.get());
            }
            // The tracker reads data saver preferences, connectivity and a clock. The clock comes
            // from case 74.
            case 71 -> new DataUsageTracker((DataSaverPreferences) component.dataSaverPreferences.get(), (NetworkConnectivityObserver) component.networkConnectivityObserver.get(), (Clock2) component.clock.get());
            case 72 -> {
                Context context = component.appContext.context;
                yield new DataSaverPreferences(context);
            }
            case 73 -> {
                Context context = component.appContext.context;
                yield new NetworkConnectivityObserver(context);
            }
            // Returns a shared singleton instead of constructing a clock, so every consumer of the
            // clock provider sees the same object.
            case 74 -> DefaultClock.INSTANCE;
            case 75 -> {
                Context context = component.appContext.context;
                // StreamSession pulls in the FfmpegInstaller, Rws, the media source loader, data
                // usage, device state and bitrate control.
                yield new StreamSession(context, (FfmpegInstaller) component.ffmpegInstaller.get(), (Rws) component.rws.get(), (MediaSourceLoader) component.mediaSourceLoader.get(), (DataUsageTracker) component.dataUsageTracker.get(), (DeviceStateManager) component.deviceStateManager.get(), (BitrateController) component.bitrateController.get());
            }
            case 76 -> {
                Context context = component.appContext.context;
                // The installer checks the API session through ApiSessionChecker and shares
                // UpdateCheckState.
                yield new FfmpegInstaller(context, (ApiSessionChecker) component.apiSessionChecker.get(), (UpdateCheckState) component.updateCheckState.get());
            }
            // The session checker combines the API service, the session and the AES session, so it
            // can trigger the crypto handshake chain.
            case 77 -> new ApiSessionChecker((ApiService) component.apiService.get(), (SessionManager2) component.sessionManager.get(), (AesSessionManager) component.aesSessionManager.get());
            case 78 -> new UpdateCheckState();
            case 79 -> {
                Object companion = Rws.Companion;
                Context context = component.appContext.context;
                yield new Rws(context, (ApiSessionChecker) component.apiSessionChecker.get());
            }
            case 80 -> new MediaSourceLoader(component.appContext.context, (ApiService) component.apiService.get());
            case 81 -> new DeviceStateManager(component.appContext.context, (DataSaverPreferences) component.dataSaverPreferences.get(), (DataUsageTracker) component.dataUsageTracker.get(), (NetworkConnectivityObserver) component.networkConnectivityObserver.get(), (Clock2) component.clock.get());
            // BitrateController takes DeviceStateManager together with the same data saver, usage,
            // connectivity and clock objects that DeviceStateManager itself takes.
            case 82 -> new BitrateController(component.appContext.context, (DataSaverPreferences) component.dataSaverPreferences.get(), (DataUsageTracker) component.dataUsageTracker.get(), (DeviceStateManager) component.deviceStateManager.get(), (PowerSource) component.powerSource.get(), (NetworkConnectivityObserver) component.networkConnectivityObserver.get(), (Clock2) component.clock.get());
            case 83 -> new PowerSource(component.appContext.context, (Clock2) component.clock.get());
            case 84 -> {
                Context context = component.appContext.context;
                yield new PreferenceStore(context);
            }
            // ExpandableItem holds both the video and the radio player managers.
            case 85 -> new ExpandableItem((PlayerManager) component.playerManager.get(), (RadioPlayerManager) component.radioPlayerManager.get());
            case 86 -> {
                Application application = AppContexts.asApplication(component.appContext.context);
                // The radio player manager shares the media source factory with PlayerManager.
                yield new RadioPlayerManager(application, (MediaSourceFactory) component.mediaSourceFactory.get());
            }
            case 87 -> {
                Application application = AppContexts.asApplication(component.appContext.context);
                yield new LivePlaybackController(application, (PlayerManager) component.playerManager.get());
            }
            case 88 -> {
                Context context = component.appContext.context;
                // The receiver coordinator is lazy here because case 90 itself takes a lazy
                // castService, which supplies a CastController. Direct get() calls in both
                // directions would recurse.
                yield new CastController(context, (CastPolicy) component.castPolicy.get(), (PlayerManager) component.playerManager.get(), LazyProviders.lazy(component.receiverCoordinator));
            }
            case 89 -> {
                Context context = component.appContext.context;
                yield new CastPolicy(context, (ApiService) component.apiService.get());
            }
            case 90 -> {
                Context context = component.appContext.context;
                // Takes castService lazily for the same reason. It also needs the receiver HTTP
                // server and the receiver playback controller, which are built before the
                // coordinator.
                yield new ReceiverCoordinator(context, (ReceiverPreferences) component.receiverPreferences.get(), (ReceiverHttpServer) component.receiverHttpServer.get(), (ReceiverPlaybackController) component.receiverPlaybackController.get(), LazyProviders.lazy(component.castService), (SessionManager2) component.sessionManager.get(), (PlayerManager) component.playerManager.get(), (Rws) component.rws.get(), (FfmpegInstaller) component.ffmpegInstaller.get(), (PasscodeGuard) component.passcodeGuard.get());
            }
            case 91 -> {
                Context context = component.appContext.context;
                yield new ReceiverPreferences(context);
            }
            case 92 -> {
                Object companion = ReceiverHttpServer.Companion;
                // The receiver HTTP server shares the receiver playback controller with the
                // coordinator and serves channels through the ChannelRepository.
                yield new ReceiverHttpServer((Gson) component.gson.get(), (ChannelRepository) component.channelRepository.get(), (ReceiverPlaybackController) component.receiverPlaybackController.get(), (SessionManager2) component.sessionManager.get(), (Rws) component.rws.get());
            }
            // The receiver playback controller needs ReceiverNotificationHelper. That helper takes
            // the coordinator lazily, because the coordinator itself needs this controller.
            case 93 -> new ReceiverPlaybackController(component.appContext.context, (StreamSession) component.streamSession.get(), (SeriesEpisodeSource) component.seriesEpisodeSource.get(), (PlayerManager) component.playerManager.get(), (ReceiverNotificationHelper) component.receiverNotificationHelper.get());
            // SeriesEpisodeSource pulls in the movie repository and the playback source fetcher.
            case 94 -> new SeriesEpisodeSource((ApiService) component.apiService.get(), (MovieRepository) component.movieRepository.get(), (PlaybackSourceFetcher) component.playbackSourceFetcher.get(), (PlayerPreferences) component.playerPreferences.get(), (SessionManager2) component.sessionManager.get());
            case 95 -> new PlaybackSourceFetcher((MovieApiClient) component.movieApiClient.get(), (Gson) component.gson.get(), (RootDetector) component.rootDetector.get());
            // Lazy because building the coordinator requires the receiver playback controller,
            // which requires this helper.
            case 96 -> new ReceiverNotificationHelper(component.appContext.context, LazyProviders.lazy(component.receiverCoordinator));
            case 97 -> {
                Context context = component.appContext.context;
                HttpClient httpClient2 = (HttpClient) component.notifierHttpClient.get();
                // The notifier sends through the client from component.notifierHttpClient.
                yield new PlaybackNotifier(context, httpClient2, (SessionManager2) component.sessionManager.get(), (RootDetector) component.rootDetector.get());
            }
            case 98 -> {
                DeviceHeaderInterceptor deviceHeaderInterceptor = (DeviceHeaderInterceptor) component.deviceHeaderInterceptor.get();
                // The only client builder that does not pass through Apn.INSTANCE.applyApn. It
                // carries just the device header interceptor and uses 15 second timeouts.
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.addInterceptor(deviceHeaderInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeoutSeconds(15L);
                builder.readTimeout(15L, unit);
                builder.writeTimeout(15L, unit);
                yield new HttpClient(builder);
            }
            // CleartextDomainSync links the API service to the cleartext policy that the cleartext
            // guard interceptor consults.
            case 99 -> new CleartextDomainSync((ApiService) component.apiService.get(), (CleartextDomainPolicy) component.cleartextDomainPolicy.get());
            // Reached for any id outside 0 to 99. This includes negative ids from -1 to -99, which
            // get() routes here because integer division truncates them to 0.
            default -> throw new AssertionError(providerId);
        };
    }

    // ids 0-99 are built in create2, ids 100-199 here
    @Override
    public final Object get() {
        // Integer division picks the range. For example, 57 / 100 is 0 and goes to create2, 112 /
        // 100 is 1 and is handled below, and 250 / 100 is 2 and throws. An id of -100 gives -1 and
        // also throws.
        if (providerId / 100 != 0) {
            if (providerId / 100 != 1) {
                throw new AssertionError(providerId);
            }
            // Ids 128 to 199 pass the range check but fall to this switch's default and throw.
            return switch (providerId) {
                case 100 -> new NavItemRegistry((ApiService) component.apiService.get());
                case 101 -> {
                    Context context = component.appContext.context;
                    // The component update installer shares FfmpegInstaller and Rws with
                    // StreamSession.
                    yield new ComponentUpdateInstaller(context, (FfmpegInstaller) component.ffmpegInstaller.get(), (Rws) component.rws.get());
                }
                case 102 -> {
                    ApiService apiService = (ApiService) component.apiService.get();
                    Context context = component.appContext.context;
                    yield new AnalyticsTracker(context, apiService);
                }
                case 103 -> {
                    Context context = component.appContext.context;
                    // The app update installer relies on AppUpdateRepository, built in case 104
                    // from the API service alone.
                    yield new AppUpdateInstaller(context, (AppUpdateRepository) component.appUpdateRepository.get());
                }
                case 104 -> new AppUpdateRepository((ApiService) component.apiService.get());
                // TrialStatusChecker gets the session and a TrialActivator.
                case 105 -> new TrialStatusChecker((SessionManager2) component.sessionManager.get(), (TrialActivator) component.trialActivator.get());
                case 106 -> {
                    ApiService apiService = (ApiService) component.apiService.get();
                    SessionManager2 sessionManager2 = (SessionManager2) component.sessionManager.get();
                    AesSessionManager aesSessionManager = (AesSessionManager) component.aesSessionManager.get();
                    Context context = component.appContext.context;
                    // The activator needs the AES session, so activating a trial may require the
                    // crypto handshake.
                    yield new TrialActivator(apiService, sessionManager2, aesSessionManager, context);
                }
                // Has no dependencies.
                case 107 -> new PendingPlaybackStore();
                case 108 -> new SessionCoordinator((SessionManager2) component.sessionManager.get());
                case 109 -> new InAppDialogRepository((ApiService) component.apiService.get());
                // Combines data saver preferences with the connectivity observer.
                case 110 -> new ConnectivityCoordinator((DataSaverPreferences) component.dataSaverPreferences.get(), (NetworkConnectivityObserver) component.networkConnectivityObserver.get());
                case 111 -> {
                    Context context = component.appContext.context;
                    yield new UiHintsStore(context);
                }
                case 112 -> new LiveTvPreferences(component.appContext.context);
                case 113 -> new ContentCacheRepository((ApiService) component.apiService.get(), (MovieApiClient) component.movieApiClient.get(), (Gson) component.gson.get());
                case 114 -> {
                    // The repository wraps the DAO from case 115.
                    MyStuffDao myStuffDao = (MyStuffDao) component.myStuffDao.get();
                    yield new MyStuffRepository(myStuffDao);
                }
                case 115 -> {
                    AppDatabase appDatabase = (AppDatabase) component.appDatabase.get();
                    // Same database-to-DAO pattern as the DAO branches in create2.
                    MyStuffDao dao = appDatabase.myStuffDao();
                    ProvidesChecks.checkNotNullFromProvides(dao);
                    yield dao;
                }
                case 116 -> {
                    ContinueWatchingDao continueWatchingDao = (ContinueWatchingDao) component.continueWatchingDao.get();
                    // Wraps the continue-watching DAO from case 117.
                    yield new ContinueWatchingRepository(continueWatchingDao);
                }
                case 117 -> {
                    AppDatabase appDatabase2 = (AppDatabase) component.appDatabase.get();
                    ContinueWatchingDao dao = appDatabase2.continueWatchingDao();
                    ProvidesChecks.checkNotNullFromProvides(dao);
                    yield dao;
                }
                case 118 -> {
                    FinishedWatchDao finishedWatchDao = (FinishedWatchDao) component.finishedWatchDao.get();
                    // Wraps the finished-watch DAO from case 119.
                    yield new FinishedWatchRepository(finishedWatchDao);
                }
                case 119 -> {
                    AppDatabase appDatabase3 = (AppDatabase) component.appDatabase.get();
                    FinishedWatchDao dao = appDatabase3.finishedWatchDao();
                    ProvidesChecks.checkNotNullFromProvides(dao);
                    yield dao;
                }
                // Cases 110 to 112 and 120 to 122 each take only the Context, apart from
                // ConnectivityCoordinator, which takes preferences and connectivity.
                case 120 -> new ResumePositionStore(component.appContext.context);
                case 121 -> new NavPreferences(component.appContext.context);
                case 122 -> new InboxPreferences(component.appContext.context);
                case 123 -> {
                    ApiService apiService = (ApiService) component.apiService.get();
                    SessionManager2 sessionManager2 = (SessionManager2) component.sessionManager.get();
                    NetworkConnectivityObserver networkConnectivityObserver = (NetworkConnectivityObserver) component.networkConnectivityObserver.get();
                    AesSessionManager aesSessionManager = (AesSessionManager) component.aesSessionManager.get();
                    CountryDetector countryDetector = (CountryDetector) component.countryDetector.get();
                    Context context = component.appContext.context;
                    // The payment controller needs six inputs: API, session, connectivity, AES
                    // session, country detection and Context. It shares its CountryDetector
                    // provider with the country code interceptor.
                    yield new TvPaymentController(apiService, sessionManager2, networkConnectivityObserver, aesSessionManager, countryDetector, context);
                }
                case 124 -> {
                    Context context = component.appContext.context;
                    // The watch history store serialises through the shared lenient Gson.
                    yield new WatchHistoryStore(context, (Gson) component.gson.get());
                }
                case 125 -> {
                    Context context = component.appContext.context;
                    yield new CategoryLoader(context);
                }
                case 126 -> new PlaybackStateHolder2((ApiService) component.apiService.get());
                case 127 -> new RecommendationsLoader((ApiService) component.apiService.get());
                // Reached only for ids 128 to 199.
                default -> throw new AssertionError(providerId);
            };
        }
        // Ids 0 to 99 reach create2 here, along with -1 to -99, for which create2 throws.
        return create2();
    }
}
