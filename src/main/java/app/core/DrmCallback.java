/*
 * Contract for running DRM key and provisioning requests for a given scheme UUID; each returns the
 * raw response bytes or throws MediaDrmCallbackException.
 */
package app.core;

import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.util.UUID;

public interface DrmCallback {
    byte[] executeKeyRequest(UUID uuid, DrmKeyRequest keyRequest) throws MediaDrmCallbackException;

    byte[] executeProvisionRequest(UUID uuid, DrmProvisionRequest provisionRequest) throws MediaDrmCallbackException;
}
