/*
 * Sample buffer that rewrites each track format before the parent sees it. It picks the DRM init
 * data (the override if set, otherwise the format's own) and swaps it for a scheme-keyed
 * replacement when the map has one. It also removes the HLS transport stream timestamp private
 * frame from the metadata. A new format is built only when one of these pieces changed; otherwise
 * the original object passes through.
 */
package app.core;

import java.util.Map;

public final class TimestampStrippingRemapper extends SampleBuffer {
    /**
     * When set, this takes precedence over the format's DRM info but still goes through the scheme
     * map.
     */
    public DrmInitInfo drmInitOverride;
    public final Map drmInitByScheme;

    public TimestampStrippingRemapper(BufferAllocator allocator, DrmManager drmManager, DrmEventDispatcher dispatcher, Map drmInitByScheme) {
        super(allocator, drmManager, dispatcher);
        this.drmInitByScheme = drmInitByScheme;
    }

    @Override
    public final TrackFormat adjustFormat(TrackFormat format) {
        DrmInitInfo drmInit = drmInitOverride;
        if (drmInit == null) {
            drmInit = format.drmInitInfo;
        }
        if (drmInit != null) {
            // The lookup is by schemeType; a missing key leaves drmInit unchanged.
            DrmInitInfo mapped = (DrmInitInfo) drmInitByScheme.get(drmInit.schemeType);
            if (mapped != null) {
                drmInit = mapped;
            }
        }
        MetadataList metadata = format.metadata;
        MetadataList stripped = null;
        if (metadata != null) {
            // Drop the HLS transport stream timestamp entry, if present
            MetadataEntry[] entries = metadata.entries;
            int length = entries.length;
            int i = 0;
            int timestampIndex = 0;
            // Linear search for the first matching private frame; timestampIndex becomes -1 when
            // nothing matches.
            while (true) {
                if (timestampIndex >= length) {
                    timestampIndex = -1;
                    break;
                }
                MetadataEntry entry = entries[timestampIndex];
                if (entry instanceof PrivateFrame && "com.apple.streaming.transportStreamTimestamp".equals(((PrivateFrame) entry).owner)) {
                    break;
                }
                timestampIndex++;
            }
            if (timestampIndex != -1) {
                // If the timestamp entry is the only one, stripped stays null, so metadata becomes
                // null rather than an empty list.
                if (length != 1) {
                    MetadataEntry[] remaining = new MetadataEntry[length - 1];
                    for (; i < length; i++) {
                        if (i != timestampIndex) {
                            // Entries after the removed one shift down one slot. For example, with
                            // length 3 and timestampIndex 1, entries 0 and 2 go into slots 0 and
                            // 1.
                            remaining[i < timestampIndex ? i : i - 1] = entries[i];
                        }
                    }
                    stripped = new MetadataList(remaining);
                }
                metadata = stripped;
            }
        } else {
            // metadata was already null here, so this keeps it null.
            metadata = stripped;
        }
        // The comparison is by reference, so an unchanged DRM object and untouched metadata skip
        // the rebuild.
        if (drmInit != format.drmInitInfo || metadata != format.metadata) {
            TrackFormatBuilder builder = format.buildUpon();
            builder.drmInitInfo = drmInit;
            builder.metadata = metadata;
            format = new TrackFormat(builder);
        }
        // The parent's adjustFormat receives the final format on every path.
        return super.adjustFormat(format);
    }
}
