/*
 * Mutable holder of media track attributes. Its no-arg constructor gives fields with no natural
 * zero a marker value: -1 for sizes, rates and counts, Long.MAX_VALUE for subsampleOffsetUs, 1.0
 * for pixelWidthHeightRatio and 1 for cueReplacementBehavior.
 */
package app.core;

import java.util.List;

public final class MediaFormat {
    public yj0 drmInitData;
    public int encoderDelay;
    public int encoderPadding;
    public String description;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String codecs;
    public js3 colorInfo;
    public String containerMimeType;
    public String sampleMimeType;
    public List initializationData;
    public ck1 metadata;
    public boolean hasPrerollSamples;
    public int rotationDegrees;
    public byte[] projectionData;
    public ak2 labels;
    public int averageBitrate;
    public int peakBitrate;
    public int maxInputSize;
    public int maxReorderedSamples;
    public long subsampleOffsetUs;
    public int width;
    public int height;
    public float frameRate;
    public float pixelWidthHeightRatio;
    public int stereoMode;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int accessibilityChannel;
    public int cueReplacementBehavior;
    public int tileCountHorizontal;
    public int tileCountVertical;
    public int cryptoType;
    public int flags;

    public MediaFormat() {
        // reads ak2's static state so the class is initialised before its empty list is used
        xj2 emptyIterator = ak2.b;
        this.labels = et5.x;
        this.averageBitrate = -1;
        this.peakBitrate = -1;
        this.maxInputSize = -1;
        this.maxReorderedSamples = -1;
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.width = -1;
        this.height = -1;
        this.frameRate = -1.0F;
        this.pixelWidthHeightRatio = 1.0F;
        this.stereoMode = -1;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.pcmEncoding = -1;
        this.accessibilityChannel = -1;
        this.cueReplacementBehavior = 1;
        this.tileCountHorizontal = -1;
        this.tileCountVertical = -1;
        this.cryptoType = 0;
        this.flags = 0;
    }

    /**
     * Leaves every field at its Java default (0, 0.0, false or null) instead of the -1 markers, so
     * code that tests for -1 reads such an instance as holding real zeros.
     */
    public MediaFormat(int ignored) {}
}
