/*
 * Collects cue settings in mutable public fields and turns them into a CueParams through
 * toCueParams. line and textPosition start at -Float.MAX_VALUE, and positionAnchor starts at
 * Integer.MIN_VALUE. toCueParams treats these start values as unset and derives replacements from
 * textAlignment, which defaults to 2.
 */
package app.core;

import android.text.Layout;

/**
 * A builder for {@link CueParams} instances.
 */
public final class CueBuilder {

    public CharSequence text;
    public long startTimeUs;
    public long endTimeUs;
    public int textAlignment;

    public float line;
    public int lineType;
    public int verticalType;

    public float textPosition;
    public int positionAnchor;

    public float size;

    public int windowColor;

    public CueBuilder() {
        startTimeUs = 0;
        endTimeUs = 0;
        textAlignment = 2;
        line = -3.4028235E38f;
        lineType = 1;
        verticalType = 0;
        textPosition = -3.4028235E38f;
        positionAnchor = Integer.MIN_VALUE;
        size = 1.0f;
        windowColor = Integer.MIN_VALUE;
    }

    /**
     * Builds and returns the {@link CueParams} instance, deriving unset values from the text alignment.
     */
    public final CueParams toCueParams() {
        float position = this.textPosition;
        float computedLine = -3.4028235E38F;
        // An unset position follows the alignment: 4 gives 0.0, 5 gives 1.0, and any other
        // alignment gives 0.5.
        if (position == -3.4028235E38F) {
            int alignment = this.textAlignment;
            if (alignment != 4) {
                if (alignment != 5) {
                    position = 0.5F;
                } else {
                    position = 1.0F;
                }
            } else {
                position = 0.0F;
            }
        }
        int anchor = this.positionAnchor;
        // An unset anchor follows the alignment: 1 and 4 give 0, 3 and 5 give 2, and anything
        // else, including the default 2, gives 1.
        if (anchor == Integer.MIN_VALUE) {
            int alignment = this.textAlignment;
            if (alignment != 1) {
                if (alignment != 3) {
                    if (alignment == 4) {
                        anchor = 0;
                    } else if (alignment != 5) {
                        anchor = 1;
                    } else {
                        anchor = 2;
                    }
                } else {
                    anchor = 2;
                }
            } else {
                anchor = 0;
            }
        }
        CueParams params = new CueParams();
        int alignmentType = this.textAlignment;
        Layout.Alignment alignment;
        if (alignmentType != 1) {
            if (alignmentType != 2) {
                if (alignmentType != 3) {
                    if (alignmentType == 4) {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    } else if (alignmentType != 5) {
                        // Alignments outside 1 to 5 are logged and leave the layout alignment null
                        // rather than failing.
                        LogHelper.warnValue(alignmentType, "Unknown textAlignment: ", "");
                        alignment = null;
                    } else {
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    }
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        params.textAlignment = alignment;
        float lineValue = this.line;
        int lineTypeValue = this.lineType;
        // A set line is kept, unless lineType is 0 and the value lies outside 0 to 1, which forces
        // 1.0. An unset line becomes 1.0 for lineType 0 and keeps the sentinel otherwise. Example:
        // a line of 1.5 with lineType 0 gives 1.0.
        if (lineValue == -3.4028235E38F || lineTypeValue != 0 || !(lineValue < 0.0F) && !(lineValue > 1.0F)) {
            if (lineValue != -3.4028235E38F) {
                computedLine = lineValue;
            } else if (lineTypeValue == 0) {
                computedLine = 1.0F;
            }
        } else {
            computedLine = 1.0F;
        }
        params.line = computedLine;
        params.lineType = lineTypeValue;
        params.verticalType = verticalType;
        // The position is stored here before the local variable is reused below for the size
        // limit.
        params.textPosition = position;
        params.positionAnchor = anchor;
        float maxSize = this.size;
        // The available size depends on where the anchor sits relative to the position.
        if (anchor != 0) {
            if (anchor != 1) {
                if (anchor != 2) {
                    // Only anchors 0, 1 and 2 are accepted, so an explicitly set other anchor
                    // throws here.
                    throw new IllegalStateException(String.valueOf(anchor));
                }
            } else if (position <= 0.5F) {
                // A centred anchor allows twice the distance to the nearer edge: position 0.25
                // gives 0.5, and position 0.8 gives 0.4.
                position *= 2.0F;
            } else {
                position = (1.0F - position) * 2.0F;
            }
        } else {
            // Anchor 0 leaves the distance to the far edge: position 0.3 gives 0.7. Anchor 2 keeps
            // the position itself as the limit.
            position = 1.0F - position;
        }
        // The requested size is capped by that limit, so a size of 1.0 at position 0.25 with
        // anchor 1 becomes 0.5.
        params.size = Math.min(maxSize, position);
        params.windowColor = windowColor;
        CharSequence cueText = this.text;
        // A null text leaves params.text as CueParams set it.
        if (cueText != null) {
            params.text = cueText;
        }
        return params;
    }
}
