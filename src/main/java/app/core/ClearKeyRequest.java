package app.core;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Shrunk name of a class the shrinker merged from small one-field holders: the Application's Hilt
 * component supplier (Hilt_App$1: builds the singleton component on first use) and the media
 * browser service's binder implementation (holds its service). The third role, the clear-key DRM
 * callback, is androidx.media3.exoplayer.drm.LocalMediaDrmCallback at its use.
 */
public final class ClearKeyRequest implements ComponentSupplier {
    public final Object service;

    public ClearKeyRequest(Object service) {
        this.service = service;
    }

    @Override
    public Object get() {
        return new AppComponent(new zf((Context) service));
    }
}
