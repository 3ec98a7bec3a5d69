/*
 * Builds DRM session managers on the framework MediaDrm through DefaultDrmSessionManager.Builder.
 * The settings come either from the caller one by one (create) or from a media item's
 * DrmConfiguration (forConfiguration). The second path first makes an HTTP license callback that
 * carries the item's request headers, then sets only the scheme, multi-session, clear-playback and
 * forced track types. Both methods are static and keep no state, so each call yields a new
 * manager.
 */
package app.core;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.google.common.primitives.Ints;

import java.util.Map;
import java.util.UUID;

/**
 * Shrunk holder of the DRM session manager set-up MediaSourceFactory uses: hands on to
 * DefaultDrmSessionManager.Builder with the framework MediaDrm.
 */
public final class DrmManagerFactory {
    private DrmManagerFactory() {
    }

    /**
     * Passes every argument straight to the builder; the license callback is only taken at build,
     * where the manager receives it.
     */
    public static DrmSessionManager create(UUID uuid, MediaDrmCallback callback, Map<String, String> keyRequestParameters,
                                           boolean multiSession, int[] clearContentTrackTypes, boolean playClearSamplesWithoutKeys,
                                           LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        return new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setKeyRequestParameters(keyRequestParameters)
                .setMultiSession(multiSession)
                .setUseDrmSessionsForClearContent(clearContentTrackTypes)
                .setPlayClearSamplesWithoutKeys(playClearSamplesWithoutKeys)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .build(callback);
    }

    /** The manager for an item's own DRM configuration (license over HTTP with its headers). */
    public static DrmSessionManager forConfiguration(MediaItem.DrmConfiguration config) {
        // A null license URI leaves the callback with no default URL, so each key request must
        // carry its own license URL.
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(
                config.licenseUri == null ? null : config.licenseUri.toString(),
                config.forceDefaultLicenseUri, new DefaultHttpDataSource.Factory());
        // Headers are put on the callback before the manager is built, so they go with every
        // license request it sends.
        for (Map.Entry<String, String> entry : config.licenseRequestHeaders.entrySet()) {
            callback.setKeyRequestProperty(entry.getKey(), entry.getValue());
        }
        // Key request parameters and the load error policy stay at the builder's defaults here; an
        // empty forcedSessionTrackTypes list becomes an empty array, so clear tracks get no DRM
        // sessions.
        return new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(config.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setMultiSession(config.multiSession)
                .setPlayClearSamplesWithoutKeys(config.playClearContentWithoutKey)
                .setUseDrmSessionsForClearContent(Ints.toArray(config.forcedSessionTrackTypes))
                .build(callback);
    }
}
