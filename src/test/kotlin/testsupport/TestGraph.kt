package testsupport

import android.app.Application
import app.core.AdapterTypeToken
import app.core.AesSessionManager
import app.core.ApiClientFactory
import app.core.CountryDetector
import app.core.CryptoInterceptor
import app.core.CryptoKeyStore
import app.core.DeviceHeaderInterceptor
import app.core.HandshakeTimeSource
import app.core.HttpClient
import app.core.HttpClientBuilder
import app.core.KotlinUtils
import app.core.RootDetector
import app.core.RootGuardInterceptor
import app.core.SessionManager2
import app.core.TokenTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velranix.app.core.cache.AppDatabase
import com.velranix.app.core.di.`NetworkModule$provideGson$1`
import com.velranix.app.core.network.ApiLogInterceptor
import com.velranix.app.core.network.ApiService
import com.velranix.app.core.network.Apn
import com.velranix.app.core.network.AuthInterceptor
import com.velranix.app.core.network.CleartextGuardInterceptor
import com.velranix.app.core.network.CountryCodeInterceptor
import com.velranix.app.core.network.IncidentApiService
import com.velranix.app.core.network.ServerTimeInterceptor
import com.velranix.app.core.network.SgnInterceptor
import com.velranix.app.core.network.SilentPasscodeInterceptor
import com.velranix.app.core.runtime.Url
import com.velranix.app.core.security.CleartextDomainPolicy
import com.velranix.app.core.security.PasscodeGuard
import com.velranix.app.core.security.SecurePrefs
import com.velranix.app.core.security.SigningCert
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/**
 * The network and storage bindings of the app's graph (DependencyProvider2 ids 2-31), built the way
 * the graph builds them, against the stand-in server: for tests while the graph class itself is out
 * of the build. The base URL and the country hosts point at the server through their settings.
 */
class TestGraph(val server: StandInServer) {
    val context: Application = RuntimeEnvironment.getApplication()

    init {
        AndroidKeyStoreStandIn.install()
        System.setProperty("orizon.base_url", server.apiBaseUrl())
        System.setProperty("orizon.country_base", server.baseUrl())
        Url.cachedBaseUrl = null
    }

    val sessions = SessionManager2(context, SecurePrefs(context))
    val rootDetector = RootDetector(context)
    val gson: Gson = GsonBuilder().setLenient()
        .registerTypeAdapter(String::class.java, `NetworkModule$provideGson$1`())
        .registerTypeAdapter(AdapterTypeToken().type, TokenTypeAdapter()).create()

    private val rootGuard = RootGuardInterceptor(rootDetector)
    private val auth = AuthInterceptor(sessions, SigningCert(context), context)
    private val sgn = SgnInterceptor(sessions)
    private val cleartextGuard = CleartextGuardInterceptor(CleartextDomainPolicy())
    private val country = CountryCodeInterceptor(CountryDetector(context))
    private val authClient = HttpClient(Apn.INSTANCE.applyApn(HttpClientBuilder())
        .addInterceptor(rootGuard).addInterceptor(auth).addInterceptor(sgn))
    val aesSessionManager = AesSessionManager(HandshakeTimeSource(), CryptoKeyStore(context, SecurePrefs(context)),
        ApiClientFactory.provideHandshakeService(authClient))
    private val crypto = CryptoInterceptor(aesSessionManager, sessions)
    val passcodeApi: ApiService = ApiClientFactory.providePasscodeApiService(rootGuard, auth, sgn, cleartextGuard, country,
        crypto, ServerTimeInterceptor(), ApiLogInterceptor(), gson)
    val passcodeGuard = PasscodeGuard(passcodeApi, sessions, context)
    val api: ApiService = ApiClientFactory.provideApiService(ApiClientFactory.provideRetrofit(
        ApiClientFactory.provideHttpClient(rootGuard, auth, sgn, cleartextGuard, SilentPasscodeInterceptor(passcodeGuard, sessions),
            country, crypto, ServerTimeInterceptor(), ApiLogInterceptor()), gson))

    /** The incident client and service (bindings 63-65): root guard, device header, auth and signing, default Gson. */
    val incidentApi: IncidentApiService = Retrofit.Builder().baseUrl(server.apiBaseUrl())
        .client(HttpClient(Apn.INSTANCE.applyApn(HttpClientBuilder()).addInterceptor(rootGuard)
            .addInterceptor(DeviceHeaderInterceptor(sessions)).addInterceptor(auth).addInterceptor(sgn)))
        .addConverterFactory(GsonConverterFactory.create()).build().create(IncidentApiService::class.java)

    val database: AppDatabase by lazy {
        KotlinUtils.databaseBuilder(context, AppDatabase::class.java, "orizon_cache.db").also { it.fallbackToDestructive = true }.build()
    }

    /** The movie bindings (PinManager, MovieApiClient, MovieRepository 36), built as the graph builds them. */
    val pins by lazy { app.core.PinManager(context) }
    val movieApi by lazy { app.core.MovieApiClient(api, gson, rootDetector, pins) }
    val movies by lazy { app.core.MovieRepository(api, movieApi, database.movieCacheDao(), database.movieTabsCacheDao(), pins, gson) }
    val seriesEpisodes by lazy { app.core.SeriesEpisodeSource(api, movies, app.core.PlaybackSourceFetcher(movieApi, gson, rootDetector),
        app.core.PlayerPreferences(context), sessions) }

    /** Tests begin behind the passcode: a session that only the stand-in's test hook can grant, stored the app's way. */
    fun seedSession(): String = server.grantSessionForTest("test-device").also { token ->
        runBlocking {
            sessions.setDeviceId("test-device")
            sessions.saveSession(token, "", "2099-01-01T00:00:00Z", false)
        }
    }
}
