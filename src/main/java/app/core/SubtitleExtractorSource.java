package app.core;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleExtractor;

/** Extractor of one side-loaded subtitle file: Media3's SubtitleExtractor with the parser for its format. */
public final class SubtitleExtractorSource extends SubtitleExtractor {
    public SubtitleExtractorSource(Format format) {
        super(MediaSourceFactory.SUPPORTED_TYPES.create(format), format);
    }
}
