/*
 * Media3 calls this listener on every data source transfer; only onBytesTransferred does work,
 * forwarding each chunk's size to the factory's usage manager as video traffic.
 */
package app.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

/** Counts the bytes the player's network data sources read into MediaSourceFactory's usage tracker. */
public final class FactoryListener implements TransferListener {
    public final MediaSourceFactory factory;

    public FactoryListener(MediaSourceFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        // Non-network sources are skipped; network bytes are recorded chunk by chunk, so one
        // transfer adds up over many calls.
        if (isNetwork) {
            factory.usageManager.recordBytes(bytesTransferred, TrafficType.VIDEO);
        }
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }
}
