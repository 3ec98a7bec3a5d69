/*
 * Turns a MediaSourceRequest into a Media3 MediaSource and builds a configured ExoPlayer.
 * createMediaSource picks a DASH, HLS or progressive factory from the URL text and attaches a
 * Widevine or ClearKey DRM session manager when the request asks for one. It then builds a
 * MediaItem carrying side-loaded subtitles and live-offset settings, and merges the subtitle
 * sources made by createSubtitleSource with the main source. Stream, license and subtitle requests
 * all go through OkHttp factories from buildDataSourceFactory, which share httpClient and can
 * report transfers to listener. Both createMediaSource and buildPlayer call settings.check()
 * before building anything.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import com.velranix.app.data.dto.MovieSubtitle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Factory for creating media sources from URLs
 * Supports HLS, DASH and progressive streams
 */
public final class MediaSourceFactory {
    /**
     * Parser factory used here only as a format check: createSubtitleSource rejects any subtitle
     * Format it does not support.
     */
    public static final SubtitleParser.Factory SUPPORTED_TYPES;
    /**
     * Codec selector that buildPlayer installs for the third renderer mode; the other modes use
     * DefaultAttributes.DEFAULT.
     */
    public static final DefaultAttributes DEFAULT_ATTRS;

    public final Context appContext;

    /**
     * Underlying client for every OkHttpDataSource.Factory built in buildDataSourceFactory.
     */
    public final HttpClient httpClient;

    /**
     * Set as transfer listener on data source factories built with usageTracking true, which
     * always includes the Widevine license factory.
     */
    public final FactoryListener listener;

    public final RootDetector settings;

    public final DataUsageTracker usageManager;

    public MediaSourceFactory(Context context, RootDetector cx, HttpClient streamOkHttpClient, DataUsageTracker usageManager) {
        Intrinsics.checkNotNullParameter(cx, "cx");
        Intrinsics.checkNotNullParameter(streamOkHttpClient, "streamOkHttpClient");
        Intrinsics.checkNotNullParameter(usageManager, "usageManager");
        this.appContext = context;
        this.settings = cx;
        this.httpClient = streamOkHttpClient;
        this.usageManager = usageManager;
        this.listener = new FactoryListener(this);
    }

    static {
        SubtitleParser.Factory supportedTypes = new DefaultSubtitleParserFactory();
        SUPPORTED_TYPES = supportedTypes;

        DefaultAttributes defaultAttributes = new DefaultAttributes(0);
        DEFAULT_ATTRS = defaultAttributes;
    }

    /**
     * Builds a standalone source for one side-loaded subtitle. An unsupported mime type throws
     * IllegalArgumentException and a null uri throws IllegalStateException, so callers must catch
     * both.
     */
    public static SingleSubtitleSource createSubtitleSource(MediaItem.SubtitleConfiguration subtitle, DataSource.Factory dataSourceFactory) {
        String mimeType = subtitle.mimeType;
        Uri uri = subtitle.uri;
        if (mimeType == null) {
            // A missing mime type is treated as WebVTT before normalization.
            mimeType = "text/vtt";
        }
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.sampleMimeType = MimeTypeHelper.normalize(mimeType);
        formatBuilder.language = subtitle.language;
        formatBuilder.selectionFlags = subtitle.selectionFlags;
        formatBuilder.roleFlags = subtitle.roleFlags;
        formatBuilder.label = subtitle.label;
        formatBuilder.id = subtitle.id;
        Format format = formatBuilder.build();
        if (!MediaSourceFactory.SUPPORTED_TYPES.supportsFormat(format)) {
            String message = ("Unsupported subtitle mime=" + mimeType + " uri=" + uri).toString();
            throw new IllegalArgumentException(message);
        }
        SubtitleExtractorSource extractorSource = new SubtitleExtractorSource(format);
        // Every extractor request gets the same single SubtitleExtractorSource, so a source built
        // here parses only this one format.
        ExtractorsFactory extractorsFactory = () -> new Extractor[]{extractorSource};
        Object lock = new Object();
        // -1 selects the library's default minimum retry count for loads.
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy(-1);
        if (uri == null) {
            throw new IllegalStateException("Required value was null.");
        }
        MediaItem mediaItem = MediaItem.fromUri(uri.toString());
        // null checks
        mediaItem.localConfiguration.getClass();
        mediaItem.localConfiguration.getClass();
        MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
        DrmSessionManager drmProvider;
        // An item built from a bare URI string carries no DRM configuration, so this normally
        // yields DRM_UNSUPPORTED.
        if (drmConfig == null) {
            drmProvider = DrmSessionManager.DRM_UNSUPPORTED;
        } else {
            synchronized (lock) {
                DrmSessionManager drmSessionManager;
                if (!drmConfig.equals(null)) {
                    drmSessionManager = DrmManagerFactory.forConfiguration(drmConfig);
                } else {
                    drmSessionManager = null;
                }
                drmSessionManager.getClass();
                drmProvider = drmSessionManager;
            }
        }
        return new SingleSubtitleSource(mediaItem, dataSourceFactory, extractorsFactory, drmProvider, loadErrorPolicy, 1048576, false);
    }

    /**
     * Order matters: the factory must exist before DRM providers are attached to it, and the
     * MediaItem is built last so createMediaSource receives its subtitle and live settings. A
     * blank URL or a malformed clearKeys value throws before the MediaItem is built, and failures
     * while building it surface as IllegalArgumentException.
     */
    public final MediaSource createMediaSource(MediaSourceRequest playAction, boolean usageTracking) throws IOException {
        MediaSource.Factory mediaSource;
        Intrinsics.checkNotNullParameter(playAction, "playAction");
        Map licenseHeaders = playAction.licenseHeaders;
        String licenseUrl = playAction.licenseUrl;
        String drmScheme = playAction.drmScheme;
        RootDetector settings = this.settings;
        settings.check();
        String url = playAction.url;
        if (StringExt.isBlank(url)) {
            throw new IllegalArgumentException("URL cannot be empty");
        }
        // Stream requests carry the request headers, and this same factory is reused further down
        // to load subtitles.
        OkHttpDataSource.Factory eventsQuery = buildDataSourceFactory(playAction.headers, usageTracking);
        selectFactory:
        if (StringExt.contains(url, ".mpd", true)) {
            mediaSource = new DashMediaSource.Factory(eventsQuery);
        } else {
            if (!StringExt.contains(url, ".m3u8", true)) {
                String lowerUrl = url.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerUrl, "toLowerCase(...)");
                // The lower-cased fallbacks catch HLS streams that have no .m3u8 extension, so a
                // path ending in /hls/master goes to HLS. Anything else, such as a .mp4 path, goes
                // to progressive playback with the default extractors.
                if (!StringExt.contains(lowerUrl, ".m3u8", false) && !StringExt.contains(lowerUrl, "/hls/", false) && !StringExt.contains(lowerUrl, "format=m3u8", false) && !StringExt.contains(lowerUrl, "m3u8", false)) {
                    mediaSource = new ProgressiveMediaSource.Factory(eventsQuery, new DefaultExtractorsFactory());
                    break selectFactory;
                }
            }
            HlsMediaSource.Factory hlsMediaSource$Factory = new HlsMediaSource.Factory(eventsQuery);
            mediaSource = hlsMediaSource$Factory;
            // Chunkless preparation lets the player prepare from the playlist alone without
            // fetching media chunks first, and loads get at least 3 retries.
            hlsMediaSource$Factory.setAllowChunklessPreparation(true);
            hlsMediaSource$Factory.setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(3));
        }
        // Widevine is set up only when a non-blank license URL is present. License requests use
        // the license headers, or an empty map when there are none, and always report to listener.
        if (Intrinsics.areEqual(drmScheme, "widevine") && licenseUrl != null && !StringExt.isBlank(licenseUrl)) {
            OkHttpDataSource.Factory drmDataSourceFactory = buildDataSourceFactory(licenseHeaders == null ? LogAttributes.EMPTY : licenseHeaders, true);

            // With false, a license server URL carried in the key request takes precedence, and
            // licenseUrl is only the fallback.
            HttpMediaDrmCallback licenseCallback = new HttpMediaDrmCallback(licenseUrl, false, drmDataSourceFactory);

            HashMap optionalKeyRequestParams = new HashMap();

            int[] multiSession = new int[0];

            DefaultLoadErrorHandlingPolicy eventDispatcher = new DefaultLoadErrorHandlingPolicy(-1);

            UUID uuid = DrmSchemes.WIDEVINE_UUID;
            uuid.getClass();
            final DrmSessionManager drmSessionManager = DrmManagerFactory.create(uuid, licenseCallback, optionalKeyRequestParams, false, multiSession, true, eventDispatcher);
            // The provider ignores its MediaItem and returns the same manager for every item.
            mediaSource.setDrmSessionManagerProvider(item -> drmSessionManager);
        }
        if (Intrinsics.areEqual(drmScheme, "clearkey")) {
            String clearKeyData = playAction.clearKeys;
            if (clearKeyData != null) {
                // The value must split on ":" into exactly two parts, kid and key. "kid:key"
                // passes, while "a:b:c" or a value without ":" throws IllegalArgumentException. A
                // null clearKeys leaves ClearKey unconfigured without any error.
                List keys = StringExt.split(clearKeyData, new String[]{":"}, 6);
                if (keys.size() != 2) {
                    throw new IllegalArgumentException("Invalid clearkey format. Expected: kid:key");
                }
                String kidHex = StringExt.trim((String) keys.get(0)).toString();
                String keyHex = StringExt.trim((String) keys.get(1)).toString();
                // Both halves are trimmed, passed through MediaUtils.encodeKey and embedded in a
                // JSON key response of type temporary, which is then encoded as UTF-8.
                byte[] keyRequestBytes = String.join("", "{\"keys\":[{\"kty\":\"oct\",\"kid\":\"", MediaUtils.encodeKey(kidHex), "\",\"k\":\"", MediaUtils.encodeKey(keyHex), "\"}],\"type\":\"temporary\"}").getBytes(TextEncodings.UTF_8);
                Intrinsics.checkNotNullExpressionValue(keyRequestBytes, "getBytes(...)");

                // LocalMediaDrmCallback answers every key request with these fixed bytes, so
                // ClearKey playback makes no license network call.
                MediaDrmCallback clearKeyCallback = new LocalMediaDrmCallback(keyRequestBytes);

                HashMap optionalKeyRequestParams2 = new HashMap();

                int[] multiSession2 = new int[0];

                DefaultLoadErrorHandlingPolicy eventDispatcher2 = new DefaultLoadErrorHandlingPolicy(-1);

                UUID uuid2 = DrmSchemes.CLEARKEY_UUID;
                uuid2.getClass();
                final DrmSessionManager clearKeyManager = DrmManagerFactory.create(uuid2, clearKeyCallback, optionalKeyRequestParams2, false, multiSession2, true, eventDispatcher2);
                mediaSource.setDrmSessionManagerProvider(item -> clearKeyManager);
            }
        }
        boolean isWidevine = Intrinsics.areEqual(drmScheme, "widevine");
        MediaItem mediaItem;
        try {
            MediaItem.ClippingConfiguration.Builder liveConfiguration = new MediaItem.ClippingConfiguration.Builder();
            DrmSettingsBuilder drmPackageCallback = new DrmSettingsBuilder();
            List subtitleConfigs = Collections.EMPTY_LIST;
            ImmutableList subtitleConfigurations = ImmutableList.of();
            MediaItem.LiveConfiguration.Builder liveConfigBuilder2 = new MediaItem.LiveConfiguration.Builder();
            MediaItem.RequestMetadata defaultPlaceholder = MediaItem.RequestMetadata.EMPTY;
            Uri uri = Uri.parse(url);
            if (Intrinsics.areEqual(drmScheme, "widevine") && !isWidevine && licenseUrl != null) {
                UUID widevineUuid = DrmSchemes.WIDEVINE_UUID;
                DrmSettingsBuilder drmSettingsBuilder = new DrmSettingsBuilder(widevineUuid);
                drmSettingsBuilder.licenseUri = Uri.parse(licenseUrl);
                if (licenseHeaders != null) {
                    drmSettingsBuilder.licenseHeaders = MapCopies.copyOf(licenseHeaders);
                }
                drmPackageCallback = new DrmSettingsBuilder(drmSettingsBuilder);
            }
            UUID drmConfiguration = (UUID) drmPackageCallback.schemeUuid;
            List subtitles = playAction.subtitles;
            if (subtitles != null) {
                ArrayList subtitleItems = new ArrayList();
                Iterator iterator = subtitles.iterator();
                while (iterator.hasNext()) {
                    MediaItem.SubtitleConfiguration subtitleConfig = null;
                    MovieSubtitle it = (MovieSubtitle) iterator.next();
                    // A subtitle without a playback URL is dropped.
                    String url2 = it.getPlaybackUrl();
                    if (url2 != null) {
                        String mime = MediaUtils.mimeTypeFor(url2);
                        String language = it.getLan();
                        // The language id falls back through getLan, getLangCode, getLanCode and
                        // getLanguage, with each blank value counting as missing, and finally to
                        // "und". For example, lan "" and langCode null with lanCode "en" gives
                        // "en".
                        if (language == null || StringExt.isBlank(language)) {
                            language = null;
                        }
                        String id = language == null ? it.getLangCode() : language;
                        if (id == null || StringExt.isBlank(id)) {
                            id = null;
                        }
                        if (id == null) {
                            id = it.getLanCode();
                        }
                        if (id == null || StringExt.isBlank(id)) {
                            id = null;
                        }
                        if (id == null) {
                            id = it.getLanguage();
                        }
                        if (id == null || StringExt.isBlank(id)) {
                            id = null;
                        }
                        if (id == null) {
                            id = "und";
                        }
                        // The label falls back through getLanName, getLabel and getLanguage, and
                        // finally to the resolved id.
                        String name = it.getLanName();
                        if (name == null || StringExt.isBlank(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = it.getLabel();
                        }
                        if (name == null || StringExt.isBlank(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = it.getLanguage();
                        }
                        if (name == null || StringExt.isBlank(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = id;
                        }
                        String label = name;
                        Pair[] pairArr = new Pair[5];
                        pairArr[0] = new Pair("label", label);
                        pairArr[1] = new Pair("lang", id);
                        pairArr[2] = new Pair("mime", mime);
                        pairArr[3] = new Pair("url", StringExt.truncate(140, url2));
                        pairArr[4] = new Pair("hint", MediaUtils.hintFor(url2));
                        MapUtils.mapOf(pairArr);
                        Uri subtitleUri = Uri.parse(url2);
                        MediaItem.SubtitleConfiguration.Builder configBuilder = new MediaItem.SubtitleConfiguration.Builder(subtitleUri);
                        configBuilder.setMimeType(MimeTypeHelper.normalize(mime));
                        configBuilder.setLanguage(id);
                        configBuilder.setLabel(label);
                        subtitleConfig = configBuilder.build();
                    }
                    if (subtitleConfig != null) {
                        subtitleItems.add(subtitleConfig);
                    }
                }
                // The MediaItem keeps the empty subtitle list unless at least one subtitle
                // survived.
                if (!subtitleItems.isEmpty()) {
                    subtitleConfigurations = ImmutableList.copyOf(subtitleItems);
                    Integer count = Integer.valueOf(subtitleItems.size());
                    LogUtils.mapOf(new Pair("count", count));
                }
            }
            // Only URLs with a literal ".m3u8" get these live settings: aim to stay 12 s behind
            // the live edge, keep between 5 and 35 s, and speed up to at most 1.04x to catch up.
            // Streams sent to HLS only by "/hls/" or "format=m3u8" keep the default live
            // configuration.
            if (StringExt.contains(url, ".m3u8", true)) {
                MediaItem.LiveConfiguration.Builder liveConfigBuilder3 = new MediaItem.LiveConfiguration.Builder();
                liveConfigBuilder3.setTargetOffsetMs(12000L);
                liveConfigBuilder3.setMinOffsetMs(5000L);
                liveConfigBuilder3.setMaxOffsetMs(35000L);
                liveConfigBuilder3.setMaxPlaybackSpeed(1.04f);
                liveConfigBuilder2 = liveConfigBuilder3.build().buildUpon();
            }
            CheckUtils.checkState((Uri) drmPackageCallback.licenseUri == null || drmConfiguration != null);
            MediaItem.Builder playerConfiguration = new MediaItem.Builder().setUri(uri).setDrmConfiguration(drmConfiguration != null ? drmPackageCallback.build() : null).setSubtitleConfigurations(subtitleConfigurations);
            Object defaultMediaId = MediaItem.DEFAULT_MEDIA_ID;
            mediaItem = playerConfiguration.setMediaId("").setClippingConfiguration(liveConfiguration.build()).setLiveConfiguration(liveConfigBuilder2.build()).setMediaMetadata(androidx.media3.common.MediaMetadata.EMPTY).setRequestMetadata(defaultPlaceholder).build();
        } catch (Exception e) {
            // Wrapping gives URI parsing and MediaItem build failures one exception type while
            // keeping the cause.
            String message = "Invalid media URL or DRM configuration: " + e.getMessage();
            throw new IllegalArgumentException(message, e);
        }
        final MediaSource mediaSource2 = mediaSource.createMediaSource(mediaItem);
        Intrinsics.checkNotNullExpressionValue(mediaSource2, "createMediaSource(...)");
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        List subtitleConfigs2 = localConfiguration != null ? localConfiguration.subtitleConfigurations : null;
        if (subtitleConfigs2 == null) {
            subtitleConfigs2 = EmptyLists.EMPTY;
        }
        if (!subtitleConfigs2.isEmpty()) {
            // DefaultDataSource.Factory hands network URIs to the OkHttp factory and can also open
            // local file, asset and content URIs.
            final DataSource.Factory subtitleFactory = new DefaultDataSource.Factory(this.appContext, eventsQuery);
            ArrayList subtitleSources = new ArrayList();
            Iterator iterator2 = subtitleConfigs2.iterator();
            while (iterator2.hasNext()) {
                SingleSubtitleSource item = null;
                Object element = iterator2.next();
                try {
                    Intrinsics.checkNotNull(element);
                    // A subtitle whose source can't be built, for instance because of an
                    // unsupported mime type, is skipped rather than failing playback.
                    item = createSubtitleSource((MediaItem.SubtitleConfiguration) element, subtitleFactory);
                } catch (Exception e2) {
                    // subtitles that cannot be loaded are skipped
                }
                if (item != null) {
                    subtitleSources.add(item);
                }
            }
            if (!subtitleSources.isEmpty()) {
                Object placeholderItem = MediaItem.EMPTY;
                final ArrayList arrayList2 = new ArrayList(2);
                arrayList2.add(mediaSource2);
                Object[] mediaSourceArr = subtitleSources.toArray(new MediaSource[0]);
                if (mediaSourceArr != null && mediaSourceArr.length > 0) {
                    arrayList2.ensureCapacity(arrayList2.size() + mediaSourceArr.length);
                    Collections.addAll(arrayList2, mediaSourceArr);
                }
                final MediaSource[] mediaSourceArr2 = (MediaSource[]) arrayList2.toArray(new MediaSource[arrayList2.size()]);
                // The main source stays first in the merged array, and both flags ask
                // MergingMediaSource to adjust period time offsets and clip durations so the
                // sources line up. If no subtitle source could be built, the main source is
                // returned alone.
                return new MergingMediaSource(true, true, mediaSourceArr2);
            }
        }
        return mediaSource2;
    }

    public final ExoPlayer buildPlayer(Context context, PlayerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.settings.check();
        // These checks mirror the values passed to setBufferDurationsMs below. Both start
        // thresholds must be non-negative, minBufferMs must be at least each of them, and
        // maxBufferMs at least minBufferMs, so change both places together.
        LoadControlImpl.assertGreaterOrEqual("bufferForPlaybackMs", 3500, 0, "0");
        LoadControlImpl.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", 6000, 0, "0");
        LoadControlImpl.assertGreaterOrEqual("minBufferMs", 15000, 3500, "bufferForPlaybackMs");
        LoadControlImpl.assertGreaterOrEqual("minBufferMs", 15000, 6000, "bufferForPlaybackAfterRebufferMs");
        LoadControlImpl.assertGreaterOrEqual("maxBufferMs", 50000, 15000, "minBufferMs");

        // The allocator trims its memory on reset and hands out segments of 65536 bytes (64 KiB).
        DefaultAllocator allocator = new DefaultAllocator(true, 65536);
        // Keeps between 15 and 50 s buffered and starts playback once 3.5 s is buffered, or 6 s
        // after a rebuffer; the duration thresholds take priority over the byte size limit.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(15000, 50000, 3500, 6000).setPrioritizeTimeOverSizeThresholds(true).build();

        int ordinal = config.rendererMode.ordinal();
        DefaultAttributes defaultSelector = DefaultAttributes.DEFAULT;
        int extensionMode;
        Pair pair;
        // Ordinal 0 maps to extension mode 1 (on), 1 maps to 0 (off), and 2 maps to 2 (prefer
        // extensions) together with DEFAULT_ATTRS. Any other ordinal throws
        // NoWhenBranchMatchedException until it is mapped here.
        switch (ordinal) {
            case 0:
                extensionMode = 1;
                pair = new Pair(extensionMode, defaultSelector);
                break;
            case 1:
                extensionMode = 0;
                pair = new Pair(extensionMode, defaultSelector);
                break;
            case 2:
                extensionMode = 2;
                pair = new Pair(extensionMode, DEFAULT_ATTRS);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        extensionMode = ((Number) pair.getFirst()).intValue();
        Object component2 = pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(component2, "component2(...)");
        DefaultAttributes audioAttributes = (DefaultAttributes) component2;
        DefaultRenderersFactory builder = new DefaultRenderersFactory(context);
        builder.setExtensionRendererMode(extensionMode);
        builder.setEnableDecoderFallback(true);
        // The chosen DefaultAttributes becomes the media codec selector, and decoder fallback lets
        // another decoder be tried when initializing one fails.
        builder.setMediaCodecSelector(audioAttributes);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        int maxVideoHeight = config.maxVideoHeight;
        boolean shouldPrioritizeCodecs = MathUtils.shouldPrioritizeCodecs(context);

        DefaultTrackSelector.Parameters params = trackSelector.getParameters();
        params.getClass();

        DefaultTrackSelector.Parameters.Builder paramsBuilder = params.buildUpon();
        // Tunneling follows config.selectionPreference. Mixed-mime adaptiveness and exceeding
        // renderer capabilities keep tracks selectable when the device supports them only partly.
        paramsBuilder.setTunnelingEnabled(config.selectionPreference);
        paramsBuilder.setAllowVideoMixedMimeTypeAdaptiveness(true);
        paramsBuilder.setExceedRendererCapabilitiesIfNecessary(true);

        // Only the height is capped: 720 gives setMaxVideoSize(Integer.MAX_VALUE, 720). A value of
        // 0, a negative value, or anything at or above 1073741823 leaves the size unconstrained.
        if (maxVideoHeight > 0 && maxVideoHeight < 1073741823) {
            paramsBuilder.setMaxVideoSize(Integer.MAX_VALUE, maxVideoHeight);
        }
        if (shouldPrioritizeCodecs) {
            // Lets the selector pick a track above the height cap when no track fits within it.
            paramsBuilder.setExceedVideoConstraintsIfNecessary(true);
        }
        trackSelector.setParameters(paramsBuilder.build());
        ExoPlayer.Builder builder2 = new ExoPlayer.Builder(context);
        builder2.setRenderersFactory(builder);
        builder2.setTrackSelector(trackSelector);
        builder2.setLoadControl(loadControl);
        builder2.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        // Holds a local wake lock during playback and pauses when audio becomes noisy, for example
        // when headphones are unplugged.
        builder2.setWakeMode(C.WAKE_MODE_LOCAL);
        builder2.setHandleAudioBecomingNoisy(true);
        ExoPlayer player = builder2.build();

        // Playback starts as soon as a source is prepared, and repeat mode 0 means no repeat.
        player.setPlayWhenReady(true);
        player.setRepeatMode(0);

        return player;
    }

    public final OkHttpDataSource.Factory buildDataSourceFactory(Map headers, boolean usageTracking) {
        // headers must not be null, because it is read at once. The User-Agent key is matched
        // case-insensitively, and the first match wins.
        Iterator iterator = headers.entrySet().iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object next = iterator.next();
            Map.Entry it = (Map.Entry) next;
            if (kotlin.text.StringsKt.equals((String) it.getKey(), "User-Agent", true)) {
                match = next;
                break;
            }
        }
        Map.Entry userAgentEntry = (Map.Entry) match;
        String userAgent = null;
        if (userAgentEntry != null) {
            String value = (String) userAgentEntry.getValue();
            // A blank value leaves the factory's default user agent in place.
            if (value != null && !StringExt.isBlank(value)) {
                userAgent = value;
            }
        }
        OkHttpDataSource.Factory eventsQuery = new OkHttpDataSource.Factory(this.httpClient);
        if (userAgent != null) {
            eventsQuery.setUserAgent(userAgent);
        }
        // The whole map, including its User-Agent entry, also becomes the default request
        // properties for every request.
        if (!headers.isEmpty()) {
            eventsQuery.setDefaultRequestProperties(headers);
        }
        if (usageTracking) {
            eventsQuery.setTransferListener(this.listener);
        }
        return eventsQuery;
    }

    /** The Kotlin companion handle graph binding 70 reads before building the factory. */
    public static final Object Companion = new Object();
}
