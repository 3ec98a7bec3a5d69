/*
 * Declares the backend's HTTP contract as a Retrofit interface. Retrofit builds the implementation
 * at runtime, and each suspend method sends one request and suspends until the reply is parsed.
 * Most paths are relative strings under v1/otv, resolved against the base URL of the Retrofit
 * instance that creates the service. The four channel and streamfree-play methods instead receive
 * their address through @Url. Request objects and maps go out as bodies serialized by that
 * instance's converter, and replies are parsed into DTOs, often inside an ApiResponse wrapper. The
 * interface keeps no state; the only outside value it reads is DeviceProfile.isTv.
 */
package com.velranix.app.core.network

import com.velranix.app.data.dto.ApiResponse
import com.velranix.app.data.dto.AppUpdateDto
import com.velranix.app.data.dto.CaptionsData
import com.velranix.app.data.dto.CastCfgDto
import com.velranix.app.data.dto.ChannelSourcesData
import com.velranix.app.data.dto.ChannelsResponse
import com.velranix.app.data.dto.DialogRespondRequest
import com.velranix.app.data.dto.DismissDialogRequest
import com.velranix.app.data.dto.HttpCleartextDomainsData
import com.velranix.app.data.dto.MovieBottomTabsResponse
import com.velranix.app.data.dto.MovieDetailResponse
import com.velranix.app.data.dto.MovieEndpointsResponse
import com.velranix.app.data.dto.MovieSignRequest
import com.velranix.app.data.dto.MovieSignResponse
import com.velranix.app.data.dto.MovieTabOperatingResponse
import com.velranix.app.data.dto.NativeToolCheckDto
import com.velranix.app.data.dto.NotificationBatchDeleteRequest
import com.velranix.app.data.dto.OneSignalRegisterRequest
import com.velranix.app.data.dto.OrizonInboxData
import com.velranix.app.data.dto.OrizonInboxNotificationDto
import com.velranix.app.data.dto.PasscodeChallengeStatusData
import com.velranix.app.data.dto.PasscodeReconfirmData
import com.velranix.app.data.dto.PasscodeReconfirmRequest
import com.velranix.app.data.dto.PasscodeStatusData
import com.velranix.app.data.dto.PasscodeVerifyData
import com.velranix.app.data.dto.PasscodeVerifyRequest
import com.velranix.app.data.dto.PaymentAlertData
import com.velranix.app.data.dto.PendingDialogsData
import com.velranix.app.data.dto.RadioCountriesResponse
import com.velranix.app.data.dto.RadioCountryStationsResponse
import com.velranix.app.data.dto.RadioHomeResponse
import com.velranix.app.data.dto.RadioSearchResponse
import com.velranix.app.data.dto.RadioStreamData
import com.velranix.app.data.dto.RadiosResponse
import com.velranix.app.data.dto.RmxCfgDto
import com.velranix.app.data.dto.SearchResponse
import com.velranix.app.data.dto.SearchSuggestionsResponse
import com.velranix.app.data.dto.SearchTrackRequest
import com.velranix.app.data.dto.SeriesDetailData
import com.velranix.app.data.dto.SeriesEpisodesData
import com.velranix.app.data.dto.SeriesRelatedData
import com.velranix.app.data.dto.SeriesSeasonInfoData
import com.velranix.app.data.dto.ShareConfigData
import com.velranix.app.data.dto.StreamfreeConfigData
import com.velranix.app.data.dto.StreamfreePlayData
import com.velranix.app.data.dto.StreamfreeStatusData
import com.velranix.app.data.dto.StreamfreeStreamsResponse
import com.velranix.app.data.dto.TrialAcceptData
import com.velranix.app.data.dto.TrialAcceptRequest
import com.velranix.app.data.dto.TrialInfoDto
import com.velranix.app.data.dto.TvMobileCatalogData
import com.velranix.app.data.dto.TvMobileCatalogRequest
import com.velranix.app.data.dto.TvMobileInitiateData
import com.velranix.app.data.dto.TvMobileInitiateRequest
import com.velranix.app.data.dto.TvPaymentRedeemData
import com.velranix.app.data.dto.TvPaymentRedeemRequest
import com.velranix.app.data.dto.TvPaymentSessionData
import com.velranix.app.data.dto.TvPaymentSessionRequest
import com.velranix.app.data.dto.TvPaymentStatusData
import com.velranix.app.data.dto.TvPaymentSupportData
import com.velranix.app.data.dto.WrongDeviceConfigDto
import com.velranix.app.data.dto.YoutubeHomeResponse
import com.velranix.app.data.dto.YoutubeSearchResponse
import com.velranix.app.data.dto.YoutubeTrendingResponse
import com.velranix.app.data.dto.YoutubeVideoResponse

import common.DeviceProfile

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every call returns a Retrofit Response, so a non-2xx status comes back with isSuccessful false
 * instead of throwing; callers must check it before reading body(). Connection failures still
 * throw from the suspend call. Most endpoints hard-code platform "android_tv", but the update
 * check picks its platform from DeviceProfile.isTv each time it is called.
 */
// Map<String, Any?> bodies (heartbeat, events, related series) as Map<String, Object>: Retrofit refuses wildcard types.
@JvmSuppressWildcards
interface ApiService {
    @GET
    suspend fun getCategories(
        @Url url: String,
        @Query("platform") platform: String = "android_tv"
    ): Response<ApiResponse<List<CategoryDto>>>

    /**
     * A null categoryId leaves category_id out of the query entirely, so the default request
     * carries only platform. getChannels(u, 5) sends u?category_id=5&platform=android_tv, with
     * parameters in declaration order.
     */
    @GET
    suspend fun getChannels(
        @Url url: String,
        @Query("category_id") categoryId: Int? = null,
        @Query("platform") platform: String = "android_tv"
    ): Response<ChannelsResponse>

    @GET
    suspend fun getChannelSources(
        @Url url: String,
        @Query("platform") platform: String = "android_tv"
    ): Response<ApiResponse<ChannelSourcesData>>

    @GET
    suspend fun getStreamfreePlay(
        @Url url: String,
        @Query("category") category: String,
        @Query("key") key: String,
        @Query("quality") quality: String? = null,
        @Query("match_timestamp") matchTimestamp: Long? = null,
        @Query("otv_token") otvToken: String? = null
    ): Response<ApiResponse<StreamfreePlayData>>

    /**
     * Retrofit URL-encodes the query, so callers pass the raw text, and a term containing spaces
     * or & still arrives as a single q value.
     */
    @GET("v1/otv/search")
    suspend fun search(
        @Query("q") query: String,
        @Query("platform") platform: String = "android_tv"
    ): Response<SearchResponse>

    /**
     * Sends the same q and platform pair as search but to its own path and reply type, so
     * suggestion parsing never shares a DTO with full results.
     */
    @GET("v1/otv/search/suggestions")
    suspend fun getSearchSuggestions(
        @Query("q") query: String,
        @Query("platform") platform: String = "android_tv"
    ): Response<SearchSuggestionsResponse>

    // Dialogs
    @GET("v1/otv/dialogs/payment-alert")
    suspend fun getPaymentAlert(@Query("package_name") packageName: String? = null): Response<ApiResponse<PaymentAlertData>>

    /**
     * With packageName null, package_name is omitted and the request is just the bare path; any
     * non-null value is sent as given.
     */
    @GET("v1/otv/dialogs/pending")
    suspend fun getPendingDialogs(@Query("package_name") packageName: String? = null): Response<ApiResponse<PendingDialogsData>>

    /**
     * dialogId is percent-encoded into a single path segment, so an id containing a space becomes
     * %20 instead of splitting the path. The DialogRespondRequest travels as the POST body.
     */
    @POST("v1/otv/dialogs/{dialogId}/respond")
    suspend fun respondDialog(
        @Path("dialogId") dialogId: String,
        @Body request: DialogRespondRequest
    ): Response<ApiResponse<Unit>>

    /**
     * Mirrors respondDialog with the same path parameter but a different suffix and body type.
     * Only the ApiResponse envelope is read back, since its payload type is Unit.
     */
    @POST("v1/otv/dialogs/{dialogId}/dismiss")
    suspend fun dismissDialog(
        @Path("dialogId") dialogId: String,
        @Body request: DismissDialogRequest
    ): Response<ApiResponse<Unit>>

    // Radio
    @GET("v1/otv/radios")
    suspend fun getRadios(): Response<RadiosResponse>

    /**
     * A call such as getRadioHome("fr") resolves to this overload, because the raw-body overload
     * also needs page. A null country omits the query parameter.
     */
    @GET("v1/otv/radio/home")
    suspend fun getRadioHome(@Query("country") country: String? = null): Response<RadioHomeResponse>

    @GET("v1/otv/radio/countries")
    suspend fun getRadioCountries(): Response<RadioCountriesResponse>

    /**
     * page starts at 0 here, while the movie tab and episode lists start at 1, so a counter shared
     * with those would be off by one. The country name is encoded into the path, so "United
     * Kingdom" becomes United%20Kingdom.
     */
    @GET("v1/otv/radio/country/{name}")
    suspend fun getRadioCountryStations(
        @Path("name") name: String,
        @Query("page") page: Int = 0
    ): Response<RadioCountryStationsResponse>

    /**
     * The query is encoded as in search, but no platform parameter is sent for radio.
     */
    @GET("v1/otv/radio/search")
    suspend fun searchRadio(@Query("q") query: String): Response<RadioSearchResponse>

    /**
     * The station id is one encoded path segment. The stream data comes back inside ApiResponse,
     * unlike the radio lists, which use their own response types.
     */
    @GET("v1/otv/radio/stream/{id}")
    suspend fun getRadioStreamUrl(@Path("id") id: String): Response<ApiResponse<RadioStreamData>>

    // YouTube
    @GET("v1/otv/youtube/home")
    suspend fun getYoutubeHome(): Response<YoutubeHomeResponse>

    @GET("v1/otv/youtube/trending")
    suspend fun getYoutubeTrending(): Response<YoutubeTrendingResponse>

    @GET("v1/otv/youtube/search")
    suspend fun searchYoutube(@Query("q") query: String): Response<YoutubeSearchResponse>

    /**
     * id is percent-encoded into the single segment after video/.
     */
    @GET("v1/otv/youtube/video/{id}")
    suspend fun getYoutubeVideo(@Path("id") id: String): Response<YoutubeVideoResponse>

    // Push registration, heartbeat and events
    @POST("v1/otv/onesignal/register")
    suspend fun registerOnesignalPlayer(@Body request: OneSignalRegisterRequest): Response<ApiResponse<Map<String, Any?>>>

    /**
     * The converter serializes the map into the request body, so its keys become the field names
     * the server sees. A value the converter cannot serialize makes the call throw before anything
     * is sent.
     */
    @POST("v1/otv/heartbeat")
    suspend fun sendHeartbeat(@Body body: Map<String, Any?>): Response<ApiResponse<Map<String, Any?>>>

    /**
     * Takes the same free-form map as sendHeartbeat, so the batch's layout is set entirely by the
     * caller; nothing here checks its keys.
     */
    @POST("v1/otv/events/batch")
    suspend fun trackEventsBatch(@Body body: Map<String, Any?>): Response<ApiResponse<Map<String, Any?>>>

    // Passcode
    @GET("v1/otv/passcode/status")
    suspend fun getPasscodeStatus(): Response<ApiResponse<PasscodeStatusData>>

    /**
     * id is an Int path segment and device_id a required query, so a call for challenge 7 asks
     * v1/otv/passcode/challenge/7/status?device_id=abc.
     */
    @GET("v1/otv/passcode/challenge/{id}/status")
    suspend fun getPasscodeChallengeStatus(
        @Path("id") id: Int,
        @Query("device_id") deviceId: String
    ): Response<ApiResponse<PasscodeChallengeStatusData>>

    @POST("v1/otv/passcode/verify")
    suspend fun verifyPasscode(@Body request: PasscodeVerifyRequest): Response<ApiResponse<PasscodeVerifyData>>

    @POST("v1/otv/passcode/reconfirm")
    suspend fun reconfirmPasscode(@Body request: PasscodeReconfirmRequest): Response<ApiResponse<PasscodeReconfirmData>>

    // Movies
    @GET("v1/otv/movies/endpoints")
    suspend fun getMovieEndpoints(): Response<MovieEndpointsResponse>

    /**
     * tabId travels as a query parameter rather than a path segment, so getTabContent("t1") asks
     * tab-operating?tabId=t1&page=1.
     */
    @GET("v1/otv/movies/tab-operating")
    suspend fun getTabContent(
        @Query("tabId") tabId: String,
        @Query("page") page: Int = 1
    ): Response<MovieTabOperatingResponse>

    @GET("v1/otv/movies/detail/{id}")
    suspend fun getMovieDetail(@Path("id") id: String): Response<MovieDetailResponse>

    /**
     * Unlike getMovieDetail, the series detail arrives inside the ApiResponse wrapper, so callers
     * unwrap one more level.
     */
    @GET("v1/otv/movies/series/{id}")
    suspend fun getSeriesDetail(@Path("id") id: String): Response<ApiResponse<SeriesDetailData>>

    /**
     * Only id and se are required. Because none of the defaults is nullable, every one is still
     * written out: getSeriesEpisodes("42", 2) sends
     * series/42/episodes?se=2&page=1&perPage=20&resolution=0.
     */
    @GET("v1/otv/movies/series/{id}/episodes")
    suspend fun getSeriesEpisodes(
        @Path("id") id: String,
        @Query("se") se: Int,
        @Query("page") page: Int = 1,
        @Query("perPage") perPage: Int = 20,
        @Query("resolution") resolution: Int = 0
    ): Response<ApiResponse<SeriesEpisodesData>>

    @GET("v1/otv/movies/series/{id}/seasons")
    suspend fun getSeriesSeasons(@Path("id") id: String): Response<ApiResponse<SeriesSeasonInfoData>>

    /**
     * Unlike the other series calls, the series is not named in the path; whatever identifies it
     * travels in the POST's map body.
     */
    @POST("v1/otv/movies/series/related")
    suspend fun getSeriesRelated(@Body body: Map<String, Any?>): Response<ApiResponse<SeriesRelatedData>>

    @GET("v1/otv/movies/bottom-tabs")
    suspend fun getMovieTabs(): Response<MovieBottomTabsResponse>

    /**
     * The request object is serialized as the POST body, and the reply is parsed into its own
     * MovieSignResponse rather than an ApiResponse.
     */
    @POST("v1/otv/movies/sign")
    suspend fun signMovieRequest(@Body request: MovieSignRequest): Response<MovieSignResponse>

    /**
     * episode defaults to 0, so a call with only subjectId and resourceId still sends episode=0
     * instead of leaving it out.
     */
    @GET("v1/otv/movies/captions/ext")
    suspend fun getExtCaptions(
        @Query("subjectId") subjectId: String,
        @Query("resourceId") resourceId: String,
        @Query("episode") episode: Int = 0
    ): Response<ApiResponse<CaptionsData>>

    @GET("v1/otv/movies/captions/stream")
    suspend fun getStreamCaptions(
        @Query("subjectId") subjectId: String,
        @Query("streamId") streamId: String
    ): Response<ApiResponse<CaptionsData>>

    @GET("v1/otv/movies/captions/mini")
    suspend fun getMiniCaptions(@Query("miniId") miniId: String): Response<ApiResponse<CaptionsData>>

    // TV Payment
    @POST("v1/otv/tv-payment/session")
    suspend fun createTvPaymentSession(@Body request: TvPaymentSessionRequest): Response<ApiResponse<TvPaymentSessionData>>

    @POST("v1/otv/tv-payment/mobile/catalog")
    suspend fun getTvMobileCatalog(@Body request: TvMobileCatalogRequest): Response<ApiResponse<TvMobileCatalogData>>

    @POST("v1/otv/tv-payment/mobile/initiate")
    suspend fun initiateTvMobilePayment(@Body request: TvMobileInitiateRequest): Response<ApiResponse<TvMobileInitiateData>>

    /**
     * Both values are required, non-null query parameters, so each status request carries them in
     * its URL.
     */
    @GET("v1/otv/tv-payment/status")
    suspend fun getTvPaymentStatus(
        @Query("session_id") sessionId: String,
        @Query("polling_secret") pollingSecret: String
    ): Response<ApiResponse<TvPaymentStatusData>>

    @POST("v1/otv/tv-payment/redeem")
    suspend fun redeemTvPayment(@Body request: TvPaymentRedeemRequest): Response<ApiResponse<TvPaymentRedeemData>>

    @GET("v1/otv/tv-payment/support")
    suspend fun getTvPaymentSupport(): Response<ApiResponse<TvPaymentSupportData>>

    // TV Trial
    @GET("v1/otv/tv-trial-info")
    suspend fun getTrialInfo(): Response<ApiResponse<TrialInfoDto>>

    @POST("v1/otv/tv-trial/accept")
    suspend fun acceptTrial(@Body request: TrialAcceptRequest): Response<ApiResponse<TrialAcceptData>>

    // App config / updates
    @GET("v1/otv/app/update-check")
    suspend fun checkAppUpdate(
        @Query("version_code") versionCode: Int,
        @Query("platform") platform: String = if (DeviceProfile.isTv) "android_tv" else "mobile",
        @Query("package_name") packageName: String? = null
    ): Response<ApiResponse<AppUpdateDto>>

    /**
     * tool has a default but abi after it does not, so tool can only be skipped with named
     * arguments. checkNativeTool(abi = "arm64-v8a", versionCode = 3) sends tool=ffmpeg, while a
     * positional call must give tool first. A null packageName or appVersionCode is omitted.
     */
    @GET("v1/otv/app/native-tools/check")
    suspend fun checkNativeTool(
        @Query("tool") tool: String = "ffmpeg",
        @Query("abi") abi: String,
        @Query("version_code") versionCode: Int,
        @Query("package_name") packageName: String? = null,
        @Query("app_version_code") appVersionCode: Int? = null
    ): Response<ApiResponse<NativeToolCheckDto>>

    @GET("v1/otv/app/cast-config")
    suspend fun getCastConfig(): Response<ApiResponse<CastCfgDto>>

    @GET("v1/otv/app/rmx-config")
    suspend fun getRmxConfig(): Response<ApiResponse<RmxCfgDto>>

    /**
     * Both parameters are optional, so getShareConfig() requests the bare path with no query at
     * all.
     */
    @GET("v1/otv/share-config")
    suspend fun getShareConfig(
        @Query("version_code") versionCode: Int? = null,
        @Query("package_name") packageName: String? = null
    ): Response<ApiResponse<ShareConfigData>>

    @GET("v1/otv/app/http-cleartext-domains")
    suspend fun getHttpCleartextDomains(): Response<ApiResponse<HttpCleartextDomainsData>>

    @GET("v1/otv/app/wrong-device-config")
    suspend fun getWrongDeviceConfig(): Response<ApiResponse<WrongDeviceConfigDto>>

    // Streamfree
    @GET("v1/otv/streamfree/streams")
    suspend fun getStreamfreeStreams(@Query("category") category: String? = null): Response<StreamfreeStreamsResponse>

    /**
     * key has no default and is not nullable, so every status request names one stream key.
     */
    @GET("v1/otv/streamfree/status")
    suspend fun getStreamfreeStatus(@Query("key") key: String): Response<ApiResponse<StreamfreeStatusData>>

    @GET("v1/otv/streamfree/config")
    suspend fun getStreamfreeConfig(): Response<ApiResponse<StreamfreeConfigData>>

    // Notifications
    @GET("v1/otv/notifications")
    suspend fun getOrizonNotifications(@Query("per_page") perPage: Int = 30): Response<ApiResponse<OrizonInboxData>>

    /**
     * The Long id is written into the path as a decimal number.
     */
    @POST("v1/otv/notifications/{id}/read")
    suspend fun markOrizonNotificationRead(@Path("id") id: Long): Response<ApiResponse<OrizonInboxNotificationDto>>

    @POST("v1/otv/notifications/read-all")
    suspend fun markAllOrizonNotificationsRead(): Response<ApiResponse<Map<String, Int>>>

    @POST("v1/otv/notifications/delete-batch")
    suspend fun deleteOrizonNotificationsBatch(@Body request: NotificationBatchDeleteRequest): Response<ApiResponse<Map<String, Int>>>

    /**
     * The Long id always yields a numeric segment, so this path never matches the literal all used
     * by deleteAllOrizonNotifications.
     */
    @DELETE("v1/otv/notifications/{id}")
    suspend fun deleteOrizonNotification(@Path("id") id: Long): Response<ApiResponse<Unit>>

    @DELETE("v1/otv/notifications/all")
    suspend fun deleteAllOrizonNotifications(): Response<ApiResponse<Map<String, Int>>>

    // Search tracking
    @POST("v1/otv/search/history/track")
    suspend fun trackSearch(@Body request: SearchTrackRequest): Response<ApiResponse<Unit>>

    /** One page of the radio home as raw JSON (RadioRepository parses it leniently, an unreadable page is an empty home). */
    @GET("v1/otv/radio/home")
    suspend fun getRadioHome(@Query("country") country: String, @Query("page") page: Int): okhttp3.ResponseBody

    /** The app's status (required update, maintenance) that the passcode screen polls every 5 s. */
    @GET("v1/otv/app/status")
    suspend fun getStatus(): Response<ApiResponse<com.velranix.app.data.dto.AppStatusData>>
}
