/*
 * Searches an extractor input for a timestamp starting from a given position; reset does nothing
 * unless an implementation overrides it.
 */
package app.core;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.BinarySearchSeeker;

public interface LayoutMeasurer {

    default void reset() {

    }

    BinarySearchSeeker.TimestampSearchResult measure(ExtractorInput input, long position);

}
