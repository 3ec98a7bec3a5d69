/*
 * Adapts a two-argument RectPredicate to Layout.TextInclusionStrategy: each segment test calls the
 * predicate with both rectangles and unboxes its Boolean result.
 */
package app.core;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final RectPredicate predicate;

    public TextInclusionAdapter(RectPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF lineRect) {
        return (Boolean) predicate.invoke(segmentBounds, lineRect);
    }
}
