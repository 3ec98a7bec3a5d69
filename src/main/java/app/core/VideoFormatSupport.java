/*
 * Scores one video track format against VideoTrackParams for track selection. The constructor
 * derives every field once from the format, the params and a capability int: limit checks, a
 * support level of 0, 1 or 2, a flag-match score, a mime-type preference rank, decoder bits and a
 * codec rank. compareFormats orders two instances step by step through ComparisonBuilder.
 * isSameTrack decides whether two instances may be grouped together. All fields are final, so
 * changed params need a new instance.
 */
package app.core;

import java.util.Objects;

public final class VideoFormatSupport extends BaseVideoFormat {
    public final int bitmaskScore;
    public final int bitrate;
    public final int codecRank;
    public final boolean exactMatch;
    public final boolean fitsMaximum;
    public final boolean fitsMinimum;
    public final boolean hasSupportedRate;
    public final boolean isDefaultFlags;
    public final boolean isHardwareDecoded;
    public final boolean isHighResolution;
    public final boolean isSoftwareDecoded;
    public final int languageRank;
    public final VideoTrackParams params;
    public final int pixelCount;
    public final int supportLevel;

    /**
     * i3 is a capability bit mask tested throughout, and i4 is checked against i5. When z is
     * false, the limit checks are skipped and fitsMinimum and fitsMaximum both stay false.
     */
    public VideoFormatSupport(int i, TrackGroupData trackGroup, int i2, VideoTrackParams videoTrackParams, int i3, int i4, boolean z) {
        super(i, trackGroup, i2);
        this.params = videoTrackParams;
        ReadOnlyList preferredMimeTypes = videoTrackParams.preferredMimeTypes;
        // i5 is 24 with wideAdaptiveMask set and 16 otherwise. exactMatch needs
        // mixedMimeTypesAllowed and at least one of those bits in i4.
        int i5 = videoTrackParams.wideAdaptiveMask ? 24 : 16;
        this.exactMatch = videoTrackParams.mixedMimeTypesAllowed && (i4 & i5) != 0;
        boolean z2 = false;
        if (z) {
            TrackFormat format = this.format;
            int i6 = format.width;
            // A value of -1 means unknown and passes. Against maxima of 1280x720, a 1920x1080
            // format fails on width, while a format of unknown size passes. i6 is reused for each
            // field in turn.
            if ((i6 == -1 || i6 <= videoTrackParams.maxWidth) && ((i6 = format.height) == -1 || i6 <= videoTrackParams.maxHeight)) {
                float f = format.frameRate;
                if ((f == -1.0f || f <= videoTrackParams.maxFrameRate) && ((i6 = format.bitrate) == -1 || i6 <= videoTrackParams.maxBitrate)) {
                    z2 = true;
                }
            }
        }
        this.fitsMinimum = z2;
        boolean z3 = false;
        if (z) {
            TrackFormat format2 = this.format;
            int i7 = format2.width;
            // The same pattern against the minima. For example, a 640-wide format fails a minWidth
            // of 720.
            if ((i7 == -1 || i7 >= videoTrackParams.minWidth) && ((i7 = format2.height) == -1 || i7 >= videoTrackParams.minHeight)) {
                float f2 = format2.frameRate;
                if ((f2 == -1.0f || f2 >= videoTrackParams.minFrameRate) && ((i7 = format2.bitrate) == -1 || i7 >= videoTrackParams.minBitrate)) {
                    z3 = true;
                }
            }
        }
        this.fitsMaximum = z3;
        this.hasSupportedRate = MediaFormatUtil.isFormatSupported(i3, false);
        TrackFormat format3 = this.format;
        float f3 = format3.frameRate;
        // True only for a known frame rate of at least 10. For example, 24 gives true, while -1 or
        // 5 give false.
        this.isHighResolution = f3 != -1.0f && f3 >= 10.0f;
        this.bitrate = format3.bitrate;
        int i8 = format3.width;
        int height;
        // -1 if either dimension is unknown, else width times height. For example, 1280x720 gives
        // 921600.
        this.pixelCount = (i8 == -1 || (height = format3.height) == -1) ? -1 : i8 * height;
        int i9 = format3.flags;
        int i10 = videoTrackParams.preferredFlags;
        FormatOrdering ordering = PlayerBuilder.formatOrdering;
        // An exact non-zero match of format flags with preferredFlags scores Integer.MAX_VALUE.
        // Otherwise the score is the count of shared bits: flags 0b101 against 0b100 gives 1, and
        // flags 0 gives 0.
        this.bitmaskScore = (i9 == 0 || i9 != i10) ? Integer.bitCount(i9 & i10) : Integer.MAX_VALUE;
        int i11 = this.format.flags;
        // Format flags of 0, or with bit 1 set, count as default.
        this.isDefaultFlags = i11 == 0 || (i11 & 1) != 0;
        int rank = Integer.MAX_VALUE;
        // languageRank is the index of the first preferred mime type equal to the format's. It is
        // Integer.MAX_VALUE when none match or the mime type is null.
        for (int index = 0; index < preferredMimeTypes.size(); index++) {
            String mimeType = this.format.mimeType;
            if (mimeType != null && mimeType.equals(preferredMimeTypes.get(index))) {
                rank = index;
                break;
            }
        }
        this.languageRank = rank;
        // isHardwareDecoded needs exactly 128 set among the bits of 384, meaning 128 set and 256
        // clear. isSoftwareDecoded needs bit 64 set.
        this.isHardwareDecoded = (i3 & 384) == 128;
        this.isSoftwareDecoded = (i3 & 64) == 64;
        TrackFormat format4 = this.format;
        String codecMime = format4.mimeType;
        int i12;
        if (codecMime != null) {
            // Higher rank for the listed codecs, from dolby-vision at 5 down to avc at 1. Null or
            // unlisted types rank 0.
            switch (codecMime) {
                case "video/dolby-vision":
                    i12 = 5;
                    break;
                case "video/av01":
                    i12 = 4;
                    break;
                case "video/hevc":
                    i12 = 3;
                    break;
                case "video/avc":
                    i12 = 1;
                    break;
                case "video/x-vnd.on2.vp9":
                    i12 = 2;
                    break;
                default:
                    i12 = 0;
                    break;
            }
        } else {
            i12 = 0;
        }
        this.codecRank = i12;
        // Level 0 applies if flag bit 16384 is set, if the capability fails even with
        // allowUnsupported, or if fitsMinimum is false without allowExceedingLimits. Otherwise the
        // level is 2 only when the capability is strictly supported, both limit checks hold, the
        // bitrate is known, neither force option is set and i3 shares a bit with i5. Anything else
        // gives 1.
        this.supportLevel = (format4.flags & 16384) != 0 || !MediaFormatUtil.isFormatSupported(i3, videoTrackParams.allowUnsupported) || (!this.fitsMinimum && !videoTrackParams.allowExceedingLimits) ? 0 : !MediaFormatUtil.isFormatSupported(i3, false) || !this.fitsMaximum || !this.fitsMinimum || format4.bitrate == -1 || videoTrackParams.forceHighQuality || videoTrackParams.forceLowQuality || (i3 & i5) == 0 ? 1 : 2;
    }

    public static int compareFormats(VideoFormatSupport videoFormatSupport, VideoFormatSupport videoFormatSupport2) {
        // Each step decides only when all earlier steps tie. languageRank is compared through
        // Orderings.REVERSE, and the other steps compare booleans or ints directly.
        ComparisonBuilder c = ComparisonBuilder.START.compareBooleans(videoFormatSupport.hasSupportedRate, videoFormatSupport2.hasSupportedRate).compareInts(videoFormatSupport.bitmaskScore, videoFormatSupport2.bitmaskScore).compareBooleans(videoFormatSupport.isDefaultFlags, videoFormatSupport2.isDefaultFlags).compareBooleans(videoFormatSupport.isHighResolution, videoFormatSupport2.isHighResolution).compareBooleans(videoFormatSupport.fitsMinimum, videoFormatSupport2.fitsMinimum).compareBooleans(videoFormatSupport.fitsMaximum, videoFormatSupport2.fitsMaximum).compareWith(videoFormatSupport.languageRank, videoFormatSupport2.languageRank, Orderings.REVERSE).compareBooleans(videoFormatSupport.isHardwareDecoded, videoFormatSupport2.isHardwareDecoded).compareBooleans(videoFormatSupport.isSoftwareDecoded, videoFormatSupport2.isSoftwareDecoded);
        // The codec step runs only when the first argument has both decoder bits set; the second
        // argument's bits are not consulted here.
        if (videoFormatSupport.isHardwareDecoded && videoFormatSupport.isSoftwareDecoded) {
            c = c.compareInts(videoFormatSupport.codecRank, videoFormatSupport2.codecRank);
        }
        return c.result();
    }

    @Override
    public final int getSupportLevel() {
        return this.supportLevel;
    }

    @Override
    public final boolean isSameTrack(BaseVideoFormat baseVideoFormat) {
        boolean z;
        VideoFormatSupport videoFormatSupport = (VideoFormatSupport) baseVideoFormat;
        // Grouping needs exactMatch on this instance or equal mime types, where two nulls count as
        // equal, and then both decoder bits must agree. The cast throws for any other
        // BaseVideoFormat subtype.
        if (this.exactMatch || Objects.equals(this.format.mimeType, videoFormatSupport.format.mimeType)) {
            VideoTrackParams videoTrackParams = this.params;
            // getClass here only forces a null check on params.
            videoTrackParams.getClass();
            z = this.isHardwareDecoded == videoFormatSupport.isHardwareDecoded && this.isSoftwareDecoded == videoFormatSupport.isSoftwareDecoded;
        } else {
            z = false;
        }
        return z;
    }
}
