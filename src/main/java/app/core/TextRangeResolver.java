/*
 * Finds the line-sized text range next to an offset from a LayoutCursor's line data. getNextRange
 * and getPreviousRange each settle on a line index, then turn that line's two edges from
 * getLineEdge into a range through makeRange. Each returns null when the text is empty or no line
 * exists in that direction.
 */
package app.core;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import app.core.bv5;

public final class TextRangeResolver extends TextBoundaryFinder {

    public static final ResolvedTextDirection rtl = bv5.Rtl;

    public static final ResolvedTextDirection ltr = bv5.Ltr;

    public static TextRangeResolver instance;
    public LayoutCursor layoutResult;

    @Override
    public final int[] getNextRange(int offset) {
        int lineIndex;

        if (this.getText().length() <= 0) {
            return null;
        }
        if (offset >= this.getText().length()) {
            return null;
        }
        // Negative offsets start from the line containing offset 0.
        if (offset < 0) {
            lineIndex = this.layoutResult.lines.lineForOffset(0);
        } else {
            lineIndex = this.layoutResult.lines.lineForOffset(offset);
            // If offset is not that line's rtl edge, the range starts on the following line
            // instead.
            if (this.getLineEdge(lineIndex, rtl) != offset) {
                lineIndex++;
            }
        }
        if (lineIndex >= this.layoutResult.lines.lineCount) {
            return null;
        }
        // One is added to the ltr edge, making the range end exclusive.
        return this.makeRange(this.getLineEdge(lineIndex, rtl), this.getLineEdge(lineIndex, ltr) + 1);
    }

    @Override
    public final int[] getPreviousRange(int offset) {
        int lineIndex;

        if (this.getText().length() <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        // Offsets past the text end are clamped to the text length before finding their line.
        if (offset > this.getText().length()) {
            lineIndex = this.layoutResult.lines.lineForOffset(this.getText().length());
        } else {
            lineIndex = this.layoutResult.lines.lineForOffset(offset);
            // Unless offset sits just past the line's ltr edge, the previous line is used.
            if (this.getLineEdge(lineIndex, ltr) + 1 != offset) {
                lineIndex--;
            }
        }
        if (lineIndex < 0) {
            return null;
        }
        return this.makeRange(this.getLineEdge(lineIndex, rtl), this.getLineEdge(lineIndex, ltr) + 1);
    }

    /**
     * If the line's resolved direction differs from expected, the result is lineIndexOf of the
     * argument; otherwise it is startOfLine of the argument minus one.
     */
    public final int getLineEdge(int offset, ResolvedTextDirection expected) {
        int lineIndex = this.layoutResult.lineIndexOf(offset);
        if (expected != this.layoutResult.directionOf(lineIndex)) {
            return this.layoutResult.lineIndexOf(offset);
        }
        return this.layoutResult.lines.startOfLine(offset, false) - 1;
    }

}
