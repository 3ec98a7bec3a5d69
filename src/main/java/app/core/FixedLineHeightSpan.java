/*
 * Line-height span that forces each line to the requested height by scaling the descent and
 * placing the ascent above it.
 */
package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fontMetricsInt) {
        int lineSpaceHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero or negative font height would divide by zero below, so the metrics are left
        // unchanged.
        if (lineSpaceHeight <= 0) {
            return;
        }
        int height = (int) Math.ceil(this.lineHeight);
        // Example: lineHeight 30.2 gives height 31. With ascent -16 and descent 4 the space is 20,
        // so descent becomes ceil(4 * 1.55) = 7 and ascent becomes 7 - 31 = -24.
        fontMetricsInt.descent = (int) Math.ceil((double) fontMetricsInt.descent * ((float) height * 1.0f / lineSpaceHeight));
        fontMetricsInt.ascent = fontMetricsInt.descent - height;
    }
}
