/*
 * Wraps one progressive media source over a single file (by its name, a side-loaded subtitle) so
 * that WrappingMediaSource can forward playback calls to it. The constructor builds the inner
 * source from the caller's data-source and extractor factories.
 */
package app.core;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * The source of one side-loaded subtitle: a progressive source over its file with the subtitle
 * extractor, built by ProgressiveMediaSource.Factory.
 */
public final class SingleSubtitleSource extends WrappingMediaSource {
    /**
     * Every setting comes from the caller. The DRM provider lambda returns the same manager for
     * any media item it is asked about.
     */
    public SingleSubtitleSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                                int continueLoadingCheckIntervalBytes, boolean suppressPrefetch) {
        // The inner source must be fully built inside the super argument, because Java allows no
        // statement before the super call.
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setDrmSessionManagerProvider(item -> drmSessionManager)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(mediaItem));
    }
}
