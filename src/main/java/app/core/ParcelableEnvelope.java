/*
 * Parcelable contract with optional hooks for a listener, metadata and a raw payload. Implementers
 * override only what they support; by default these calls do nothing or return null.
 */
package app.core;

import android.os.Parcelable;

public interface ParcelableEnvelope extends Parcelable {

    default void attachListener(MetadataListener listener) {
    }

    default VideoFormat getMetadata() {
        return null;
    }

    default byte[] getPayload() {
        return null;
    }
}
