package app.core;

import android.content.Context;
import android.media.MediaDrm;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * Resolves a per-device ID, preferring the Android ID and falling back to a SHA-256 of the
 * Widevine device-unique ID prefixed with "wv_"; each is cached only once non-blank.
 */
public abstract class DeviceIds {
    public static volatile String cachedDeviceId;
    public static volatile String cachedDrmId;
    public static final UUID widevineUuid = new UUID(-1301668207276963122L, -6645017420763422227L);

    public static String getDeviceId(Context context) {
        Checks.checkParameter(context, "context");
        String cached = cachedDeviceId;
        if (cached != null) {
            return cached;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // Fall back to a Widevine-derived ID when the Android ID is missing or unusable
        if (id == null || Texts.isBlank(id) || id.equalsIgnoreCase("9774d56d682e549c")
                || Prefixes.startsWith(id, "unknown_", false)) {
            String drmId = drmDeviceId();
            if (drmId != null && !Texts.isBlank(drmId)) {
                id = "wv_".concat(drmId);
            } else {
                // The empty string is returned but not cached, so every later call retries both
                // sources.
                id = "";
            }
        }
        if (!Texts.isBlank(id)) {
            cachedDeviceId = id;
        }
        return id;
    }

    public static String drmDeviceId() {
        String cached = cachedDrmId;
        if (cached != null) {
            return cached;
        }
        String drmId = null;
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(widevineUuid);
            byte[] uniqueId = drm.getPropertyByteArray("deviceUniqueId");
            Checks.checkExpressionValue(uniqueId, "getPropertyByteArray(...)");
            if (uniqueId.length != 0) {
                // SHA-256 of the device-unique ID, joined into a single string
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(uniqueId);
                Checks.checkNotNull(digest);
                drmId = ByteArrays.joinToString(digest, "", new JoinTransform(29), 30);
            }
        } catch (Throwable ignored) {
            // DRM unavailable; no ID from this source
        } finally {
            // Released in finally so the MediaDrm object is freed even when reading or hashing
            // throws; a failing release is swallowed so it cannot replace the result.
            if (drm != null) {
                try {
                    drm.release();
                } catch (Throwable ignored) {
                }
            }
        }
        // Null or blank results are not cached, so a later call queries DRM again.
        if (drmId != null && !Texts.isBlank(drmId)) {
            cachedDrmId = drmId;
        }
        return drmId;
    }

    /**
     * The Widevine-derived id (the X-Device-Fingerprint header and the passcode verify's drm id); blank when the
     * device has no Widevine DRM. Its Kotlin callers take it as a non-null String (the passcode screen sends it as
     * its device id), and the header is left off when it is blank.
     */
    public static String getDrmDeviceId() {
        String id = drmDeviceId();
        return id != null ? id : "";
    }

    /** The device id the passcode verification sends (the DRM device id). */
    public static String resolve(Context context) {
        return getDrmDeviceId();
    }
}
