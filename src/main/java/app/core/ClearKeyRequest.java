package app.core;

import android.content.Context;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import java.util.UUID;

/**
 * Shrunk name of a class the shrinker merged from small one-field holders; the constructor picks
 * the case. ClearKeyRequest(Object): the Application's Hilt component supplier (Hilt_App$1: builds
 * the singleton component on first use), also the media browser service's binder implementation
 * (holds its service). ClearKeyRequest(byte[]): the clear-key DRM callback, handing on to
 * androidx.media3.exoplayer.drm.LocalMediaDrmCallback.
 */
public final class ClearKeyRequest implements ComponentSupplier, MediaDrmCallback {
    public final Object service;
    public final LocalMediaDrmCallback drmCallback;

    public ClearKeyRequest(Object service) {
        this.service = service;
        this.drmCallback = null;
    }

    public ClearKeyRequest(byte[] keyResponse) {
        this.service = null;
        this.drmCallback = new LocalMediaDrmCallback(keyResponse);
    }

    @Override
    public Object get() {
        return new AppComponent(new zf((Context) service));
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        return drmCallback.executeProvisionRequest(uuid, request);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        return drmCallback.executeKeyRequest(uuid, request);
    }
}
