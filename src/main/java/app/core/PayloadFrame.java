/*
 * Immutable holder for a frame type, a compression flag and payload bytes, which are kept as given
 * without copying.
 */
package app.core;

public final class PayloadFrame {
    public final int type;
    public final byte[] payload;
    public final boolean compressed;

    public PayloadFrame(int type, boolean compressed, byte[] payload) {
        this.type = type;
        this.payload = payload;
        this.compressed = compressed;
    }
}
