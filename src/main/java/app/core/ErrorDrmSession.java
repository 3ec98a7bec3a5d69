/*
 * A DRM session handle that only carries a DrmSessionException it has already been given. getError
 * returns that exception and getState reports 1, which is STATE_ERROR in Media3's DrmSession. It
 * has no crypto config, uses MediaConstants.NIL_UUID as its UUID, and needs neither provisioning
 * nor a secure decoder.
 */
package app.core;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.util.UUID;

public final class ErrorDrmSession implements DrmSessionHandle {
    public final DrmSession$DrmSessionException error;

    public ErrorDrmSession(DrmSession$DrmSessionException error) {
        this.error = error;
    }

    /**
     * Acquire and release are no-ops, so this handle keeps no reference count or resources, and
     * repeated calls change nothing.
     */
    @Override
    public final void acquire(Listener2 listener2) {
    }

    @Override
    public final DrmSession$DrmSessionException getError() {
        return this.error;
    }

    @Override
    public final CryptoSettings getCryptoConfig() {
        return null;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final UUID getUuid() {
        return MediaConstants.NIL_UUID;
    }

    @Override
    public final boolean requiresProvisioning() {
        return false;
    }

    @Override
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }

    @Override
    public final void release(Listener2 listener2) {
    }
}
