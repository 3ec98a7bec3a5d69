/*
 * Callback interface for remote playback events such as buffering, metadata, progress, status,
 * stream opening and track changes. Every method is an empty default that may throw
 * RemoteException, so implementers override only what they need.
 */
package app.core;

import android.os.RemoteException;

public interface RemoteCallbacks {
    default void onBufferUpdate(int i, BufferInfo bufferInfo, boolean z, boolean z2, int i2) throws RemoteException {
    }

    default void onConnectionReset() throws RemoteException {
    }

    default void onMetadata(int i, MetadataInfo metadataInfo) throws RemoteException {
    }

    default void onProgress(int i) throws RemoteException {
    }

    default void onStatusUpdate(int i, StatusInfo statusInfo) throws RemoteException {
    }

    default void onStreamOpened(int i, StateHolder stateHolder, TrackInfo trackInfo, boolean z, boolean z2) throws RemoteException {
    }

    default void onTrackChanged(int i, TrackInfo trackInfo) throws RemoteException {
    }
}
