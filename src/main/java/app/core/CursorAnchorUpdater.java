/*
 * Builds a CursorAnchorInfo for the input method from the current text field state and sends it
 * through InputMethodManager. Callers first store the text value, the layouts, the two bounds and
 * four boolean switches in the public fields, then call sendCursorAnchorInfo. That method does
 * nothing unless the manager reports the view as active. Each send reuses infoBuilder,
 * matrixValues and matrix, resets the builder before filling it, and clears updateScheduled once
 * the info has been delivered.
 */
package app.core;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.Lazy;
import app.core.b3;
import androidx.compose.ui.geometry.Rect;
import app.core.bv5;
import app.core.e01;
import androidx.compose.ui.text.TextLayoutResult;
import app.core.kg;
import app.core.o67;
import app.core.pf3;
import androidx.compose.ui.text.input.TextFieldValue;
import app.core.qf3;
import app.core.rd2;
import app.core.ru4;
import app.core.sp2;
import app.core.sq6;
import app.core.t35;
import app.core.tp2;
import app.core.tz0;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function1;

public final class CursorAnchorUpdater {
    public final AndroidComposeView platformView;
    public final rd2 viewRef;
    public final Object lock = new Object();
    public boolean dirty;
    public boolean updateScheduled;

    /**
     * Invoked at the start of every active send with matrixValues boxed, before platformView.t
     * receives the same array, and the result is converted into the info's matrix.
     */
    public Function1 matrixCallback = tz0.b;

    public TextFieldValue textFieldValue;
    public ru4 textLayout;
    public TextLayoutResult layoutResult;
    public boolean showComposition;
    public boolean showSelection;
    public boolean handwritingEnabled;
    public boolean trackVisibleBounds;
    public Rect visibleBounds;
    public Rect handwritingBounds;
    /**
     * Reused for every send; reset() clears the previous selection, marker, composing text and
     * bounds, so each send describes only the current state.
     */
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    public final float[] matrixValues = qf3.a();
    public final Matrix matrix = new Matrix();

    public CursorAnchorUpdater(AndroidComposeView platformView, rd2 viewRef) {
        this.platformView = platformView;
        this.viewRef = viewRef;
    }

    public final void sendCursorAnchorInfo() {
        rd2 viewRef = this.viewRef;
        // When the InputMethodManager from viewRef reports the view inactive, nothing is built or
        // sent, and updateScheduled keeps its value.
        if (((InputMethodManager) ((Lazy) viewRef.c).getValue()).isActive((View) viewRef.b)) {
            float[] matrixValues = this.matrixValues;
            matrixCallback.invoke(qf3.box(matrixValues));
            this.platformView.t(matrixValues);
            Matrix matrix = this.matrix;
            t35.V(matrix, matrixValues);

            // textFieldValue, layoutResult and visibleBounds are dereferenced on every active
            // send, so they must be set before the first call; textLayout and handwritingBounds
            // are used only inside the branches that need them.
            TextFieldValue value = this.textFieldValue;
            tp2.m(value);

            long selection = value.b;
            ru4 layout = this.textLayout;
            tp2.m(layout);
            TextLayoutResult layoutResult = this.layoutResult;
            tp2.m(layoutResult);
            MultiParagraph layoutLines = layoutResult.b;
            Rect bounds = this.visibleBounds;
            tp2.m(bounds);
            float visibleBoundsBottom = bounds.d;
            float visibleBoundsTop = bounds.b;
            Rect insertionBounds = this.handwritingBounds;
            tp2.m(insertionBounds);
            // Each switch gates one section below: showSelection gates the insertion marker,
            // showComposition the composing text and its character bounds, handwritingEnabled the
            // editor bounds, and trackVisibleBounds the per-line visible bounds.
            boolean showInsertionHandle = this.showSelection;
            boolean includeDocumentBounds = this.showComposition;
            boolean includeEditorBounds = this.handwritingEnabled;
            boolean includeCharacterBounds = this.trackVisibleBounds;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            builder.reset();
            builder.setMatrix(matrix);

            o67 composition = value.c;
            int selectionStart = o67.f(selection);
            int selectionEnd = o67.e(selection);
            builder.setSelectionRange(selectionStart, selectionEnd);
            // Skipped when showSelection is false or when the selection start is negative.
            if (showInsertionHandle && selectionStart >= 0) {
                int cursorOffset = layout.s(selectionStart);
                Rect cursorRect = layoutResult.c(cursorOffset);
                float startX = cursorRect.a;
                float cursorX = e01.v(startX, 0.0f, (int)(layoutResult.c >> 32));
                float cursorTop = cursorRect.b;
                float cursorBottom = cursorRect.d;
                boolean isTopVisible = sp2.C(bounds, cursorX, cursorTop);
                boolean isStartVisible = sp2.C(bounds, cursorX, cursorBottom);
                ResolvedTextDirection direction = layoutResult.a(cursorOffset);
                boolean isRtl = direction == bv5.Rtl;
                // These use CursorAnchorInfo's flags: 1 (FLAG_HAS_VISIBLE_REGION) when either
                // sp2.C check on the cursor's top or bottom point passes, 2
                // (FLAG_HAS_INVISIBLE_REGION) when either check fails, and 4 (FLAG_IS_RTL) for
                // right-to-left text. For example, a passing top check, a failing bottom check and
                // RTL text give 1|2|4 = 7.
                int flags = 0;
                if (isTopVisible || isStartVisible) {
                    flags = 0x0 | 0x1;
                }

                if (!isTopVisible || !isStartVisible) {
                    flags |= 0x2;
                }

                if (isRtl) {
                    flags |= 0x4;
                }

                builder.setInsertionMarkerLocation(cursorX, cursorTop, cursorBottom, cursorBottom, flags);
            }

            int fullIntersectionFlag;
            if (includeDocumentBounds) {
                // A null composition gives -1 for both ends, and an empty or reversed range fails
                // the start < end test, so in either case no composing text or character bounds
                // are added.
                int compositionStart = composition != null ? o67.f(composition.a) : -1;
                int compositionEnd = composition != null ? o67.e(composition.a) : -1;
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    CharSequence compositionText = value.a.b.subSequence(compositionStart, compositionEnd);

                    builder.setComposingText(compositionStart, compositionText);
                    int firstLine = layout.s(compositionStart);
                    int lastLine = layout.s(compositionEnd);
                    int lineCount = lastLine - firstLine;
                    // Holds four floats per entry (left, top, right, bottom), filled by
                    // layoutLines.a over the range from firstLine to lastLine. Each character
                    // reads its entry at (lineNumber - firstLine) * 4, so the firstLine entry sits
                    // at 0-3 and the next at 4-7.
                    float[] bounds2 = new float[lineCount * 4];
                    long range = sq6.a(firstLine, lastLine);

                    layoutLines.a(range, bounds2);
                    // The loop advances compositionStart itself, so that variable equals
                    // compositionEnd once the loop finishes.
                    for (; compositionStart < compositionEnd; compositionStart++) {
                        int lineNumber = layout.s(compositionStart);
                        int index = (lineNumber - firstLine) * 4;
                        float left = bounds2[index];
                        float top = bounds2[index + 1];
                        float right = bounds2[index + 2];
                        float bottom = bounds2[index + 3];
                        boolean isIntersectingVertically = (visibleBoundsTop < bottom) & (top < visibleBoundsBottom);
                        boolean isIntersectingHorizontally = (left < bounds.c) & (bounds.a < right);

                        // Per character, the flag is 1 when the box overlaps visibleBounds on both
                        // axes, with 2 added when either corner fails sp2.C and 4 when
                        // layoutResult.a reports Rtl for lineNumber. For example, an overlapping
                        // box whose bottom-right corner check fails gets 3.
                        fullIntersectionFlag = (isIntersectingVertically & isIntersectingHorizontally) ? 1 : 0;
                        if (!sp2.C(bounds, left, top) || !sp2.C(bounds, right, bottom)) {
                            fullIntersectionFlag |= 0x2;
                        }
                        if (layoutResult.a(lineNumber) == bv5.Rtl) {
                            fullIntersectionFlag |= 0x4;
                        }

                        builder.addCharacterBounds(compositionStart, left, top, right, bottom, fullIntersectionFlag);
                    }
                }
            }

            // setEditorBoundsInfo and EditorBoundsInfo exist from API 33. handwritingBounds,
            // converted through pf3.G0, is passed as both the editor bounds and the handwriting
            // bounds.
            if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
                builder.setEditorBoundsInfo(b3.j().setEditorBounds(pf3.G0(insertionBounds)).setHandwritingBounds(pf3.G0(insertionBounds)).build());
            }

            if (Build.VERSION.SDK_INT >= 34 && includeCharacterBounds) {
                if (!bounds.f()) {
                    int maxLine = Math.max(0, layoutLines.f - 1);
                    int startLine = e01.w(layoutLines.e(visibleBoundsTop), 0, maxLine);
                    int endLine = e01.w(layoutLines.e(visibleBoundsBottom), 0, maxLine);
                    if (startLine <= endLine) {
                        for (;;) {
                            CursorAnchorInfo.Builder builder3 = builder;
                            kg.p(builder3, layoutResult.e(startLine), layoutLines.f(startLine), layoutResult.f(startLine), layoutLines.b(startLine));
                            builder = builder3;
                            if (startLine == endLine) {
                                break;
                            }

                            startLine++;
                        }
                    }
                }
            }

            CursorAnchorInfo cursorAnchorInfo = builder.build();
            InputMethodManager imm = (InputMethodManager) ((Lazy) viewRef.c).getValue();
            imm.updateCursorAnchorInfo((View) viewRef.b, cursorAnchorInfo);
            // Reached only after updateCursorAnchorInfo has been called, so only a delivered
            // update clears the flag.
            updateScheduled = false;
        }
    }
}
