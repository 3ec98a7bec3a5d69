// A candidate of the HLS variant choice (HlsBitrateUtil.selectBestItem) with its height, bitrate and score.
package app.core;

public final class ScoredItem {
    public final Object item;
    public final int height;
    public final long bitrate;
    public final double score;

    public ScoredItem(Object item, int height, long bitrate, double score) {
        this.item = item;
        this.height = height;
        this.bitrate = bitrate;
        this.score = score;
    }
}
