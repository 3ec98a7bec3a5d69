/*
 * Static provider methods that build the networking stack: the OkHttp client with its interceptor
 * chain, the Retrofit instance, the Retrofit service proxies and a home repository. The client
 * methods apply the Apn settings first, then add interceptors in a fixed order, then set timeouts.
 * The three Retrofit builders share one base URL through the static Url.cachedBaseUrl. Whichever
 * of them runs first resolves that URL, and the others reuse it.
 */
package app.core;

import android.content.Context;

import com.google.gson.Gson;
import com.velranix.app.core.cache.HomePageCacheDao;
import com.velranix.app.core.network.ApiLogInterceptor;
import com.velranix.app.core.network.ApiService;
import com.velranix.app.core.network.Apn;
import com.velranix.app.core.network.AuthInterceptor;
import com.velranix.app.core.network.CleartextGuardInterceptor;
import com.velranix.app.core.network.CountryCodeInterceptor;
import com.velranix.app.core.network.CryptoHandshakeService;
import com.velranix.app.core.network.ServerTimeInterceptor;
import com.velranix.app.core.network.SgnInterceptor;
import com.velranix.app.core.network.SilentPasscodeInterceptor;
import com.velranix.app.core.runtime.Url;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClientFactory implements ModuleProvider {

    /**
     * Turns an already configured Retrofit into the ApiService proxy. The null check on the result
     * turns an unexpected null into an immediate failure.
     */
    public static ApiService provideApiService(Retrofit retrofit) {
        NullChecks.checkParameter(retrofit, "retrofit");
        Object create = retrofit.create(ApiService.class);
        NullChecks.checkExpression(create, "create(...)");
        return (ApiService) create;
    }

    public static Context provideContext(zf contextProvider) {
        return contextProvider.context;
    }

    /**
     * Every argument is null-checked before the repository is built, so a missing dependency fails
     * at provision time, not on first use.
     */
    public static ChannelRepository2 provideHomeRepository(ApiService apiService, MovieApiClient upstream, HomePageCacheDao homeDao, Gson gson) {
        NullChecks.checkParameter(apiService, "apiService");
        NullChecks.checkParameter(upstream, "upstream");
        NullChecks.checkParameter(homeDao, "homeDao");
        NullChecks.checkParameter(gson, "gson");
        return new ChannelRepository2(apiService, upstream, homeDao, gson);
    }

    public static OkHttpClient provideHttpClient(RootGuardInterceptor rg, AuthInterceptor authInterceptor, SgnInterceptor sgnInterceptor, CleartextGuardInterceptor cleartextGuardInterceptor, SilentPasscodeInterceptor silentPasscodeInterceptor, CountryCodeInterceptor countryCodeInterceptor, CryptoInterceptor cryptoInterceptor, ServerTimeInterceptor serverTimeInterceptor, ApiLogInterceptor apiLogInterceptor) {
        NullChecks.checkParameter(rg, "rg");
        NullChecks.checkParameter(authInterceptor, "authInterceptor");
        NullChecks.checkParameter(sgnInterceptor, "sgnInterceptor");
        NullChecks.checkParameter(cleartextGuardInterceptor, "cleartextGuardInterceptor");
        NullChecks.checkParameter(silentPasscodeInterceptor, "silentPasscodeInterceptor");
        NullChecks.checkParameter(countryCodeInterceptor, "countryCodeInterceptor");
        NullChecks.checkParameter(cryptoInterceptor, "cryptoInterceptor");
        NullChecks.checkParameter(serverTimeInterceptor, "serverTimeInterceptor");
        NullChecks.checkParameter(apiLogInterceptor, "apiLogInterceptor");
        // Apn.applyApn receives the fresh builder and returns the builder used from here on, so
        // its settings sit beneath all the interceptors added below.
        OkHttpClient.Builder clientBuilder = Apn.INSTANCE.applyApn(new OkHttpClient.Builder());
        // OkHttp runs application interceptors in the order they are added. Requests pass rg first
        // and apiLogInterceptor last, and responses come back in reverse. Note that
        // countryCodeInterceptor is added before silentPasscodeInterceptor, unlike the parameter
        // order.
        clientBuilder.addInterceptor(rg);
        clientBuilder.addInterceptor(authInterceptor);
        clientBuilder.addInterceptor(sgnInterceptor);
        clientBuilder.addInterceptor(cleartextGuardInterceptor);
        clientBuilder.addInterceptor(countryCodeInterceptor);
        clientBuilder.addInterceptor(silentPasscodeInterceptor);
        clientBuilder.addInterceptor(cryptoInterceptor);
        clientBuilder.addInterceptor(serverTimeInterceptor);
        clientBuilder.addInterceptor(apiLogInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Timeouts are 30 s to connect, 120 s to read and 30 s to write.
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(120L, timeUnit);
        clientBuilder.writeTimeout(30L, timeUnit);
        // The graph hands this client on as the app's HttpClient (binding 3 casts it).
        return new HttpClient(new HttpClientBuilder(clientBuilder));
    }

    /**
     * Builds its own client rather than reusing provideHttpClient's. This chain has no
     * silentPasscodeInterceptor.
     */
    public static ApiService providePasscodeApiService(RootGuardInterceptor rg, AuthInterceptor authInterceptor, SgnInterceptor sgnInterceptor, CleartextGuardInterceptor cleartextGuardInterceptor, CountryCodeInterceptor countryCodeInterceptor, CryptoInterceptor cryptoInterceptor, ServerTimeInterceptor serverTimeInterceptor, ApiLogInterceptor apiLogInterceptor, Gson gson) {
        NullChecks.checkParameter(rg, "rg");
        NullChecks.checkParameter(authInterceptor, "authInterceptor");
        NullChecks.checkParameter(sgnInterceptor, "sgnInterceptor");
        NullChecks.checkParameter(cleartextGuardInterceptor, "cleartextGuardInterceptor");
        NullChecks.checkParameter(countryCodeInterceptor, "countryCodeInterceptor");
        NullChecks.checkParameter(cryptoInterceptor, "cryptoInterceptor");
        NullChecks.checkParameter(serverTimeInterceptor, "serverTimeInterceptor");
        NullChecks.checkParameter(apiLogInterceptor, "apiLogInterceptor");
        NullChecks.checkParameter(gson, "gson");
        // Same Apn step and the same interceptor order as provideHttpClient, minus the
        // silent-passcode step. The client built here is private to this service, so changes to
        // the shared client do not reach it.
        OkHttpClient.Builder clientBuilder = Apn.INSTANCE.applyApn(new OkHttpClient.Builder());
        clientBuilder.addInterceptor(rg);
        clientBuilder.addInterceptor(authInterceptor);
        clientBuilder.addInterceptor(sgnInterceptor);
        clientBuilder.addInterceptor(cleartextGuardInterceptor);
        clientBuilder.addInterceptor(countryCodeInterceptor);
        clientBuilder.addInterceptor(cryptoInterceptor);
        clientBuilder.addInterceptor(serverTimeInterceptor);
        clientBuilder.addInterceptor(apiLogInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(120L, timeUnit);
        clientBuilder.writeTimeout(30L, timeUnit);
        OkHttpClient networkClient = new OkHttpClient(clientBuilder);
        Retrofit.Builder builder = new Retrofit.Builder();
        Url url = Url.INSTANCE;
        String baseUrl = "https://backend.example/api/";
        // Base URL resolution: a cached value wins. Otherwise the native lookup is tried, and a
        // blank result or any Throwable leaves the built-in URL. The outcome is written to the
        // static cache either way, so the lookup runs at most once while the cache holds a value.
        String cachedBaseUrl = Url.cachedBaseUrl;
        if (cachedBaseUrl == null) {
            try {
                String nativeUrl = url.nativeBaseUrl();
                if (!StringChecks.isBlank(nativeUrl)) {
                    baseUrl = nativeUrl;
                }
            } catch (Throwable e) {
                // keep the built-in base URL when the native lookup fails
            }
            Url.cachedBaseUrl = baseUrl;
            cachedBaseUrl = baseUrl;
        }
        // The converter uses the injected Gson, so the passcode service parses JSON the same way
        // as the main Retrofit.
        Object create = builder.baseUrl(cachedBaseUrl).client(networkClient).addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService.class);
        NullChecks.checkExpression(create, "create(...)");
        return (ApiService) create;
    }

    /**
     * Builds the handshake service on the caller's client with the shared base-URL resolution.
     */
    public static CryptoHandshakeService provideHandshakeService(OkHttpClient client) {
        NullChecks.checkParameter(client, "client");
        Retrofit.Builder builder = new Retrofit.Builder();
        Url url = Url.INSTANCE;
        String baseUrl = "https://backend.example/api/";
        String cachedBaseUrl = Url.cachedBaseUrl;
        if (cachedBaseUrl == null) {
            try {
                String nativeUrl = url.nativeBaseUrl();
                if (!StringChecks.isBlank(nativeUrl)) {
                    baseUrl = nativeUrl;
                }
            } catch (Throwable e) {
                // keep the built-in base URL when the native lookup fails
            }
            Url.cachedBaseUrl = baseUrl;
            cachedBaseUrl = baseUrl;
        }
        // GsonConverterFactory.create() with no argument uses a default Gson, not the injected
        // one. Any custom type adapters do not apply to handshake responses.
        Object create = builder.baseUrl(cachedBaseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(CryptoHandshakeService.class);
        NullChecks.checkExpression(create, "create(...)");
        return (CryptoHandshakeService) create;
    }

    /**
     * Resolves the base URL the same way as the other builders and binds the given client and Gson
     * into one Retrofit. provideApiService then takes that Retrofit.
     */
    public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        NullChecks.checkParameter(client, "client");
        NullChecks.checkParameter(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        Url url = Url.INSTANCE;
        String baseUrl = "https://backend.example/api/";
        String cachedBaseUrl = Url.cachedBaseUrl;
        if (cachedBaseUrl == null) {
            try {
                String nativeUrl = url.nativeBaseUrl();
                if (!StringChecks.isBlank(nativeUrl)) {
                    baseUrl = nativeUrl;
                }
            } catch (Throwable e) {
                // keep the built-in base URL when the native lookup fails
            }
            Url.cachedBaseUrl = baseUrl;
            cachedBaseUrl = baseUrl;
        }
        Retrofit build = builder.baseUrl(cachedBaseUrl).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
        NullChecks.checkExpression(build, "build(...)");
        return build;
    }
}
