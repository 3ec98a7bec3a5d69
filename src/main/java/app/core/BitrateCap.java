// A playback quality cap for HLS variant choice: the highest video height, a second height limit and the highest bitrate (bits per second); heights at or above 1073741823 and bitrates at or above 2^62 mean no limit, negative values an unset cap.
package app.core;

public final class BitrateCap {
    /** No cap chosen. */
    public static final BitrateCap EMPTY = new BitrateCap(-1, -1, -1L);
    /** A cap of zero in both limits. */
    public static final BitrateCap ZERO = new BitrateCap(0, 0, 0L);
    /** No limit at all. */
    public static final BitrateCap UNLIMITED = new BitrateCap(Integer.MAX_VALUE, Integer.MAX_VALUE, Long.MAX_VALUE);

    /** The cap in force for the local HLS proxy; the app sets none, so it stays unlimited. */
    public static volatile BitrateCap current = UNLIMITED;

    public final int maxHeight;
    public final int secondaryLimit;
    public final long span;
    /** The height limit under the name the variant choice (HlsBitrateUtil) reads. */
    public final int count;

    public BitrateCap(int maxHeight, int secondaryLimit, long span) {
        this.maxHeight = maxHeight;
        this.secondaryLimit = secondaryLimit;
        this.span = span;
        this.count = maxHeight;
    }

    /** An unset cap (a negative limit). */
    public boolean isInvalid() {
        return maxHeight < 0 || span < 0;
    }

    /** Neither the height nor the bitrate is limited. */
    public boolean isUnlimited() {
        boolean heightLimited = maxHeight > 0 && maxHeight < 1073741823;
        boolean bitrateLimited = span > 0 && span < 4611686018427387903L;
        return !heightLimited && !bitrateLimited;
    }
}
