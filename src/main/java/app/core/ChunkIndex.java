/*
 * Keeps a seek table in which sizes holds sample numbers and offsets holds byte positions, and
 * derives two brand codes from the stream number and track type. seekPoints converts a time to a
 * sample number, looks it up, and returns one or two neighbouring table entries built by
 * seekPointAt.
 */
package app.core;

public final class ChunkIndex {

    public final int majorBrand;
    public final int compatibleBrand;
    public final int timescale;
    public final long duration;
    public final TrackWriter trackOutput;

    public int[] sizes;
    public long[] offsets;
    public long endTimeUs;

    public int chunkSize;
    public int bytesRemaining;
    public int currentChunk;
    public int keyFrameCount;
    public int entryCount;

    public ChunkIndex(int streamNumber, int trackType, long duration, int timescale, TrackWriter trackOutput) {
        CheckUtils.checkArgument(trackType == 1 || trackType == 2);
        this.duration = duration;
        this.timescale = timescale;
        this.trackOutput = trackOutput;

        // Little-endian FourCC: two ASCII digits of the stream number followed by the type code.
        int baseBrand = 1651965952;
        if (trackType == 2) {
            baseBrand = 1667497984;
        }
        // 48 is ASCII '0', so stream 3 gives ('3' << 8) | '0' = 13104; only stream numbers 0 to 99
        // give two digit characters.
        int secondBrand = ((streamNumber % 10 + 48) << 8) | (streamNumber / 10 + 48);
        majorBrand = baseBrand | secondBrand;
        compatibleBrand = trackType == 2 ? secondBrand | 0x62640000 : -1;

        endTimeUs = -1;


        offsets = new long[512];
        sizes = new int[512];
    }

    public SeekPosition seekPointAt(int index) {
        long sampleDurationUs = (1 * duration) / timescale;
        // The point's time is the stored sample number times the per-sample duration: duration
        // 40000, timescale 1 and entry 25 give 1000000.
        return new SeekPosition((sizes[index] * sampleDurationUs), offsets[index]);
    }

    public SeekPointPair seekPoints(long timeUs) {
        if (entryCount == 0) {
            SeekPosition seekPoint = new SeekPosition(0, endTimeUs);
            return new SeekPointPair(seekPoint, seekPoint);
        }

        long sampleDurationUs = (1 * duration) / timescale;
        int desiredSample = (int) (timeUs / sampleDurationUs);
        int sizeIndex =
                Constants.findIndex(sizes, desiredSample, true, true);

        SeekPosition firstSeekPoint = seekPointAt(sizeIndex);
        // An exact hit, or no slot after this one in the array, gives the same point twice;
        // otherwise the following entry brackets the time.
        if (sizes[sizeIndex] == desiredSample || sizeIndex + 1 >= offsets.length) {
            return new SeekPointPair(firstSeekPoint, firstSeekPoint);
        } else {
            SeekPosition secondSeekPoint = seekPointAt(sizeIndex + 1);
            return new SeekPointPair(firstSeekPoint, secondSeekPoint);
        }
    }
}
