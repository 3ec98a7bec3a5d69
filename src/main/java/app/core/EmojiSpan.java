/*
 * Measures and draws one emoji glyph as a text replacement span. getSize scales the glyph's stored
 * height to the paint's font height, then caches the resulting scale and pixel width. It also
 * reports the paint's own font metrics, so the line height stays unchanged. draw uses that cached
 * width for the background rectangle and draws two chars from the repository's char array in the
 * emoji typeface. When other character styles cover the span, draw first applies their draw state
 * to a reusable TextPaint copy, so those styles never alter the caller's paint.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    /**
     * Stays -1 until getSize runs; draw reads it to size the background fill, so a draw before any
     * getSize gives a rectangle from x to x - 1.
     */
    public short width = -1;
    public float scale = 1.0f;
    /**
     * Scratch paint created on first need and reused by later draw calls, so other spans' styles
     * are applied without allocating per draw or changing the caller's paint.
     */
    public TextPaint paint = null;
    public final di7 rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    public EmojiSpan(di7 emojiMetadata) {
        v80.y(emojiMetadata, "rasterizer cannot be null");
        this.rasterizer = emojiMetadata;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint;
        if (!(text instanceof Spanned)) {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        } else {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);
            boolean allEmojiSpans = true;
            // No spans, or only this span, covering the range means there is no other style to
            // apply, so the caller's paint is used directly; the flag is true only when other
            // spans exist.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                allEmojiSpans = false;
            }
            if (!allEmojiSpans) {
                textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                TextPaint tempPaint = this.paint;
                if (tempPaint == null) {
                    tempPaint = new TextPaint();
                    this.paint = tempPaint;
                }
                tempPaint.set(paint);
                for (CharacterStyle span : spans) {
                    // Only draw-state styles are applied; metric-affecting ones are left out so
                    // the drawn glyph keeps the size getSize measured.
                    if (!(span instanceof MetricAffectingSpan)) {
                        span.updateDrawState(tempPaint);
                    }
                }
                textPaint = tempPaint;
            }
        }
        Paint paintToUse = textPaint;
        // The fill covers x to x + width and top to bottom; colour and style are put back
        // afterwards because the paint may be the caller's own.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = x + width;
            int previousColor = paintToUse.getColor();
            Paint.Style previousStyle = paintToUse.getStyle();
            paintToUse.setColor(textPaint.bgColor);
            paintToUse.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float) top, right, (float) bottom, paintToUse);
            paintToUse.setStyle(previousStyle);
            paintToUse.setColor(previousColor);
        }
        sm1.a().getClass();
        float f = (float) y;
        // When no TextPaint was available, the raw paint passed in is drawn with.
        if (paintToUse == null) paintToUse = paint;
        di7 rasterizer = this.rasterizer;
        tw7 metadataRepo = rasterizer.b;
        Typeface emojiTypeface = (Typeface) metadataRepo.w;
        // The emoji typeface is set only around this drawText and then restored, so later text
        // drawn with the same paint keeps its own face.
        Typeface previousTypeface = paintToUse.getTypeface();
        paintToUse.setTypeface(emojiTypeface);
        // each emoji takes two chars in the repository's char array
        canvas.drawText((char[]) metadataRepo.b, rasterizer.a * 2, 2, x, f, paintToUse);
        paintToUse.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
        Paint.FontMetricsInt fm = this.fontMetrics;
        paint.getFontMetricsInt(fm);
        // Font height is the absolute ascent-to-descent distance, e.g. ascent -30 and descent 8
        // give 38.
        float fontHeight = Math.abs(fm.descent - fm.ascent) * 1.0f;
        di7 rasterizer = this.rasterizer;
        // offset 14 holds the glyph height, offset 12 the glyph width
        ke3 metadata = rasterizer.b();
        int heightOffset = metadata.a(14);
        // scale is font height over stored glyph height; a stored height of 136 with font height
        // 38 gives about 0.279, while a zero offset makes the divisor 0.
        this.scale = fontHeight / (heightOffset != 0 ? ((ByteBuffer) metadata.w).getShort(heightOffset + metadata.a) : (short) 0);
        ke3 heightMetadata = rasterizer.b();
        int heightOffset2 = heightMetadata.a(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightMetadata.w).getShort(heightOffset2 + heightMetadata.a);
        }
        ke3 widthMetadata = rasterizer.b();
        int widthOffset = widthMetadata.a(12);
        // Width is the stored glyph width times scale, truncated to int and then short; a stored
        // width of 136 at scale 0.279 gives 38.
        this.width = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthMetadata.w).getShort(widthOffset + widthMetadata.a) : (short) 0) * this.scale);
        // Copying the paint's metrics into fmi keeps the line's ascent and descent the same as
        // plain text in that paint.
        if (fmi != null) {
            fmi.ascent = fm.ascent;
            fmi.descent = fm.descent;
            fmi.top = fm.top;
            fmi.bottom = fm.bottom;
        }
        return this.width;
    }
}
