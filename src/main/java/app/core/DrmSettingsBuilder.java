package app.core;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import java.util.Map;
import java.util.UUID;

/**
 * The DRM part of a media item as MediaSourceFactory fills it (scheme, license URI and headers);
 * build() hands it to MediaItem.DrmConfiguration.Builder.
 */
public final class DrmSettingsBuilder {
    public Object schemeUuid;
    public Object licenseUri;
    public Map<String, String> licenseHeaders;

    public DrmSettingsBuilder() {
    }

    public DrmSettingsBuilder(UUID schemeUuid) {
        this.schemeUuid = schemeUuid;
    }

    public DrmSettingsBuilder(DrmSettingsBuilder other) {
        this.schemeUuid = other.schemeUuid;
        this.licenseUri = other.licenseUri;
        this.licenseHeaders = other.licenseHeaders;
    }

    public MediaItem.DrmConfiguration build() {
        MediaItem.DrmConfiguration.Builder builder = new MediaItem.DrmConfiguration.Builder((UUID) schemeUuid);
        builder.setLicenseUri((Uri) licenseUri);
        if (licenseHeaders != null) {
            builder.setLicenseRequestHeaders(licenseHeaders);
        }
        return builder.build();
    }
}
