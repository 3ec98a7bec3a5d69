package app.core;

import androidx.media3.common.C;

import java.util.UUID;

/** Shrunk holder of androidx.media3.common.C's DRM scheme UUIDs. */
public final class DrmSchemes {
    private DrmSchemes() {
    }

    public static final UUID WIDEVINE_UUID = C.WIDEVINE_UUID;
    public static final UUID CLEARKEY_UUID = C.CLEARKEY_UUID;
}
