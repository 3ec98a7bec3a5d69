/*
 * Supplies the player's decoder list for a MIME type, always starting from Media3's default
 * selector. For kind 0 it reorders that list so software-only decoders come before the others, and
 * each group keeps its original order. Any other kind, including DEFAULT's -1, gets the default
 * list unchanged.
 */
package app.core;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's codec selector: DEFAULT hands on to MediaCodecSelector.DEFAULT; kind 0 (the
 * software decoder setting) lists software decoders before hardware ones.
 */
public final class DefaultAttributes implements MediaCodecSelector {
    public static final DefaultAttributes DEFAULT = new DefaultAttributes(-1);

    public final int kind;

    public DefaultAttributes(int kind) {
        this.kind = kind;
    }

    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException {
        List<MediaCodecInfo> infos = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        // Only kind 0 reorders: for a list [hw A, sw B, hw C] it returns [sw B, hw A, hw C].
        if (kind != 0) {
            return infos;
        }
        List<MediaCodecInfo> ordered = new ArrayList<>();
        for (MediaCodecInfo info : infos) {
            if (info.softwareOnly) {
                ordered.add(info);
            }
        }
        // Together the two passes add each decoder exactly once, so none is dropped or duplicated.
        for (MediaCodecInfo info : infos) {
            if (!info.softwareOnly) {
                ordered.add(info);
            }
        }
        return ordered;
    }
}
